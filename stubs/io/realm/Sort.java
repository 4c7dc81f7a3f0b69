// Stand-in for Realm's Sort (Realm's native core cannot load on a JVM): an in-memory stand-in
// with only the members this app calls.
package io.realm;

public enum Sort {
  ASCENDING,
  DESCENDING
}
