// Stand-in for the application server's running-server object (weblogic.t3.srvr.T3Srvr): holds the
// server's shutdown hook (the thread that shuts the server down in order when the JVM stops).
// Removing it makes a later System.exit end the JVM without the orderly shutdown, as a crash would.
package weblogic.t3.srvr;

public final class T3Srvr {
  private static final T3Srvr INSTANCE = new T3Srvr();

  private Thread shutdownHook;

  private T3Srvr() {
  }

  public static T3Srvr getT3Srvr() {
    return INSTANCE;
  }

  /** The host registers the thread that shuts the server down; it is added as a JVM shutdown hook. */
  public synchronized void setServerShutdownHook(Thread hook) {
    removeServerShutdownHook();
    shutdownHook = hook;
    Runtime.getRuntime().addShutdownHook(hook);
  }

  /** Takes the server's shutdown hook off the JVM (nothing when none is registered). */
  public synchronized void removeServerShutdownHook() {
    if (shutdownHook != null) {
      try {
        Runtime.getRuntime().removeShutdownHook(shutdownHook);
      } catch (IllegalStateException alreadyShuttingDown) {
      }
      shutdownHook = null;
    }
  }
}
