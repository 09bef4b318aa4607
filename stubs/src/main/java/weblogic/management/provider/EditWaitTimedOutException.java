// Stand-in for the application server's failure to get the domain's edit lock within the wait
// time, because another editor holds it.
package weblogic.management.provider;

public class EditWaitTimedOutException extends Exception {
  private static final long serialVersionUID = 1L;

  public EditWaitTimedOutException(String message) {
    super(message);
  }
}
