/*
 * Binds an error queue configuration element to Java through XMLBeans. The element holds a queue
 * URI string, a JMS service account reference and three boolean flags (secure, send error as
 * binary, enabled), each with plain and XML-typed getters and setters plus isSet and unset checks.
 * The static type field resolves the schema type once, through the type system found by this
 * interface's class loader. Each Factory method hands that same type to the context type loader,
 * so objects from newInstance or any parse overload are bound to this schema type. Overloads that
 * take options forward them, and the rest pass null.
 */
package com.bea.wli.sb.transports.ws;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * XMLBeans schema type for the error queue configuration.
 */
public interface ErrorQueueConfigurationType extends XmlObject
{
    /**
     * SchemaType information. Only non-null for Unions and Defined Types.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ErrorQueueConfigurationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092").resolveHandle("errorqueueconfigurationtypee5a1type");
    
    /**
     * Gets the error queue URI
     */
    java.lang.String getErrorQueueUri();
    
    /**
     * Gets (as xml) the error queue URI
     */
    org.apache.xmlbeans.XmlString xgetErrorQueueUri();
    
    /**
     * True if has the error queue URI
     */
    boolean isSetErrorQueueUri();
    
    /**
     * Sets the error queue URI
     */
    void setErrorQueueUri(java.lang.String errorQueueUri);
    
    /**
     * Sets (as xml) the error queue URI
     */
    void xsetErrorQueueUri(org.apache.xmlbeans.XmlString errorQueueUri);
    
    /**
     * Unsets the error queue URI
     */
    void unsetErrorQueueUri();
    
    /**
     * Gets the JMS error queue service account
     */
    com.bea.wli.sb.reference.ServiceAccountRef getJmsErrorQueueServiceAccount();
    
    /**
     * True if has the JMS error queue service account
     */
    boolean isSetJmsErrorQueueServiceAccount();
    
    /**
     * Sets the JMS error queue service account
     */
    void setJmsErrorQueueServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef jmsErrorQueueServiceAccount);
    
    /**
     * Appends and returns a new empty JMS error queue service account
     */
    com.bea.wli.sb.reference.ServiceAccountRef addNewJmsErrorQueueServiceAccount();
    
    /**
     * Unsets the JMS error queue service account
     */
    void unsetJmsErrorQueueServiceAccount();
    
    /**
     * Gets the secure flag
     */
    boolean getIsSecure();
    
    /**
     * Gets (as xml) the secure flag
     */
    org.apache.xmlbeans.XmlBoolean xgetIsSecure();
    
    /**
     * True if has the secure flag
     */
    boolean isSetIsSecure();
    
    /**
     * Sets the secure flag
     */
    void setIsSecure(boolean isSecure);
    
    /**
     * Sets (as xml) the secure flag
     */
    void xsetIsSecure(org.apache.xmlbeans.XmlBoolean isSecure);
    
    /**
     * Unsets the secure flag
     */
    void unsetIsSecure();
    
    /**
     * Gets the send-error-as-binary flag
     */
    boolean getSendErrorAsBinary();
    
    /**
     * Gets (as xml) the send-error-as-binary flag
     */
    org.apache.xmlbeans.XmlBoolean xgetSendErrorAsBinary();
    
    /**
     * True if has the send-error-as-binary flag
     */
    boolean isSetSendErrorAsBinary();
    
    /**
     * Sets the send-error-as-binary flag
     */
    void setSendErrorAsBinary(boolean sendErrorAsBinary);
    
    /**
     * Sets (as xml) the send-error-as-binary flag
     */
    void xsetSendErrorAsBinary(org.apache.xmlbeans.XmlBoolean sendErrorAsBinary);
    
    /**
     * Unsets the send-error-as-binary flag
     */
    void unsetSendErrorAsBinary();
    
    /**
     * Gets the enabled flag
     */
    boolean getEnabled();
    
    /**
     * Gets (as xml) the enabled flag
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();
    
    /**
     * True if has the enabled flag
     */
    boolean isSetEnabled();
    
    /**
     * Sets the enabled flag
     */
    void setEnabled(boolean enabled);
    
    /**
     * Sets (as xml) the enabled flag
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);
    
    /**
     * Unsets the enabled flag
     */
    void unsetEnabled();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this schema type with default options, which is the null
         * passed as the second argument; the cast holds because the context type loader is asked
         * for exactly this type.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType newInstance() {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * Works like the no-argument form but forwards the caller's options unchanged; passing
         * null here makes the same call the no-argument form makes.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Parses XML text held in a string and binds the result to this schema type; malformed
         * text surfaces as XmlException, and because the text is already in memory no IOException
         * is declared.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * String parse that forwards caller options to the loader; with null options it makes the
         * same call as the single-argument overload.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( String xmlAsString, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Reads and parses an XML file; besides XmlException for bad content, it declares
         * IOException because opening or reading the file can fail.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * File parse with caller options forwarded; null options give the same call as the
         * single-argument overload.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Loads the document from a URL when called, so failures to fetch or read it surface as
         * IOException rather than XmlException.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * URL parse that forwards caller options; otherwise identical to the single-argument
         * overload.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Parses raw bytes from an InputStream, so the character encoding is worked out from the
         * bytes and any XML declaration, unlike the Reader overload, whose characters are already
         * decoded.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * InputStream parse with caller options forwarded to the loader.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Parses already decoded characters from a Reader, so an encoding named in the XML
         * declaration plays no part in decoding here.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * Reader parse with caller options forwarded; null options give the same call as the
         * single-argument overload.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Binds the document from a StAX XMLStreamReader; unlike the file, URL, stream and Reader
         * overloads, the signature declares only XmlException.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * StAX reader parse with caller options forwarded to the loader.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node, such as a Document or Element obtained
         * elsewhere, instead of from raw text or bytes.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * DOM node parse with caller options forwarded; null options give the same call as the
         * single-argument overload.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Parses from the XMLBeans XMLInputStream event stream, and also declares that API's
         * XMLStreamException for failures while reading events.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * XMLInputStream parse with caller options forwarded to the loader.
         */
        public static com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        /**
         * Builds no instance; it returns a stream wrapping xis whose events are checked against
         * this schema type as they are read, with default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, null );
        }
        
        /**
         * Validating stream variant that forwards caller options instead of passing null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
