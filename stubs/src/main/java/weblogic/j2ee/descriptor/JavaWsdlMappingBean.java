// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.JavaWsdlMappingBean: the "java-wsdl-mapping" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface JavaWsdlMappingBean {
}
