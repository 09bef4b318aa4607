/*
 * Declares the XmlBeans typed view of an email endpoint's configuration: a boolean use-ssl flag,
 * nested inbound and outbound property elements, and a request-encoding string. Each element has
 * isSet and unset methods, so an absent element can be told apart from one holding a value. The
 * x-prefixed accessors work on XmlBoolean and XmlString objects instead of Java values. The static
 * type handle ties the interface to its compiled schema, and Factory passes that handle to the
 * context type loader to create an empty document or to parse one from text, files, URLs, streams,
 * readers, DOM nodes or event streams. EmailEndPointConfigPojo reads the flag, the encoding and
 * the property elements from an instance of this type.
 */
package com.bea.wli.sb.transports.email;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans view of the email transport's endpoint configuration: the SSL flag, the inbound
 * (polling) properties, the outbound (sending) properties and the request encoding.
 */
public interface EmailEndPointConfiguration extends XmlObject
{
    /**
     * Uses the same schema type system as EmailOutboundPropertiesType, resolved through this
     * interface's class loader; only the handle differs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(EmailEndPointConfiguration.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle(
                    "emailendpointconfiguration1467type");

    /** Gets the "use-ssl" element */
    boolean getUseSsl();

    /** Gets (as xml) the "use-ssl" element */
    org.apache.xmlbeans.XmlBoolean xgetUseSsl();

    /** True if has "use-ssl" element */
    boolean isSetUseSsl();

    /** Sets the "use-ssl" element */
    void setUseSsl(boolean useSsl);

    /** Sets (as xml) the "use-ssl" element */
    void xsetUseSsl(org.apache.xmlbeans.XmlBoolean useSsl);

    /** Unsets the "use-ssl" element */
    void unsetUseSsl();

    /** Gets the "inbound-properties" element */
    EmailInboundPropertiesType getInboundProperties();

    /** True if has "inbound-properties" element */
    boolean isSetInboundProperties();

    /** Sets the "inbound-properties" element */
    void setInboundProperties(EmailInboundPropertiesType inboundProperties);

    /** Appends and returns a new empty "inbound-properties" element */
    EmailInboundPropertiesType addNewInboundProperties();

    /** Unsets the "inbound-properties" element */
    void unsetInboundProperties();

    /** Gets the "outbound-properties" element */
    EmailOutboundPropertiesType getOutboundProperties();

    /** True if has "outbound-properties" element */
    boolean isSetOutboundProperties();

    /** Sets the "outbound-properties" element */
    void setOutboundProperties(EmailOutboundPropertiesType outboundProperties);

    /** Appends and returns a new empty "outbound-properties" element */
    EmailOutboundPropertiesType addNewOutboundProperties();

    /** Unsets the "outbound-properties" element */
    void unsetOutboundProperties();

    /** Gets the "request-encoding" element */
    java.lang.String getRequestEncoding();

    /** Gets (as xml) the "request-encoding" element */
    org.apache.xmlbeans.XmlString xgetRequestEncoding();

    /** True if has "request-encoding" element */
    boolean isSetRequestEncoding();

    /** Sets the "request-encoding" element */
    void setRequestEncoding(java.lang.String requestEncoding);

    /** Sets (as xml) the "request-encoding" element */
    void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding);

    /** Unsets the "request-encoding" element */
    void unsetRequestEncoding();

    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * The returned object has none of the four elements yet, so each isSet method reports
         * false until a setter or addNew method fills it.
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance() {
          // Creates an empty instance through the context type loader, using library defaults.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Null options give the same result as newInstance(), because that form passes null
         * itself.
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(String xmlAsString) throws XmlException {
          // Parses the whole string as XML of this type. Malformed text raises XmlException.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(String xmlAsString, XmlOptions options) throws XmlException {
          // The options are handed to the loader as given, so settings such as line-number
          // tracking or an error listener apply only to this parse call.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(File file) throws XmlException, IOException {
          // Reads the file from disk: IOException covers opening or reading it, and XmlException
          // covers text the loader cannot turn into this type.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(File file, XmlOptions options) throws XmlException, IOException {
          // File variant that also passes the caller's options; it throws the same exceptions as
          // parse(File).
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(java.net.URL u) throws XmlException, IOException {
          // Fetches the resource behind the URL, so an unreachable or unreadable location fails
          // with IOException before any XML is checked.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          // URL variant that forwards the caller's options to the loader.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(java.io.InputStream is) throws XmlException, IOException {
          // Encoding is taken from the XML prolog because the stream supplies bytes.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          // Byte-stream variant; the options go to the loader, and the same IOException and
          // XmlException rules apply as for parse(InputStream).
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(Reader r) throws XmlException, IOException {
          // The Reader supplies decoded characters, so the declared encoding does not affect
          // decoding.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Character-stream variant that forwards the caller's options; decoding has already
          // happened in the Reader.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(XMLStreamReader sr) throws XmlException {
          // Declares only XmlException, since the events come from the caller's reader and nothing
          // is opened here.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          // Event-reader variant that forwards the caller's options to the loader.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance()
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(Node node) throws XmlException {
          // Builds the configuration from an existing DOM node, with no text decoding, so no
          // IOException is declared.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        /**
         * @see com.bea.wli.sb.transports.email.EmailEndPointConfiguration newInstance(XmlOptions)
         */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(Node node, XmlOptions options) throws XmlException {
          // DOM variant that forwards the caller's options to the loader.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Can also throw XMLStreamException, raised by the deprecated stream API while its
          // events are consumed.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static com.bea.wli.sb.transports.email.EmailEndPointConfiguration parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Deprecated-stream variant that forwards the caller's options.
          return (com.bea.wli.sb.transports.email.EmailEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that checks the events against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** Uses the deprecated {@link XMLInputStream} API. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper that also forwards the caller's options; events are checked against
          // this configuration type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory is never instantiated, so it acts only as a holder for the static creation and
         * parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
