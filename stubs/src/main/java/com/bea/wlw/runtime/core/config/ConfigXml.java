// Part of the stand-in for the workshop runtime's wlw-config.xml types (WlwConfigDocument, ComponentGroupType,
// ComponentType): makes a typed view of an untyped XML node. XmlObject methods go to the node; the getters
// read the child element (document: wlw-config; config: component-group; group: component) or the
// attribute (URI, default) of the same local name.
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

final class ConfigXml implements InvocationHandler {

  private final XmlObject node;

  private ConfigXml(XmlObject node) {
    this.node = node;
  }

  static XmlObject view(XmlObject node, Class type) {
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
    if (n.equals("getWlwConfig")) {
      List l = children("wlw-config");
      return l.isEmpty() ? null : view((XmlObject) l.get(0), WlwConfigDocument.WlwConfig.class);
    }
    if (n.equals("getComponentGroupArray")) {
      return array(children("component-group"), ComponentGroupType.class);
    }
    if (n.equals("getComponentArray")) {
      return array(children("component"), ComponentType.class);
    }
    if (n.equals("getURI")) {
      return attribute("URI");
    }
    if (n.equals("getDefault")) {
      return Boolean.valueOf("true".equals(attribute("default")));
    }
    throw new UnsupportedOperationException(n);
  }

  private List children(String localName) {
    List l = new ArrayList();
    XmlCursor c = node.newCursor();
    try {
      if (c.isStartdoc()) {
        c.toFirstChild();
        if (localName.equals(c.getName().getLocalPart())) {
          l.add(c.getObject());
        }
        return l;
      }
      if (c.toFirstChild()) {
        do {
          if (localName.equals(c.getName().getLocalPart())) {
            l.add(c.getObject());
          }
        } while (c.toNextSibling());
      }
    } finally {
      c.dispose();
    }
    return l;
  }

  private String attribute(String localName) {
    XmlCursor c = node.newCursor();
    try {
      if (c.toFirstAttribute()) {
        do {
          if (localName.equalsIgnoreCase(c.getName().getLocalPart())) {
            return c.getTextValue();
          }
        } while (c.toNextAttribute());
      }
    } finally {
      c.dispose();
    }
    return null;
  }

  private static Object array(List nodes, Class type) {
    Object a = Array.newInstance(type, nodes.size());
    for (int i = 0; i < nodes.size(); i++) {
      Array.set(a, i, view((XmlObject) nodes.get(i), type));
    }
    return a;
  }
}
