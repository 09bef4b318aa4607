// Stand-in for xmlbeans-xpath's path engine (org.apache.xmlbeans.impl.xpath.saxon.XBeansXPath), to which
// XmlObject.selectPath hands the paths its own engine cannot run (XPath 2, such as ".//*:name"). The served
// xmlbeans-xpath needs Saxon 9, which cannot stand beside the Saxon-HE that the XQuery engine stand-ins use;
// this one hands on to that Saxon-HE, over a copy of the XML store's DOM.
package org.apache.xmlbeans.impl.xpath.saxon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.transform.dom.DOMSource;

import net.sf.saxon.s9api.Axis;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XPathCompiler;
import net.sf.saxon.s9api.XPathExecutable;
import net.sf.saxon.s9api.XPathSelector;
import net.sf.saxon.s9api.XdmItem;
import net.sf.saxon.s9api.XdmNode;
import net.sf.saxon.s9api.XdmNodeKind;

import org.apache.xmlbeans.impl.store.PathDelegate;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XBeansXPath implements PathDelegate.SelectPathInterface {
  private static final Processor PROCESSOR = new Processor(false);

  private final XPathExecutable executable;
  private final QName contextVar;

  /** The path with its namespace prefixes, the name of the variable that holds the context node, the default element namespace. */
  public XBeansXPath(String path, String contextVar, Map namespaceMap, String defaultNS) {
    XPathCompiler compiler = PROCESSOR.newXPathCompiler();
    for (Object e : namespaceMap.entrySet()) {
      Map.Entry<?, ?> ns = (Map.Entry<?, ?>) e;
      if (ns.getKey() != null && ns.getKey().toString().length() > 0)
        compiler.declareNamespace(ns.getKey().toString(), String.valueOf(ns.getValue()));
    }
    if (defaultNS != null)
      compiler.declareNamespace("", defaultNS);
    this.contextVar = new QName(contextVar);
    compiler.declareVariable(this.contextVar);
    try {
      executable = compiler.compile(path);
    } catch (SaxonApiException e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /**
   * The nodes (as the store's DOM nodes) and values the path selects from the DOM node. The path
   * runs on a copy of the node's document (the store's DOM lacks what Saxon's DOM wrapper needs);
   * a selected element or attribute is found again in the store's DOM by its place there.
   */
  public List selectPath(Object node) {
    Node dom = (Node) node;
    // a document, or a fragment's nodes (an XML fragment parsed on its own)
    Node doc = dom.getNodeType() == Node.DOCUMENT_NODE || dom.getNodeType() == Node.DOCUMENT_FRAGMENT_NODE ? dom : dom.getOwnerDocument();
    try {
      XdmNode copy = PROCESSOR.newDocumentBuilder().build(new DOMSource(doc));
      // When the context node is not an element (an attribute or a text node), its place comes out
      // empty, so the path runs from the document copy instead; xmlbeans starts from the node
      // itself.
      XdmNode context = dom == doc ? copy : find(copy, place(dom));
      XPathSelector selector = executable.load();
      selector.setContextItem(context);
      selector.setVariable(contextVar, context);
      List<Object> result = new ArrayList<Object>();
      for (XdmItem item : selector) {
        Node found = null;
        if (item instanceof XdmNode) {
          XdmNode n = (XdmNode) item;
          if (n.getNodeKind() == XdmNodeKind.DOCUMENT) {
            found = doc;
          } else if (n.getNodeKind() == XdmNodeKind.ELEMENT) {
            found = find(doc, place(n));
          } else if (n.getNodeKind() == XdmNodeKind.ATTRIBUTE) {
            Element owner = (Element) find(doc, place(n.getParent()));
            String uri = n.getNodeName().getNamespaceURI();
            found = owner.getAttributeNodeNS(uri.length() == 0 ? null : uri, n.getNodeName().getLocalName());
          }
        }
        // A selected text, comment or processing-instruction node comes back here as its string
        // value, whereas xmlbeans returns such nodes as the store's DOM nodes.
        result.add(found != null ? found : item.getStringValue());
      }
      return result;
    } catch (SaxonApiException e) {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  /** The element's place: its index among the element children of each ancestor, from the top. */
  private static List<Integer> place(Node element) {
    List<Integer> place = new ArrayList<Integer>();
    for (Node n = element; n != null && n.getNodeType() == Node.ELEMENT_NODE; n = n.getParentNode()) {
      int i = 0;
      for (Node s = n.getPreviousSibling(); s != null; s = s.getPreviousSibling())
        if (s.getNodeType() == Node.ELEMENT_NODE) i++;
      place.add(0, i);
    }
    return place;
  }

  private static List<Integer> place(XdmNode element) {
    List<Integer> place = new ArrayList<Integer>();
    for (XdmNode n = element; n != null && n.getNodeKind() == XdmNodeKind.ELEMENT; n = n.getParent())
      place.add(0, n.axisIterator(Axis.PRECEDING_SIBLING).stream().asListOfNodes().stream()
          .filter(s -> s.getNodeKind() == XdmNodeKind.ELEMENT).toArray().length);
    return place;
  }

  private static Node find(Node doc, List<Integer> place) {
    Node n = doc;
    for (int index : place) {
      Node c = n.getFirstChild();
      for (int i = -1; c != null; c = c.getNextSibling())
        if (c.getNodeType() == Node.ELEMENT_NODE && ++i == index) break;
      n = c;
    }
    return n;
  }

  private static XdmNode find(XdmNode doc, List<Integer> place) {
    XdmNode n = doc;
    for (int index : place) {
      int i = -1;
      for (XdmNode c : n.children()) {
        if (c.getNodeKind() == XdmNodeKind.ELEMENT && ++i == index) {
          n = c;
          break;
        }
      }
    }
    return n;
  }
}
