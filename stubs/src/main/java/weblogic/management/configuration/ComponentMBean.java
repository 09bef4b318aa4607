// Stand-in for the application server's configuration bean of one module of an application (EJB jar, web application, connector).
package weblogic.management.configuration;

public interface ComponentMBean extends ConfigurationMBean {
  /** The servers and clusters the module is deployed to. */
  TargetMBean[] getTargets();

  ApplicationMBean getApplication();

  /** The module's path within its application. */
  String getURI();

  void setURI(String uri);
}
