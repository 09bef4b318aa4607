// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.WebserviceDescriptionBean: the "webservice-description" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface WebserviceDescriptionBean {
  void setWebserviceDescriptionName(String value);
  void setWsdlFile(String value);
  void setJaxrpcMappingFile(String value);
  PortComponentBean createPortComponent();
}
