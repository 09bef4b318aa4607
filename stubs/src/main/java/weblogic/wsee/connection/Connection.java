// Stand-in for the application server's client connection to a web service
// (weblogic.wsee.connection.Connection): send hands the request message of the context to the
// service, receive leaves the service's response message in the context.
package weblogic.wsee.connection;

import java.io.IOException;

import javax.xml.rpc.handler.MessageContext;

public interface Connection {
  void send(MessageContext context) throws IOException;

  void receive(MessageContext context) throws IOException;

  /** The server transport the connection came in on (the servlet HTTP transport); a client connection has none. */
  default weblogic.wsee.connection.transport.Transport getTransport() {
    return null;
  }
}
