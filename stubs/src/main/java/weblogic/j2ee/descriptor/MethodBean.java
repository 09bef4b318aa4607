// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.MethodBean: the "method" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface MethodBean {
  void setEjbName(String value);
  void setMethodName(String value);
}
