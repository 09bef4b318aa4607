package com.bea.wli.monitoring.alert.action.email;

import com.bea.wli.config.reference.SMTPServerRef;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML emailDestinationType.
 *
 * This is a complex type.
 */
public interface EmailDestinationType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Handle into the same type system used by the list and document types; these strings must match
   * it, or this interface fails to initialize. mailRecipients is the only element without isSet
   * and unset methods, so the schema requires it in every entry; its XML type is xs:anyURI, as
   * xgetMailRecipients shows. Every other element is optional. For an absent optional element, the
   * String getters return null and getConnectionTimeout returns 0. Use the isSet methods to tell
   * an absent value apart from an empty string or a real 0. Setting an optional element adds it,
   * and the matching unset method removes it again, after which isSet returns false. smtpResource
   * and mailSessionJndiname are separate optional elements. Nothing in this interface requires
   * exactly one of them to be present, so callers must handle both being set and neither being
   * set.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(EmailDestinationType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("emaildestinationtype0426type");
    
    /**
   * Gets the "mailRecipients" element
   */
  java.lang.String getMailRecipients();
  
  /**
   * Gets (as xml) the "mailRecipients" element
   */
  org.apache.xmlbeans.XmlAnyURI xgetMailRecipients();
  
  /**
   * Sets the "mailRecipients" element
   */
  void setMailRecipients(java.lang.String mailRecipients);
  
  /**
   * Sets (as xml) the "mailRecipients" element
   */
  void xsetMailRecipients(org.apache.xmlbeans.XmlAnyURI mailRecipients);
  
  /**
   * Gets the "smtpResource" element
   */
  SMTPServerRef getSmtpResource();
  
  /**
   * True if has "smtpResource" element
   */
  boolean isSetSmtpResource();
  
  /**
   * Sets the "smtpResource" element
   */
  void setSmtpResource(SMTPServerRef smtpResource);
  
  /**
   * Appends and returns a new empty "smtpResource" element
   */
  SMTPServerRef addNewSmtpResource();
  
  /**
   * Unsets the "smtpResource" element
   */
  void unsetSmtpResource();
  
  /**
   * Gets the mail session JNDI name element
   */
  java.lang.String getMailSessionJndiname();
  
  /**
   * Gets (as xml) the mail session JNDI name element
   */
  org.apache.xmlbeans.XmlString xgetMailSessionJndiname();
  
  /**
   * True if has the mail session JNDI name element
   */
  boolean isSetMailSessionJndiname();
  
  /**
   * Sets the mail session JNDI name element
   */
  void setMailSessionJndiname(java.lang.String mailSessionJndiname);
  
  /**
   * Sets (as xml) the mail session JNDI name element
   */
  void xsetMailSessionJndiname(org.apache.xmlbeans.XmlString mailSessionJndiname);
  
  /**
   * Unsets the mail session JNDI name element
   */
  void unsetMailSessionJndiname();
  
  /**
   * Gets the "fromAddress" element
   */
  java.lang.String getFromAddress();
  
  /**
   * Gets (as xml) the "fromAddress" element
   */
  org.apache.xmlbeans.XmlString xgetFromAddress();
  
  /**
   * True if has "fromAddress" element
   */
  boolean isSetFromAddress();
  
  /**
   * Sets the "fromAddress" element
   */
  void setFromAddress(java.lang.String fromAddress);
  
  /**
   * Sets (as xml) the "fromAddress" element
   */
  void xsetFromAddress(org.apache.xmlbeans.XmlString fromAddress);
  
  /**
   * Unsets the "fromAddress" element
   */
  void unsetFromAddress();
  
  /**
   * Gets the "fromName" element
   */
  java.lang.String getFromName();
  
  /**
   * Gets (as xml) the "fromName" element
   */
  org.apache.xmlbeans.XmlString xgetFromName();
  
  /**
   * True if has "fromName" element
   */
  boolean isSetFromName();
  
  /**
   * Sets the "fromName" element
   */
  void setFromName(java.lang.String fromName);
  
  /**
   * Sets (as xml) the "fromName" element
   */
  void xsetFromName(org.apache.xmlbeans.XmlString fromName);
  
  /**
   * Unsets the "fromName" element
   */
  void unsetFromName();
  
  /**
   * Gets the "replyToAddress" element
   */
  java.lang.String getReplyToAddress();
  
  /**
   * Gets (as xml) the "replyToAddress" element
   */
  org.apache.xmlbeans.XmlString xgetReplyToAddress();
  
  /**
   * True if has "replyToAddress" element
   */
  boolean isSetReplyToAddress();
  
  /**
   * Sets the "replyToAddress" element
   */
  void setReplyToAddress(java.lang.String replyToAddress);
  
  /**
   * Sets (as xml) the "replyToAddress" element
   */
  void xsetReplyToAddress(org.apache.xmlbeans.XmlString replyToAddress);
  
  /**
   * Unsets the "replyToAddress" element
   */
  void unsetReplyToAddress();
  
  /**
   * Gets the "replyToName" element
   */
  java.lang.String getReplyToName();
  
  /**
   * Gets (as xml) the "replyToName" element
   */
  org.apache.xmlbeans.XmlString xgetReplyToName();
  
  /**
   * True if has "replyToName" element
   */
  boolean isSetReplyToName();
  
  /**
   * Sets the "replyToName" element
   */
  void setReplyToName(java.lang.String replyToName);
  
  /**
   * Sets (as xml) the "replyToName" element
   */
  void xsetReplyToName(org.apache.xmlbeans.XmlString replyToName);
  
  /**
   * Unsets the "replyToName" element
   */
  void unsetReplyToName();
  
  /**
   * Gets the "connectionTimeout" element
   */
  int getConnectionTimeout();
  
  /**
   * Gets (as xml) the "connectionTimeout" element
   */
  org.apache.xmlbeans.XmlInt xgetConnectionTimeout();
  
  /**
   * True if has "connectionTimeout" element
   */
  boolean isSetConnectionTimeout();
  
  /**
   * Sets the "connectionTimeout" element
   */
  void setConnectionTimeout(int connectionTimeout);
  
  /**
   * Sets (as xml) the "connectionTimeout" element
   */
  void xsetConnectionTimeout(org.apache.xmlbeans.XmlInt connectionTimeout);
  
  /**
   * Unsets the "connectionTimeout" element
   */
  void unsetConnectionTimeout();
  
  /**
   * Gets the "timeout" element
   */
  int getTimeout();
  
  /**
   * Sets the "timeout" element
   */
  void setTimeout(int timeout);
  
  /**
   * Gets the "requestEncoding" element
   */
  java.lang.String getRequestEncoding();
  
  /**
   * Gets (as xml) the "requestEncoding" element
   */
  org.apache.xmlbeans.XmlString xgetRequestEncoding();
  
  /**
   * True if has "requestEncoding" element
   */
  boolean isSetRequestEncoding();
  
  /**
   * Sets the "requestEncoding" element
   */
  void setRequestEncoding(java.lang.String requestEncoding);
  
  /**
   * Sets (as xml) the "requestEncoding" element
   */
  void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding);
  
  /**
   * Unsets the "requestEncoding" element
   */
  void unsetRequestEncoding();
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * A new entry has no elements at all, not even the required mailRecipients. getMailRecipients
     * therefore returns null, and validate() fails until a value is set.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType newInstance() {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    /**
     * Same as newInstance(), but with caller options; null means defaults.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType newInstance(XmlOptions options) {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Only malformed XML is rejected here, with XmlException. An entry missing mailRecipients
      // still parses, and so does one whose connectionTimeout text is not an int. The bad timeout
      // then makes getConnectionTimeout throw XmlValueOutOfRangeException when read, and
      // validate() reports both problems.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.io.File file) throws XmlException, IOException {
      // File access failures come out as IOException; bad XML as XmlException.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.net.URL u) throws XmlException, IOException {
      // The URL is opened by the loader; network failures come out as IOException.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.io.InputStream is) throws XmlException, IOException {
      // The encoding is found from a byte order mark or the XML declaration. With the Reader
      // overload, the characters arrive already decoded and the declared encoding is not used.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.io.Reader r) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // This overload declares only XmlException, so both bad XML and reader failures surface as
      // that exception.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(org.w3c.dom.Node node) throws XmlException {
      // Reads the XML held by the DOM node, with the same lack of schema validation as the string
      // form.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Takes the older XMLBeans XMLInputStream instead of a StAX reader.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The one path in this Factory that checks schema validity. Events from xis are validated
      // against emailDestinationType as they are read from the returned stream, and problems
      // surface as XMLStreamException or XmlException.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationType.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
