// Stand-in for the application server's base class of its management bean implementations: a JMX
// dynamic bean described by an MBeanInfo (see TypesHelper.getMBeanInfo). An attribute is read and
// written through the subclass's public getter/setter where it has one, else kept in the bean's
// value table (valuesPut/valuesGet); operations call the subclass's public method of that name.
// Each attribute write sends an AttributeChangeNotification, which clears the caching stubs.
package weblogic.management.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;

import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;

public class DynamicMBeanImpl extends NotificationBroadcasterSupport implements WebLogicMBean {
  protected String name;
  protected String type;
  protected MBeanInfo info;
  private final Map values = new HashMap();
  private WebLogicMBean parent;
  private WebLogicObjectName objectName;
  private MBeanServer server;
  private boolean cachingDisabled;
  private long sequence;

  public DynamicMBeanImpl(String name, String type, MBeanInfo info) throws ManagementException {
    this.name = name;
    this.type = type;
    this.info = info;
  }

  protected void valuesPut(String attribute, Object value) {
    synchronized (values) {
      values.put(attribute, value);
    }
  }

  protected Object valuesGet(String attribute) {
    synchronized (values) {
      return values.get(attribute);
    }
  }

  protected boolean valuesContains(String attribute) {
    synchronized (values) {
      return values.containsKey(attribute);
    }
  }

  protected Object valuesRemove(String attribute) {
    synchronized (values) {
      return values.remove(attribute);
    }
  }

  protected java.util.Set valuesKeys() {
    synchronized (values) {
      return new java.util.HashSet(values.keySet());
    }
  }

  public String getName() {
    return name;
  }

  public void setName(String name) throws InvalidAttributeValueException, ManagementException {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public WebLogicObjectName getObjectName() {
    return objectName;
  }

  protected void setObjectName(WebLogicObjectName objectName) {
    this.objectName = objectName;
  }

  public WebLogicMBean getParent() {
    return parent;
  }

  public void setParent(WebLogicMBean parent) throws ConfigurationException {
    this.parent = parent;
  }

  public boolean isRegistered() {
    return server != null && objectName != null && server.isRegistered(objectName);
  }

  public boolean isCachingDisabled() {
    return cachingDisabled;
  }

  public MBeanInfo getMBeanInfo() {
    return info;
  }

  public MBeanNotificationInfo[] getNotificationInfo() {
    return new MBeanNotificationInfo[] { new MBeanNotificationInfo(
        new String[] { AttributeChangeNotification.ATTRIBUTE_CHANGE }, AttributeChangeNotification.class.getName(),
        "An attribute of the bean changed") };
  }

  private Method publicMethod(String methodName, int params) {
    Method[] methods = getClass().getMethods();
    for (int i = 0; i < methods.length; i++)
      if (methods[i].getName().equals(methodName) && methods[i].getParameterTypes().length == params)
        return methods[i];
    return null;
  }

  private MBeanAttributeInfo attributeInfo(String attribute) {
    MBeanAttributeInfo[] infos = info == null ? new MBeanAttributeInfo[0] : info.getAttributes();
    for (int i = 0; i < infos.length; i++)
      if (infos[i].getName().equals(attribute))
        return infos[i];
    return null;
  }

  private Object call(Method method, Object[] args) throws MBeanException, ReflectionException {
    try {
      return method.invoke(this, args);
    } catch (InvocationTargetException e) {
      Throwable t = e.getTargetException();
      if (t instanceof RuntimeException)
        throw (RuntimeException) t;
      if (t instanceof Error)
        throw new RuntimeErrorException((Error) t, t.toString());
      throw new MBeanException((Exception) t, t.toString());
    } catch (IllegalAccessException e) {
      throw new ReflectionException(e, e.toString());
    }
  }

  public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
    Method getter = publicMethod("get" + attribute, 0);
    if (getter == null)
      getter = publicMethod("is" + attribute, 0);
    if (getter != null && getter.getDeclaringClass() != Object.class)
      return call(getter, new Object[0]);
    if (valuesContains(attribute) || attributeInfo(attribute) != null)
      return valuesGet(attribute);
    throw new AttributeNotFoundException(attribute + " is no attribute of " + name);
  }

  public void setAttribute(Attribute attribute)
      throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
    String attr = attribute.getName();
    Object old = valuesGet(attr);
    Method setter = publicMethod("set" + attr, 1);
    if (setter != null)
      call(setter, new Object[] { attribute.getValue() });
    else if (attributeInfo(attr) != null || valuesContains(attr))
      valuesPut(attr, attribute.getValue());
    else
      throw new AttributeNotFoundException(attr + " is no attribute of " + name);
    MBeanAttributeInfo ai = attributeInfo(attr);
    AttributeChangeNotification n = new AttributeChangeNotification(objectName != null ? (Object) objectName : this,
        nextSequence(), System.currentTimeMillis(), attr + " changed", attr,
        ai == null ? Object.class.getName() : ai.getType(), old, attribute.getValue());
    sendNotification(n);
  }

  private synchronized long nextSequence() {
    return ++sequence;
  }

  public AttributeList getAttributes(String[] attributes) {
    AttributeList list = new AttributeList();
    for (int i = 0; i < attributes.length; i++) {
      try {
        list.add(new Attribute(attributes[i], getAttribute(attributes[i])));
      } catch (Exception e) {
        // attributes that cannot be read are left out of the list, as JMX specifies
      }
    }
    return list;
  }

  public AttributeList setAttributes(AttributeList attributes) {
    AttributeList set = new AttributeList();
    for (Iterator it = attributes.iterator(); it.hasNext();) {
      Attribute a = (Attribute) it.next();
      try {
        setAttribute(a);
        set.add(a);
      } catch (Exception e) {
        // attributes that cannot be written are left out of the result, as JMX specifies
      }
    }
    return set;
  }

  public Object invoke(String action, Object[] params, String[] signature) throws MBeanException, ReflectionException {
    Object[] args = params == null ? new Object[0] : params;
    Method[] methods = getClass().getMethods();
    Method found = null;
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (!m.getName().equals(action) || m.getParameterTypes().length != args.length)
        continue;
      if (signature == null || matches(m.getParameterTypes(), signature)) {
        found = m;
        break;
      }
      if (found == null)
        found = m;
    }
    if (found == null)
      throw new ReflectionException(new NoSuchMethodException(action), action + " is no operation of " + name);
    return call(found, args);
  }

  private static boolean matches(Class[] types, String[] signature) {
    if (types.length != signature.length)
      return false;
    for (int i = 0; i < types.length; i++)
      if (!types[i].getName().equals(signature[i]))
        return false;
    return true;
  }

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
    this.server = server;
    if (name != null)
      objectName = name instanceof WebLogicObjectName ? (WebLogicObjectName) name : new WebLogicObjectName(name);
    return objectName;
  }

  public void postRegister(Boolean registrationDone) {
    if (!Boolean.TRUE.equals(registrationDone))
      server = null;
  }

  public void preDeregister() throws Exception {
  }

  public void postDeregister() {
    server = null;
  }

  /** The MBean server this bean is registered in, or null. */
  protected MBeanServer getRegisteredServer() {
    return server;
  }
}
