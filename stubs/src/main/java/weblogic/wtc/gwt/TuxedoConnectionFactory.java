// Stand-in for the transaction-monitor gateway's connection factory (weblogic.wtc.gwt.TuxedoConnectionFactory),
// which the server binds in JNDI as "tuxedo.services.TuxedoConnection". The transaction-monitor domains behind the
// gateway can't be had: the factory holds a plain stand-in of them in memory, the services they
// advertise (each answering through the same callback as a service exported to the transaction monitor) and their
// /Q queues.
package weblogic.wtc.gwt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import weblogic.wtc.jatmi.TPRequestAsyncReply;
import weblogic.wtc.jatmi.TPServiceInformation;

public class TuxedoConnectionFactory {
  private final Map<String, BiConsumer<TPServiceInformation, TPRequestAsyncReply>> services =
      new HashMap<String, BiConsumer<TPServiceInformation, TPRequestAsyncReply>>();
  private final Map<String, List<Object[]>> queues = new HashMap<String, List<Object[]>>();

  public TuxedoConnection getTuxedoConnection() {
    return new TuxedoConnection(this);
  }

  /** A remote domain advertises the service: calls of it reach the implementation. */
  public synchronized void advertise(String service, BiConsumer<TPServiceInformation, TPRequestAsyncReply> impl) {
    services.put(service, impl);
  }

  synchronized BiConsumer<TPServiceInformation, TPRequestAsyncReply> service(String name) {
    return services.get(name);
  }

  /** The messages on the queue of the queue space, each {EnqueueRequest, TypedBuffer}; live, guarded by this factory. */
  public synchronized List<Object[]> queue(String qspace, String qname) {
    String key = qspace + "/" + qname;
    List<Object[]> q = queues.get(key);
    if (q == null)
      queues.put(key, q = new ArrayList<Object[]>());
    return q;
  }
}
