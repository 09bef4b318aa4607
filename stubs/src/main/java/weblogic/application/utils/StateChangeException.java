// Stand-in for the application server's weblogic.application.utils.StateChangeException: a step of
// a lifecycle failed on one object; the cause is that object's failure.
package weblogic.application.utils;

public class StateChangeException extends Exception {
  public StateChangeException(Throwable cause) {
    super(cause);
  }
}
