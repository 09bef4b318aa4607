// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.ResourceDescriptionBean: the "resource-description" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface ResourceDescriptionBean {
  void setJNDIName(String value);
  void setResRefName(String value);
}
