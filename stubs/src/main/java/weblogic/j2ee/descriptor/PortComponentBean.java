// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.PortComponentBean: the "port-component" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface PortComponentBean {
  void setPortComponentName(String value);
  void setWsdlPort(javax.xml.namespace.QName value);
  void setServiceEndpointInterface(String value);
  ServiceImplBeanBean createServiceImplBean();
}
