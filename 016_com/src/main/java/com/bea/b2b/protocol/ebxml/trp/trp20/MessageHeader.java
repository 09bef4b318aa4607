/*
 * Holds the fields of a 2.0 MessageHeader, both for an outgoing header filled through setters and
 * for one read during a SAX parse of the envelope. During a parse, startElement checks each child
 * against the known names and the 2.0 namespace. It returns a nested handler for MessageData and
 * for From/To, and PartyID then writes the party fields of this enclosing header. endElement
 * handles the two 2.0-only elements here and passes every other end tag to the base class. toXML
 * writes all fields back out in a fixed order, ending with the optional DuplicateElimination and
 * Description.
 */
package com.bea.b2b.protocol.ebxml.trp.trp20;

import com.bea.b2b.protocol.ebxml.trp.EBXMLMessagingLogger;
import com.bea.b2b.protocol.ebxml.trp.Element;
import com.bea.eci.logging.Debug;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The ebXML Message Service 2.0 MessageHeader: From and To party ids (with their types), CPAId,
 * ConversationId, Service (with its type), Action, MessageData and DuplicateElimination. The
 * trp10 MessageHeader is the 1.0 form of the same.
 */
public class MessageHeader
  extends
    com.bea.b2b.protocol.ebxml.trp.MessageHeader
{
  /**
   * This namespace is used both to check parsed elements and attributes and as the eb prefix's
   * binding in toXML.
   */
  static final String NS = "http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd";

  /**
   * Set to true merely by the presence of a DuplicateElimination element during a parse; the
   * element has no content.
   */
  private boolean duplicateElimination;

  private String description;

  /**
   * These are the children that startElement accepts directly. PartyId is accepted separately
   * because it nests inside From and To.
   */
  private static final String[] subElements =
    {
                "From",
                "To",
                "CPAId",
                "ConversationId",
                "Service",
                "Action",
                "MessageData",
                "DuplicateElimination",
                "Description"
    };

  /**
   * A header to send, filled in through the setters.
   */
  MessageHeader()
  {
    super();
  }

  /**
   * A header being parsed from the envelope; MessageData comes from the parse.
   */
  MessageHeader(EBXMLSOAPEnvelope soapenv)
  {
    super(true);
    // PartyID needs the envelope so that it can ask the parser for the name of the enclosing
    // element.
    this.soapenv = soapenv;
  }

  public Object startElement(String uri, String name, Attributes attrs) throws SAXException
  {
    // A known child must be in exactly the 2.0 namespace, or the parse fails with a logged
    // SAXException. Names not in the list fail through invalidElement, except PartyId.
    if (com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.checkName(name, subElements)) {
      if (!uri.equals(NS))
        throw new SAXException(log.log(EBXMLMessagingLogger.WrongNamespaceLoggable(name, uri)));
      // MessageData and From/To get a fresh object returned. The Service start tag only records
      // its type attribute. Every other case returns null.
      if (name.equals("MessageData")) {
        if (Debug.debug) Debug.debug(21, "trp20.MessageHeader.startElement:::msgData being visited:::");
        // A second MessageData in the same header is rejected rather than overwriting the first.
        if (msgData != null)
          throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("MessageData")));
        msgData = new com.bea.b2b.protocol.ebxml.trp.MessageHeader.MessageData();
        return(msgData);
      }
      else if (name.equals("From") || name.equals("To"))
        return(new PartyID());
      else if (name.equals("Service"))
        setServiceType(attrs.getValue(NS, "type"));
    }
    else if (!name.equals("PartyId"))
      com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.invalidElement(name);
    return(null);
  }

  public void endElement(String uri, String name, String value) throws SAXException
  {
    // DuplicateElimination and Description are handled here; all other end tags go to the base
    // class's endElement.
    if (name.equals("DuplicateElimination"))
      duplicateElimination = true;
    else if (name.equals("Description"))
      description = value;
    else
      super.endElement(uri, name, value);
  }

  public final boolean getDuplicateElimination()
  {
    return(duplicateElimination);
  }

  public final void setDuplicateElimination(boolean v)
  {
    duplicateElimination = v;
  }

  public final String getDescription()
  {
    return(description);
  }

  public final void setDescription(String v)
  {
    description = v;
  }

  public final String toXML()
  {
    StringBuffer buf = new StringBuffer(4096);

    // mustUnderstand comes from the base class, while the version is always written as 2.0.
    buf = buf.append("    <eb:MessageHeader xmlns:eb=\"" + NS + "\"\n")
      .append("      xsi:schemaLocation=\"" + NS + " \n")
      .append("      " + NS + "\"\n")
      .append("      SOAP-ENV:mustUnderstand=\"").append(mustUnderstand).append("\" eb:version=\"2.0\">\n");
    // Party names and types are written as they are, so null fields appear as the text "null".
    buf = buf.append("      <eb:From>\n")
      .append("        <eb:PartyId eb:type=\"").append(fromPartyType).append("\">")
      .append(fromPartyName)
      .append("</eb:PartyId>\n").append("      </eb:From>\n");
    buf = buf.append("      <eb:To>\n")
      .append("        <eb:PartyId eb:type=\"").append(toPartyType).append("\">")
      .append(toPartyName)
      .append("</eb:PartyId>\n").append("      </eb:To>\n");
    buf = buf.append("      <eb:CPAId>").append(CPAId).append("</eb:CPAId>\n");
    buf = buf.append("      <eb:ConversationId>").append(conversationId).append("</eb:ConversationId>\n");
    // The eb:type attribute is written only when a service type is set; otherwise a plain Service
    // element is written.
    if (serviceType != null)
      buf = buf.append("      <eb:Service eb:type=\"")
        .append(serviceType)
        .append("\">")
        .append(service)
        .append("</eb:Service>\n");
    else
      buf = buf.append("      <eb:Service>")
        .append(service)
        .append("</eb:Service>\n");
    buf = buf.append("      <eb:Action>").append(action).append("</eb:Action>\n");
    // Precondition: msgData is non-null. A parse sets it only if the header had a MessageData
    // element.
    buf = buf.append(msgData.toXML());
    if (duplicateElimination)
      buf = buf.append("      <eb:DuplicateElimination/>\n");
    // The Description is always written as en-US, whatever language the parsed one had.
    if (description != null)
      buf = buf.append("      <eb:Description xml:lang=\"en-US\">").append(description).append("</eb:Description>\n");
    buf = buf.append("    </eb:MessageHeader>\n");
    return(buf.toString());
  }

  /**
   * The PartyId of a From or To element: its type attribute and text.
   */
  private class PartyID
    implements
      Element
  {
      /**
       * Holds the type attribute from the PartyId start tag until its end tag.
       */
      private String type;

      public Object startElement(String uri, String name, Attributes attrs) throws SAXException
      {
          if (name.equals("PartyId")) type = attrs.getValue(NS, "type");
          return(null);
      }

      public void endElement(String uri, String name, String value) throws SAXException
      {
          if (!name.equals("PartyId")) return;
          // One class serves both From and To. It tells them apart by the name of the parser's
          // enclosing element, so a PartyId inside From sets the from party's name and type.
          String party = soapenv.getParser().getParentName();
          if (party.equals("From")) {
              fromPartyName = value;
              setFromPartyType(type);
          } else if (party.equals("To")) {
              toPartyName = value;
              setToPartyType(type);
          } else
              com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.invalidElement(name);
      }
  }
}
