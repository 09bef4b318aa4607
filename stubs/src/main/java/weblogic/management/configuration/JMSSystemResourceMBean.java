// Stand-in for the application server's configuration bean of a JMS system module: its name and
// the module's JMS descriptor (queues, topics, ...).
package weblogic.management.configuration;

public interface JMSSystemResourceMBean extends ConfigurationMBean {
  String getName();

  /** The module's JMS descriptor. */
  weblogic.j2ee.descriptor.wl.JMSBean getJMSResource();
}
