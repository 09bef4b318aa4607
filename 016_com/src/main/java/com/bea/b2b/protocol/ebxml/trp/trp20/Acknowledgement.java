/*
 * Handles the ebXML 2.0 Acknowledgment element, both parsing it and writing it. The timestamp,
 * sender, party type and signed references live in the shared superclass. This class adds the id
 * of the acknowledged message and the 2.0 namespace, actor and version attributes. Parsing fills
 * ts and refToMsgId from closing tags, and the superclass PartyID handler deals with From.
 */
package com.bea.b2b.protocol.ebxml.trp.trp20;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The Acknowledgment element has the following elements:
 * Timestamp - The time that the message being acknowledged was received.
 * RefToMessageId - The Message Id of the message being acknowledged.
 * From - The originator of the Acknowledgment message.
 *   The element From has the same structure as From/To in the
 *   MessageHeader element. The element From is optional.
 */
public class Acknowledgement extends
    com.bea.b2b.protocol.ebxml.trp.
    Acknowledgement {
  static final long serialVersionUID = -9209920412265985013L;

  /**
   * Stays null until a RefToMessageId element is parsed or an id is passed to the four-argument
   * constructor; toXML then writes the text null.
   */
  private String refToMsgId = null;

  public Acknowledgement() {
    super("2.0");
  }

  public Acknowledgement(String ts, String from, String refmsgId,
                         String signedReferences) {
    // The superclass stores ts, from and signedReferences; only the referenced message id is kept
    // here.
    super(ts, from, signedReferences);
    this.refToMsgId = refmsgId;
  }

  public Object startElement(String uri, String name, Attributes attrs) throws
      SAXException {
    Object element = null;
    // Only From gets a nested handler. Timestamp and RefToMessageId are plain text, so they are
    // taken in endElement.
    if (name.equals("From")) {
      element = new com.bea.b2b.protocol.ebxml.trp.Acknowledgement.PartyID();
    }
    return element;
  }

  public void endElement(String namespce, String name, String value) throws
      SAXException {
    if (name.equals("Timestamp")) {
      this.ts = value;
    }

    if (name.equals("RefToMessageId")) {
      this.refToMsgId = value;
    }
  }

  public final String toXML() {
    StringBuffer buf = new StringBuffer(512);

    // The same 2.0 schema URI is used as the namespace and as both halves of schemaLocation.
    buf = buf.append("    <eb:Acknowledgment xmlns:eb=\"" +
                     "http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd" + "\"\n"
                     +
                     "      xsi:schemaLocation=\"" +
                     "http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd" + " \n"
                     +
                     "      " + "http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd" +  "\"\n"
                     +
                     "      SOAP-ENV:mustUnderstand=\"1\" "+
                     "eb:version=\""+"2.0"+"\"\n");
    // The actor is always the to-party MSH, so the acknowledgment is meant for the receiving
    // handler.
    buf = buf.append("      SOAP-ENV:actor=\"urn:oasis:names:tc:ebxml-msg:actor:toPartyMSH\">\n");
    buf = buf.append("      <eb:Timestamp>").append(ts).
        append("</eb:Timestamp>\n");
    buf = buf.append("      <eb:RefToMessageId>").append(refToMsgId).
        append("</eb:RefToMessageId>\n");

    // From is optional and is written only when a sender is set.
    if (from != null) {
      buf = buf.append("      <eb:From>\n"); {
        buf = buf.append("        <eb:PartyId eb:type=\"").append(fromPartyType).
            append("\">").append(from).append("</eb:PartyId>\n");
      }
      buf = buf.append("      </eb:From>\n");
    }

    // signedReferences is already markup and is inserted as is.
    if (signedReferences != null) {
      buf = buf.append("      " + signedReferences + "\n");
    }
    buf = buf.append("    </eb:Acknowledgment>\n");

    return buf.toString();
  }
}
