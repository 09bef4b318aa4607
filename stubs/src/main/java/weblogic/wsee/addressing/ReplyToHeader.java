// Stand-in for the application server's WS-Addressing ReplyTo header (weblogic.wsee.addressing.ReplyToHeader).
package weblogic.wsee.addressing;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.message.MsgHeader;
import weblogic.wsee.message.MsgHeaderException;
import weblogic.wsee.message.MsgHeaderType;

public class ReplyToHeader extends MsgHeader {
  public static final MsgHeaderType TYPE = new MsgHeaderType();
  public static final String WSA_NS = "http://www.w3.org/2005/08/addressing";

  private EndpointReference reference;
  private QName name;

  public ReplyToHeader() {
    this(new EndpointReference(), new QName(WSA_NS, "ReplyTo"));
  }

  public ReplyToHeader(EndpointReference reference, QName name) {
    this.reference = reference;
    this.name = name;
  }

  public EndpointReference getReference() { return reference; }
  public MsgHeaderType getType() { return TYPE; }
  public QName getName() { return name; }

  public void read(Element element) throws MsgHeaderException {
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && "Address".equals(n.getLocalName())) {
        reference.setAddress(n.getTextContent().trim());
        return;
      }
    }
    throw new MsgHeaderException("ReplyTo without Address");
  }

  public void write(Element element) throws MsgHeaderException {
    Element address = element.getOwnerDocument().createElementNS(name.getNamespaceURI(), "Address");
    address.setTextContent(reference.getAddress());
    element.appendChild(address);
  }
}
