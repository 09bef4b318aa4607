// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.MessageDrivenBeanBean: the "message-driven-bean" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor;

public interface MessageDrivenBeanBean {
  void addDescription(String value);
  void addDisplayName(String value);
  ActivationConfigBean createActivationConfig();
  EnvEntryBean createEnvEntry();
  String getEjbName();
  void setEjbClass(String value);
  void setEjbName(String value);
  void setMessageDestinationType(String value);
  void setTransactionType(String value);
}
