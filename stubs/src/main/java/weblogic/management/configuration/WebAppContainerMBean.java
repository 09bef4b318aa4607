// Stand-in for the application server's configuration bean of the domain's web application
// container settings.
package weblogic.management.configuration;

public interface WebAppContainerMBean extends ConfigurationMBean {
  /** Whether the container trusts client certificates handed on by a proxy plug-in. */
  boolean isClientCertProxyEnabled();
}
