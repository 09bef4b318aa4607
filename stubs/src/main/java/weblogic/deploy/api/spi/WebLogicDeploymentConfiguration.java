// Stand-in for the application server's weblogic.deploy.api.spi.WebLogicDeploymentConfiguration:
// the JSR-88 deployment configuration of one application, saved as its deployment plan.
package weblogic.deploy.api.spi;

import javax.enterprise.deploy.spi.DeploymentConfiguration;

public interface WebLogicDeploymentConfiguration extends DeploymentConfiguration {
}
