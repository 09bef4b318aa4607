// Stand-in for the application server's weblogic.xml.security.keyinfo.KeyInfoValidationException:
// a KeyInfo without usable key material.
package weblogic.xml.security.keyinfo;

public class KeyInfoValidationException extends Exception {
  public KeyInfoValidationException(String message, Throwable cause) {
    super(message, cause);
  }
}
