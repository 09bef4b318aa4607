// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.WebserviceDescriptionBean: the "webservice-description" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface WebserviceDescriptionBean {
  void setWebserviceDescriptionName(String value);
  PortComponentBean createPortComponent();
}
