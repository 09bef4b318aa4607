// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.ApplicationParamBean: the "application-param" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface ApplicationParamBean {
  void setParamName(String value);
  void setParamValue(String value);
}
