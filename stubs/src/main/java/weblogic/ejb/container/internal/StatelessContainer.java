// Stand-in for the application server's EJB container for stateless session beans with a remote
// view. Deploying a bean binds its home at its JNDI name in the naming tree; the home's create
// makes a bean instance (setSessionContext with the container's context, then ejbCreate) behind
// an EJB object of the home's remote interface, which hands each remote method to the bean's
// public method of that name and parameters, one call at a time. Like the server's EJB compiler,
// deploying refuses a bean lacking a method of its remote interface. An exception the remote
// method declares reaches the caller as it is; any other comes as a RemoteException. The domain's EJB
// applications are the jars of <domain>/ejb (deployJars), each in a class loader of its own: each session bean of
// its META-INF/ejb-jar.xml at the jndi-name its META-INF/weblogic-ejb-jar.xml gives it (else its ejb-name), with
// a home, or (EJB 3.0) its business-remote interface bound itself.
package weblogic.ejb.container.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.naming.InitialContext;

public class StatelessContainer {

  private StatelessContainer() {
  }

  /** Deploys the bean class under the home interface at the JNDI name. */
  public static void deploy(String jndiName, String homeInterface, String beanClass) throws Exception {
    deploy(jndiName, homeInterface, beanClass, StatelessContainer.class.getClassLoader());
  }

  /** Deploys the session beans of each EJB jar of the folder. */
  public static void deployJars(java.io.File dir) throws Exception {
    java.io.File[] jars = dir.listFiles((d, n) -> n.endsWith(".jar"));
    for (java.io.File jar : jars == null ? new java.io.File[0] : jars) {
      ClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {jar.toURI().toURL()}, StatelessContainer.class.getClassLoader());
      org.w3c.dom.Element ejbJar = descriptor(loader, "META-INF/ejb-jar.xml"), wls = descriptor(loader, "META-INF/weblogic-ejb-jar.xml");
      org.w3c.dom.NodeList sessions = ejbJar.getElementsByTagNameNS("*", "session");
      for (int i = 0; i < sessions.getLength(); i++) {
        org.w3c.dom.Element session = (org.w3c.dom.Element) sessions.item(i);
        String name = text(session, "ejb-name"), jndi = name;
        org.w3c.dom.NodeList beans = wls == null ? null : wls.getElementsByTagNameNS("*", "weblogic-enterprise-bean");
        for (int j = 0; beans != null && j < beans.getLength(); j++)
          if (name.equals(text((org.w3c.dom.Element) beans.item(j), "ejb-name")) && text((org.w3c.dom.Element) beans.item(j), "jndi-name") != null)
            jndi = text((org.w3c.dom.Element) beans.item(j), "jndi-name");
        if (text(session, "home") != null) {
          deploy(jndi, text(session, "home"), text(session, "ejb-class"), loader);
        } else {
          Class<?> business = Class.forName(text(session, "business-remote"), true, loader);
          new InitialContext().rebind(jndi, view(business, instance(Class.forName(text(session, "ejb-class"), true, loader))));
        }
      }
    }
  }

  private static org.w3c.dom.Element descriptor(ClassLoader loader, String name) throws Exception {
    java.net.URL url = ((java.net.URLClassLoader) loader).findResource(name);
    if (url == null)
      return null;
    javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    try (java.io.InputStream in = url.openStream()) {
      return f.newDocumentBuilder().parse(in).getDocumentElement();
    }
  }

  /** The text of the element's first descendant of that name, or null. */
  private static String text(org.w3c.dom.Element e, String name) {
    org.w3c.dom.NodeList l = e.getElementsByTagNameNS("*", name);
    return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
  }

  private static void deploy(String jndiName, String homeInterface, String beanClass, ClassLoader loader) throws Exception {
    final Class<?> home = Class.forName(homeInterface, true, loader);
    final Class<?> bean = Class.forName(beanClass, true, loader);
    final Class<?> remote = home.getMethod("create").getReturnType();
    for (Method m : remote.getMethods())
      if (m.getDeclaringClass() != EJBObject.class)
        bean.getMethod(m.getName(), m.getParameterTypes());
    new InitialContext().rebind(jndiName, Proxy.newProxyInstance(loader, new Class<?>[] {home}, (p, m, a) -> {
      switch (m.getName()) {
        case "create": return create(remote, bean);
        case "hashCode": return System.identityHashCode(p);
        case "equals": return p == a[0];
        case "toString": return jndiName;
        // Other home methods, such as remove, getEJBMetaData and getHomeHandle, throw
        // RemoteException here, while the server's home implements them.
        default: throw new RemoteException(EJBHome.class.getSimpleName() + "." + m.getName() + " is not available");
      }
    }));
  }

  private static Object create(Class<?> remote, Class<?> beanClass) throws Exception {
    return view(remote, instance(beanClass));
  }

  /** A new instance of the bean class, created (a session bean: setSessionContext, then ejbCreate). */
  private static Object instance(Class<?> beanClass) throws Exception {
    Object bean = beanClass.getDeclaredConstructor().newInstance();
    if (bean instanceof SessionBean) {
      ((SessionBean) bean).setSessionContext(SessionContextImpl.create(null, null));
      beanClass.getMethod("ejbCreate").invoke(bean);
    }
    return bean;
  }

  /** The bean behind the interface (an EJB object, or an EJB 3.0 business interface). */
  private static Object view(final Class<?> remote, final Object bean) {
    final Class<?> beanClass = bean.getClass();
    return Proxy.newProxyInstance(remote.getClassLoader(), new Class<?>[] {remote}, (p, m, a) -> {
      if (m.getDeclaringClass() == Object.class)
        return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : remote.getName();
      // EJBObject's own methods, such as remove, getHandle, getEJBHome and isIdentical, throw
      // RemoteException here, while the server's EJB object implements them.
      if (m.getDeclaringClass() == EJBObject.class)
        throw new RemoteException("EJBObject." + m.getName() + " is not available");
      try {
        synchronized (bean) {
          return beanClass.getMethod(m.getName(), m.getParameterTypes()).invoke(bean, a);
        }
      } catch (InvocationTargetException e) {
        Throwable t = e.getCause();
        for (Class<?> declared : m.getExceptionTypes())
          if (declared.isInstance(t))
            throw t;
        throw new RemoteException(t.toString(), t);
      }
    });
  }
}
