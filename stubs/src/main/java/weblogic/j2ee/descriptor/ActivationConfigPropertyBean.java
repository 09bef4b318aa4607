// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ActivationConfigPropertyBean: the "activation-config-property" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ActivationConfigPropertyBean {
  void setActivationConfigPropertyName(String value);
  void setActivationConfigPropertyValue(String value);
}
