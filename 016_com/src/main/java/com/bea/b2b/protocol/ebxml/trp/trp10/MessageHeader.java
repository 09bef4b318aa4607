/*
 * Holds one ebXML message header. It is filled either through setters or by SAX parsing, and toXML
 * writes it out as XML. During parsing, startElement hands back a child handler for the nested
 * elements MessageData, QualityOfServiceInfo, From and To. PartyID handlers write the from and to
 * party names into this header, using the parser's parent element name to tell the two apart.
 * Quality-of-service values live in an optional QoSInfo: getters fall back to its defaults, and
 * setters create it on demand.
 */
package com.bea.b2b.protocol.ebxml.trp.trp10;

import com.bea.b2b.protocol.ebxml.trp.EBXMLMessagingLogger;
import com.bea.b2b.protocol.ebxml.trp.Element;
import com.bea.eci.logging.Debug;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Represents a TRP MessageHeader element.
 */


public class MessageHeader
  extends 
    com.bea.b2b.protocol.ebxml.trp.MessageHeader
{

    static final long serialVersionUID = -4573666758001393468L;

    /**
     * Set only through setSeqNumber. A parsed SequenceNumber element gets no handler here, and
     * toXML does not write this field.
     */
    String seqNumber;
  public QoSInfo qos;


  /**
   * The only child element names allowed. Any other name is passed to invalidElement.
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
                "QualityOfServiceInfo",
                "SequenceNumber",
                "Description"
    };
  
  /**
   * Only this constructor fills qos with defaults. The parsing constructor leaves qos null until a
   * QualityOfServiceInfo element is read; the QoS getters then return the defaults and the setters create it.
   */
  MessageHeader()
  {
	    super();
            qos = new QoSInfo();
  }
  
  /*
   * @param soapenv the parent in the hierarchy
   */
  
  MessageHeader(EBXMLSOAPEnvelope soapenv)
  {
    super(true);
    // PartyID handlers use this envelope to ask the parser for the parent element's name.
    this.soapenv = soapenv;
  }

  public Object startElement(String uri, String name,  Attributes attrs) throws SAXException
  {
    // Allowed names must be in the messageHeader namespace, or a SAXException is thrown. Allowed
    // names not handled below, such as CPAId or Action, fall through to a null return.
    if (com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.checkName(name,  subElements)) {
      if (!uri.equals("http://www.ebxml.org/namespaces/messageHeader"))
	throw new SAXException(log.log(EBXMLMessagingLogger.WrongNamespaceLoggable(name, uri)));
      if (name.equals("MessageData")) {
	if (Debug.debug) Debug.debug(21, "trp10.MessageHeader.startElement:::msgData being visited:::");
	// A second MessageData element in one header is rejected as a redefinition.
	if (msgData != null)
	  throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("MessageData")));
	msgData = new com.bea.b2b.protocol.ebxml.trp.MessageHeader.MessageData();
	return(msgData);
      }
      else if (name.equals("QualityOfServiceInfo")) {
        if (qos != null)
	  throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("QualityOfServiceInfo")));
        qos = new QoSInfo();
        // A missing or empty attribute keeps the default. For example, deliverySemantics="" stays
        // BestEffort.
        String v = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "deliverySemantics");
        if (v != null && !v.equals(""))
          qos.delivery = v;
        v = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "messageOrderSemantics");
        if (v != null && !v.equals(""))
          qos.order = v;
        v = attrs.getValue("http://www.ebxml.org/namespaces/messageHeader", "deliveryReceiptRequested");
        if (v != null && !v.equals(""))
          qos.receipt = v;
        return(qos);
      }
      else if (name.equals("From") || name.equals("To"))
	return(new MessageHeader.PartyID());
    }
    else com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.invalidElement(name);
    return(null);
  }
  
  public final String getSeqNumber()
  {
    return(seqNumber);
  }

  public final String getDeliverySemantics()
  {
    // The fallback QoSInfo is not stored, so reading a value keeps qos null and toXML still leaves
    // out the QoS element.
    return((qos != null ? qos : new QoSInfo()).delivery);
  }

  public final String getOrderSemantics()
  {
    return((qos != null ? qos : new QoSInfo()).order);
  }
  
  public final String getReceiptRequested()
  {
    return((qos != null ? qos : new QoSInfo()).receipt);
  }
  
  public void setSeqNumber(String v)
  {
    seqNumber = v;
  }
  
  public final void setDeliverySemantics(String v)
  {
    // Setting one value creates QoSInfo with defaults for the other two. For example, setting
    // delivery alone writes order NotGuaranteed and receipt None.
    if (qos == null) qos = new QoSInfo();
    qos.delivery = v;
  }
  
  public final void setOrderSemantics(String v)
  {
    if (qos == null) qos = new QoSInfo();
    qos.order = v;
  }
  
  public final void setReceiptRequested(String v)
  {
    if (qos == null) qos = new QoSInfo();
    qos.receipt = v;
  }
  
  public final String toXML()
  {
    StringBuffer buf = new StringBuffer(4096);
            
    buf = buf.append("    <eb:MessageHeader xmlns:eb=\"http://www.ebxml.org/namespaces/messageHeader\"\n")
      .append("      xsi:schemaLocation=\"http://www.ebxml.org/namespaceHeader \n")
      .append("      http://ebxml.org/project_teams/transport/messageHeaderv0_99.xsd\"\n")
      .append("      SOAP-ENV:mustUnderstand=\"1\" eb:version=\"1.0\">\n");
    // The PartyId type is always written as urn:duns.com, whatever type was parsed.
    buf = buf.append("      <eb:From>\n")
      .append("        <eb:PartyId type=\"")
      .append("urn:duns.com")
      .append("\">")
      .append(fromPartyName)
      .append("</eb:PartyId>\n").append("      </eb:From>\n");
    buf = buf.append("      <eb:To>\n")
      .append("        <eb:PartyId type=\"")
      .append("urn:duns.com")
      .append("\">")
      .append(toPartyName)
      .append("</eb:PartyId>\n")
      .append("      </eb:To>\n");
    buf = buf.append("      <eb:CPAId>").append(CPAId).append("</eb:CPAId>\n");
    buf = buf.append("      <eb:ConversationId>").append(conversationId).append("</eb:ConversationId>\n");
    
    // The type attribute is written only when serviceType is non-null. Acknowledgement and error
    // replies clear it, so they produce a bare Service element.
    if (serviceType != null)
      buf = buf.append("      <eb:Service type=\"")
	.append(serviceType)
	.append("\">")
	.append(service)
	.append("</eb:Service>\n");
    else
      buf = buf.append("      <eb:Service>")
	.append(service)
	.append("</eb:Service>\n");
    buf = buf.append("      <eb:Action>").append(action).append("</eb:Action>\n");
    
    // Requires msgData to be set beforehand, either by parsing or by other code.
    buf = buf.append(msgData.toXML());
    // The QualityOfServiceInfo element appears only when qos exists.
    if (qos != null) buf = buf.append(qos.toXML());

    buf = buf.append("    </eb:MessageHeader>\n");
    return(buf.toString());
  }

  private class PartyID
    implements 
      Element
  {
      public Object startElement(String uri, String name,  Attributes attrs) throws SAXException
      {
	  return(null);
      }
      
      public void endElement(String uri, String name, String value) throws SAXException
      {
	  // A PartyId's parent must be From or To, and any other parent is reported as an invalid
	  // element.
	  String partyId = soapenv.getParser().getParentName();
	  if (partyId.equals("From"))
	      fromPartyName = value;
	  else if (partyId.equals("To"))
	      toPartyName = value;
	  else
	      com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.ParserUtils.invalidElement(name);
      }
      
      // NO XML here since not used directly in a send
  }

  class QoSInfo 
    implements 
      Element
  {
      static final long serialVersionUID = 6064349517494195589L;

      /*
       * Defaulting to BestEffort and NotGuaranteed.
       */
      String delivery = "BestEffort";
    /**
     * The defaults, together with delivery BestEffort above, are what the getters return when no
     * QoS element was parsed or set.
     */
    String order = "NotGuaranteed";
    String receipt = "None";
    
    public Object startElement(String uri, String name,  Attributes attrs) throws SAXException
    {
      return(null);
    }
    
    public void endElement(String uri, String name, String value) throws SAXException
    {
    }
    
    public final String toXML()
    {
      StringBuffer buf = new StringBuffer(512);
      
      buf = buf.append("      <eb:QualityOfServiceInfo \n")
	.append("         eb:deliverySemantics=\"")
	.append(delivery)
	.append("\" \n")
	.append("         eb:messageOrderSemantics=\"")
	.append(order)
	.append("\" \n")
	.append("         eb:deliveryReceiptRequested=\"")
	.append(receipt)
	.append("\" />\n");
      return(buf.toString());
    }
  }
}
