// Stand-in for the application server's bean of a resource adapter's server-specific deployment descriptor.
package weblogic.management.descriptors.connector;

public interface WeblogicRAMBean {
  /** The JNDI name of the adapter's connection factory. */
  String getJndiName();
  /** The name of the deployed adapter this one links to, or null. */
  String getRaLinkRef();
}
