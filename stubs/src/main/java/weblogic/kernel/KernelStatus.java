// Stand-in for the application server's kernel status (weblogic.kernel.KernelStatus): whether
// this VM runs a server. A server VM is started with its name in the system property weblogic.Name;
// a client or tool VM has none.
package weblogic.kernel;

public final class KernelStatus {

  private KernelStatus() {
  }

  public static boolean isServer() {
    return System.getProperty("weblogic.Name") != null;
  }
}
