// Stand-in for the application server's persistent map (weblogic.store.PersistentMap): a named
// key/value map kept in a persistent store.
package weblogic.store;

public interface PersistentMap {

  /** The value stored under key, or null. */
  Object get(Object key) throws PersistentStoreException;

  /** Stores a copy of value under key, replacing what was there. */
  void put(Object key, Object value) throws PersistentStoreException;
}
