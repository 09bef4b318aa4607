// Stand-in for the application server's helper that names management bean types and describes
// bean interfaces for JMX: a bean's type is its interface's simple name without "MBean", and its
// MBeanInfo lists the interface's getters/setters as attributes and its other methods as
// operations, with the interface's name as class name.
package weblogic.management.internal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

public final class TypesHelper {
  private TypesHelper() {
  }

  /** "com.x.FooMBean" -> "FooMBean". */
  public static String trimPackage(String className) {
    int dot = className.lastIndexOf('.');
    return dot < 0 ? className : className.substring(dot + 1);
  }

  /** The type of a bean of the named interface: "FooMBean" or "com.x.FooMBean" -> "Foo", "Foo" -> "Foo". */
  public static String mbeanType(String name) {
    String type = trimPackage(name);
    return type.endsWith("MBean") ? type.substring(0, type.length() - "MBean".length()) : type;
  }

  /** Describes the bean interface for JMX. */
  public static MBeanInfo getMBeanInfo(Class beanInterface) {
    Map getters = new LinkedHashMap();
    Map setters = new LinkedHashMap();
    List operations = new ArrayList();
    Method[] methods = beanInterface.getMethods();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      String n = m.getName();
      int params = m.getParameterTypes().length;
      if (params == 0 && n.startsWith("get") && n.length() > 3 && m.getReturnType() != void.class)
        getters.put(n.substring(3), m);
      else if (params == 0 && n.startsWith("is") && n.length() > 2 && m.getReturnType() == boolean.class)
        getters.put(n.substring(2), m);
      else if (params == 1 && n.startsWith("set") && n.length() > 3 && m.getReturnType() == void.class)
        setters.put(n.substring(3), m);
      else
        operations.add(m);
    }
    List attributes = new ArrayList();
    for (java.util.Iterator it = getters.keySet().iterator(); it.hasNext();) {
      String attr = (String) it.next();
      Method getter = (Method) getters.get(attr);
      Method setter = (Method) setters.remove(attr);
      if (setter != null && setter.getParameterTypes()[0] != getter.getReturnType()) {
        operations.add(setter);
        setter = null;
      }
      attributes.add(new MBeanAttributeInfo(attr, getter.getReturnType().getName(), attr, true, setter != null,
          getter.getName().startsWith("is")));
    }
    for (java.util.Iterator it = setters.keySet().iterator(); it.hasNext();) {
      String attr = (String) it.next();
      Method setter = (Method) setters.get(attr);
      attributes.add(new MBeanAttributeInfo(attr, setter.getParameterTypes()[0].getName(), attr, false, true, false));
    }
    MBeanOperationInfo[] ops = new MBeanOperationInfo[operations.size()];
    for (int i = 0; i < ops.length; i++) {
      Method m = (Method) operations.get(i);
      Class[] types = m.getParameterTypes();
      MBeanParameterInfo[] sig = new MBeanParameterInfo[types.length];
      for (int j = 0; j < types.length; j++)
        sig[j] = new MBeanParameterInfo("p" + j, types[j].getName(), "");
      ops[i] = new MBeanOperationInfo(m.getName(), m.getName(), sig, m.getReturnType().getName(),
          MBeanOperationInfo.UNKNOWN);
    }
    return new MBeanInfo(beanInterface.getName(), mbeanType(beanInterface.getName()),
        (MBeanAttributeInfo[]) attributes.toArray(new MBeanAttributeInfo[attributes.size()]),
        new MBeanConstructorInfo[0], ops, new MBeanNotificationInfo[0]);
  }
}
