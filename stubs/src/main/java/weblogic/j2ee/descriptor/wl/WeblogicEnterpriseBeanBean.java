// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.WeblogicEnterpriseBeanBean: the "weblogic-enterprise-bean" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface WeblogicEnterpriseBeanBean {
  MessageDrivenDescriptorBean createMessageDrivenDescriptor();
  ResourceDescriptionBean createResourceDescription();
  TransactionDescriptorBean createTransactionDescriptor();
  void setDispatchPolicy(String value);
  void setEjbName(String value);
}
