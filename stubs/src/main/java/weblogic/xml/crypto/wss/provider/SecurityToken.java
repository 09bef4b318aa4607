// Stand-in for the application server's web services security token
// (weblogic.xml.crypto.wss.provider.SecurityToken).
package weblogic.xml.crypto.wss.provider;

public interface SecurityToken {

  /** The token's value type URI. */
  String getValueType();

  /** The token's wsu:Id, or null. */
  String getId();

  /** The credential the token carries (a certificate, a user name and password, ...). */
  Object getCredential();
}
