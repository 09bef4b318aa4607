// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.WebResourceCollectionBean: the "web-resource-collection" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface WebResourceCollectionBean {
  void addUrlPattern(String value);
  void setWebResourceName(String value);
}
