// Stand-in for the application server's weblogic.protocol.ServerChannel: the network channel (listen port and
// protocol) a request came in on.
package weblogic.protocol;

public interface ServerChannel {
  /** Whether the channel is a TLS (https) one. */
  boolean supportsTLS();

  String getProtocolPrefix();
}
