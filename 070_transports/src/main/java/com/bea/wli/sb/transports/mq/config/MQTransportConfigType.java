/*
 * Binds the complex type that carries two error-code lists, one for endpoint connection errors and
 * one for endpoint offline errors, each held as an MQErrorCodesType child. The static type handle
 * is resolved once from the compiled type system. It is the single input that ties every Factory
 * method to this type: each creation or parse call sends it to the context type loader, together
 * with the source and any options. Readers of a child get the child or null, and the addNew
 * methods append an empty child for the caller to fill.
 */
package com.bea.wli.sb.transports.mq.config;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML mqTransportConfigType(@).
 *
 * This is a complex type.
 */
public interface MQTransportConfigType extends XmlObject
{
    /**
     * Looked up once, when the interface is first initialized, through the class loader that
     * loaded this interface. The resulting SchemaType is what every Factory method below passes to
     * the loader, so all of them build or parse exactly this type.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MQTransportConfigType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("mqtransportconfigtyped60etype");
    
    /**
     * Gets the "MQEndpointConnectionErrorCodes" element
     */
    com.bea.wli.sb.transports.mq.config.MQErrorCodesType getMQEndpointConnectionErrorCodes();
    
    /**
     * Appends and returns a new empty "MQEndpointConnectionErrorCodes" element
     */
    com.bea.wli.sb.transports.mq.config.MQErrorCodesType addNewMQEndpointConnectionErrorCodes();
    
    /**
     * Gets the "MQEndpointOfflineErrorCodes" element
     */
    com.bea.wli.sb.transports.mq.config.MQErrorCodesType getMQEndpointOfflineErrorCodes();
    
    /**
     * Appends and returns a new empty "MQEndpointOfflineErrorCodes" element
     */
    com.bea.wli.sb.transports.mq.config.MQErrorCodesType addNewMQEndpointOfflineErrorCodes();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with no MQErrorCode elements, so getMQErrorCodeArray returns a
         * zero-length array until codes are added. The loader comes from the current thread's
         * context class loader, not from this interface's loader.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType newInstance() {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * Same as newInstance(), but with the given options applied. Null options means the
         * defaults.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Passing type makes the loader build this type rather than picking one from the root
          // element. Parsing does not validate against the schema, so call validate() on the
          // result when the content must conform.
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * Same parse as the String overload, with caller options added. Passing null here is
         * exactly the one-argument call, because that overload sends null itself. Malformed text
         * is reported as XmlException.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the file itself. A missing or unreadable file surfaces as
          // IOException, and malformed XML surfaces as XmlException.
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * File variant with options. The loader still opens and reads the file, and null options
         * reproduce parse(File).
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /**
         * Takes the document's location rather than its content. The loader opens and reads from
         * the URL before binding the result to this type.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL, so any network or protocol failure surfaces as
          // IOException.
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * URL variant with options. The options affect how the fetched document is parsed, and
         * null gives the same call as parse(URL).
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /**
         * Reads raw bytes forward from the stream's current position. IOException comes from
         * reading the bytes and XmlException from malformed content.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The character encoding is taken from the bytes and the XML declaration, as the XML
          // standard describes.
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * InputStream variant with options. Null options reproduce parse(InputStream), since that
         * overload passes null itself.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /**
         * Use this overload when the caller has already decoded the text, for example with a
         * StringReader. IOException comes from reading the Reader.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader has already decoded the characters, so an encoding named in the XML
          // declaration is not used to decode them.
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * Reader variant with options. Null matches the one-argument form.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /**
         * Pulls events from a javax.xml.stream reader. Only XmlException is declared, so a checked
         * failure while reading cannot reach the caller as IOException.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * Stream-reader variant with options. Null gives the same call as the overload above.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /**
         * Binds from an existing DOM node, so no bytes or characters are decoded and no
         * IOException is declared.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * DOM variant with options. Null matches parse(Node).
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /**
         * Takes the library's own XMLInputStream, not a javax.xml.stream type. The
         * XMLStreamException it declares is therefore
         * org.apache.xmlbeans.xml.stream.XMLStreamException, a different class from the JDK one of
         * the same simple name.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * Same XMLInputStream parse with options. Null matches the one-argument form.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so that its events are checked against this type as they are read. No
          // options are set, so the loader defaults apply.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, null );
        }
        
        /**
         * Validating wrapper with caller options. Passing null reproduces the one-argument form,
         * which sends null to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigType.type, options );
        }
        
        /**
         * Private so the class serves only as a holder for static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
