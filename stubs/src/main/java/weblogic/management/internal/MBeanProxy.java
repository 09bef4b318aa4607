// Stand-in for the application server's base class of the generated caching stubs of management
// beans (the project's *MBean_Stub classes): it holds the bean's object name and its MBeanHome and
// forwards each call of the stub to the bean in the home's MBean server. Getters and setters of the
// bean interface go to the bean's attributes, other methods to its operations. A stub keeps a
// getter's value only when isCachable allows it: for a getter of a bean that sends notifications
// to the stub (the stub's cache is cleared by each attribute change notification).
package weblogic.management.internal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;

import javax.management.Attribute;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;

public abstract class MBeanProxy {
  private ObjectName objectName;
  private transient MBeanHome home;
  /** True while the bean sends its notifications to a listener of this proxy. */
  private transient boolean listening;

  protected MBeanProxy() {
  }

  protected MBeanProxy(ObjectName objectName, MBeanHome home) {
    this.objectName = objectName;
    this.home = home;
  }

  public ObjectName getMBeanObjectName() {
    return objectName;
  }

  public MBeanHome getMBeanHome() {
    if (home == null)
      home = Admin.getInstance().getMBeanHome();
    return home;
  }

  private MBeanServer server() {
    return getMBeanHome().getMBeanServer();
  }

  /**
   * Calls the method of the bean's interface on the bean: a getter (getX/isX, no arguments) reads
   * attribute X, a setter (setX, one argument) writes it, anything else is invoked as an operation.
   * Exceptions the bean threw come back as they were thrown (runtime exceptions unwrapped).
   */
  protected Object invokeForCachingStub(String methodName, Object[] args) throws Throwable {
    Object[] params = args == null ? new Object[0] : args;
    Method method = findMethod(methodName, params);
    String[] signature = new String[params.length];
    if (method != null) {
      Class[] types = method.getParameterTypes();
      for (int i = 0; i < types.length; i++)
        signature[i] = types[i].getName();
    } else {
      for (int i = 0; i < params.length; i++)
        signature[i] = params[i] == null ? Object.class.getName() : params[i].getClass().getName();
    }
    MBeanServer server = server();
    try {
      String attribute = attributeOf(methodName, params.length);
      if (attribute != null && params.length == 0 && hasAttribute(server, attribute))
        return server.getAttribute(objectName, attribute);
      if (attribute != null && params.length == 1 && hasAttribute(server, attribute)) {
        server.setAttribute(objectName, new Attribute(attribute, params[0]));
        return null;
      }
      return server.invoke(objectName, methodName, params, signature);
    } catch (RuntimeMBeanException e) {
      throw e.getTargetException();
    } catch (RuntimeErrorException e) {
      throw e.getTargetError();
    } catch (RuntimeOperationsException e) {
      throw e.getTargetException();
    } catch (ReflectionException e) {
      throw e.getTargetException() != null ? e.getTargetException() : e;
    }
  }

  /** True when the stub may keep the value that the method returned. */
  protected boolean isCachable(String methodName) {
    return listening && attributeOf(methodName, 0) != null;
  }

  private boolean hasAttribute(MBeanServer server, String attribute) throws Exception {
    javax.management.MBeanAttributeInfo[] infos = server.getMBeanInfo(objectName).getAttributes();
    for (int i = 0; i < infos.length; i++)
      if (infos[i].getName().equals(attribute))
        return true;
    return false;
  }

  private static String attributeOf(String methodName, int argCount) {
    String name = null;
    if (argCount == 0 && methodName.startsWith("get") && methodName.length() > 3)
      name = methodName.substring(3);
    else if (argCount == 0 && methodName.startsWith("is") && methodName.length() > 2)
      name = methodName.substring(2);
    else if (argCount == 1 && methodName.startsWith("set") && methodName.length() > 3)
      name = methodName.substring(3);
    return name;
  }

  /** The method of the stub's bean interfaces that the call names, for its parameter types. */
  private Method findMethod(String methodName, Object[] params) {
    for (Class c = getClass(); c != null; c = c.getSuperclass()) {
      Class[] interfaces = c.getInterfaces();
      for (int i = 0; i < interfaces.length; i++) {
        Method[] methods = interfaces[i].getMethods();
        for (int j = 0; j < methods.length; j++) {
          if (methods[j].getName().equals(methodName) && fits(methods[j].getParameterTypes(), params))
            return methods[j];
        }
      }
    }
    return null;
  }

  private static boolean fits(Class[] types, Object[] params) {
    if (types.length != params.length)
      return false;
    for (int i = 0; i < types.length; i++) {
      if (params[i] == null)
        continue;
      Class t = types[i];
      if (t.isPrimitive())
        t = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(t, 1), 0).getClass();
      if (!t.isInstance(params[i]))
        return false;
    }
    return true;
  }

  public void addNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) {
    try {
      server().addNotificationListener(objectName, listener, filter, handback);
      if (listener == this)
        listening = true;
    } catch (Exception e) {
      // a bean that sends no notifications: nothing will clear a cache, so nothing is cached
    }
  }

  public void removeNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
    try {
      server().removeNotificationListener(objectName, listener);
      if (listener == this)
        listening = false;
    } catch (ListenerNotFoundException e) {
      throw e;
    } catch (Exception e) {
      throw new ListenerNotFoundException(e.toString());
    }
  }

  /** Writes the proxy's part of a stub: the bean's object name. */
  protected void writeObjectForCachingStubs(ObjectOutputStream out) throws IOException {
    out.writeObject(objectName);
  }

  /** Reads what writeObjectForCachingStubs wrote; the home is this server's local home. */
  protected void readObjectForCachingStubs(ObjectInputStream in) throws IOException, ClassNotFoundException {
    objectName = (ObjectName) in.readObject();
    home = null;
    listening = false;
  }

  public int hashCode() {
    return objectName == null ? 0 : objectName.hashCode();
  }

  public boolean equals(Object other) {
    return other instanceof MBeanProxy && objectName != null
        && objectName.equals(((MBeanProxy) other).objectName);
  }

  public String toString() {
    return String.valueOf(objectName);
  }
}
