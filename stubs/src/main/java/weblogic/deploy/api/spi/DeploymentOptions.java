// Stand-in for the application server's weblogic.deploy.api.spi.DeploymentOptions: options of one
// deployment, such as whether the archive is copied to the target servers ("stage") or not
// ("nostage").
package weblogic.deploy.api.spi;

public class DeploymentOptions {
  private String stageMode;

  public String getStageMode() {
    return stageMode;
  }

  public void setStageMode(String stageMode) {
    this.stageMode = stageMode;
  }
}
