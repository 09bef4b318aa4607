/*
 * Creates dynamic proxies that implement a given Java interface by forwarding its calls to an
 * MBean over an MBeanServerConnection. getProxy builds a MyInvocationHandler, whose constructor
 * reads the MBean's metadata once and maps each interface method to an attribute read, an
 * attribute write or an operation. Each call on the proxy then goes through invoke, which looks up
 * that mapping and delegates to getAttribute, setAttribute or invokeOperation on the shared
 * connection. Progress and timing messages are written only when a log writer was supplied.
 */
package com.bea.wli.sb.svcacl;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.ReflectionException;

public class MBeanProxyFactory {
  private PrintWriter _logWriter;
  private MBeanServerConnection _conn;

  /**
   * ATTR entries use Direction to tell a getter from a setter; OP entries leave direction null.
   */
  enum Type {
    ATTR, OP
  };

  enum Direction {
    SET, GET
  };

  /**
   * Fixed in the constructor by whether a log writer was given; the writer is never replaced, so
   * the flag stays consistent with it.
   */
  private boolean _isLogEnabled = false;

  public MBeanProxyFactory(MBeanServerConnection conn, PrintWriter logWriter) throws Exception {
    _logWriter = logWriter;
    _conn = conn;
    _isLogEnabled = isLogEnabled();
  }

  /**
   * Contacts the MBean server while building the handler. A missing MBean, or an interface that
   * lacks a property or method for some attribute or operation, therefore fails here rather than
   * on the first call. A null class loader falls back to the loader of this factory.
   */
  public <T> T getProxy(ClassLoader classLoader, Class<T> intfClass, ObjectName objectName)
      throws Exception, IntrospectionException, javax.management.IntrospectionException {

    InvocationHandler handler = new MyInvocationHandler(intfClass, objectName);

    if (classLoader == null) {
      classLoader = this.getClass().getClassLoader();
    }

    @SuppressWarnings("unchecked")
    T proxy = (T) (Proxy.newProxyInstance(classLoader, new Class[] { intfClass }, handler));
    return proxy;
  }

  private Object invokeOperation(MBeanServerConnection conn, ObjectName objectName,
      MBeanOperationInfo opInfo, Object[] args) throws ReflectionException, IOException,
      InstanceNotFoundException, MBeanException {

    if (_isLogEnabled) {
      log("Invoking " + opInfo.getName());

    }
    long startTime = System.currentTimeMillis();

    // The connection needs the parameter type names to select the operation, so they are copied
    // from the operation's metadata in declared order.
    String[] signature = new String[opInfo.getSignature().length];
    for (int i = 0; i < opInfo.getSignature().length; i++) {
      signature[i] = opInfo.getSignature()[i].getType();
    }

    Object ret = conn.invoke(objectName, opInfo.getName(), args, signature);

    long elapsed = System.currentTimeMillis() - startTime;

    if (_isLogEnabled) {
      // Elapsed milliseconds are shown as seconds; for example, 1250 ms prints 1.25.
      log("Done. Operation took " + (float) elapsed / 1000 + " seconds");

    }
    return ret;
  }

  private void setAttribute(MBeanServerConnection conn, ObjectName objectName,
      MBeanAttributeInfo attrInfo, Object[] args) throws ReflectionException, IOException,
      InstanceNotFoundException, MBeanException, AttributeNotFoundException,
      InvalidAttributeValueException {

    if (_isLogEnabled) {
      log("Setting attr " + attrInfo.getName());
    }
    long startTime = System.currentTimeMillis();
    // A setter takes one argument, so only args[0] becomes the new attribute value.
    Attribute attr = new Attribute(attrInfo.getName(), args[0]);

    conn.setAttribute(objectName, attr);

    long elapsed = System.currentTimeMillis() - startTime;

    if (_isLogEnabled) {
      log("Done. Set attr took " + (float) elapsed / 1000 + " seconds");
    }
  }

  private Object getAttribute(MBeanServerConnection conn, ObjectName objectName,
      MBeanAttributeInfo attrInfo) throws ReflectionException, IOException,
      InstanceNotFoundException, MBeanException, AttributeNotFoundException {

    if (_isLogEnabled) {
      log("Getting attr " + attrInfo.getName());
    }
    long startTime = System.currentTimeMillis();

    Object value = conn.getAttribute(objectName, attrInfo.getName());

    long elapsed = System.currentTimeMillis() - startTime;
    if (_isLogEnabled) {
      log("Done. Get attr took " + (float) elapsed / 1000 + " seconds");
    }
    return value;
  }

  private void log(String s) {
    if (_logWriter != null) {
      _logWriter.println(s);
    }
  }

  private boolean isLogEnabled() {
    return ((_logWriter != null) ? true : false);
  }

  class MyInvocationHandler implements InvocationHandler {

    private Class _intfClass;
    private ObjectName _objectName;
    /**
     * Filled once in the constructor and afterwards only read by invoke.
     */
    private Map<Method, Info> _methodToInfoMap;

    class Info {
      Type type;
      Direction direction;
      MBeanAttributeInfo attrInfo;
      MBeanOperationInfo opInfo;
    }

    public MyInvocationHandler(Class intfClass, ObjectName objectName) throws ReflectionException,
        IOException, InstanceNotFoundException, javax.management.IntrospectionException,
        IntrospectionException {
      _intfClass = intfClass;
      _objectName = objectName;

      if (_isLogEnabled) {
        log("Looking for " + _intfClass.getName() + " named: " + _objectName);
      }
      MBeanInfo mbeanInfo = _conn.getMBeanInfo(_objectName);

      if (_isLogEnabled) {
        log("MBeanInfo for: " + _objectName);
      }
      MBeanAttributeInfo[] attrInfos = mbeanInfo.getAttributes();
      Map<String, MBeanAttributeInfo> _attrMap = new HashMap<String, MBeanAttributeInfo>();

      if (_isLogEnabled) {
        log("Attributes:");
      }
      for (MBeanAttributeInfo attrInfo : attrInfos) {
        if (_isLogEnabled) {
          log("    Attribute: " + attrInfo.getName() + " type: " + attrInfo.getType());
        }
        _attrMap.put(attrInfo.getName(), attrInfo);
      }

      MBeanOperationInfo[] opInfos = mbeanInfo.getOperations();
      Map<String, MBeanOperationInfo> _opMap = new HashMap<String, MBeanOperationInfo>();

      if (_isLogEnabled) {
        log("Operations:");
      }
      for (MBeanOperationInfo opInfo : opInfos) {
        if (_isLogEnabled) {
          log("    Operation: " + opInfo.getName() + " return type: " + opInfo.getReturnType());
        }
        // Keyed by name only, so overloaded operations that share a name collapse to the last one
        // listed.
        _opMap.put(opInfo.getName(), opInfo);
      }

      // Build a map of property descriptors that this interface declares
      BeanInfo beanInfo = Introspector.getBeanInfo(_intfClass);
      PropertyDescriptor[] propDescs = beanInfo.getPropertyDescriptors();

      Map<String, PropertyDescriptor> propDescMap = new HashMap<String, PropertyDescriptor>();
      for (PropertyDescriptor propDesc : propDescs) {
        propDescMap.put(propDesc.getName(), propDesc);
      }

      // Build a map of method descriptors that this interface declares
      MethodDescriptor[] methodDescs = beanInfo.getMethodDescriptors();
      Map<String, MethodDescriptor> methodDescMap = new HashMap<String, MethodDescriptor>();
      for (MethodDescriptor methodDesc : methodDescs) {
        // Also keyed by name, so when several interface methods share a name only the last
        // descriptor seen is kept.
        methodDescMap.put(methodDesc.getName(), methodDesc);
      }

      _methodToInfoMap = new HashMap<Method, Info>();

      // Map the read/write methods of the getters and setters in the interface
      // to the descriptors of the corresponding mbean attributes
      for (MBeanAttributeInfo attrInfo : _attrMap.values()) {
        // Attribute names become property names through Introspector.decapitalize.
        // PolicyExpression becomes policyExpression, while a name whose first two letters are
        // capitals, such as URL, is left unchanged.
        String propName = Introspector.decapitalize(attrInfo.getName());
        PropertyDescriptor propDesc = propDescMap.get(propName);
        // Every MBean attribute needs a matching property on the interface, even one that callers
        // never use.
        if (propDesc == null) {
          throw new IllegalArgumentException("Didn't find a JavaBean property " + propName
              + " for MBean attribute " + attrInfo.getName() + " on interface: "
              + _intfClass.getName());
        }
        Info info = new Info();
        info.type = Type.ATTR;
        info.direction = Direction.SET;
        info.attrInfo = attrInfo;
        // For a read-only property getWriteMethod returns null, so the SET entry is stored under a
        // null key that no proxy call looks up. Likewise, a write-only property stores its GET
        // entry under null.
        _methodToInfoMap.put(propDesc.getWriteMethod(), info);
        info = new Info();
        info.type = Type.ATTR;
        info.direction = Direction.GET;
        info.attrInfo = attrInfo;
        _methodToInfoMap.put(propDesc.getReadMethod(), info);
      }

      // Map the methods in the interface to the descriptors of the
      // corresponding mbean operations
      for (MBeanOperationInfo opInfo : _opMap.values()) {
        String methodName = opInfo.getName();
        MethodDescriptor methodDesc = methodDescMap.get(methodName);
        // Every MBean operation likewise needs an interface method with the same name, or proxy
        // creation fails.
        if (methodDesc == null) {
          throw new IllegalArgumentException("Didn't find an JavaBean method " + methodName
              + " for MBean operation " + opInfo.getName() + " in interface: " + _intfClass);
        }
        Info info = new Info();
        info.type = Type.OP;
        info.opInfo = opInfo;
        _methodToInfoMap.put(methodDesc.getMethod(), info);
      }
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

      Info info = _methodToInfoMap.get(method);
      // Any interface method not mapped in the constructor fails here at call time. Proxies also
      // route equals, hashCode and toString through invoke, so those calls reach this check too.
      if (info == null) {
        throw new IllegalArgumentException("Don't know how to handle method " + method.getName()
            + " on interface: " + _intfClass.getName());
      }
      Object ret = null;
      if (info.type == Type.ATTR) {
        if (info.direction == Direction.SET) {
          setAttribute(_conn, _objectName, info.attrInfo, args);
        } else {
          ret = getAttribute(_conn, _objectName, info.attrInfo);
        }
      } else {
        ret = invokeOperation(_conn, _objectName, info.opInfo, args);
      }
      return ret;
    }
  }
}
