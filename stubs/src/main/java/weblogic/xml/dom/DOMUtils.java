// Stand-in for the application server's DOM text helpers (weblogic.xml.dom.DOMUtils).
package weblogic.xml.dom;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DOMUtils {
  /** The element's text content; fails when the element holds child elements. */
  public static String getTextData(Element element) throws DOMProcessingException {
    StringBuilder sb = new StringBuilder();
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n.getNodeType() == Node.ELEMENT_NODE) {
        throw new DOMProcessingException("Element " + element.getNodeName() + " holds child elements, not text");
      }
      if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
        sb.append(n.getNodeValue());
      }
    }
    return sb.toString();
  }

  public static void addTextData(Element element, String text) {
    element.appendChild(element.getOwnerDocument().createTextNode(text));
  }
}
