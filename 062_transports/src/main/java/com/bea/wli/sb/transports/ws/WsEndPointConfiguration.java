package com.bea.wli.sb.transports.ws;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * XMLBeans schema type for the web service endpoint configuration.
 */
public interface WsEndPointConfiguration extends XmlObject
{
    /**
     * SchemaType information. Only non-null for Unions and Defined Types.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(WsEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092").resolveHandle("wsendpointconfiguration72bftype");
    
    /**
     * Gets the outbound properties
     */
    com.bea.wli.sb.transports.ws.WsOutboundPropertiesType getOutboundProperties();
    
    /**
     * True if has the outbound properties
     */
    boolean isSetOutboundProperties();
    
    /**
     * Sets the outbound properties
     */
    void setOutboundProperties(com.bea.wli.sb.transports.ws.WsOutboundPropertiesType outboundProperties);
    
    /**
     * Appends and returns new empty outbound properties
     */
    com.bea.wli.sb.transports.ws.WsOutboundPropertiesType addNewOutboundProperties();
    
    /**
     * Unsets the outbound properties
     */
    void unsetOutboundProperties();
    
    /**
     * Gets the inbound properties
     */
    com.bea.wli.sb.transports.ws.WsInboundPropertiesType getInboundProperties();
    
    /**
     * True if has the inbound properties
     */
    boolean isSetInboundProperties();
    
    /**
     * Sets the inbound properties
     */
    void setInboundProperties(com.bea.wli.sb.transports.ws.WsInboundPropertiesType inboundProperties);
    
    /**
     * Appends and returns new empty inbound properties
     */
    com.bea.wli.sb.transports.ws.WsInboundPropertiesType addNewInboundProperties();
    
    /**
     * Unsets the inbound properties
     */
    void unsetInboundProperties();
    
    /**
     * Gets the request encoding
     */
    java.lang.String getRequestEncoding();
    
    /**
     * Gets (as xml) the request encoding
     */
    org.apache.xmlbeans.XmlString xgetRequestEncoding();
    
    /**
     * True if has the request encoding
     */
    boolean isSetRequestEncoding();
    
    /**
     * Sets the request encoding
     */
    void setRequestEncoding(java.lang.String requestEncoding);
    
    /**
     * Sets (as xml) the request encoding
     */
    void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding);
    
    /**
     * Unsets the request encoding
     */
    void unsetRequestEncoding();
    
    /**
     * Gets the response encoding
     */
    java.lang.String getResponseEncoding();
    
    /**
     * Gets (as xml) the response encoding
     */
    org.apache.xmlbeans.XmlString xgetResponseEncoding();
    
    /**
     * True if has the response encoding
     */
    boolean isSetResponseEncoding();
    
    /**
     * Sets the response encoding
     */
    void setResponseEncoding(java.lang.String responseEncoding);
    
    /**
     * Sets (as xml) the response encoding
     */
    void xsetResponseEncoding(org.apache.xmlbeans.XmlString responseEncoding);
    
    /**
     * Unsets the response encoding
     */
    void unsetResponseEncoding();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty endpoint configuration: inbound and outbound properties and both
         * encodings start unset until a setter or addNew method runs.
         */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration newInstance() {
          // The cast holds because the instance is created for this interface's own SchemaType.
          // Null options means XMLBeans defaults.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        /**
         * Same as the no-argument form, with the options applied when the instance is created.
         */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Malformed XML is reported as XmlException rather than by a null result.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // Null options gives exactly the one-argument form, which passes null itself.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A read failure on the file surfaces as IOException, separate from XmlException for
          // malformed content.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File form with parse options; null options matches the one-argument form.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The document is fetched from the URL first, so network and read failures surface as
          // IOException.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL form with parse options.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The byte stream is decoded using the encoding the XML itself declares, not the
          // platform default.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream form with parse options.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters it has already decoded, so its own decoding governs the
          // text parsed.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with parse options.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          // Reads from the StAX reader's current position. No IOException is declared because the
          // reader is already open.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // StAX form with parse options.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          // Builds a new instance of this type from the content of the DOM node.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          // DOM form with parse options.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Errors in the XMLBeans stream surface as XMLStreamException, parse errors as
          // XmlException.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.ws.WsEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream form with parse options.
          return (com.bea.wli.sb.transports.ws.WsEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against this type as they pass, rather than
          // building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null options gives the same result as the
          // one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ws.WsEndPointConfiguration.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
