// Stand-in for the application server's configuration bean of a resource adapter (connector) module.
package weblogic.management.configuration;

public interface ConnectorComponentMBean extends ComponentMBean {
  /** The resource adapter's deployment descriptors, read from the module (made if it has none). */
  weblogic.management.descriptors.connector.ConnectorDescriptorMBean findOrCreateConnectorDescriptor();
}
