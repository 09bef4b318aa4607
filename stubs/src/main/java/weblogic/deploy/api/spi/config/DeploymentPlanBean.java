// Stand-in for the application server's deployment plan bean: the application a deployment plan
// is for, and where that application's archive is.
package weblogic.deploy.api.spi.config;

public class DeploymentPlanBean {
  private String applicationName;
  private String sourcePath;

  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
  }

  public String getSourcePath() {
    return sourcePath;
  }

  public void setSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
  }
}
