// Stand-in for the application server's bean of a resource adapter's standard deployment descriptor (ra.xml).
package weblogic.management.descriptors.connector;

public interface RAMBean {
  String getConnectorDescription();
  String getConnectorEisType();
  String getConnectorSpecVersion();
  String getConnectorVendorName();
  String getConnectorVersion();
  String getTransactionSupport();
  String getResourceadapterManagedconnectionfactoryClass();
}
