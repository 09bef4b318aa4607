// Stand-in for the application server's configuration bean of a server's SSL settings.
package weblogic.management.configuration;

public interface SSLMBean extends ConfigurationMBean {
  int getListenPort();

  /** Whether the SSL listen port is open. */
  boolean isEnabled();

  /** Whether the server asks clients for certificates. */
  boolean isTwoWaySSLEnabled();

  /** Registers a listener told of changes to this bean. */
  void addBeanUpdateListener(weblogic.descriptor.BeanUpdateListener listener);
}
