// Stand-in for the application server's web service message context (weblogic.wsee.message.WlMessageContext):
// a JAX-RPC message context that also records the fault raised while handling the message.
package weblogic.wsee.message;

import javax.xml.rpc.handler.MessageContext;

public interface WlMessageContext extends MessageContext {
  Throwable getFault();

  boolean hasFault();

  void setFault(Throwable fault);

  /** The dispatcher handling the message, or null outside a dispatch. */
  weblogic.wsee.ws.dispatch.Dispatcher getDispatcher();

  static WlMessageContext narrow(MessageContext context) {
    return (WlMessageContext) context;
  }

  /** The typed SOAP headers of the message. */
  MsgHeaders getHeaders();
}
