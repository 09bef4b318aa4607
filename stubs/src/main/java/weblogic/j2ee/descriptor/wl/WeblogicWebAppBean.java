// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.WeblogicWebAppBean: the "weblogic-web-app" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface WeblogicWebAppBean {
  void setContextRoots(String[] value);
  void setWlDispatchPolicies(String[] value);
}
