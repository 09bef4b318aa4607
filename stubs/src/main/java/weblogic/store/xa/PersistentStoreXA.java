// Stand-in for the application server's transactional persistent store (weblogic.store.xa.PersistentStoreXA).
package weblogic.store.xa;

import weblogic.store.PersistentMap;
import weblogic.store.PersistentStore;
import weblogic.store.PersistentStoreException;

public interface PersistentStoreXA extends PersistentStore {

  /** The map of that name whose updates would join the caller's transaction. */
  PersistentMap createPersistentMapXA(String name) throws PersistentStoreException;
}
