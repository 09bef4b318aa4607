// Stand-in for the application server's weblogic.descriptor.DescriptorBean: a bean of a deployment descriptor's tree,
// which knows the descriptor it belongs to. The beans of weblogic.descriptor.DescriptorManager are DescriptorBeans.
package weblogic.descriptor;

public interface DescriptorBean {
  Descriptor getDescriptor();
}
