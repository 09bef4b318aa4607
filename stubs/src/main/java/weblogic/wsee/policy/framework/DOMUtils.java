// Stand-in for the application server's DOM helpers used by policy code
// (weblogic.wsee.policy.framework.DOMUtils).
package weblogic.wsee.policy.framework;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class DOMUtils {
  private DOMUtils() {
  }

  /** The element's text (its text children joined), trimmed when asked. */
  public static String getTextContent(Element e, boolean trim) {
    StringBuilder b = new StringBuilder();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
        b.append(n.getNodeValue());
      }
    }
    return trim ? b.toString().trim() : b.toString();
  }

  /** The namespace declarations on the element and its ancestors, by prefix (the inner ones win). */
  public static Map getNamespaceMapping(Element e) {
    Map<String, String> m = new HashMap<String, String>();
    java.util.Deque<Element> chain = new java.util.ArrayDeque<Element>();
    for (Node n = e; n instanceof Element; n = n.getParentNode()) {
      chain.push((Element) n);
    }
    for (Element x : chain) {
      NamedNodeMap attrs = x.getAttributes();
      for (int i = 0; i < attrs.getLength(); i++) {
        Attr a = (Attr) attrs.item(i);
        if ("xmlns".equals(a.getName())) {
          m.put("", a.getValue());
        } else if (a.getName().startsWith("xmlns:")) {
          m.put(a.getName().substring("xmlns:".length()), a.getValue());
        }
      }
    }
    return m;
  }

  /** The QName a prefixed name stands for, its prefix looked up in the map, else on the element. */
  public static QName getQNameOf(String name, Element e, Map namespaces) {
    name = name.trim();
    int colon = name.indexOf(':');
    String prefix = colon < 0 ? "" : name.substring(0, colon);
    String local = name.substring(colon + 1);
    Object ns = namespaces != null ? namespaces.get(prefix) : null;
    if (ns == null) {
      ns = e.lookupNamespaceURI(prefix.length() == 0 ? null : prefix);
    }
    return new QName(ns == null ? "" : ns.toString(), local, prefix);
  }
}
