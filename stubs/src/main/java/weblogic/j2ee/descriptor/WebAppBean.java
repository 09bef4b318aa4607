// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.WebAppBean: the "web-app" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface WebAppBean {
  LoginConfigBean createLoginConfig();
  SecurityConstraintBean createSecurityConstraint();
  ServletBean createServlet();
  ServletMappingBean createServletMapping();
  void setVersion(String value);
  FilterBean createFilter();
  FilterMappingBean createFilterMapping();
  // read by the servlet container stand-in (weblogic.servlet.internal.WebAppModule)
  ServletBean[] getServlets();
  ServletMappingBean[] getServletMappings();
  FilterBean[] getFilters();
  FilterMappingBean[] getFilterMappings();
}
