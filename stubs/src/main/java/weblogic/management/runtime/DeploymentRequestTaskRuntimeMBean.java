// Stand-in for the application server's runtime bean of a deployment request's task, which holds
// the sub-tasks that deployment providers add for their part of the request.
package weblogic.management.runtime;

import weblogic.deploy.service.DeploymentRequestSubTask;

public interface DeploymentRequestTaskRuntimeMBean extends TaskRuntimeMBean {
  void addDeploymentRequestSubTask(DeploymentRequestSubTask subTask, String id);
}
