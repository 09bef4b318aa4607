// Stand-in for the application server's username token (weblogic.xml.crypto.wss.api.UsernameToken):
// a wsse:UsernameToken's user name and password.
package weblogic.xml.crypto.wss.api;

public interface UsernameToken extends weblogic.xml.crypto.wss.provider.SecurityToken {
  String getUsername();

  byte[] getPassword();
}
