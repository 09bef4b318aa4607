// Stand-in for the platform security framework's checked exception (oracle.security.jps.JpsException).
package oracle.security.jps;

public class JpsException extends Exception {
  public JpsException(String message) {
    super(message);
  }

  public JpsException(Throwable cause) {
    super(cause);
  }
}
