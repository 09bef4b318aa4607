// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.LoginConfigBean: the "login-config" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface LoginConfigBean {
  void setAuthMethod(String value);
}
