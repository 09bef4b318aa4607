package com.bea.wli.reporting;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one messagecontext element.
 *
 * This is a complex type.
 */
public interface MessagecontextDocument extends XmlObject
{
  /**
   * The schema type is resolved once, when this interface is initialized, through the class loader
   * that loaded MessagecontextDocument. It uses the same type system name as the other two types.
   * This handle names the document type, which is distinct from the handle MessageContextType uses
   * for the element's content. The document holds a single messagecontext root, and since there is
   * no isSet or unset for it, the root cannot be removed through this interface.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(MessagecontextDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("messagecontextbd8bdoctype");
        

  /**
   * Gets the "messagecontext" element
   */
  public com.bea.wli.reporting.MessageContextType getMessagecontext();
    
  /**
   * Sets the "messagecontext" element
   */
  public void setMessagecontext(com.bea.wli.reporting.MessageContextType messagecontext);
    
  /**
   * Appends and returns a new empty "messagecontext" element
   */
  public com.bea.wli.reporting.MessageContextType addNewMessagecontext();
    
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    public static com.bea.wli.reporting.MessagecontextDocument newInstance() {
      // A new document has no root yet, so addNewMessagecontext or setMessagecontext must supply
      // one before it describes a messagecontext. Creation uses the thread context loader, unlike
      // the class loader used for type, and a null options value means defaults.
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    public static com.bea.wli.reporting.MessagecontextDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Expects a whole document whose root is the messagecontext element. To read only the
      // element's content as a type, use MessageContextType.Factory. Malformed XML surfaces as
      // XmlException.
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The File and URL forms can also fail with IOException when the source cannot be opened or
      // read.
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /** @param is a Stream from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Nothing here closes the stream or reader passed in.
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    /** @param is a Stream from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /** @param r a Reader from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    /** @param r a Reader from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Takes the standard StAX XMLStreamReader. The XMLInputStream overloads below use the
      // library's own stream type instead and can also throw XMLStreamException.
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    /** @param sr an XMLStreamReader from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /** @param node a DOM Node from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    /** @param node a DOM Node from which to load an xml document */
    public static com.bea.wli.reporting.MessagecontextDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    public static com.bea.wli.reporting.MessagecontextDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    public static com.bea.wli.reporting.MessagecontextDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.reporting.MessagecontextDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /**
     * Returns a wrapping stream that validates events against the document type as they are read,
     * not a parsed document.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.reporting.MessagecontextDocument.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.reporting.MessagecontextDocument.type, options );
    }
    
    /**
     * Only the static methods are meant to be used, and the private constructor keeps the class
     * from being instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
