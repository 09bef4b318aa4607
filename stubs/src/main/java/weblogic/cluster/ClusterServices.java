// Stand-in for the application server's cluster services of a server that is a cluster member.
package weblogic.cluster;

public interface ClusterServices {
  /**
   * Opens a multicast session to the cluster's other members. The listener (or null) hears of
   * lost messages; cacheSize is how many sent messages are kept for resending (-1: the default);
   * useHTTPForSD says whether lost state is fetched over HTTP.
   */
  MulticastSession createMulticastSession(RecoverListener listener, int cacheSize, boolean useHTTPForSD);
}
