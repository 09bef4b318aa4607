// Stand-in for the application server's persistent store (weblogic.store.PersistentStore), as its
// callers use it: a holder of named persistent maps.
package weblogic.store;

public interface PersistentStore {

  /** The map of that name, made empty on first use; every call with one name sees the same entries. */
  PersistentMap createPersistentMap(String name) throws PersistentStoreException;
}
