// Stand-in for the application server's configuration bean of a JMS destination of another provider, bound under a local JNDI name.
package weblogic.management.configuration;

public interface ForeignJMSDestinationMBean extends ConfigurationMBean {
  /** The name the destination is bound under in this server's JNDI tree. */
  String getLocalJNDIName();

  /** The destination's name in the other provider's JNDI tree. */
  String getRemoteJNDIName();
}
