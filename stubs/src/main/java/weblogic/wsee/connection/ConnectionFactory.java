// Stand-in for the application server's web service connection factory
// (weblogic.wsee.connection.ConnectionFactory). Only the in-VM ("local") transport is served: the
// web service container (a stand-in here too) registers each deployed service under its endpoint
// address as a JAX-RPC handler, and a local connection calls the service registered under the
// context's "javax.xml.rpc.service.endpoint.address" property, with the caller's request
// properties (the map under "weblogic.wsee.local.invoke.request") set on the context it serves; the
// service replaces the context's message with its response.
package weblogic.wsee.connection;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.rpc.handler.Handler;
import javax.xml.rpc.handler.MessageContext;

public class ConnectionFactory {
  private static final ConnectionFactory INSTANCE = new ConnectionFactory();

  private final Map<String, Handler> localServices = new ConcurrentHashMap<String, Handler>();

  public static ConnectionFactory instance() {
    return INSTANCE;
  }

  /** The container deploys a service at address (a null service undeploys it). */
  public void registerLocalService(String address, Handler service) {
    if (service == null) {
      localServices.remove(address);
    } else {
      localServices.put(address, service);
    }
  }

  public Connection createClientConnection(String transport, String binding) throws IOException {
    if (!"local".equals(transport)) {
      throw new IOException("Transport not served: " + transport);
    }
    return new Connection() {
      private boolean answered;

      public void send(MessageContext context) throws IOException {
        String address = (String) context.getProperty("javax.xml.rpc.service.endpoint.address");
        Handler service = address == null ? null : localServices.get(address);
        if (service == null) {
          throw new IOException("No web service deployed at " + address);
        }
        Object request = context.getProperty("weblogic.wsee.local.invoke.request");
        if (request instanceof Map) {
          for (Map.Entry<?, ?> e : ((Map<?, ?>) request).entrySet()) {
            context.setProperty((String) e.getKey(), e.getValue());
          }
        }
        answered = service.handleRequest(context);
      }

      public void receive(MessageContext context) throws IOException {
        if (!answered) {
          throw new IOException("The web service gave no response");
        }
      }
    };
  }
}
