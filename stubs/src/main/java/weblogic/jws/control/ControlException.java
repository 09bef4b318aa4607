// Stand-in for the maker's web-service runtime's control failure (weblogic.jws.control.ControlException): an
// unchecked exception that controls throw when they cannot do what was asked.
package weblogic.jws.control;

public class ControlException extends RuntimeException {

  public ControlException(String message) {
    super(message);
  }

  public ControlException(String message, Throwable cause) {
    super(message, cause);
  }
}
