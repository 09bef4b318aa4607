// Stand-in for the application server's context of a running JWS web service, which the web
// service container puts into the field marked @weblogic.jws.Context.
package weblogic.wsee.jws;

public interface JwsContext {
  /** The message context of the request being served. */
  javax.xml.rpc.handler.MessageContext getMessageContext();
}
