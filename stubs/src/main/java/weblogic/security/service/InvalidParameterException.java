// Stand-in for the application server's error for a bad argument to a security service or resource
// (weblogic.security.service.InvalidParameterException).
package weblogic.security.service;

public class InvalidParameterException extends IllegalArgumentException {
  private static final long serialVersionUID = 1L;

  public InvalidParameterException(String msg) {
    super(msg);
  }
}
