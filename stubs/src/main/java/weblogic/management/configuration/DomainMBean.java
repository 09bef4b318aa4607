// Stand-in for the application server's root configuration bean of a domain.
package weblogic.management.configuration;

public interface DomainMBean {
  /** The application deployed under the given name, or null if there is none. */
  AppDeploymentMBean lookupAppDeployment(String name);
}
