// Stand-in for the application server's view of the WS-Security processing of a message
// (weblogic.xml.crypto.wss.WSSecurityInfo): the tokens it carried and what each encrypted.
package weblogic.xml.crypto.wss;

import java.util.List;

import weblogic.xml.crypto.wss.provider.SecurityToken;

public interface WSSecurityInfo {
  List<SecurityToken> getSecurityTokens();

  /** The encryptions made with the token's key. */
  List getEncryptions(SecurityToken token);
}
