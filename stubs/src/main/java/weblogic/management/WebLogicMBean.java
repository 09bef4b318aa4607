// Stand-in for the application server's base interface of its management beans: a JMX dynamic bean
// with a WebLogicObjectName, a name, a type (the bean interface's name without "MBean") and a
// parent bean. The project's beans and their caching stubs (MBeanProxy subclasses) implement it.
package weblogic.management;

import javax.management.DynamicMBean;
import javax.management.MBeanRegistration;
import javax.management.NotificationBroadcaster;

import weblogic.management.configuration.ConfigurationException;

public interface WebLogicMBean extends DynamicMBean, MBeanRegistration, NotificationBroadcaster {
  String getName();

  void setName(String name) throws javax.management.InvalidAttributeValueException, ManagementException;

  String getType();

  WebLogicObjectName getObjectName();

  WebLogicMBean getParent();

  void setParent(WebLogicMBean parent) throws ConfigurationException;

  boolean isRegistered();

  boolean isCachingDisabled();
}
