// Stand-in for the application server's web service access-denied fault (weblogic.wsee.util.AccessException).
package weblogic.wsee.util;

public class AccessException extends RuntimeException {
  public AccessException(String message) { super(message); }
}
