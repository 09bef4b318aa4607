// Stand-in for the XML object of the application server's own XML beans runtime (the com.bea.xml
// predecessor of org.apache.xmlbeans.XmlObject); the runtime that hosts the caller hands the
// objects in.
package com.bea.xml;

public interface XmlObject {
  /** The nodes that the XPath selects, relative to this one. */
  XmlObject[] selectPath(String path);

  /** A cursor placed on this node; the caller disposes of it. */
  XmlCursor newCursor();

  /** The DOM node of this XML (a document or an element). */
  org.w3c.dom.Node getDomNode();

  /** This XML serialized, as a stream of its bytes (UTF-8). */
  default java.io.InputStream newInputStream() {
    try {
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
          new javax.xml.transform.dom.DOMSource(getDomNode()), new javax.xml.transform.stream.StreamResult(out));
      return new java.io.ByteArrayInputStream(out.toByteArray());
    } catch (javax.xml.transform.TransformerException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A copy of this XML as a new DOM document (its first child is this node's copy). */
  default org.w3c.dom.Node newDomNode() {
    try {
      javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      org.w3c.dom.Document doc = f.newDocumentBuilder().newDocument();
      org.w3c.dom.Node n = getDomNode();
      if (n instanceof org.w3c.dom.Document) {
        n = ((org.w3c.dom.Document) n).getDocumentElement();
      }
      doc.appendChild(doc.importNode(n, true));
      return doc;
    } catch (javax.xml.parsers.ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }
}
