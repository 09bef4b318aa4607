// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ServletBean: the "servlet" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ServletBean {
  ParamValueBean createInitParam();
  void setServletClass(String value);
  void setServletName(String value);
  void setLoadOnStartup(String value);
  void setAsyncSupported(boolean value);
  // read by the servlet container stand-in (weblogic.servlet.internal.WebAppModule)
  String getServletName();
  String getServletClass();
  ParamValueBean[] getInitParams();
  boolean isAsyncSupported();
}
