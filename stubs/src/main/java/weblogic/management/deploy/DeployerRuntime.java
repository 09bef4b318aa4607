// Stand-in for the application server's access to its deployer: the deployer runtime bean that
// the host registers in the admin MBean home (type "DeployerRuntime").
package weblogic.management.deploy;

import java.util.Set;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementError;
import weblogic.management.runtime.DeployerRuntimeMBean;

public final class DeployerRuntime {
  private DeployerRuntime() {
  }

  public static DeployerRuntimeMBean getDeployerRuntime() {
    return getDeployerRuntime(Admin.getInstance().getAdminMBeanHome());
  }

  public static DeployerRuntimeMBean getDeployerRuntime(MBeanHome home) {
    Set deployers = home.getMBeansByType("DeployerRuntime");
    if (deployers.isEmpty())
      throw new ManagementError("No deployer runtime is registered in domain " + home.getDomainName());
    return (DeployerRuntimeMBean) deployers.iterator().next();
  }
}
