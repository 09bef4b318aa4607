// Stand-in for the application server's configuration bean of the domain's transaction service (timeouts).
package weblogic.management.configuration;

public interface JTAMBean extends ConfigurationMBean {
  /** The time after which a transaction is rolled back. */
  int getTimeoutSeconds();
}
