// Stand-in for the application server's work manager lifecycle (weblogic.work.WorkManagerLifecycle):
// a work manager that can be shut down and started again.
package weblogic.work;

public interface WorkManagerLifecycle {

  boolean isShutdown();

  void start();
}
