/*
 * Represents a whole XML document whose root is a single emailDestinationList element, wrapping
 * the EmailDestinationListType defined alongside it. A caller usually parses through the nested
 * Factory, then calls getEmailDestinationList to reach the list and its emailDestinationEntry
 * items. To build from scratch, Factory.newInstance gives an empty document, and
 * addNewEmailDestinationList creates the list that the EmailDestinationListType setters then fill.
 * Each Factory method passes this interface's own document type handle to the XmlBeans context
 * type loader. For that reason input is expected to carry emailDestinationList as its root
 * element, rather than bare list content.
 */
package com.bea.wli.monitoring.alert.action.email;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one emailDestinationList element.
 *
 * This is a complex type.
 */
public interface EmailDestinationListDocument extends XmlObject
{
  /**
   * Handle for the document type. It comes from the same named type system that
   * EmailDestinationListType and EmailDestinationType load, but under its own handle, so the
   * document and the list it holds share one loaded schema.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(EmailDestinationListDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("emaildestinationlist4d32doctype");
    
    /**
   * Gets the "emailDestinationList" element
   */
  EmailDestinationListType getEmailDestinationList();
  
  /**
   * Sets the "emailDestinationList" element
   */
  void setEmailDestinationList(EmailDestinationListType emailDestinationList);
  
  /**
   * Appends and returns a new empty "emailDestinationList" element
   */
  EmailDestinationListType addNewEmailDestinationList();
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Returns a document that holds no root element yet. Call addNewEmailDestinationList or
     * setEmailDestinationList before working with the list.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument newInstance() {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    /**
     * Options are handed to the loader unchanged. Null gives the same result as the no-argument
     * form.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument newInstance(XmlOptions options) {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // The loader's XmlObject result is cast to this interface. If the text's root element does
      // not fit this document type, XmlBeans reports it as XmlException.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    /**
     * Same string parse, with the caller's options passed along to the loader instead of null.
     */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.lang.String xmlAsString, XmlOptions options)
            throws XmlException {
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.File file) throws XmlException, IOException {
      // File source. Read failures come back as IOException, distinct from XmlException for
      // content problems.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      // Options variant of the file source.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.net.URL u) throws XmlException, IOException {
      // Loads the document from whatever resource the URL points to. Errors while opening it
      // surface as IOException.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      // Options variant of the URL source.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.InputStream is) throws XmlException, IOException {
      // Byte-stream source, so the parser decodes characters from the XML itself.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      // Options variant of the byte-stream source.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.Reader r) throws XmlException, IOException {
      // Character source whose text the Reader has already decoded.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      // Options variant of the character source.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // StAX source. Only XmlException is declared here.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      // Options variant of the StAX source.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(org.w3c.dom.Node node) throws XmlException {
      // DOM source, for callers that already hold a parsed tree and want the document without
      // serializing it again.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      // Options variant of the DOM source.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Source for the XmlBeans event stream, which adds that package's XMLStreamException to the
      // declared failures.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Options variant of the XmlBeans event-stream source.
      return (com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapped stream instead of a document. Its events are validated against the
      // document type as the caller reads them.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same validating wrapper, with caller-supplied options forwarded to the loader.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.EmailDestinationListDocument.type, options );
    }
    
    /**
     * Factory keeps no state of its own. All of its behaviour comes from the loader and the static
     * type handle.
     */
    private Factory() { } // No instance of this class allowed
  }
}
