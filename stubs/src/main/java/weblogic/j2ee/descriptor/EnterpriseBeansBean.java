// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.EnterpriseBeansBean: the "enterprise-beans" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface EnterpriseBeansBean {
  MessageDrivenBeanBean createMessageDriven();
  MessageDrivenBeanBean[] getMessageDrivens();
}
