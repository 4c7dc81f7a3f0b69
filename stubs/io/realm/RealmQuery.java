// Stand-in for Realm's RealmQuery (Realm's native core cannot load on a JVM): an in-memory
// stand-in with only the members this app calls. Conditions are ANDed; or() joins the condition
// before it and the one after it into one OR group; as in Realm, finding with an or() that has
// no condition after it throws.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {

  private final Realm.Store store;
  private final Class<E> clazz;
  /** ANDed groups; the conditions inside one group are ORed. */
  private final List<List<Predicate<Object>>> groups = new ArrayList<>();
  private boolean orPending;

  RealmQuery(Realm.Store store, Class<E> clazz) {
    this.store = store;
    this.clazz = clazz;
  }

  public RealmQuery<E> equalTo(String field, String value) {
    // Realm rejects a value whose type differs from the field's with IllegalArgumentException.
    // Here a mismatch is not checked and simply never matches.
    return add(field, v -> Objects.equals(v, value));
  }

  public RealmQuery<E> equalTo(String field, Integer value) {
    // Realm takes an Integer for any integer field, long included. Here the field must box to an
    // Integer too, so a long field never equals it.
    return add(field, v -> Objects.equals(v, value));
  }

  /** Substring match; a null field value never matches. */
  public RealmQuery<E> contains(String field, String value) {
    return add(field, v -> v instanceof String && value != null && ((String) v).contains(value));
  }

  public RealmQuery<E> or() {
    orPending = true;
    return this;
  }

  public RealmResults<E> findAll() {
    if (orPending) {
      throw new UnsupportedOperationException("Missing right-hand side of OR");
    }
    List<E> matches = new ArrayList<>();
    synchronized (store) {
      for (Object o : store.table(clazz)) {
        if (matches(o)) {
          matches.add(clazz.cast(o));
        }
      }
    }
    return new RealmResults<>(store, clazz, matches);
  }

  public E findFirst() {
    RealmResults<E> all = findAll();
    return all.isEmpty() ? null : all.get(0);
  }

  private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
    Field field = findField(clazz, fieldName);
    Predicate<Object> condition = o -> test.test(readField(field, o));
    if (orPending && !groups.isEmpty()) {
      groups.get(groups.size() - 1).add(condition);
    } else {
      List<Predicate<Object>> group = new ArrayList<>();
      group.add(condition);
      groups.add(group);
    }
    orPending = false;
    return this;
  }

  private boolean matches(Object o) {
    for (List<Predicate<Object>> group : groups) {
      boolean any = false;
      for (Predicate<Object> condition : group) {
        if (condition.test(o)) {
          any = true;
          break;
        }
      }
      if (!any) {
        return false;
      }
    }
    return true;
  }

  /** The declared field of the class or a superclass, made accessible. */
  static Field findField(Class<?> clazz, String name) {
    for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
      try {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
      } catch (NoSuchFieldException ignored) {
        // look in the superclass
      }
    }
    throw new IllegalArgumentException("Unknown field '" + name + "' in " + clazz.getName());
  }

  static Object readField(Field field, Object o) {
    try {
      return field.get(o);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
