// Stand-in for the application server's domain runtime service: the JMX bean from which the
// runtime beans of the domain's servers are found.
package weblogic.management.mbeanservers.domainruntime;

public interface DomainRuntimeServiceMBean {
  String NAME = "DomainRuntimeService";
  String TYPE = DomainRuntimeServiceMBean.class.getName();
  String OBJECT_NAME = "com.bea:Name=" + NAME + ",Type=" + TYPE;

  /** The service bean of the given name and type on the given server (location). */
  Object findService(String name, String type, String location);
  /** The configuration of the domain. */
  weblogic.management.configuration.DomainMBean getDomainConfiguration();
  /** The name of the server this service runs on (the administration server). */
  String getServerName();
}
