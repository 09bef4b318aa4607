// Stand-in for the application server's MBeanHome implementation: a home over a JMX MBean server
// (the platform MBean server of this process) holding the beans of one domain, registered under
// WebLogicObjectNames ("<domain>:Name=..,Type=..[,Location=..]"). Beans are handed out as their
// caching stub (<bean interface>_Stub with constructor (ObjectName, MBeanHome)) where one exists,
// else as a JMX proxy of their bean interface.
package weblogic.management.internal;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.JMX;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;

public class MBeanHomeImpl implements MBeanHome {
  private final MBeanServer server;
  private final String domainName;
  private final String serverName;
  private RemoteMBeanServer remote;

  public MBeanHomeImpl(MBeanServer server, String domainName, String serverName) {
    this.server = server;
    this.domainName = domainName;
    this.serverName = serverName;
  }

  public String getDomainName() {
    return domainName;
  }

  public synchronized RemoteMBeanServer getMBeanServer() {
    if (remote == null) {
      remote = (RemoteMBeanServer) Proxy.newProxyInstance(RemoteMBeanServer.class.getClassLoader(),
          new Class[] { RemoteMBeanServer.class }, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
              if (method.getName().equals("getServerName") && method.getParameterTypes().length == 0)
                return serverName;
              try {
                return method.invoke(server, args);
              } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getTargetException();
              }
            }
          });
    }
    return remote;
  }

  public WebLogicMBean getMBean(String name, Class beanClass) throws InstanceNotFoundException {
    String type = TypesHelper.trimPackage(beanClass.getName());
    if (type.endsWith("Impl"))
      type = type.substring(0, type.length() - 4);
    return getMBean(name, TypesHelper.mbeanType(type), domainName);
  }

  public WebLogicMBean getMBean(ObjectName name) throws InstanceNotFoundException {
    if (!server.isRegistered(name))
      throw new InstanceNotFoundException(String.valueOf(name));
    return (WebLogicMBean) proxyFor(name);
  }

  public WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException {
    return getMBean(name, type, domainName);
  }

  public WebLogicMBean getMBean(String name, String type, String domain) throws InstanceNotFoundException {
    Set found = query(domain + ":Name=" + name + ",Type=" + type + ",*");
    if (found.isEmpty())
      throw new InstanceNotFoundException(domain + ":Name=" + name + ",Type=" + type);
    return (WebLogicMBean) proxyFor((ObjectName) found.iterator().next());
  }

  public WebLogicMBean getAdminMBean(String name, String type) throws InstanceNotFoundException {
    return getMBean(name, type, domainName);
  }

  public WebLogicMBean getAdminMBean(String name, String type, String domain) throws InstanceNotFoundException {
    return getMBean(name, type, domain);
  }

  public WebLogicMBean getConfigurationMBean(String name, String type) throws InstanceNotFoundException {
    return getMBean(name, type, domainName);
  }

  public WebLogicMBean getRuntimeMBean(String name, String type) throws InstanceNotFoundException {
    return getMBean(name, type, domainName);
  }

  public Set getMBeansByType(String type) {
    return proxies(query(domainName + ":Type=" + type + ",*"), null);
  }

  public Set getMBeansByType(String type, String domain) {
    return proxies(query(domain + ":Type=" + type + ",*"), null);
  }

  public Set getMBeansByClass(Class beanInterface) {
    return proxies(query(domainName + ":*"), beanInterface);
  }

  public Set getAllMBeans() {
    return proxies(query(domainName + ":*"), null);
  }

  public void deleteMBean(WebLogicMBean bean) throws InstanceNotFoundException, MBeanRegistrationException {
    ObjectName name = bean instanceof MBeanProxy ? ((MBeanProxy) bean).getMBeanObjectName() : bean.getObjectName();
    server.unregisterMBean(name);
  }

  public void deleteMBean(ObjectName name) throws InstanceNotFoundException, MBeanRegistrationException {
    server.unregisterMBean(name);
  }

  private Set query(String pattern) {
    try {
      return server.queryNames(new ObjectName(pattern), null);
    } catch (MalformedObjectNameException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  private Set proxies(Set names, Class beanInterface) {
    Set result = new HashSet();
    for (Iterator it = names.iterator(); it.hasNext();) {
      ObjectName name = (ObjectName) it.next();
      try {
        Object proxy = proxyFor(name);
        if (beanInterface == null || beanInterface.isInstance(proxy))
          result.add(proxy);
      } catch (InstanceNotFoundException e) {
        // unregistered meanwhile
      }
    }
    return result;
  }

  /** The caching stub of the bean's interface, or a JMX proxy of it. */
  public Object proxyFor(ObjectName name) throws InstanceNotFoundException {
    Class beanInterface = beanInterface(name);
    if (beanInterface != null) {
      try {
        Class stub = Class.forName(beanInterface.getName() + "_Stub", true, beanInterface.getClassLoader());
        return stub.getConstructor(new Class[] { ObjectName.class, MBeanHome.class })
            .newInstance(new Object[] { name, this });
      } catch (ClassNotFoundException e) {
        return JMX.newMBeanProxy(server, name, beanInterface, true);
      } catch (Exception e) {
        throw new IllegalStateException("Cannot make the stub of " + name + ": " + e, e);
      }
    }
    return JMX.newMBeanProxy(server, name, WebLogicMBean.class, true);
  }

  private Class beanInterface(ObjectName name) throws InstanceNotFoundException {
    String className;
    try {
      className = server.getMBeanInfo(name).getClassName();
    } catch (InstanceNotFoundException e) {
      throw e;
    } catch (Exception e) {
      return null;
    }
    Class c;
    try {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      c = Class.forName(className, false, loader != null ? loader : MBeanHomeImpl.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      return null;
    }
    if (c.isInterface())
      return c;
    String type = name.getKeyProperty("Type");
    Class best = null;
    for (; c != null; c = c.getSuperclass()) {
      Class[] interfaces = c.getInterfaces();
      for (int i = 0; i < interfaces.length; i++) {
        Class candidate = interfaces[i];
        if (!WebLogicMBean.class.isAssignableFrom(candidate) || candidate.getName().startsWith("weblogic.management."))
          continue;
        if (type != null && candidate.getSimpleName().equals(type + "MBean"))
          return candidate;
        if (best == null)
          best = candidate;
      }
    }
    return best;
  }
}
