// Stand-in for the application server's edit service bean, found in the edit MBean server under
// OBJECT_NAME: the way to the domain's configuration manager (edit lock, save, activate).
package weblogic.management.mbeanservers.edit;

import weblogic.management.mbeanservers.Service;

public interface EditServiceMBean extends Service {
  String OBJECT_NAME = "com.bea:Name=EditService,Type=weblogic.management.mbeanservers.edit.EditServiceMBean";

  ConfigurationManagerMBean getConfigurationManager();
}
