// Stand-in for the application server's configuration bean of a deployed application.
package weblogic.management.configuration;

public interface AppDeploymentMBean {
  /** The servers and clusters the application is deployed to. */
  TargetMBean[] getTargets();

  /** The application's source path on disk, made absolute. */
  String getAbsoluteSourcePath();
}
