// Part of the stand-in for the application server's generated XML beans of its older security
// policy schema (weblogic.wsee.security.policy.assertions.xbeans): reads them straight from the
// DOM, the way generated getters read a schema type. getX() gives the child element X (as the
// bean type returned) or, for a String or boolean, the attribute X; getXArray() every child X;
// isSetX() whether child X is there; getDomNode() the element; newDomNode() a copy of it.
package weblogic.wsee.security.policy.assertions.xbeans;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class XbeanReader implements InvocationHandler {
  private final Element element;

  private XbeanReader(Element element) {
    this.element = element;
  }

  /** The bean of the given type over the element; null for a null element. */
  public static <T> T read(Class<T> type, Element element) {
    if (element == null) {
      return null;
    }
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new XbeanReader(element)));
  }

  public Object invoke(Object proxy, Method m, Object[] args) throws Exception {
    String name = m.getName();
    Class<?> rt = m.getReturnType();
    if (name.equals("getDomNode")) {
      return element;
    }
    if (name.equals("newDomNode")) {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document doc = f.newDocumentBuilder().newDocument();
      doc.appendChild(doc.importNode(element, true));
      return doc;
    }
    if (name.equals("toString")) {
      return "XmlObject[" + element.getLocalName() + "]";
    }
    if (name.equals("hashCode")) {
      return System.identityHashCode(proxy);
    }
    if (name.equals("equals")) {
      return proxy == args[0];
    }
    if (name.startsWith("isSet")) {
      return !children(name.substring(5)).isEmpty();
    }
    if (name.startsWith("get") && name.endsWith("Array") && rt.isArray()) {
      List<Element> l = children(name.substring(3, name.length() - 5));
      Object a = Array.newInstance(rt.getComponentType(), l.size());
      for (int i = 0; i < l.size(); i++) {
        Array.set(a, i, read(rt.getComponentType(), l.get(i)));
      }
      return a;
    }
    if (name.startsWith("get")) {
      String x = name.substring(3);
      if (rt == String.class) {
        return element.hasAttribute(x) ? element.getAttribute(x) : null;
      }
      if (rt == boolean.class) {
        // Boolean.valueOf counts only "true", in any case, as true. An attribute of "1" therefore
        // reads false here, while xs:boolean, which generated XML bean getters follow, reads it as
        // true. A missing attribute gives "", which also reads false.
        return Boolean.valueOf(element.getAttribute(x).trim());
      }
      if (rt.isInterface()) {
        if (x.equals(element.getLocalName())) {
          return read(rt, element);
        }
        List<Element> l = children(x);
        return l.isEmpty() ? null : read(rt, l.get(0));
      }
    }
    throw new UnsupportedOperationException(m.toString());
  }

  private List<Element> children(String localName) {
    List<Element> l = new ArrayList<Element>();
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && localName.equals(n.getLocalName())) {
        l.add((Element) n);
      }
    }
    return l;
  }
}
