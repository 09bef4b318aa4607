// Stand-in for the application server's mark of a stream that knows the release of its peer.
package weblogic.common.internal;

public interface PeerInfoable {
  PeerInfo getPeerInfo();
}
