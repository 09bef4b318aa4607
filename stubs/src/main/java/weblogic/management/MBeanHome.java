// Stand-in for the application server's home of management beans: finds the beans of a domain
// (by name and type, by type, by interface), hands out typed proxies of them (the beans' caching
// stubs where they exist) and deletes them. The host binds a local home (this server's beans) and
// an admin home (the domain's beans) in JNDI; Admin hands them out too. See MBeanHomeImpl.
package weblogic.management;

import java.util.Set;

import javax.management.InstanceNotFoundException;

public interface MBeanHome {
  String LOCAL_JNDI_NAME = "weblogic.management.home.localhome";
  String ADMIN_JNDI_NAME = "weblogic.management.adminhome";
  String JNDI_NAME = "weblogic.management.home";

  String getDomainName();

  RemoteMBeanServer getMBeanServer();

  WebLogicMBean getMBean(javax.management.ObjectName name) throws InstanceNotFoundException;

  /** The bean of the name whose type is that of the bean class (an interface or its *Impl class). */
  WebLogicMBean getMBean(String name, Class beanClass) throws InstanceNotFoundException;

  WebLogicMBean getMBean(String name, String type) throws InstanceNotFoundException;

  WebLogicMBean getMBean(String name, String type, String domain) throws InstanceNotFoundException;

  WebLogicMBean getAdminMBean(String name, String type) throws InstanceNotFoundException;

  WebLogicMBean getAdminMBean(String name, String type, String domain) throws InstanceNotFoundException;

  WebLogicMBean getConfigurationMBean(String name, String type) throws InstanceNotFoundException;

  WebLogicMBean getRuntimeMBean(String name, String type) throws InstanceNotFoundException;

  /** Proxies of every bean of the type. */
  Set getMBeansByType(String type);

  /** Proxies of every bean of the type in the domain. */
  Set getMBeansByType(String type, String domain);

  /** Proxies of every bean that implements the bean interface. */
  Set getMBeansByClass(Class beanInterface);

  Set getAllMBeans();

  void deleteMBean(WebLogicMBean bean) throws InstanceNotFoundException, javax.management.MBeanRegistrationException;

  void deleteMBean(javax.management.ObjectName name) throws InstanceNotFoundException, javax.management.MBeanRegistrationException;
}
