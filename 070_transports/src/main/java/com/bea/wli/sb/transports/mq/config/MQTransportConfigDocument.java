/*
 * Describes the XMLBeans document type whose root element is the MQTransportConfig element, plus a
 * Factory that creates or parses such documents. MQTransportConfig loads it with
 * Factory.parse(File) when its config file exists and is non-empty. Otherwise it builds one with
 * Factory.newInstance and addNewMQTransportConfig, fills in the default error code lists and
 * writes the document's xmlText back to the file. Later reads of error codes go through
 * getMQTransportConfig. A document from newInstance has no root element until
 * addNewMQTransportConfig or setMQTransportConfig is called.
 */
package com.bea.wli.sb.transports.mq.config;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 *
 * This is a document type.
 */
public interface MQTransportConfigDocument extends XmlObject
{
    /**
     * Uses the same type system name as MQErrorCodesType, loaded through this interface's own
     * class loader. The handle selects the document type, so parsing and creation through the
     * Factory expect a whole document with the MQTransportConfig root.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MQTransportConfigDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("mqtransportconfig9fb8doctype");
    
    /**
     * Gets the "MQTransportConfig" element
     */
    com.bea.wli.sb.transports.mq.config.MQTransportConfigType getMQTransportConfig();
    
    /**
     * Sets the "MQTransportConfig" element
     *
     */
    void setMQTransportConfig(com.bea.wli.sb.transports.mq.config.MQTransportConfigType mqTransportConfig);
    
    /**
     * Appends and returns a new empty "MQTransportConfig" element
     */
    com.bea.wli.sb.transports.mq.config.MQTransportConfigType addNewMQTransportConfig();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Called by newConfigDoc to create the empty document. addNewMQTransportConfig is called
         * once on it to create the root, and the connection and offline code lists are then added
         * under that root.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument newInstance() {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        /**
         * The options are passed to the loader as given; the no-argument form above passes null.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses a complete XML text. Text produced by this type's xmlText, such as what
          // getConfigDocument writes to disk, is the kind of input this form accepts.
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        /**
         * Same as the one-argument form, with the caller's options passed to the loader instead of
         * null.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // getConfigDocument calls this only when the file exists and has length greater than 0.
          // If this throws, the exception is logged there and the defaults from newConfigDoc are
          // used. The file is then overwritten with those defaults, so a broken file is replaced
          // on the next first load.
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        /**
         * Same file read and parse as above, with the caller's options passed through.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * Reads the content behind the URL first, so access failures come back as IOException, not
         * XmlException.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * Parses from a byte stream the caller has already opened, declaring the same failures as
         * the File form.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * Parses from a character stream, so the text arrives already decoded by the Reader.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX reader, and declares only XmlException.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node rather than from text.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * Uses XMLBeans' own XMLInputStream type, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * Returns a stream that checks the events passing through it against this document type
         * instead of building a document, using null options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument.type, options );
        }
        
        /**
         * All access goes through the static methods above, which hold no state, so the class
         * serves only to group them.
         */
        private Factory() { } // No instance of this class allowed
    }
}
