// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.EjbJarBean: the "ejb-jar" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface EjbJarBean {
  void addDisplayName(String value);
  AssemblyDescriptorBean getAssemblyDescriptor();
  EnterpriseBeansBean getEnterpriseBeans();
  void setVersion(String value);
  EnterpriseBeansBean createEnterpriseBeans();
  AssemblyDescriptorBean createAssemblyDescriptor();
}
