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
}
