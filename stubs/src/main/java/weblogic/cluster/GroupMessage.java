// Stand-in for the application server's message that a server multicasts to the other servers of
// its cluster; each receiving server runs it.
package weblogic.cluster;

import java.io.Serializable;

import weblogic.rmi.spi.HostID;

public interface GroupMessage extends Serializable {
  /** Runs on the receiving server; the sender is given. */
  void execute(HostID sender);
}
