// Stand-in for the application server's context handler handed to token handlers
// (weblogic.xml.crypto.wss.SecurityTokenContextHandler).
package weblogic.xml.crypto.wss;

import weblogic.security.service.ContextHandler;

public interface SecurityTokenContextHandler extends ContextHandler {
}
