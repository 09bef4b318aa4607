// Stand-in for the application server's access to its deployed applications
// (weblogic.application.ApplicationAccess). The host registers each application it deploys with the
// class loader of its classes; the current application is the one whose classes the calling thread
// runs (its context class loader, or a parent of it, is the application's).
package weblogic.application;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApplicationAccess {
  private static final ApplicationAccess INSTANCE = new ApplicationAccess();
  private final Map<ClassLoader, String> applications = new ConcurrentHashMap<ClassLoader, String>();

  private ApplicationAccess() {
  }

  public static ApplicationAccess getApplicationAccess() {
    return INSTANCE;
  }

  /** Called by the host when it deploys the application. */
  public void registerApplication(String name, ClassLoader loader) {
    applications.put(loader, name);
  }

  /** The name of the application the calling thread runs in, or null outside of any. */
  public String getCurrentApplicationName() {
    for (ClassLoader l = Thread.currentThread().getContextClassLoader(); l != null; l = l.getParent()) {
      String name = applications.get(l);
      if (name != null)
        return name;
    }
    return null;
  }
}
