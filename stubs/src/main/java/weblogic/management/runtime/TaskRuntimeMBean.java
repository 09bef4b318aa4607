// Stand-in for the application server's runtime bean of a running task (a deployment, an
// activation): whether it still runs, its failure, and its parent task.
package weblogic.management.runtime;

public interface TaskRuntimeMBean {
  boolean isRunning();

  /** The task's failure, or null. */
  Exception getError();

  TaskRuntimeMBean getParentTask();

  void cancel() throws Exception;
}
