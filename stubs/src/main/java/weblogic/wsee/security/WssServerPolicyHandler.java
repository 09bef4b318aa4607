// Stand-in for the application server's WS-Security JAX-RPC handler (weblogic.wsee.security.WssServerPolicyHandler),
// which works out the security policy a service's request and response must meet.
// The server's WS-Security engine (signing, encryption, token processing) is not part of this
// stand-in: every message is refused with a JAXRPCException, so no message passes unsecured.
package weblogic.wsee.security;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.MessageContext;

public class WssServerPolicyHandler {
  public WssServerPolicyHandler() {
  }

  public boolean handleRequest(MessageContext context) {
    throw new JAXRPCException("the application server's WS-Security engine is not available");
  }

  public boolean handleResponse(MessageContext context) {
    throw new JAXRPCException("the application server's WS-Security engine is not available");
  }
}
