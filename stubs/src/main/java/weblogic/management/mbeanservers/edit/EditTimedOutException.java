// Stand-in for the application server's edit service failure: the edit lock could not be had in
// time.
package weblogic.management.mbeanservers.edit;

public class EditTimedOutException extends Exception {
  private static final long serialVersionUID = 1L;

  public EditTimedOutException(String message) {
    super(message);
  }
}
