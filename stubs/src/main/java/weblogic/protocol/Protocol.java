// Stand-in for the application server's weblogic.protocol.Protocol: a network protocol the server
// listens with, known by its URL scheme ("t3", "http", ...).
package weblogic.protocol;

public final class Protocol {
  private final String name;

  public Protocol(String name) {
    this.name = name;
  }

  /** The URL scheme of the protocol. */
  public String getProtocolName() {
    return name;
  }

  public String toString() {
    return name;
  }
}
