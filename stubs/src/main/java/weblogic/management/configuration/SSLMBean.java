// Stand-in for the application server's configuration bean of a server's SSL settings.
package weblogic.management.configuration;

public interface SSLMBean extends ConfigurationMBean {
  int getListenPort();
}
