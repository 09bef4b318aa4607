// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.WebservicesBean: the "webservices" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface WebservicesBean {
  WebserviceDescriptionBean createWebserviceDescription();
}
