// Stand-in for the application server's weblogic.security.CoderException: an ASN.1 encoding or
// decoding that failed (older security API).
package weblogic.security;

public class CoderException extends Exception {
  public CoderException(String message) {
    super(message);
  }
}
