// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.FilterBean: the "filter" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface FilterBean {
  void setFilterName(String value);
  void setFilterClass(String value);
  void setDisplayNames(String[] value);
  void setAsyncSupported(boolean value);
  ParamValueBean createInitParam();
  // read by the servlet container stand-in (weblogic.servlet.internal.WebAppModule)
  String getFilterName();
  String getFilterClass();
  ParamValueBean[] getInitParams();
  boolean isAsyncSupported();
}
