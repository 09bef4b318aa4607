// Stand-in for the application server's application service, with which components register
// listeners to the life cycle (pre-start, post-start, pre-stop, post-stop) of every deployed
// application. The host calls the registered listeners.
package weblogic.j2ee;

import java.util.ArrayList;
import java.util.List;

import weblogic.application.ApplicationLifecycleListener;

public final class J2EEApplicationService {
  private static final List listeners = new ArrayList();

  private J2EEApplicationService() {
  }

  public static synchronized void addApplicationLifecycleListener(ApplicationLifecycleListener listener) {
    listeners.add(listener);
  }

  public static synchronized void removeApplicationLifecycleListener(ApplicationLifecycleListener listener) {
    listeners.remove(listener);
  }

  /** The registered listeners, for the host to call. */
  public static synchronized ApplicationLifecycleListener[] getApplicationLifecycleListeners() {
    return (ApplicationLifecycleListener[]) listeners.toArray(new ApplicationLifecycleListener[listeners.size()]);
  }
}
