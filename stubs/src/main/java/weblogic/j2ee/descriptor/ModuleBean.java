// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ModuleBean: the "module" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ModuleBean {
  void setEjb(String value);
}
