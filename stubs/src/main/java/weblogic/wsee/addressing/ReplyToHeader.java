// Stand-in for the application server's WS-Addressing ReplyTo header (weblogic.wsee.addressing.ReplyToHeader):
// the endpoint reference's address and its reference parameters (those of the header types MsgHeaderFactory knows).
package weblogic.wsee.addressing;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.wsee.message.MsgHeader;
import weblogic.wsee.message.MsgHeaderException;
import weblogic.wsee.message.MsgHeaderFactory;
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

  /** Reads the address and the reference parameters of the header types MsgHeaderFactory knows. */
  public void read(Element element) throws MsgHeaderException {
    boolean addressed = false;
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
      if (n instanceof Element && "Address".equals(n.getLocalName())) {
        reference.setAddress(n.getTextContent().trim());
        addressed = true;
      } else if (n instanceof Element && "ReferenceParameters".equals(n.getLocalName())) {
        for (Node p = n.getFirstChild(); p != null; p = p.getNextSibling()) {
          Class<? extends MsgHeader> type = p instanceof Element
              ? MsgHeaderFactory.getInstance().getMsgHeaderClass(new QName(p.getNamespaceURI(), p.getLocalName())) : null;
          if (type != null) {
            try {
              MsgHeader h = type.getDeclaredConstructor().newInstance();
              h.read((Element) p);
              reference.getReferenceParameters().addHeader(h);
            } catch (ReflectiveOperationException e) {
              throw new MsgHeaderException(e.getMessage(), e);
            }
          }
        }
      }
    }
    if (!addressed)
      throw new MsgHeaderException("ReplyTo without Address");
  }

  /** Writes the address and the reference parameters. */
  public void write(Element element) throws MsgHeaderException {
    Element address = element.getOwnerDocument().createElementNS(name.getNamespaceURI(), "Address");
    address.setTextContent(reference.getAddress());
    element.appendChild(address);
    if (!reference.getReferenceParameters().listHeaders().isEmpty()) {
      Element params = element.getOwnerDocument().createElementNS(name.getNamespaceURI(), "ReferenceParameters");
      element.appendChild(params);
      for (MsgHeader h : reference.getReferenceParameters().listHeaders()) {
        Element e = element.getOwnerDocument().createElementNS(h.getName().getNamespaceURI(), h.getName().getLocalPart());
        params.appendChild(e);
        h.write(e);
      }
    }
  }
}
