// Stand-in for the application server's weblogic.deploy.api.tools.SessionHelper: gets the server's
// deployment manager (the host registers it) and makes the deployment configuration (plan) of an
// application archive.
package weblogic.deploy.api.tools;

import java.io.File;

import weblogic.deploy.api.spi.WebLogicDeploymentConfiguration;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.config.DeploymentConfigurationImpl;

public class SessionHelper {
  private static volatile WebLogicDeploymentManager deploymentManager;

  private final WebLogicDeploymentManager manager;
  private File application;
  private WebLogicDeploymentConfiguration configuration;

  private SessionHelper(WebLogicDeploymentManager manager) {
    this.manager = manager;
  }

  /** Called by the host with the running server's deployment manager. */
  public static void register(WebLogicDeploymentManager dm) {
    deploymentManager = dm;
  }

  /** The deployment manager of the server this code runs in (host and port are ignored: it is local). */
  public static WebLogicDeploymentManager getDeploymentManager(String host, String port) {
    WebLogicDeploymentManager dm = deploymentManager;
    if (dm == null)
      throw new IllegalStateException("No deployment manager is registered");
    return dm;
  }

  public static SessionHelper getInstance(WebLogicDeploymentManager dm) {
    return new SessionHelper(dm);
  }

  public void setApplication(File application) {
    this.application = application;
  }

  public void initializeConfiguration() {
    if (application == null)
      throw new IllegalStateException("No application set");
    // Only a plan naming the archive is made; the server's helper also reads the archive's
    // descriptors and a plan file if one is given.
    configuration = new DeploymentConfigurationImpl(application);
  }

  public WebLogicDeploymentConfiguration getConfiguration() {
    return configuration;
  }

  public WebLogicDeploymentManager getDeploymentManager() {
    return manager;
  }

  public void close() {
    configuration = null;
  }
}
