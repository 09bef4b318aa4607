// Stand-in for the application server's weblogic.protocol.ProtocolManager: the protocols the
// server speaks; the default one is t3.
package weblogic.protocol;

public final class ProtocolManager {
  private static final Protocol DEFAULT = new Protocol("t3");

  public static Protocol getDefaultProtocol() {
    return DEFAULT;
  }
}
