// Stand-in for the SOA platform that hosts composites (a host program of its own, which the domain reaches by
// JNDI): each folder <soa>/<partition>/<composite>/<service> of the server's domain folder is a composite's
// direct-binding service, bound at "soadirect:/<partition>/<composite>/<service>" where the direct connection
// factory looks it up. The service answers a request with the request back, and takes a one-way message.
package oracle.soa.platform;

import java.io.File;

import javax.naming.InitialContext;

import oracle.soa.api.invocation.DirectConnection;
import oracle.soa.api.message.Message;

public class CompositeHost implements DirectConnection {

  /** Binds each composite service folder under the folder. */
  public static void deploy(File soa) throws Exception {
    for (File partition : dirs(soa))
      for (File composite : dirs(partition))
        for (File service : dirs(composite))
          new InitialContext().rebind("soadirect:/" + partition.getName() + "/" + composite.getName() + "/" + service.getName(), new CompositeHost());
  }

  private static File[] dirs(File dir) {
    File[] dirs = dir.listFiles(File::isDirectory);
    return dirs == null ? new File[0] : dirs;
  }

  public <T> void post(String operationName, Message<T> input) {
  }

  public <T> Message<T> request(String operationName, Message<T> input) {
    return input;
  }

  public void close() {
  }
}
