// Stand-in for the application server's start-up settings: the domain's directory, where the
// server was started (the host sets "weblogic.RootDirectory"; else the working directory).
package weblogic.management.internal;

public final class BootStrap {
  private BootStrap() {
  }

  public static String getDomainDirectory() {
    return System.getProperty("weblogic.RootDirectory", System.getProperty("user.dir"));
  }
}
