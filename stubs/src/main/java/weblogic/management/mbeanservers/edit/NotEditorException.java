// Stand-in for the application server's edit service failure: the caller does not hold the edit
// lock.
package weblogic.management.mbeanservers.edit;

public class NotEditorException extends Exception {
  private static final long serialVersionUID = 1L;

  public NotEditorException(String message) {
    super(message);
  }
}
