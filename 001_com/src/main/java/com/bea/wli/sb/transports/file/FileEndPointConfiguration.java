/*
 * XMLBeans binding for a file endpoint's configuration. It holds optional outbound and inbound
 * property elements and an optional request encoding, each with get, isSet, set and unset
 * accessors. The static type field ties the interface to its compiled schema. The nested Factory
 * creates empty instances, or parses XML from strings, files, URLs, streams, readers, StAX
 * readers, DOM nodes and XMLBeans input streams, always against that type. FileEndPoint obtains an
 * instance through FileUtil, and FileEndPointConfigPojo reads its request encoding and property
 * elements.
 */
package com.bea.wli.sb.transports.file;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML Bean for the file transport endpoint configuration.
 *
 *
 */
public interface FileEndPointConfiguration extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialized, from the compiled type system found
     * through this interface's class loader. Every Factory method passes this handle, so each
     * result it returns is cast to this interface.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            FileEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A").resolveHandle("fileendpointconfiguration683ftype");

    /**
     * Gets the "outboundProperties" element
     */
    FileOutBoundProperties getOutboundProperties();

    /**
     * True if has "outboundProperties" element
     */
    boolean isSetOutboundProperties();

    /**
     * Sets the "outboundProperties" element
     */
    void setOutboundProperties(FileOutBoundProperties outboundProperties);

    /**
     * Appends and returns a new empty "outboundProperties" element
     */
    FileOutBoundProperties addNewOutboundProperties();

    /**
     * Unsets the "outboundProperties" element
     */
    void unsetOutboundProperties();

    /**
     * Gets the "inboundProperties" element
     */
    FileInBoundProperties getInboundProperties();

    /**
     * True if has "inboundProperties" element
     */
    boolean isSetInboundProperties();

    /**
     * Sets the "inboundProperties" element
     */
    void setInboundProperties(FileInBoundProperties inboundProperties);

    /**
     * Appends and returns a new empty "inboundProperties" element
     */
    FileInBoundProperties addNewInboundProperties();

    /**
     * Unsets the "inboundProperties" element
     */
    void unsetInboundProperties();

    /**
     * Gets the "requestEncoding" element
     */
    java.lang.String getRequestEncoding();

    /**
     * Gets (as xml) the "requestEncoding" element
     */
    org.apache.xmlbeans.XmlString xgetRequestEncoding();

    /**
     * True if has "requestEncoding" element
     */
    boolean isSetRequestEncoding();

    /**
     * Sets the "requestEncoding" element
     */
    void setRequestEncoding(java.lang.String requestEncoding);

    /**
     * Sets (as xml) the "requestEncoding" element
     */
    void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding);

    /**
     * Unsets the "requestEncoding" element
     */
    void unsetRequestEncoding();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Creates an empty instance through the context type loader, which follows the current
         * thread's context class loader; the null argument means default options.
         */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration newInstance() {
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's XmlOptions are applied to the new
         * instance instead of defaults.
         */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses the whole string as XML. Malformed text throws XmlException. Schema
            // validation is not performed by parsing itself; a caller needing it must validate the
            // result.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // String parse with caller options, for example load-time settings; they affect only
            // this call.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from disk. Besides XmlException for bad XML, it throws
            // IOException when the file cannot be opened or read.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // File parse with caller options applied to the load.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens the URL and parses what it returns. Failures to reach or read the resource
            // surface as IOException.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // URL parse with caller options applied to the load.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes raw bytes, so the character encoding has to be worked out from the XML content
            // itself.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // InputStream parse with caller options applied to the load.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Takes characters that are already decoded, so byte-level encoding detection does not
            // apply.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reader parse with caller options applied to the load.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from StAX events. Only XmlException is declared, because this
            // method opens no stream or file of its own.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // StAX parse with caller options applied to the load.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from a DOM node such as a Document or Element. As with the StAX
            // form, only XmlException is declared.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            // DOM parse with caller options applied to the load.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Accepts the XMLBeans streaming type, whose reads can also fail with its
            // XMLStreamException.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // XMLInputStream parse with caller options applied to the load.
            return (com.bea.wli.sb.transports.file.FileEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Unlike parse, this returns a stream wrapping the given one, so events read through
            // it are checked against this type rather than producing a bean.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Validating wrapper with caller options.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.file.FileEndPointConfiguration.type, options );
        }

        /**
         * Private so Factory is never instantiated; it is used only through its static methods.
         */
        private Factory()
      {

      }
    }
}
