// Stand-in for the application server's persistent store error (weblogic.store.PersistentStoreException).
package weblogic.store;

public class PersistentStoreException extends Exception {

  public PersistentStoreException(String message, Throwable cause) {
    super(message, cause);
  }
}
