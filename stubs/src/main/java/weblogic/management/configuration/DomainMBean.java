// Stand-in for the application server's root configuration bean of a domain.
package weblogic.management.configuration;

public interface DomainMBean {
  /** The application deployed under the given name, or null if there is none. */
  AppDeploymentMBean lookupAppDeployment(String name);

  /** True when the domain runs in production mode (no automatic changes such as table creation). */
  boolean isProductionModeEnabled();

  /** True when the domain runs with the optimizations for engineered systems (Exalogic). */
  boolean isExalogicOptimizationsEnabled();

  /** The server or cluster of the given name, or null if there is none. */
  TargetMBean lookupTarget(String name);
  /** The domain's name. */
  String getName();
  /** The servers of the domain. */
  ServerMBean[] getServers();
  SecurityConfigurationMBean getSecurityConfiguration();
  /** The self-tuning settings: the domain's work managers. */
  SelfTuningMBean getSelfTuning();
  /** The domain SNMP agent. */
  SNMPAgentMBean getSNMPAgent();
  /** The SNMP agents deployed to servers of the domain. */
  SNMPAgentDeploymentMBean[] getSNMPAgentDeployments();
  /** The names of the managed servers that the admin server has lost contact with. */
  Object[] getDisconnectedManagedServers();
  /** Asks the admin server to contact the named managed server again. */
  void discoverManagedServer(String serverName);
  /** The name of the domain's admin server. */
  String getAdminServerName();
  /** The server of the given name, or null. */
  ServerMBean lookupServer(String name);

  /** The release of the server the domain's configuration was written for, e.g. "10.3.6.0". */
  String getConfigurationVersion();

  /** The domain's web application container settings. */
  WebAppContainerMBean getWebAppContainer();

  /** The domain's JMS system modules. */
  JMSSystemResourceMBean[] getJMSSystemResources();
  /** The JMS system module of the given name, or null. */
  JMSSystemResourceMBean lookupJMSSystemResource(String name);
  /** The JMS servers of the domain. */
  JMSServerMBean[] getJMSServers();
  /** The domain's JavaMail sessions. */
  MailSessionMBean[] getMailSessions();

  /** The domain's transaction-monitor connector servers. */
  WTCServerMBean[] getWTCServers();
  /** Creates a WTC server of that name in the domain. */
  WTCServerMBean createWTCServer(String name);
}
