/*
 * Declares the XmlBeans interface for a document holding one xlink arcrole attribute, whose value
 * is an XmlAnyURI. The attribute can be read, written, tested for and removed, either as a string
 * or as its XML value object. Its schema type is resolved once and kept in the static type field.
 * Each method of the nested Factory passes that type, together with caller options or null, to the
 * context type loader. The loader creates an empty instance, parses input from one of several
 * sources into this type, or wraps a stream so that it validates.
 */
package org.w3.x1999.xlink;

/**
 * A document containing one arcrole(@http://www.w3.org/1999/xlink) attribute.
 *
 * This is a complex type.
 */
public interface ArcroleAttribute extends org.apache.xmlbeans.XmlObject
{
    /**
     * Loads the compiled schema type system through this interface's own class loader and resolves
     * this type by its handle once, when the interface is first initialised. Every Factory method
     * depends on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArcroleAttribute.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("arcrolea142attrtypetype");
    
    /**
     * Gets the "arcrole" attribute
     */
    java.lang.String getArcrole();
    
    /**
     * Gets (as xml) the "arcrole" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetArcrole();
    
    /**
     * Returns true if has "arcrole" attribute
     */
    boolean isSetArcrole();
    
    /**
     * Sets the "arcrole" attribute
     */
    void setArcrole(java.lang.String arcrole);
    
    /**
     * Sets (as xml) the "arcrole" attribute
     */
    void xsetArcrole(org.apache.xmlbeans.XmlAnyURI arcrole);
    
    /**
     * Unsets the "arcrole" attribute
     */
    void unsetArcrole();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of the type with default options, which is what passing null
         * stands for.
         */
        public static org.w3.x1999.xlink.ArcroleAttribute newInstance() {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's XmlOptions decide how the instance is created.
         */
        public static org.w3.x1999.xlink.ArcroleAttribute newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML and returns it as this type. XmlException is thrown when the
          // text is not well-formed or does not fit the type.
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        /**
         * String parsing that takes caller options. Every overload that has no options delegates
         * with null here instead.
         */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the file's contents. IOException covers read failures and XmlException covers
          // bad content.
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the document at the URL. Failures to open or read the connection
          // surface as IOException.
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the stream until it is parsed. The stream stays the caller's
          // to close.
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based counterpart of the InputStream overload, for text that has already
          // been decoded.
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.w3.x1999.xlink.ArcroleAttribute parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from the StAX reader's events, starting at the reader's current
          // position.
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.w3.x1999.xlink.ArcroleAttribute parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Parses from an existing DOM node instead of from raw text.
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.w3.x1999.xlink.ArcroleAttribute parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /**
         * Parses from the XmlBeans XMLInputStream, whose read failures surface as its own
         * XMLStreamException.
         */
        public static org.w3.x1999.xlink.ArcroleAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.w3.x1999.xlink.ArcroleAttribute parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (org.w3.x1999.xlink.ArcroleAttribute) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /**
         * Returns a wrapper around the given stream that checks its events against this type as
         * they are read, instead of parsing them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.x1999.xlink.ArcroleAttribute.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.x1999.xlink.ArcroleAttribute.type, options );
        }
        
        /**
         * A private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
