// Stand-in for the application server's EJB container for stateless session beans with a remote
// view. Deploying a bean binds its home at its JNDI name in the naming tree; the home's create
// makes a bean instance (setSessionContext with the container's context, then ejbCreate) behind
// an EJB object of the home's remote interface, which hands each remote method to the bean's
// public method of that name and parameters, one call at a time. Like the server's EJB compiler,
// deploying refuses a bean lacking a method of its remote interface. An exception the remote
// method declares reaches the caller as it is; any other comes as a RemoteException.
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
    ClassLoader loader = StatelessContainer.class.getClassLoader();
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
        default: throw new RemoteException(EJBHome.class.getSimpleName() + "." + m.getName() + " is not available");
      }
    }));
  }

  private static Object create(Class<?> remote, Class<?> beanClass) throws Exception {
    final SessionBean bean = (SessionBean) beanClass.getDeclaredConstructor().newInstance();
    bean.setSessionContext(SessionContextImpl.create(null, null));
    beanClass.getMethod("ejbCreate").invoke(bean);
    return Proxy.newProxyInstance(remote.getClassLoader(), new Class<?>[] {remote}, (p, m, a) -> {
      if (m.getDeclaringClass() == Object.class)
        return m.getName().equals("equals") ? p == a[0] : m.getName().equals("hashCode") ? System.identityHashCode(p) : remote.getName();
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
