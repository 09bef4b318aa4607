// Stand-in for the application server's base class of runtime beans registered in the domain
// runtime MBean server: the bean is registered on the platform MBean server under its name when
// made (if its class is a compliant MBean) and taken off by unregister().
package weblogic.management.runtime;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

import weblogic.management.ManagementException;

public class DomainRuntimeMBeanDelegate {
  private final String name;
  private ObjectName objectName;

  public DomainRuntimeMBeanDelegate(String name, boolean register) throws ManagementException {
    this.name = name;
    if (register) {
      try {
        ObjectName on = new ObjectName("com.bea:Name=" + ObjectName.quote(name) + ",Type="
            + ObjectName.quote(getClass().getName()));
        ManagementFactory.getPlatformMBeanServer().registerMBean(this, on);
        objectName = on;
      } catch (NotCompliantMBeanException e) {
        // a bean the JMX server cannot describe stays unregistered
      } catch (Exception e) {
        throw new ManagementException("Cannot register runtime bean " + name, e);
      }
    }
  }

  public String getName() {
    return name;
  }

  public void unregister() throws ManagementException {
    if (objectName == null)
      return;
    try {
      MBeanServer server = ManagementFactory.getPlatformMBeanServer();
      if (server.isRegistered(objectName))
        server.unregisterMBean(objectName);
      objectName = null;
    } catch (Exception e) {
      throw new ManagementException("Cannot unregister runtime bean " + name, e);
    }
  }
}
