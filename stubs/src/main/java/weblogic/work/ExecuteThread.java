// Stand-in for the application server's execute thread (weblogic.work.ExecuteThread): a server
// thread that runs the work of one work manager.
package weblogic.work;

import weblogic.kernel.AuditableThread;

public class ExecuteThread extends AuditableThread {

  private final WorkManager workManager;

  public ExecuteThread(WorkManager workManager, Runnable target, String name) {
    super(target, name);
    this.workManager = workManager;
  }

  public WorkManager getWorkManager() {
    return workManager;
  }
}
