// Stand-in for the application server's web services security token
// (weblogic.xml.crypto.wss.provider.SecurityToken).
package weblogic.xml.crypto.wss.provider;

public interface SecurityToken {
}
