// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ApplicationBean: the "application" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ApplicationBean {
  void addDisplayName(String value);
  ModuleBean createModule();
  void setVersion(String value);
}
