// Stand-in for the application server's registry of the application a thread works for
// (weblogic.j2ee.J2EEApplicationService). The host program sets the context of the current thread;
// with none set, getCurrentApplicationContext returns null.
package weblogic.j2ee;

public final class J2EEApplicationService {

  /** The security-relevant view of a deployed application. */
  public interface ApplicationContext {
    String getApplicationName();

    /** The name of the security realm the application runs under. */
    String getApplicationSecurityRealmName();
  }

  private static final ThreadLocal<ApplicationContext> CURRENT = new InheritableThreadLocal<ApplicationContext>();

  private J2EEApplicationService() {
  }

  public static ApplicationContext getCurrentApplicationContext() {
    return CURRENT.get();
  }

  public static void setCurrentApplicationContext(ApplicationContext context) {
    CURRENT.set(context);
  }

  /** Listeners to the life cycle of every deployed application; the host calls them. */
  private static final java.util.List<weblogic.application.ApplicationLifecycleListener> LISTENERS =
      new java.util.concurrent.CopyOnWriteArrayList<weblogic.application.ApplicationLifecycleListener>();

  public static void addApplicationLifecycleListener(weblogic.application.ApplicationLifecycleListener listener) {
    LISTENERS.add(listener);
  }

  public static void removeApplicationLifecycleListener(weblogic.application.ApplicationLifecycleListener listener) {
    LISTENERS.remove(listener);
  }

  /** The registered listeners, for the host to call. */
  public static weblogic.application.ApplicationLifecycleListener[] getApplicationLifecycleListeners() {
    return LISTENERS.toArray(new weblogic.application.ApplicationLifecycleListener[0]);
  }
}
