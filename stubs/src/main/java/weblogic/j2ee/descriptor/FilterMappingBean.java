// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.FilterMappingBean: the "filter-mapping"
// element of a deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface FilterMappingBean {
  void setFilterName(String value);
  void setUrlPatterns(String[] value);
  void setServletNames(String[] value);
  void setDispatchers(String[] value);
  // read by the servlet container stand-in (weblogic.servlet.internal.WebAppModule)
  String getFilterName();
  String[] getUrlPatterns();
  String[] getServletNames();
  String[] getDispatchers();
}
