// Stand-in for the application server's kernel (weblogic.kernel.Kernel): tells whether the code
// runs inside a server. The host program marks it with the system property
// "weblogic.kernel.isServer" (unset: not a server, as in a plain client JVM).
package weblogic.kernel;

public final class Kernel {

  private Kernel() {
  }

  public static boolean isServer() {
    return Boolean.getBoolean("weblogic.kernel.isServer");
  }
}
