// Stand-in for Realm's RealmObject (Realm's native core cannot load on a JVM): an in-memory
// stand-in with only the members this app calls. Model classes extend it; it adds nothing.
package io.realm;

/**
 * Realm's own class offers isValid, isManaged and deleteFromRealm; this one has none.
 */
public abstract class RealmObject {
}
