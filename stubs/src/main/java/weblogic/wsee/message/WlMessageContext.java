// Stand-in for the application server's web service message context (weblogic.wsee.message.WlMessageContext):
// a JAX-RPC message context that also records the fault raised while handling the message.
package weblogic.wsee.message;

import javax.xml.rpc.handler.MessageContext;

public interface WlMessageContext extends MessageContext {
  Throwable getFault();

  boolean hasFault();

  void setFault(Throwable fault);
}
