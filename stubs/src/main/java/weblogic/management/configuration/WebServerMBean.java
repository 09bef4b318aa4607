// Stand-in for the application server's configuration bean of a server's web server.
package weblogic.management.configuration;

public interface WebServerMBean extends ConfigurationMBean {
  /** The web application that serves requests no other web application takes, or null. */
  WebAppComponentMBean getDefaultWebApp();
}
