// Stand-in for the application server's bean of a resource adapter's deployment descriptors: the
// standard one (ra.xml) and the server-specific one.
package weblogic.management.descriptors.connector;

public interface ConnectorDescriptorMBean {
  RAMBean getRAMBean();

  WeblogicRAMBean getWeblogicRAMBean();
}
