// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.WeblogicEjbJarBean: the "weblogic-ejb-jar" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface WeblogicEjbJarBean {
  void addDisableWarning(String value);
  WeblogicEnterpriseBeanBean createWeblogicEnterpriseBean();
}
