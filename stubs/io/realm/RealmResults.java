// Stand-in for Realm's RealmResults (Realm's native core cannot load on a JVM): an in-memory
// stand-in with only the members this app calls. It is a snapshot of the matching objects in
// stored (insertion) order, not a live view.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Realm's results throw IllegalStateException when used from a thread other than their Realm's,
 * but this list has no such thread check.
 */
public class RealmResults<E> extends AbstractList<E> {

  private final Realm.Store store;
  private final Class<E> clazz;
  private final List<E> items;

  RealmResults(Realm.Store store, Class<E> clazz, List<E> items) {
    this.store = store;
    this.clazz = clazz;
    this.items = new ArrayList<>(items);
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  public E first() {
    if (items.isEmpty()) {
      throw new IndexOutOfBoundsException("No results were found.");
    }
    return items.get(0);
  }

  public E last() {
    if (items.isEmpty()) {
      throw new IndexOutOfBoundsException("No results were found.");
    }
    return items.get(items.size() - 1);
  }

  /**
   * A new, stably sorted RealmResults. Values compare as Comparable (String, Integer, Boolean)
   * with null lowest: first when ascending, last when descending.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public RealmResults<E> sort(String field, Sort sortOrder) {
    Field f = RealmQuery.findField(clazz, field);
    Comparator<E> byField = Comparator.comparing(
        o -> (Comparable) RealmQuery.readField(f, o), Comparator.nullsFirst(Comparator.naturalOrder()));
    if (sortOrder == Sort.DESCENDING) {
      byField = byField.reversed();
    }
    List<E> sorted = new ArrayList<>(items);
    sorted.sort(byField); // List.sort is stable
    return new RealmResults<>(store, clazz, sorted);
  }

  /**
   * Removes these objects (by identity) from the store and empties this list, as Realm's live
   * results would be; true when there was something to delete.
   */
  public boolean deleteAllFromRealm() {
    // No write transaction is needed here, unlike Realm, which throws IllegalStateException when
    // deleteAllFromRealm runs outside one.
    if (items.isEmpty()) {
      return false;
    }
    synchronized (store) {
      List<Object> table = store.table(clazz);
      for (E item : items) {
        for (int i = 0; i < table.size(); i++) {
          if (table.get(i) == item) {
            table.remove(i);
            break;
          }
        }
      }
    }
    items.clear();
    return true;
  }
}
