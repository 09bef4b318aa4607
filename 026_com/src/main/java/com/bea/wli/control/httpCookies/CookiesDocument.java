package com.bea.wli.control.httpCookies;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one Cookies element.
 *
 * This is a complex type.
 */
public interface CookiesDocument extends XmlObject
{
  /**
   * The document's schema type, looked up by handle in the schema type system loaded through this
   * interface's own class loader. It is resolved once, when the interface is initialized, and
   * every factory method below passes it to the type loader.
   */
  public static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(CookiesDocument.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("cookies5bbddoctype");
  
  /**
   * Gets the "Cookies" element
   */
  com.bea.wli.control.httpCookies.CookiesDocument.Cookies getCookies();
  
  /**
   * Sets the "Cookies" element
   */
  void setCookies(com.bea.wli.control.httpCookies.CookiesDocument.Cookies Cookies);
  
  /**
   * Appends and returns a new empty "Cookies" element
   */
  com.bea.wli.control.httpCookies.CookiesDocument.Cookies addNewCookies();
  
  /**
   * An XML Cookies element.
   *
   * This is a complex type.
   */
  public interface Cookies extends XmlObject
  {
    /**
     * Schema type of the Cookies element, resolved by handle from the same type system as the
     * document type above.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Cookies.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("cookiesf7c2elemtype");
    
    /**
     * Gets a List of "Cookie" elements
     */
    java.util.List<Cookie> getCookieList();
    
    /**
     * Gets array of all "Cookie" elements
     */
    Cookie[] getCookieArray();
    
    /**
     * Gets ith "Cookie" element
     */
    Cookie getCookieArray(int i);
    
    /**
     * Returns number of "Cookie" element
     */
    int sizeOfCookieArray();
    
    /**
     * Sets array of all "Cookie" element
     */
    void setCookieArray(Cookie[] CookieArray);
    
    /**
     * Sets ith "Cookie" element
     */
    void setCookieArray(int i, Cookie Cookie);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Cookie" element
     */
    Cookie insertNewCookie(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Cookie" element
     */
    Cookie addNewCookie();
    
    /**
     * Removes the ith "Cookie" element
     */
    void removeCookie(int i);
    
    /**
     * An XML Cookie element.
     *
     * This is a complex type.
     */
    public interface Cookie extends XmlObject
    {
      /**
       * Schema type of a single Cookie element, resolved by handle from the same type system as
       * the document type above.
       */
      public static final SchemaType type = (SchemaType)
          XmlBeans.typeSystemForClassLoader(Cookie.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("cookiea6a2elemtype");
      
      /**
       * Gets the "Name" element
       */
      java.lang.String getName();
      
      /**
       * Gets (as xml) the "Name" element
       */
      org.apache.xmlbeans.XmlString xgetName();
      
      /**
       * True if has "Name" element
       */
      boolean isSetName();
      
      /**
       * Sets the "Name" element
       */
      void setName(java.lang.String Name);
      
      /**
       * Sets (as xml) the "Name" element
       */
      void xsetName(org.apache.xmlbeans.XmlString Name);
      
      /**
       * Unsets the "Name" element
       */
      void unsetName();
      
      /**
       * Gets the "Value" element
       */
      java.lang.String getValue();
      
      /**
       * Gets (as xml) the "Value" element
       */
      org.apache.xmlbeans.XmlString xgetValue();
      
      /**
       * True if has "Value" element
       */
      boolean isSetValue();
      
      /**
       * Sets the "Value" element
       */
      void setValue(java.lang.String Value);
      
      /**
       * Sets (as xml) the "Value" element
       */
      void xsetValue(org.apache.xmlbeans.XmlString Value);
      
      /**
       * Unsets the "Value" element
       */
      void unsetValue();
      
      /**
       * A factory class with static methods for creating instances
       * of this type.
       */
      
      public static final class Factory
      {
        /**
         * Creates a standalone Cookie that is part of no Cookies element. Setters such as
         * setCookieArray copy its content with set(), so the instance itself never joins the list.
         */
        public static com.bea.wli.control.httpCookies.CookiesDocument.Cookies.Cookie newInstance() {
          // XmlBeans.getContextTypeLoader() works through the current thread's context class
          // loader, while the type was resolved through this interface's class loader. A null
          // options argument means library defaults.
          return (com.bea.wli.control.httpCookies.CookiesDocument.Cookies.Cookie) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.httpCookies.CookiesDocument.Cookies.Cookie.type, null );
        }
        
        public static com.bea.wli.control.httpCookies.CookiesDocument.Cookies.Cookie newInstance(XmlOptions options) {
          return (com.bea.wli.control.httpCookies.CookiesDocument.Cookies.Cookie) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.httpCookies.CookiesDocument.Cookies.Cookie.type, options );
        }
        
        /**
         * Private constructor so that only the static methods are used.
         */
        private Factory() { } // No instance of this class allowed
      }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
      /**
       * Creates a standalone Cookies element with no Cookie children; sizeOfCookieArray() is 0
       * until cookies are added.
       */
      public static com.bea.wli.control.httpCookies.CookiesDocument.Cookies newInstance() {
        return (com.bea.wli.control.httpCookies.CookiesDocument.Cookies) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.httpCookies.CookiesDocument.Cookies.type, null );
      }
      
      public static com.bea.wli.control.httpCookies.CookiesDocument.Cookies newInstance(XmlOptions options) {
        return (com.bea.wli.control.httpCookies.CookiesDocument.Cookies) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.httpCookies.CookiesDocument.Cookies.type, options );
      }
      
      /**
       * Private constructor so that only the static methods are used.
       */
      private Factory() { } // No instance of this class allowed
    }
  }
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * The new document has no Cookies element yet, so getCookies() returns null until setCookies
     * or addNewCookies is called.
     */
    public static com.bea.wli.control.httpCookies.CookiesDocument newInstance() {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument newInstance(XmlOptions options) {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.lang.String xmlAsString) throws XmlException {
      // Parsing does not validate the content against the schema, so missing Name or Value
      // elements go unnoticed. Call validate() on the result when that matters.
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.io.File file) throws XmlException, java.io.IOException {
      // The file is read as an XML document; I/O failures surface as IOException and malformed XML
      // as XmlException.
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
      // The content is fetched from the URL, so network failures surface as IOException.
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      // The stream is read as raw bytes, so the XML declaration or parser decides the encoding.
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
      // A Reader already supplies characters, so any encoding in the XML declaration does not
      // change how they are read.
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // Reads the XML from the reader's current event onward.
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(org.w3c.dom.Node node) throws XmlException {
      // Builds the document from the DOM node's content; the result is a separate XmlObject, not a
      // view of the node.
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static com.bea.wli.control.httpCookies.CookiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.control.httpCookies.CookiesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps the stream so its events are checked against the document type as they are read,
      // rather than after a full parse.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.httpCookies.CookiesDocument.type, null );
    }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.httpCookies.CookiesDocument.type, options );
    }
    
    /**
     * Private constructor so that only the static methods are used.
     */
    private Factory() { } // No instance of this class allowed
  }
}
