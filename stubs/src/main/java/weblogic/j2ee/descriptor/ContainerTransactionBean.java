// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.ContainerTransactionBean: the "container-transaction" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface ContainerTransactionBean {
  MethodBean createMethod();
  void setTransAttribute(String value);
}
