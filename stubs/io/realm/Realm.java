// Stand-in for the Realm database (Realm's native core cannot load on a JVM): an in-memory
// store with only the members this app calls. Objects are kept as they are (copyToRealm stores
// the object itself), one insertion-ordered list per class.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {

  /** The objects of one application context, one list per class; lock on the store itself. */
  static final class Store {
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();

    /** The live list for a class; callers hold the store's lock. */
    List<Object> table(Class<?> clazz) {
      return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }
  }

  private static final Object LOCK = new Object();
  private static Context currentAppContext;
  private static Store currentStore;

  private final Store store;

  private Realm(Store store) {
    this.store = store;
  }

  /**
   * Selects the store of the context's application context. Another application context gets a
   * new empty store (like a fresh data directory); the same one keeps its data.
   */
  public static void init(Context context) {
    Context app = context.getApplicationContext();
    if (app == null) {
      app = context;
    }
    synchronized (LOCK) {
      if (app != currentAppContext) {
        currentAppContext = app;
        currentStore = new Store();
      }
    }
  }

  public static Realm getDefaultInstance() {
    synchronized (LOCK) {
      if (currentStore == null) {
        throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
      }
      return new Realm(currentStore);
    }
  }

  public interface Transaction {
    void execute(Realm realm);
  }

  public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
    return new RealmQuery<>(store, clazz);
  }

  /** Runs the transaction under the store's lock; if it throws, the store is put back as it was. */
  public void executeTransaction(Transaction transaction) {
    // Realm throws IllegalStateException when a transaction begins on an instance already in one.
    // This lock is reentrant, so a nested call on the same thread just runs.
    synchronized (store) {
      Map<Class<?>, List<Object>> before = new HashMap<>();
      for (Map.Entry<Class<?>, List<Object>> e : store.tables.entrySet()) {
        before.put(e.getKey(), new ArrayList<>(e.getValue()));
      }
      try {
        transaction.execute(this);
      } catch (RuntimeException | Error e) {
        store.tables.clear();
        store.tables.putAll(before);
        throw e;
      }
    }
  }

  public <E extends RealmObject> E copyToRealm(E object) {
    if (object == null) {
      throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }
    // Realm throws IllegalStateException for copyToRealm or delete outside a write transaction,
    // while this stub checks nothing and writes at once.
    synchronized (store) {
      store.table(object.getClass()).add(object);
    }
    return object;
  }

  public void delete(Class<? extends RealmObject> clazz) {
    synchronized (store) {
      store.table(clazz).clear();
    }
  }
}
