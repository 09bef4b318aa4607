// Stand-in for the application server's deployment service request: the deployments that one
// activation sends out together, under one id.
package weblogic.deploy.service;

import java.util.Iterator;

import weblogic.management.runtime.DeploymentRequestTaskRuntimeMBean;

public interface DeploymentRequest {
  long getId();

  void addDeployment(Deployment deployment);

  /** The request's deployments that go to the receivers registered under the given identity. */
  Iterator getDeployments(String handlerIdentity);

  /** The task that tracks the request; deployment providers add their sub-tasks to it. */
  DeploymentRequestTaskRuntimeMBean getTaskRuntime();
}
