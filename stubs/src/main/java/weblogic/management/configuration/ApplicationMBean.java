// Stand-in for the application server's configuration bean of a deployed application (its path and components).
package weblogic.management.configuration;

public interface ApplicationMBean extends ConfigurationMBean {
  ComponentMBean[] getComponents();

  void removeComponent(ComponentMBean component);

  /** The application's path as configured (relative to the domain or absolute). */
  String getPath();

  /** The absolute path of the application's archive or directory. */
  String getFullPath();

  /** True when the application is an enterprise application archive (or its exploded form). */
  boolean isEar();

  boolean isDeployed();

  /** Marks the application as one of the server's own, hidden from the console. */
  void setInternalApp(boolean internal);
}
