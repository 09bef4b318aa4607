// Stand-in for the application server's configuration bean of a connection factory of another JMS
// provider, bound under a local JNDI name.
package weblogic.management.configuration;

public interface ForeignJMSConnectionFactoryMBean extends ConfigurationMBean {
  /** The factory's name in the other provider's JNDI tree. */
  String getRemoteJNDIName();
}
