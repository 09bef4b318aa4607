// Stand-in for the application server's WS-Security constants (weblogic.xml.crypto.wss.WSSConstants):
// the token value types of the OASIS WS-Security 1.0 token profiles and names of the WS-Policy
// claims of a username token.
package weblogic.xml.crypto.wss;

import javax.xml.namespace.QName;

public final class WSSConstants {
  private static final String WSSE_NS =
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
  private static final String X509_PROFILE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-x509-token-profile-1.0";
  private static final String WSSP_NS = "http://www.bea.com/wls90/security/policy";

  /** The binary security token value types the server supports: X.509 v3, PKI path and PKCS#7. */
  public static final String[] BUILTIN_BST_VALUETYPES = {
      X509_PROFILE + "#X509v3", X509_PROFILE + "#X509PKIPathv1", X509_PROFILE + "#PKCS7"};

  /** The username token value types. */
  public static final String[] UNT_VALUETYPES = {
      "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#UsernameToken"};

  /** The wsse:UsernameToken element. */
  public static final QName UNT_QNAME = new QName(WSSE_NS, "UsernameToken");

  /** The claim element of a username token policy that asks for a password, and its Type attribute. */
  public static final QName POLICY_USE_PASSWD_QNAME = new QName(WSSP_NS, "UsePassword");
  public static final QName POLICY_USE_PASSWD_TYPE_QNAME = new QName("Type");

  private WSSConstants() {
  }
}
