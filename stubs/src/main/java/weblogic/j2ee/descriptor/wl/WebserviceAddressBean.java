// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.WebserviceAddressBean: the "service-endpoint-address" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface WebserviceAddressBean {
  void setWebserviceContextpath(String value);
  void setWebserviceServiceuri(String value);
}
