// Stand-in for the application server's runtime bean of one deployment task started through the deployer runtime.
package weblogic.management.runtime;

public interface DeploymentTaskRuntimeMBean extends RuntimeMBean {
  int STATE_INITIALIZED = 0;
  int STATE_RUNNING = 1;
  int STATE_COMPLETED = 2;
  int STATE_FAILED = 3;

  String getId();

  void start() throws Exception;

  boolean isRunning();

  /** One of the STATE_ values. */
  int getState();

  /** A description of the task's progress. */
  String getStatus();

  /** The task's failure, or null. */
  Exception getError();
}
