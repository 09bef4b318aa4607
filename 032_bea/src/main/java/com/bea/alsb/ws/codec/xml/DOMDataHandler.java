/*
 * Wraps plain DOM calls in QName terms. getName turns an element into a QName, and getChild scans
 * direct children using that same conversion. newChild and newDocument build a prefixed name
 * through qualified before they create namespaced elements.
 */
package com.bea.alsb.ws.codec.xml;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** XML handler over DOM: names, children and text of elements, and new elements from its builder. */
public class DOMDataHandler implements IXmlDataHandler {
  protected DocumentBuilder _documentBuilder;

  public DOMDataHandler(DocumentBuilder documentBuilder) {
    _documentBuilder = documentBuilder;
  }

  public QName getName(Element elt) {
    String ns = elt.getNamespaceURI();
    // Elements built without namespace support have no local name, so the node name stands in, and
    // that name may carry a prefix, as in a:b.
    String local = elt.getLocalName() != null ? elt.getLocalName() : elt.getNodeName();
    return new QName(ns == null ? "" : ns, local);
  }

  /** The first child element named name, or null. */
  public Element getChild(Element parent, QName name) {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      // QName equality compares namespace and local part only, so a child with a different prefix
      // still matches; grandchildren are never searched.
      if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(getName((Element) n))) {
        return (Element) n;
      }
    }
    return null;
  }

  /** A new element named name, appended to parent. */
  public Element newChild(Element parent, QName name) {
    Element child = parent.getOwnerDocument().createElementNS(name.getNamespaceURI(), qualified(name));
    parent.appendChild(child);
    return child;
  }

  /** A new document whose root element is named name; returns that root. */
  public Element newDocument(QName name) {
    Document doc = _documentBuilder.newDocument();
    Element root = doc.createElementNS(name.getNamespaceURI(), qualified(name));
    doc.appendChild(root);
    return root;
  }

  /** The element's text, or null for no element. */
  public String getTextValue(Element elt) {
    return elt == null ? null : elt.getTextContent();
  }

  private static String qualified(QName name) {
    String prefix = name.getPrefix();
    // For example, prefix p and local part item give p:item, while an empty prefix gives just
    // item.
    return prefix == null || prefix.length() == 0 ? name.getLocalPart() : prefix + ":" + name.getLocalPart();
  }
}
