/*
 * Reads and writes the ebXML 1.0 TraceHeaderList, which lists one TraceHeader per hop. During
 * parsing, the list's startElement creates a TraceHeader for each child and returns it. That
 * TraceHeader returns a PartyId handler for each Sender or Receiver child, and the handler stores
 * PartyId and Location text in the TraceHeader's fields. The handler decides whether a value
 * belongs to the sender or the receiver by asking the envelope's parser for the parent element
 * name, so it relies on the envelope passed to the one-argument constructor. toXML writes the
 * headers back out in the order they were added.
 */
package com.bea.b2b.protocol.ebxml.trp.trp10;

import com.bea.b2b.protocol.ebxml.trp.EBXMLMessagingLogger;
import com.bea.b2b.protocol.ebxml.trp.Element;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 *
 * The TraceHeaderList element is a sequence of TraceHeader elements. The element is:
 *
 *   <eb:TraceHeaderList>
 *     <eb:TraceHeader>
 *       <eb:Sender>
 *         <eb:PartyId> identifier <eb:PartyId>
 *         <eb:Location> URI <eb:Location>
 *       </eb:Sender>
 *       <eb:Receiver>
 *         <eb:PartyId> identifier <eb:PartyId>
 *         <eb:Location> URI <eb:Location>
 *       </eb:Receiver>
 *       <eb:Timestamp> </eb:Timestamp>
 *     </eb:TraceHeader>
 *   </eb:TraceHeaderList>
 *
 * A TraceHeader element is appended by each MSH that sends, forwards, or relays the
 * message. Elements of TraceHeader are:
 *   Sender - Identifies the sender of this trace.
 *   Receiver - Identifies the destination of this trace.
 *   Timestamp - A timestamp associated with the action by the sender.
 */
public class TraceHeaderList implements Element {

  static final long serialVersionUID = -7293775095916432266L;

  /**
   * Holds TraceHeader objects in document order, whether they were parsed or added through
   * addTraceHeader.
   */
  private LinkedList ths;

  private static LogOutputStream log = SystemLog.log.getOutputStream("EBXML-Protocol");
  /**
   * Envelope whose parser tells PartyId which parent element it is inside; it stays null when the
   * no-argument constructor is used.
   */
  EBXMLSOAPEnvelope header;

  public TraceHeaderList() {
    ths = new LinkedList();
  }

  public TraceHeaderList(EBXMLSOAPEnvelope h) {
    header = h;	
    ths = new LinkedList();
  }

  public void addTraceHeader(TraceHeader th) {
    ths.add(th);
  }

  public Object startElement(String uri, String name, Attributes attrs) throws
      SAXException {
    // A child outside the messageHeader namespace is logged and rejected with a SAXException
    // before its name is checked.
    if (!uri.equals("http://www.ebxml.org/namespaces/messageHeader"))
      throw new SAXException(log.log(EBXMLMessagingLogger.
				     WrongNamespaceLoggable(name, uri)));
    if ((!name.equals("TraceHeader"))) {
      com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.invalidElement(name);
    }
    // The new TraceHeader is appended to ths before it is handed back for parsing.
    TraceHeader th = new TraceHeader();
    addTraceHeader(th);
    return th;
  }

  /**
   * The list element has no text of its own, so nothing is stored when it closes.
   */
  public void endElement(String uri, String name, String value) throws
      SAXException {
    return;
  }

  public String toXML() {
    StringBuffer buf = new StringBuffer(4096);

    // The opening tag always has the same namespace, schema location, mustUnderstand, actor and
    // version 1.0 attributes. The SOAP-ENV and xsi prefixes are not declared here, so they must be
    // declared by the enclosing envelope text.
    buf = buf.append("    <eb:TraceHeaderList " +
                     "xmlns:eb=\"http://www.ebxml.org/namespaces/messageHeader\"\n"
                     +
                     "      xsi:schemaLocation=\"http://www.ebxml.org/namespaceHeader \n"
                     +
                     "      http://ebxml.org/project_teams/transport/messageHeaderv0_99.xsd\"\n"
                     +
                     "      SOAP-ENV:mustUnderstand=\"1\" " +
                     "SOAP-ENV:actor=\"http://schemas.xmlsoap.org/soap/actor/next\" "
                     + "eb:version=\"1.0\">\n");

    // An empty list produces just the opening and closing tags.
    for (int i = 0; i < ths.size(); i++) {
      buf = buf.append(((TraceHeader) ths.get(i)).toXML());
    }

    buf = buf.append("    </eb:TraceHeaderList>\n");

    return buf.toString();
  }

  /**
   * Holds one trace entry's five strings, which are filled by the five-argument constructor, the
   * setters or the parse callbacks. It is an inner class so that its PartyId handler can reach the
   * outer envelope.
   */
  public class TraceHeader implements Element {
    private String senderId;
    private String senderLocation;
    private String receiverId;
    private String receiverLocation;
    private String timestamp;

    /**
     * Handles the PartyId and Location children of one Sender or Receiver element and writes their
     * text into the enclosing TraceHeader.
     */
    private class PartyId implements Element {
      public Object startElement(String uri, String name, Attributes attrs) throws
          SAXException {
        // PartyId and Location carry only text, so no nested handler is returned.
        return null;
      }

      public void endElement(String uri, String name, String value) throws
          SAXException {
        // Example: for a PartyId inside Sender, party is "Sender" and value goes to senderId. For
        // a Location inside Receiver, value goes to receiverLocation. Under any other parent, no
        // field changes.
        String party = header.getParser().getParentName();
        if (name.equals("PartyId")) {
          if (party.equals("Sender")) {
            senderId = value;
          } else if (party.equals("Receiver")) {
            receiverId = value;
          }
        } else if (name.equals("Location")) {
          if (party.equals("Sender")) {
            senderLocation = value;
          } else if (party.equals("Receiver")) {
            receiverLocation = value;
          }
        } else
          com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.invalidElement(name);
        return;
      }
    }

    public TraceHeader() {}

    public TraceHeader(String sId, String sLoc, String rId, String rLoc,
                       String ts) {
      senderId = sId;
      senderLocation = sLoc;
      receiverId = rId;
      receiverLocation = rLoc;
      timestamp = ts;
    }

    public Object startElement(String uri, String name, Attributes attrs) throws
        SAXException {
      if (!uri.equals("http://www.ebxml.org/namespaces/messageHeader"))
        throw new SAXException(log.log(EBXMLMessagingLogger.
				       WrongNamespaceLoggable(name, uri)));
      // Timestamp and other children get no handler here; the Timestamp value is taken in
      // endElement below.
      if ((!name.equals("Sender")) && (!name.equals("Receiver")))
        return null;
      // A new handler is created for each Sender or Receiver, and it writes into this
      // TraceHeader's fields.
      return new PartyId();
    }

    public void endElement(String uri, String name, String value) throws
        SAXException {
      // The name is compared case-sensitively, so only an element named exactly Timestamp or
      // TimeStamp sets timestamp.
      if (name.equals("Timestamp") || name.equals("TimeStamp"))
        timestamp = value;
      return;
    }

    public void setSenderId(String id) {
      senderId = id;
    }

    public void setSenderLocation(String loc) {
      senderLocation = loc;
    }

    public void setReceiverId(String id) {
      receiverId = id;
    }

    public void setReceiverLocaiton(String loc) {
      receiverLocation = loc;
    }

    public void setTimeStamp(String ts) {
      timestamp = ts;
    }

    /**
     * The PartyId type attribute is always written as urn:duns.com for both parties. startElement
     * ignores attributes, so no parsed type is kept.
     */
    public String toXML() {
      StringBuffer buf = new StringBuffer(4096);

      buf = buf.append("      <eb:TraceHeader>\n");
      buf = buf.append("        <eb:Sender>\n");
      buf = buf.append("          <eb:PartyId type=\"").append(
          "urn:duns.com").append("\">").append(senderId).append(
          "</eb:PartyId>\n");
      buf = buf.append("          <eb:Location>").append(senderLocation).append(
          "</eb:Location>\n");
      buf = buf.append("        </eb:Sender>\n");
      buf = buf.append("        <eb:Receiver>\n");
      buf = buf.append("          <eb:PartyId type=\"").append(
          "urn:duns.com").append("\">").append(
          receiverId).append("</eb:PartyId>\n");
      buf = buf.append("          <eb:Location>").append(receiverLocation).append(
          "</eb:Location>\n");
      buf = buf.append("        </eb:Receiver>\n");
      buf = buf.append("        <eb:Timestamp>").append(timestamp).append(
          "</eb:Timestamp>\n");
      buf = buf.append("      </eb:TraceHeader>\n");

      return buf.toString();
    }
  }
}
