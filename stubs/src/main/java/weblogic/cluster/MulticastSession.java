// Stand-in for the application server's multicast session: sends group messages to the other
// servers of the cluster.
package weblogic.cluster;

import java.io.IOException;

public interface MulticastSession {
  void send(GroupMessage message) throws IOException;
}
