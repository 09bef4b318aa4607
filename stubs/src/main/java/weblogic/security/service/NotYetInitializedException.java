// Stand-in for the application server's error for a security service asked for before the realm
// has started (weblogic.security.service.NotYetInitializedException).
package weblogic.security.service;

public class NotYetInitializedException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public NotYetInitializedException(String msg) {
    super(msg);
  }
}
