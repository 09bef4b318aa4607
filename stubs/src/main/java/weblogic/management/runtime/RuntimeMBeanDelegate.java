// Stand-in for the application server's base class of runtime bean implementations: a
// DynamicMBeanImpl that registers itself, when made, in this server's MBean server (the platform
// MBean server) as "<domain>:Name=<name>,Type=<type>,Location=<server>". Its type is the class's
// simple name without "Impl" and "MBean" (FooRuntimeMBeanImpl -> FooRuntime), its description
// the bean interface of that name that the class implements.
package weblogic.management.runtime;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;

import weblogic.management.Admin;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.internal.DynamicMBeanImpl;
import weblogic.management.internal.TypesHelper;

public class RuntimeMBeanDelegate extends DynamicMBeanImpl implements RuntimeMBean {
  public RuntimeMBeanDelegate(String name) throws ManagementException {
    this(name, null, true);
  }

  public RuntimeMBeanDelegate(String name, RuntimeMBean parent) throws ManagementException {
    this(name, parent, true);
  }

  public RuntimeMBeanDelegate(String name, RuntimeMBean parent, boolean register) throws ManagementException {
    super(name, null, null);
    Class beanInterface = beanInterface(getClass());
    this.type = TypesHelper.mbeanType(beanInterface != null ? beanInterface.getName() : typeName(getClass()));
    this.info = TypesHelper.getMBeanInfo(beanInterface != null ? beanInterface : getClass());
    try {
      if (parent != null)
        setParent(parent);
      Admin admin = Admin.getInstance();
      setObjectName(new WebLogicObjectName(name, type, admin.getDomainName(), Admin.getServerName()));
      if (register)
        server().registerMBean(this, getObjectName());
    } catch (ManagementException e) {
      throw e;
    } catch (Exception e) {
      throw new ManagementException("Cannot register runtime bean " + name, e);
    }
  }

  private static MBeanServer server() {
    return ManagementFactory.getPlatformMBeanServer();
  }

  private static String typeName(Class c) {
    String n = TypesHelper.trimPackage(c.getName());
    return n.endsWith("Impl") ? n.substring(0, n.length() - 4) : n;
  }

  private static Class beanInterface(Class c) {
    String wanted = typeName(c);
    Class any = null;
    for (Class k = c; k != null; k = k.getSuperclass()) {
      Class[] interfaces = k.getInterfaces();
      for (int i = 0; i < interfaces.length; i++) {
        if (TypesHelper.trimPackage(interfaces[i].getName()).equals(wanted))
          return interfaces[i];
        if (any == null && RuntimeMBean.class.isAssignableFrom(interfaces[i]) && interfaces[i] != RuntimeMBean.class)
          any = interfaces[i];
      }
    }
    return any;
  }

  /** Takes the bean off the MBean server. */
  public void unregister() throws ManagementException {
    try {
      if (getObjectName() != null && server().isRegistered(getObjectName()))
        server().unregisterMBean(getObjectName());
    } catch (Exception e) {
      throw new ManagementException("Cannot unregister runtime bean " + name, e);
    }
  }
}
