package com.bea.b2b.protocol.ebxml.trp.trp20;

import com.bea.b2b.protocol.ebxml.trp.EBXMLMessagingLogger;
import com.bea.b2b.protocol.ebxml.trp.Element;
import com.bea.b2b.protocol.ebxml.trp.Manifest;
import com.bea.b2b.protocol.ebxml.trp.Signature;

import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This class is a SOAP1.1 Envelope with the ebxml messagingdocuments as  a separate child document in the SOAP header.
 * Compatible with the EBXML/TRP 2.0 spec. Allows you to construct an EBXML message programmatically or pass in an
 * InputStream that you want to parse into a SOAP1.1/EBXML 2.0 object model.
 * @see com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope
*/
public class EBXMLSOAPEnvelope extends com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope {
   static final long serialVersionUID = -1837539810013015552L;   

   AckRequest ackRequest = null;  
   /**
    * This constructor has a default MessageHeaderDocument supplied.
   */
   public EBXMLSOAPEnvelope(){
	 super(new MessageHeader());
	 setParser(new MyParser(this));
   }

   /** 
    * This constructor allows you to pass in any well-fromed xml byte stream as an InputStream that you want to parse.
   */
   public EBXMLSOAPEnvelope(InputStream is){
	 setParser(new MyParser(this,is));
   }

   /** 
    * Return an String representation of this envelope.
   */
   public String toXML(){
	 // Header children are written in a fixed order: MessageHeader, then ErrorList, Acknowledgment
	 // and AckRequested when set. The Manifest is the only Body child. The eb and SOAP-ENV
	 // prefixes used by the child fragments are declared here.
	 StringBuffer buf = new StringBuffer(8192);
	 buf = buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
	 buf = buf.append("<SOAP-ENV:Envelope xmlns:SOAP-ENV=\"http://schemas.xmlsoap.org/soap/envelope/\"\n");
	 buf = buf.append("  xmlns:xlink=\"http://www.w3.org/1999/xlink\"\n");
	 buf = buf.append("  xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n");
	 buf = buf.append("  xsi:schemaLocation=\"http://schemas.xmlsoap.org/soap/envelope/\n");
	 buf = buf.append("                       http://www.oasis-open.org/committees/ebxml-msg/schema/envelope.xsd\">\n");
 	 buf = buf.append("  <SOAP-ENV:Header xmlns:eb=\"http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd\"\n");
 	 buf = buf.append("      xsi:schemaLocation=\"http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd \n");
 	 buf = buf.append("      http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd\"> \n");
	 // mhd is written without a null check, so it must be set before toXML is called.
	 buf = buf.append(mhd.toXML());
	 if(errl != null)	buf = buf.append(errl.toXML());
	 if(ack != null)	buf = buf.append(ack.toXML());
	 if(ackRequest != null)	buf = buf.append(ackRequest.toXML());
	 buf = buf.append("  </SOAP-ENV:Header>\n");
	 buf = buf.append("  <SOAP-ENV:Body>\n");
	 if(mf != null)		buf = buf.append(mf.toXML());
	 buf = buf.append("  </SOAP-ENV:Body>\n");
	 buf = buf.append("</SOAP-ENV:Envelope>\r\n");
	 return buf.toString();
   }

   /**
    * Signed receipt requested in the previous Message originating from the sending Party. Certainly not needed for the
    * TPM. Perhaps for some specialized application Party.
   */
   public final boolean isSignedAckRequested() { 
	 // signed is kept as a string, and Boolean.valueOf gives true only for "true" in any case. A
	 // missing or other value reads as false.
	 return (isAckRequested()) ? Boolean.valueOf(ackRequest.signed).booleanValue() : false;
   }

   /**
    * Was this Party asked for an Ack in the immediately preceeding Message from the other Party.
   */
   public final boolean isAckRequested() { return (ackRequest == null) ? false : true; }

   /**
    * Create an AckRequest element.
    * @param boolean signed This receipt must be signed by the receiver.
   */
   public final AckRequest createAckRequest(boolean signed) {
        // This replaces any AckRequest already present, and the version is always "2.0".
        ackRequest = new AckRequest("2.0",signed);
	 return ackRequest;
   }

   /**
    * Set Signed on Acknowledgment data member.
    * @param boolean signed This receipt must be signed by the receiver.
   */
   public final void setSignedAckRequested(boolean sign) { 
	 // This does nothing when no AckRequest exists, so call createAckRequest first.
	 if(isAckRequested()) ackRequest.signed = new Boolean(sign).toString();
   }

   /**
    * This is a subelement of the SOAP Header element. It can be omitted. Indicates that an Acknowledgment 
    * Message is requested from the To Party upon receipt of this Message.
   */
   class AckRequest implements Element {
     static final long serialVersionUID = -8218954385450208958L;
     String version;
     String signed;
	
	/**
	 * signed is stored as the string "true" or "false", which is the form written into the
	 * eb:signed attribute.
	 */
	AckRequest(String ver, boolean sign) { version = ver; signed = new Boolean(sign).toString(); }

	/**
	 * AckRequested builds nothing from child elements or text, so both parse callbacks are empty.
	 */
	public Object startElement(String uri, String name, Attributes attrs) throws SAXException { return null; }

	public void endElement(String uri, String name, String value) throws SAXException {}

	public final String toXML() {
       	StringBuffer buf = new StringBuffer(512);
		// With version "2.0" and signed false this writes <eb:AckRequested eb:version="2.0"
		// SOAP-ENV:mustUnderstand="1" SOAP-ENV:actor="..." eb:signed="false" />.
		buf = buf.append("    <eb:AckRequested")
				.append(" eb:version=\"")
				.append(version)
				.append("\"")
				.append(" SOAP-ENV:mustUnderstand=\"1\"")
				.append(" SOAP-ENV:actor=\"urn:oasis:names:tc:ebxml-msg:actor:toPartyMSH\"")
				.append(" eb:signed=\"")
				.append(signed)
				.append("\" />\n");
		return buf.toString();
	}
   }// End AckRequest class

   // The following is an array of the known elements in the Header Document.
   final private static String [] subElements = { "MessageHeader", "ErrorList", "Acknowledgment", "AckRequested", "Manifest", 
				    "MessageOrder", "SyncReply" };
	/**
	 * This checks where each element sits and fills the fields of env. Each non-null return is the
	 * new object for that element, and null means nothing is built for it.
	 */
	public class MyParser extends com.bea.b2b.protocol.ebxml.trp.EBXMLSOAPEnvelope.Parser
	{
		static final long serialVersionUID = 4196795898993259435L;
	    private EBXMLSOAPEnvelope env;

		MyParser(EBXMLSOAPEnvelope envelope){
			super();
			env = envelope;
		}
	   
		MyParser(EBXMLSOAPEnvelope envelope, InputStream is){
			super(is);
			env = envelope;
		}

	   /**
	    * For each startElement on the parse tree of a ebxml document, there is this method that will be called in much
		* the same way that JDOM elements get out of set. You can pass information from parrent nodes to child nodes by
		* passing any object that you want from a parent node to any child node. 
	   */
	   public Object startElement(String uri, String name, Attributes attrs, String parentURI, String parentName,
			   				    Object parentData) throws SAXException {
	 		// mustUnderstand is read up front in the SOAP envelope namespace. It decides whether
	 		// an unknown Header or Body child is rejected.
	 		String must = attrs.getValue("http://schemas.xmlsoap.org/soap/envelope/","mustUnderstand");
			// A null parent means the root, which must be Envelope in the SOAP envelope namespace,
			// or parsing stops.
			if(parentName == null){
				if(name.equals("Envelope") && uri.equals("http://schemas.xmlsoap.org/soap/envelope/"))
					return null;
				throw new SAXException(log.log(EBXMLMessagingLogger.InvalidElementLoggable(name)));
			}
			else if(parentName.equals("Envelope")  && parentURI.equals("http://schemas.xmlsoap.org/soap/envelope/")){
				// Only Header and Body are accepted directly under Envelope.
				if(name.equals("Header") || name.equals("Body"))
					return null;
				else
					ParserUtils.invalidElement(name);
			}
			else if(parentName.equals("Header") && parentURI.equals("http://schemas.xmlsoap.org/soap/envelope/")) {
				// A Signature in the xmldsig namespace is accepted once per envelope, and a second
				// one throws.
				if(name.equals("Signature") && uri.equals("http://www.w3.org/2000/09/xmldsig#"))
				  if(signature != null)
					throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("Signature")));
				  else{
					signature = new Signature();
				    return signature;
				  }
				if(ParserUtils.checkName(name,subElements)){
				  if(name.equals("Signature") && uri.equals("http://www.w3.org/2000/09/xmldsig#"))
				    if(signature != null)
					throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("Signature")));
				     else{
					 signature = new Signature();
				        return signature;
				     }
				  // Every known name other than Signature must be in the msg-header-2_0 namespace.
				  if(!uri.equals("http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd"))
					throw new SAXException(log.log(EBXMLMessagingLogger.WrongNamespaceLoggable(name,uri)));
				    if(name.equals("MessageHeader")) {
					  if(mhd != null)
					    throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("MessageHeader")));
					  mhd  = new MessageHeader(env);
					  String version = attrs.getValue("http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd","version");
					  // Both version and mustUnderstand must match exactly: version "2.0" and
					  // mustUnderstand "1".
					  if(version == null || !version.equals("2.0"))
					    ParserUtils.invalidVersion(version,"MessageHeader");
					  if(must == null || !must.equals("1"))
					    throw new SAXException(log.log(EBXMLMessagingLogger.WrongMULoggable(must,"MessageHeader")));
					  return mhd;
					} 
					else if (name.equals("ErrorList")){
					  if(errl != null)
					    throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("ErrorList")));
					  errl  = new ErrorList();
					  return errl;
					}
					else if (name.equals("Acknowledgment")) {
					  if(ack != null)
						throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("Acknowledgment")));
					  ack  = new Acknowledgement();
					  return ack;
					}
					else if (name.equals("AckRequested")) {
					  if(ackRequest != null)
					    throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("AckRequested")));
					  // version and signed are read in the msg-header-2_0 namespace. A missing signed
					  // attribute gives false.
					  ackRequest  = new AckRequest(attrs.getValue("http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd","version"),Boolean.valueOf(attrs.getValue("http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd","signed")).booleanValue());
					  return ackRequest;
					} 
					else { // the other known elements are not handled here
					    // MessageOrder, SyncReply and a Manifest under Header are accepted but
					    // build nothing.
					    return null; 
					}
				} else {
					// We need to throw an exception if the mustUnderstand attribute is "1"
					if(must != null && must.equals("1"))
					    ParserUtils.invalidElement(name);
				}
			}
			else if(parentName.equals("Body") && parentURI.equals("http://schemas.xmlsoap.org/soap/envelope/")) {
				// Only Manifest is built from the Body, and only once. Its id is copied only when
				// it is present and non-empty.
				if(ParserUtils.checkName(name,subElements)) {
				  if(!uri.equals("http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd"))
					throw new SAXException(log.log(EBXMLMessagingLogger.WrongNamespaceLoggable("Body", uri)));
				  if(name.equals("Manifest")) {
					if(mf != null)
					  throw new SAXException(log.log(EBXMLMessagingLogger.RedefinitionLoggable("Manifest")));
					mf  = new Manifest("2.0");
					String v = attrs.getValue("http://www.oasis-open.org/committees/ebxml-msg/schema/msg-header-2_0.xsd","id");
					if(v != null && !v.equals(""))
					    mf.id = v;
					return mf;
				  } 
				  else {
					return null;
				  }
				} else {
					if(must != null && must.equals("1"))
					    ParserUtils.invalidElement(name);
				}
			}
			// Any other element, including an unknown one without mustUnderstand="1", is passed
			// over.
			return null;
		}
	}// End Parser
}
