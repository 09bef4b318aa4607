// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ParamValueBean: the "param-value" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ParamValueBean {
  void setParamName(String value);
  void setParamValue(String value);
  // read by the servlet container stand-in (weblogic.servlet.internal.WebAppModule)
  String getParamName();
  String getParamValue();
}
