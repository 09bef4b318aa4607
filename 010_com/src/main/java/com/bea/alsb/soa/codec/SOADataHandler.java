/*
 * Adds to the DOM data handler the lookups the SOA codec makes on a normalized message's header
 * list, which may hold null entries. getHeader and getWsaNs skip those entries, and sanitize
 * removes them from the list itself.
 */
package com.bea.alsb.soa.codec;

import com.bea.alsb.ws.codec.xml.DOMDataHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;

import oracle.soa.api.message.Message;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** DOM handler of the SOA normalized messages: reads and edits their header elements. */
public class SOADataHandler extends DOMDataHandler {

  public SOADataHandler(DocumentBuilder documentBuilder) {
    super(documentBuilder);
  }

  /** The message's header of that name, or null. */
  public Element getHeader(QName name, Message<Element> message) {
    for (Element header : message.getHeaders()) {
      // getName comes from DOMDataHandler, and the first header whose name equals the QName wins,
      // so any later header with the same name is never returned.
      if (header != null && name.equals(getName(header)))
        return header;
    }
    return null;
  }

  /** The WS-Addressing namespace of the message's first addressing header, or null when it has none. */
  public String getWsaNs(Message<Element> message) {
    for (Element header : message.getHeaders()) {
      // Returns the namespace of the first header in any of the three addressing versions, so a
      // message that mixes versions reports the one that comes first.
      if (header != null && SOAAddressingUtil.isWsaNamespace(header.getNamespaceURI()))
        return header.getNamespaceURI();
    }
    return null;
  }

  /** The child elements of the element, in order. */
  public List<Element> getChildren(Element parent) {
    List<Element> children = new ArrayList<Element>();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE)
        children.add((Element) n);
    }
    return children;
  }

  public void setTextValue(Element elt, String value) {
    elt.setTextContent(value);
  }

  /** Drops the empty entries of the message's headers, so each header left is an element. */
  public void sanitize(Message<Element> message) {
    // Removes through the iterator, so the message's own list is changed, and that list must
    // support removal.
    for (Iterator<Element> it = message.getHeaders().iterator(); it.hasNext();) {
      if (it.next() == null)
        it.remove();
    }
  }
}
