/*
 * Describes an XMLBeans schema-typed object for session stickiness settings with two optional
 * values: a boolean enabled flag and a session id name string. Each value has a plain getter and
 * setter, XML-typed variants (xget/xset) that work with XmlBoolean and XmlString, and isSet/unset
 * methods that report whether the value is present and remove it. These let a value that is absent
 * be told apart from one that is set to a default. The nested Factory creates new instances or
 * builds them from strings, files, URLs, byte streams, readers, DOM nodes and StAX readers. Every
 * Factory method passes the single SchemaType held in the type field to the context type loader.
 */
package com.bea.wli.sb.transports.http;

/**
 * XMLBeans type holding the session stickiness settings.
 *
 * Java type: com.bea.wli.sb.transports.http.SessionStickinessType
 */
public interface SessionStickinessType extends org.apache.xmlbeans.XmlObject
{
  /**
   * Resolved once when the interface is initialized. The class loader of this interface locates
   * the named type system, and resolveHandle picks this type's SchemaType from it. The Class
   * object is cached in ClassLiteralLoader.sessionStickinessTypeClass after the first lookup, so
   * the ternary only calls classForName while that field is still null. Every Factory method
   * passes this value, so new and parsed objects carry this schema type.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((ClassLiteralLoader.sessionStickinessTypeClass == null ? (ClassLiteralLoader.sessionStickinessTypeClass = ClassLiteralLoader.classForName("com.bea.wli.sb.transports.http.SessionStickinessType")) : ClassLiteralLoader.sessionStickinessTypeClass).getClassLoader(),"schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("sessionstickinesstypea406type");
  
  /**
   * Gets the enabled value
   */
  boolean getEnabled();
  
  /**
   * Gets (as xml) the enabled value
   */
  org.apache.xmlbeans.XmlBoolean xgetEnabled();
  
  /**
   * True if the enabled value is set
   */
  boolean isSetEnabled();
  
  /**
   * Sets the enabled value
   */
  void setEnabled(boolean enabled);
  
  /**
   * Sets (as xml) the enabled value
   */
  void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);
  
  /**
   * Unsets the enabled value
   */
  void unsetEnabled();
  
  /**
   * Gets the session id name
   */
  java.lang.String getSessionIdName();
  
  /**
   * Gets (as xml) the session id name
   */
  org.apache.xmlbeans.XmlString xgetSessionIdName();
  
  /**
   * True if the session id name is set
   */
  boolean isSetSessionIdName();
  
  /**
   * Sets the session id name
   */
  void setSessionIdName(java.lang.String sessionIdName);
  
  /**
   * Sets (as xml) the session id name
   */
  void xsetSessionIdName(org.apache.xmlbeans.XmlString sessionIdName);
  
  /**
   * Unsets the session id name
   */
  void unsetSessionIdName();
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Creates an empty instance of this schema type through the type loader for the current
     * context; null options means default settings.
     */
    public static com.bea.wli.sb.transports.http.SessionStickinessType newInstance() {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    /**
     * The options are handed to the loader unchanged; the no-argument form is this same call with
     * null.
     */
    public static com.bea.wli.sb.transports.http.SessionStickinessType newInstance( org.apache.xmlbeans.XmlOptions options ) {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
      // Parse errors surface as XmlException. The result is cast because the loader's parse
      // returns a plain XmlObject.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    /**
     * The options apply only to this parse call.
     */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The loader reads the file itself, so file access problems come out as IOException,
      // separate from XmlException for bad XML.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    /**
     * Same as the file form above, with caller-supplied options.
     */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The loader fetches the document from the URL, so network and stream failures are reported
      // as IOException.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    /**
     * Same as the URL form above, with caller-supplied options.
     */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    /** @param is the InputStream from which to load an xml document */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // With byte input the XML parser works out the character encoding from the document itself.
      // The Reader forms below receive characters that are already decoded.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    /** @param r the Reader from which to load an xml document */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Characters arrive already decoded here, so an encoding named in the XML declaration does
      // not change how the input is read.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    /** @param sr an XMLStreamReader to use as the source of events for the parser */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
      // Takes its input as StAX events rather than from a file or stream, so no IOException is
      // declared.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    /** @param node the Node to use as the source of events for the parser */
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
      // Uses an existing DOM node as the source. Like the StAX forms, it declares no IOException
      // because nothing is read from a file or stream.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads through the XMLBeans XMLInputStream API, whose read failures come back as
      // XMLStreamException.
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    public static com.bea.wli.sb.transports.http.SessionStickinessType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.transports.http.SessionStickinessType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Does not build an instance. It wraps the given stream so that the events read through it
      // are checked against this schema type.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.SessionStickinessType.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.SessionStickinessType.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
