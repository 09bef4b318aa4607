// Stand-in for the application server's descriptor bean weblogic.j2ee.descriptor.wl.MessageDrivenDescriptorBean: the "message-driven-descriptor" element of a
// deployment descriptor. Instances are made by weblogic.descriptor.DescriptorManager.
package weblogic.j2ee.descriptor.wl;

public interface MessageDrivenDescriptorBean {
  SecurityPluginBean createSecurityPlugin();
  PoolBean getPool();
  void setConnectionFactoryJNDIName(String value);
  void setDestinationJNDIName(String value);
  void setDistributedDestinationConnection(String value);
  void setDurableSubscriptionDeletion(boolean value);
  void setGenerateUniqueJmsClientId(boolean value);
  void setJmsClientId(String value);
  void setProviderUrl(String value);
}
