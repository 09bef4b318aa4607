// Stand-in for the application server's weblogic.deploy.api.spi.WebLogicDeploymentManager: its
// JSR-88 deployment manager (handed in by the host through SessionHelper), with the server's own
// deploy operations that take deployment options.
package weblogic.deploy.api.spi;

import java.io.File;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;

public interface WebLogicDeploymentManager extends DeploymentManager {
  /** Distributes and starts the application on the targets. */
  ProgressObject deploy(TargetModuleID[] targets, File application, File plan, DeploymentOptions options);

  ProgressObject redeploy(TargetModuleID[] targets, File application, File plan, DeploymentOptions options);

  /** Copies the application to the targets without starting it. */
  ProgressObject distribute(TargetModuleID[] targets, File application, File plan, DeploymentOptions options);

  /** The id of the named application (module) on a target. */
  TargetModuleID createTargetModuleID(String application, ModuleType type, Target target);
}
