// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ServiceImplBeanBean: the "service-impl-bean" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ServiceImplBeanBean {
  void setServletLink(String value);
}
