/*
 * Parses a ServiceContent XML part and caches four identifier and timestamp values from it, then
 * copies the document identifier and timestamp into the shared RNContext. The parse step reads the
 * stream without validation, records the root element's tag name, and then runs XPath lookups
 * through the overridden getNodeValue. That override rewrites each path's leading ServiceContent
 * step to the actual root name, so the root name must be set before any lookup. Subclasses decide
 * through checkDocument what must hold before the document or the cached values are read.
 */
package com.bea.b2b.protocol.rosettanet.messaging;

import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.Part;
import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.eci.logging.Debug;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;

/**
 * serviceContent part
 * 
 */
public abstract class ServiceContentPart extends RNPart {
  
  static final long serialVersionUID = 7056756192147612733L;

  private final static String DocumentIdentifier = 
    "//ServiceContent/thisDocumentIdentifier/ProprietaryDocumentIdentifier";
  private String documentIdentifier;
  
  private final static String DocumentTimeStamp = 
    "//ServiceContent/thisDocumentGenerationDateTime/DateTimeStamp";
  private String documentTimeStamp;
  
  private final static String MessageIdentifier = 
    "//ServiceContent/thisMessageIdentifier/ProprietaryMessageIdentifier";
  private String messageIdentifier;
  
  private final static String MessageTimeStamp = 
    "//ServiceContent/thisMessageDateTime/DateTimeStamp";
  private String messageTimeStamp;
  
  private String rootName;
  
  /**
   * The un-parsed document content.
   */
  protected byte[] content = null;
  
  private RNContext rnContext;

    public static class ServiceContentPartParseException extends RuntimeException 
    {

	public ServiceContentPartParseException () {
	}

	public ServiceContentPartParseException (String detail) {
	    super(detail);
	}
    }
  
  
  public ServiceContentPart()
  {
  }

  /**
   * The context is assigned before parse runs because parse writes the identifier and timestamp
   * into it. The XmlObject is read twice: once by the super constructor and once as a fresh stream
   * for parse.
   */
  public ServiceContentPart(XmlObject xmlObject, RNContext context) throws Exception
  {
    super(xmlObject);
    this.rnContext = context;
    this.parse(xmlObject.newInputStream());
  }

  /**
   * create the ServiceContent part from a MIME part.
   * @arg part
   * @arg context
   * @throws XmlException 
   * @throws IOException 
   */
  public ServiceContentPart(Part part, RNContext context)
    throws XmlException, IOException
  {
    // Unlike the XmlObject constructor, this one never calls parse, so the root name and the four
    // cached values stay null until parse is called.
    super(part);
    this.rnContext = context;
  }

  // ---------------------------------------------------------------

  public void parse(InputStream in)
    throws IOException,
           MessagingException
  {
    if (Debug.debug) Debug.debug(18, "***ServiceContentPart:read()");

    // Validation is off, so DTD lookups resolve to an empty permissive grammar rather than to the
    // bundled DTDs.
    this.read(in, false);

    // establish root name
    
    this.rootName = getRoot().getTagName();

    // establish identifiers

    documentIdentifier = getNodeValue(ServiceContentPart.DocumentIdentifier);
    // Each of these lookups goes through the overridden getNodeValue, which needs the root name
    // set just above.
    documentTimeStamp = getNodeValue(ServiceContentPart.DocumentTimeStamp);
    messageIdentifier = getNodeValue(ServiceContentPart.MessageIdentifier);
    messageTimeStamp = getNodeValue(ServiceContentPart.MessageTimeStamp);
    
    if (Debug.debug) Debug.debug(18, "***ServiceContentPart:root = " + this.rootName);
    if (Debug.debug) Debug.debug(18, "***ServiceContentPart:documentIdentifier = " + 
				 this.documentIdentifier);
    if (Debug.debug) Debug.debug(18, "***ServiceContentPart:documentTimeStamp = " + 
				 this.documentTimeStamp);
    if (Debug.debug) Debug.debug(18, "***ServiceContentPart:messageIdentifier = " + 
				 this.messageIdentifier);
    if (Debug.debug) Debug.debug(18, "***ServiceContentPart:messageTimeStamp = " + 
				 this.messageTimeStamp);

    // and other context information

    rnContext.setProprietaryIdentifier(documentIdentifier);
    rnContext.setDocumentDateTimeStamp(documentTimeStamp);
  }

  /**
   * Check the document content; implemented by subclasses.
   */

  protected abstract void checkDocument();

  /**
   * override to handle the getNodeValue requests when the request relates to the documentIdentifier XPath
   */
  public String getNodeValue (String nodeValueXPath) {
      checkDocument();
      // replace ServiceContent at the begining of the xpath with the root name
      String SERVICE_CONTENT_XPATH = "//ServiceContent/";
      // Only paths that begin with this exact prefix are rewritten; any other path is passed
      // through unchanged. For example, with root "Order",
      // "//ServiceContent/thisMessageDateTime/DateTimeStamp" becomes
      // "//Order/thisMessageDateTime/DateTimeStamp".
      if (nodeValueXPath.startsWith(SERVICE_CONTENT_XPATH)) {
	  nodeValueXPath = "//" + this.rootName + "/" + nodeValueXPath.substring(SERVICE_CONTENT_XPATH.length());
      }
      return super.getNodeValue(nodeValueXPath);
  }


  public String getIdentifier() {
    checkDocument();
    
    // Falls back to the message identifier when the document identifier was not found in the
    // content.
    return this.documentIdentifier != null ? this.documentIdentifier : this.messageIdentifier;
  }
  
  public String getDocumentIdentifier() {
    return this.documentIdentifier;
  }
  
  public String getRootName() {
    return this.rootName;
  }
  
  public String getTimeStamp() {
    checkDocument();
    // Uses the same fallback as getIdentifier: the document timestamp first, then the message
    // timestamp.
    return this.documentTimeStamp != null ? this.documentTimeStamp : this.messageTimeStamp;
  }
  
  public Document getDocument() {
    checkDocument();
    return super.getDocument();
  }
  
  public void setContent(byte[] content) {
      this.content = content;
      // The document is checked on each content change only when debug level 18 is active;
      // otherwise the check waits until the next accessor call.
      if (Debug.debug && Debug.active(18)) {
          checkDocument();
      }
  }
}
