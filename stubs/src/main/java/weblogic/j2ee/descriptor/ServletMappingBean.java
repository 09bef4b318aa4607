// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ServletMappingBean: the "servlet-mapping" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ServletMappingBean {
  void setServletName(String value);
  void setUrlPatterns(String[] value);
  // read by the servlet container stand-in (weblogic.servlet.internal.WebAppModule)
  String getServletName();
  String[] getUrlPatterns();
}
