// Part of the stand-ins for the maker's web-service runtime's descriptor types in XML-schema form (wlw-config.xml:
// WlwConfigDocument, ComponentGroupType, ComponentType; application.xml: com.bea.wlw.config.j2ee.ApplicationDocument):
// makes a typed view of an untyped XML node. XmlObject methods go to the node. A getter getXxxArray gives
// the child elements named xxx (names compared without '-' and case), a getter returning a view type gives
// the first such child, and a String/boolean getter gives the attribute, else the child element text, of that name.
package com.bea.wlw.runtime.core.config;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public final class ConfigXml implements InvocationHandler {

  private final XmlObject node;

  private ConfigXml(XmlObject node) {
    this.node = node;
  }

  /** A view of the node as the (XmlObject sub-)interface type. */
  public static XmlObject view(XmlObject node, Class type) {
    return (XmlObject) Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new ConfigXml(node));
  }

  public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
    String n = m.getName();
    if (m.getDeclaringClass().isAssignableFrom(XmlObject.class) || m.getDeclaringClass() == Object.class) {
      try {
        return m.invoke(node, args);
      } catch (InvocationTargetException e) {
        throw e.getTargetException();
      }
    }
    if (!n.startsWith("get") || (args != null && args.length > 0)) {
      throw new UnsupportedOperationException(n);
    }
    String name = n.substring(3);
    Class rt = m.getReturnType();
    if (rt.isArray() && name.endsWith("Array")) {
      List l = children(name.substring(0, name.length() - 5));
      Object a = Array.newInstance(rt.getComponentType(), l.size());
      for (int i = 0; i < l.size(); i++) {
        Array.set(a, i, view((XmlObject) l.get(i), rt.getComponentType()));
      }
      return a;
    }
    if (XmlObject.class.isAssignableFrom(rt)) {
      List l = children(name);
      return l.isEmpty() ? null : view((XmlObject) l.get(0), rt);
    }
    String text = attribute(name);
    if (text == null) {
      List l = children(name);
      text = l.isEmpty() ? null : ((XmlObject) l.get(0)).newCursor().getTextValue().trim();
    }
    if (rt == boolean.class) {
      // Only the exact text "true" (after trimming) reads as true here, so default="1" gives
      // false, unlike an XMLBeans generated boolean getter, which reads the xs:boolean value "1"
      // as true.
      return Boolean.valueOf("true".equals(text == null ? null : text.trim()));
    }
    return text;
  }

  private static boolean same(String xmlName, String javaName) {
    // Element and attribute names match here after dropping '-' and '_' and ignoring case, and the
    // namespace is never compared, unlike XMLBeans generated types, whose accessors match the
    // schema's exact qualified names.
    return xmlName.replace("-", "").replace("_", "").equalsIgnoreCase(javaName);
  }

  private List children(String javaName) {
    List l = new ArrayList();
    XmlCursor c = node.newCursor();
    try {
      if (c.isStartdoc()) {
        if (c.toFirstChild() && same(c.getName().getLocalPart(), javaName)) {
          l.add(c.getObject());
        }
        return l;
      }
      if (c.toFirstChild()) {
        do {
          if (same(c.getName().getLocalPart(), javaName)) {
            l.add(c.getObject());
          }
        } while (c.toNextSibling());
      }
    } finally {
      c.dispose();
    }
    return l;
  }

  private String attribute(String javaName) {
    XmlCursor c = node.newCursor();
    try {
      if (c.toFirstAttribute()) {
        do {
          if (same(c.getName().getLocalPart(), javaName)) {
            return c.getTextValue();
          }
        } while (c.toNextAttribute());
      }
    } finally {
      c.dispose();
    }
    return null;
  }
}
