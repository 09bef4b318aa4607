// Stand-in for the application server's persistent store registry (weblogic.store.PersistentStoreManager).
// Its default store keeps named maps in memory for the life of the process. A value is stored as
// its serialized bytes and read back as a new object, so a later change to the object put does not
// reach the store, and a value that cannot be serialized fails with PersistentStoreException, as
// with a store on disk. The XA maps write at once (there is no transaction to join here).
package weblogic.store;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import weblogic.store.xa.PersistentStoreXA;

public final class PersistentStoreManager {

  private static final PersistentStoreManager MANAGER = new PersistentStoreManager();

  private final MemoryStore defaultStore = new MemoryStore();

  private PersistentStoreManager() {
  }

  public static PersistentStoreManager getManager() {
    return MANAGER;
  }

  public PersistentStore getDefaultStore() {
    return defaultStore;
  }

  /** The default store: named maps of serialized values. */
  private static final class MemoryStore implements PersistentStoreXA {
    private final ConcurrentMap<String, MemoryMap> maps = new ConcurrentHashMap<String, MemoryMap>();

    public PersistentMap createPersistentMap(String name) {
      MemoryMap map = maps.get(name);
      if (map == null) {
        MemoryMap made = new MemoryMap(name);
        map = maps.putIfAbsent(name, made);
        if (map == null)
          map = made;
      }
      return map;
    }

    public PersistentMap createPersistentMapXA(String name) {
      return createPersistentMap(name);
    }
  }

  private static final class MemoryMap implements PersistentMap {
    private final String name;
    private final ConcurrentMap<Object, byte[]> entries = new ConcurrentHashMap<Object, byte[]>();

    MemoryMap(String name) {
      this.name = name;
    }

    public Object get(Object key) throws PersistentStoreException {
      byte[] bytes = entries.get(key);
      if (bytes == null)
        return null;
      try {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
        try {
          return in.readObject();
        } finally {
          in.close();
        }
      } catch (Exception e) {
        throw new PersistentStoreException("Cannot read " + key + " from persistent map " + name, e);
      }
    }

    public void put(Object key, Object value) throws PersistentStoreException {
      if (value == null) {
        entries.remove(key);
        return;
      }
      try {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(value);
        out.close();
        entries.put(key, bytes.toByteArray());
      } catch (Exception e) {
        throw new PersistentStoreException("Cannot write " + key + " to persistent map " + name, e);
      }
    }
  }
}
