/*
 * Describes a schema complex type holding a message element of type Data and a mimeType string. Of
 * the two, only mimeType has presence methods, isSetMimeType and unsetMimeType, so callers can
 * test for it and remove it. The message element has no such pair; it is read with getMessage,
 * replaced with setMessage, or created empty with addNewMessage and then filled through the
 * returned Data. The static type field and the nested Factory follow the same pattern as the other
 * types in this package. Every creation and parse call passes MessageType.type to the context type
 * loader.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.XmlOptions;

/**
 * An XML messageType.
 *
 * This is a complex type.
 */
public interface MessageType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, via MessageType's own class loader and a handle
     * string. Every Factory call reuses this one SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.worklist.xml.MessageType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("messagetype5691type");

    /**
     * Returns the message content as a Data object; this interface has no isSet method for
     * message, so presence cannot be tested separately as it can for mimeType.
     */
    com.bea.wli.worklist.xml.Data getMessage();

    /**
     * Replaces the message content with the given Data.
     */
    void setMessage(com.bea.wli.worklist.xml.Data data);

    /**
     * Creates a new, empty Data for the message element and returns it so the caller can fill it
     * in place, rather than building a Data first and passing it to setMessage.
     */
    com.bea.wli.worklist.xml.Data addNewMessage();

    /**
     * Plain String reading of mimeType. Check isSetMimeType first when absence must be told apart
     * from a value.
     */
    String getMimeType();

    /**
     * XmlString view of mimeType, for XmlObject operations such as validation that a plain String
     * cannot support.
     */
    org.apache.xmlbeans.XmlString xgetMimeType();

    /**
     * Reports whether mimeType is present. Only this property of the type offers such a test,
     * because the interface declares it for mimeType alone.
     */
    boolean isSetMimeType();

    /**
     * Writes mimeType from a String; xsetMimeType writes the same property from an XmlString.
     */
    void setMimeType(String str);

    /**
     * Use this form when the value is already an XmlString, for example one taken from
     * xgetMimeType of another instance.
     */
    void xsetMimeType(org.apache.xmlbeans.XmlString str);

    /**
     * Removes mimeType, which afterwards makes isSetMimeType report it as absent; message has no
     * counterpart to this.
     */
    void unsetMimeType();

    /**
     * All methods are static and delegate to XmlBeans.getContextTypeLoader() with
     * MessageType.type, casting each result back to MessageType.
     */
    public static final class Factory
    {
        /**
         * Empty instance with null options.
         */
        public static com.bea.wli.worklist.xml.MessageType newInstance() {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        /**
         * Same as the no-argument form, but with the caller's XmlOptions forwarded.
         */
        public static com.bea.wli.worklist.xml.MessageType newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.MessageType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Null options are passed in every one-argument parse overload, and the caller's options
          // in every two-argument one. Content the loader cannot read as MessageType.type raises
          // XmlException, and the cast assumes the loader returned this interface.
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
         /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.MessageType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File, URL, InputStream and Reader overloads also declare IOException for failures in
          // reading the source, apart from content errors.
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        /**
         * Reads from a StAX XMLStreamReader, which supplies events already tokenized, so only
         * XmlException is declared.
         */
        public static com.bea.wli.worklist.xml.MessageType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        /**
         * Reads an existing DOM node rather than serialized text.
         */
        public static com.bea.wli.worklist.xml.MessageType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.MessageType.type, null );
          }
          
          public static com.bea.wli.worklist.xml.MessageType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.MessageType.type, options );
          }
          
        /**
         * XMLInputStream is XMLBeans' own event API; its read failures are declared as
         * XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.MessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static com.bea.wli.worklist.xml.MessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        /**
         * Validates lazily. The returned wrapper checks events against MessageType.type as they
         * are pulled, and no MessageType object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.MessageType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.MessageType.type, options );
        }
        
        /**
         * The final class and private constructor together mean Factory is used only through its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
