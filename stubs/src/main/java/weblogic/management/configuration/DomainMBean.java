// Stand-in for the application server's root configuration bean of a domain.
package weblogic.management.configuration;

public interface DomainMBean {
  /** The application deployed under the given name, or null if there is none. */
  AppDeploymentMBean lookupAppDeployment(String name);

  /** True when the domain runs in production mode (no automatic changes such as table creation). */
  boolean isProductionModeEnabled();

  /** The server or cluster of the given name, or null if there is none. */
  TargetMBean lookupTarget(String name);
}
