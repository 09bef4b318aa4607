/*
 * Describes an XML complex type whose content is a repeatable sequence of emailDestinationEntry
 * elements, each read and written as an EmailDestinationType from the same package. The accessors
 * treat the entries as a zero-based array. With three entries, sizeOfEmailDestinationEntryArray
 * returns 3 and valid indices run from 0 to 2. In that state addNewEmailDestinationEntry appends a
 * fourth entry at index 3, and insertNewEmailDestinationEntry(0) places a new entry ahead of the
 * current first. Instances come from the nested Factory, whose methods all pass the static type
 * handle to the XmlBeans context type loader.
 */
package com.bea.wli.monitoring.alert.action.email;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML emailDestinationList.
 *
 * This is a complex type.
 */
public interface EmailDestinationListType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Schema type handle used by every Factory method below. It is looked up once, when the
   * interface is initialized, by loading the named type system through this interface's own class
   * loader and resolving the handle string inside it. EmailDestinationType and
   * EmailDestinationListDocument load the same type system name and resolve their own handles from
   * it.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(EmailDestinationListType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("emaildestinationlisttype7ea8type");
    
    /**
   * Gets array of all "emailDestinationEntry" elements
   */
  EmailDestinationType[] getEmailDestinationEntryArray();
  
  /**
   * Gets ith "emailDestinationEntry" element
   */
  EmailDestinationType getEmailDestinationEntryArray(int i);
  
  /**
   * Returns number of "emailDestinationEntry" element
   */
  int sizeOfEmailDestinationEntryArray();
  
  /**
   * Sets array of all "emailDestinationEntry" element
   */
  void setEmailDestinationEntryArray(EmailDestinationType[] emailDestinationEntryArray);
  
  /**
   * Sets ith "emailDestinationEntry" element
   */
  void setEmailDestinationEntryArray(int i,
      EmailDestinationType emailDestinationEntry);
  
  /**
   * Inserts and returns a new empty value (as xml) as the ith "emailDestinationEntry" element
   */
  EmailDestinationType insertNewEmailDestinationEntry(int i);
  
  /**
   * Appends and returns a new empty value (as xml) as the last "emailDestinationEntry" element
   */
  EmailDestinationType addNewEmailDestinationEntry();
  
  /**
   * Removes the ith "emailDestinationEntry" element
   */
  void removeEmailDestinationEntry(int i);
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Creates an instance with no entries, so sizeOfEmailDestinationEntryArray starts at 0 and
     * entries must be added with addNewEmailDestinationEntry or supplied through
     * setEmailDestinationEntryArray. The null options argument leaves the loader's defaults in
     * place.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType newInstance() {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    /**
     * Same path as the no-argument form, except that the caller's options reach the loader.
     * Passing null here gives exactly the no-argument behaviour.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType newInstance(XmlOptions options) {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // The loader returns a generic XmlObject built for the type handle above, and the cast
      // assumes that object implements this interface. Malformed XML is reported as XmlException.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    /**
     * Every parse source comes as a pair of overloads. The one-argument form hard-codes null
     * options and the two-argument form forwards the caller's options; otherwise both take the
     * same path through the context type loader.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.io.File file) throws XmlException, IOException {
      // Reads the XML from a file. Unlike the string forms, this one also declares IOException for
      // failures while reading the file.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    /**
     * Options variant of the file source. Content errors still come back as XmlException, separate
     * from I/O errors.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Fetches and parses the content behind the URL. Failures in opening or reading the stream
     * surface as IOException, and XML errors as XmlException.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.net.URL u) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Parses from a byte stream, so the parser decodes characters from the XML itself. The Reader
     * forms below receive characters that are already decoded.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.io.InputStream is) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    /**
     * Options variant of the byte-stream source.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Character source. Decoding has already been done by the Reader before the parser sees the
     * text.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.io.Reader r) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Pulls events from a StAX reader and declares only XmlException, with no IOException.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Builds the instance from an existing DOM node instead of reparsing text, for callers that
     * already hold a parsed tree.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(org.w3c.dom.Node node) throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Accepts the XmlBeans XMLInputStream event stream. It adds that package's XMLStreamException
     * to the declared failures.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Does not build a bound object. It returns a wrapper around the given stream whose events are
     * checked against this type as the caller reads them.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, null );
    }
    
    /**
     * Options variant of the validating wrapper. It passes the caller's options to the loader
     * together with the type handle.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListType.type, options );
    }
    
    /**
     * Factory holds no state. Each method works only from its arguments and the static type
     * handle.
     */
    private Factory() { } // No instance of this class allowed
  }
}
