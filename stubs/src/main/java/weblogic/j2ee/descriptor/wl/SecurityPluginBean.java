// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.SecurityPluginBean: the "security-plugin" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface SecurityPluginBean {
  void setKey(String value);
  void setPluginClass(String value);
}
