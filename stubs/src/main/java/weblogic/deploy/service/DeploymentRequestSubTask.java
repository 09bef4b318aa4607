// Stand-in for the application server's deployment request sub-task: a deployment provider's own
// tracking of its part of a request, held by the request's task.
package weblogic.deploy.service;

import weblogic.management.runtime.TaskRuntimeMBean;

public interface DeploymentRequestSubTask {
  String getId();

  void setMyParent(TaskRuntimeMBean parent);

  void prepareToStart() throws Exception;

  /** The sub-task's failure, or null. */
  Exception getError();
}
