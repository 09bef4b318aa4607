// Stand-in for the application server's weblogic.security.CipherException: an encryption that
// failed (older security API).
package weblogic.security;

public class CipherException extends Exception {
  public CipherException(String message, Throwable cause) {
    super(message, cause);
  }
}
