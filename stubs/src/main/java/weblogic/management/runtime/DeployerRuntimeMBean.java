// Stand-in for the application server's runtime bean that deploys, activates and removes applications on targets.
package weblogic.management.runtime;

public interface DeployerRuntimeMBean extends RuntimeMBean {
  /**
   * Each operation returns the task that does it; with startTask the task is started already.
   * The id names the task (null: one is made).
   */
  weblogic.management.runtime.DeploymentTaskRuntimeMBean deploy(String source, String name, String stagingMode,
      weblogic.management.deploy.DeploymentData data, String id, boolean startTask) throws weblogic.management.ManagementException;

  weblogic.management.runtime.DeploymentTaskRuntimeMBean activate(String source, String name, String stagingMode,
      weblogic.management.deploy.DeploymentData data, String id, boolean startTask) throws weblogic.management.ManagementException;

  weblogic.management.runtime.DeploymentTaskRuntimeMBean deactivate(String name,
      weblogic.management.deploy.DeploymentData data, String id, boolean startTask) throws weblogic.management.ManagementException;

  weblogic.management.runtime.DeploymentTaskRuntimeMBean remove(String name,
      weblogic.management.deploy.DeploymentData data, String id, boolean startTask) throws weblogic.management.ManagementException;

  weblogic.management.runtime.DeploymentTaskRuntimeMBean undeploy(String name,
      weblogic.management.deploy.DeploymentData data, String id, boolean startTask) throws weblogic.management.ManagementException;
}
