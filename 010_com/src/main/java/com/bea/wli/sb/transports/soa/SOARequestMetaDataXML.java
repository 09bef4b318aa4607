/*
 * XMLBeans interface for the SOA transport's request metadata, extending the transport's
 * RequestMetaDataXML. Its type constant ties the interface to a compiled schema type, and every
 * Factory method passes that constant to the context type loader, so each result is created or
 * parsed as this type and cast back to the interface. The overloads differ only in the input they
 * read and in whether XmlOptions are passed, null standing for defaults. The inputs are a File,
 * URL, byte stream, reader, StAX reader, DOM node or legacy XMLBeans stream.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.RequestMetaDataXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type for the SOA transport request metadata.
 */
public interface SOARequestMetaDataXML extends RequestMetaDataXML {       
    /**
     * Resolved once, when the interface is initialized, from the type system found through the
     * interface's own class loader, by the handle given. A failure here surfaces as a class
     * initialization error the first time the type is used.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SOARequestMetaDataXML.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A").resolveHandle("soarequestmetadataxml41c9type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Empty header document of this type, to be filled in before use. Passing type fixes the
         * result to this schema type.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML newInstance() {
            // The instance comes from the thread's context type loader, while the type itself was
            // resolved through the interface's class loader.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Options are passed on unchanged, and null means defaults.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML newInstance(XmlOptions options) {
            // Same as newInstance() with the caller's options, and the cast holds because the
            // instance is created with this type.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as this type. XmlException covers both malformed XML and
            // content that cannot be read as this type.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * The options go to the loader together with the string, and null gives the same result as
         * the one-argument form.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.io.File file) throws XmlException, java.io.IOException {
            // The File and URL forms add IOException for failures while reading the source.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same as parse(File) with the caller's options in place of null.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        /**
         * The loader opens and reads the URL itself, so failures while fetching it surface as
         * IOException.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same as parse(URL) with the caller's options in place of null.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Byte stream, so the parser takes the encoding from the document, not from the
            // platform default.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same as parse(InputStream) with the caller's options in place of null.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character stream, already decoded, so a declared encoding is not used for decoding.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same as parse(Reader) with the caller's options in place of null.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        /**
         * Builds the instance from the events the StAX reader delivers.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // StAX and DOM inputs declare only XmlException.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same as parse(XMLStreamReader) with the caller's options in place of null.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        /**
         * Builds the instance from an existing DOM node rather than from text, so no characters
         * are decoded.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(org.w3c.dom.Node node) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same as parse(Node) with the caller's options in place of null.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Legacy XMLBeans stream input, which also declares that API's XMLStreamException.
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same as parse(XMLInputStream) with the caller's options in place of null.
         */
        public static com.bea.wli.sb.transports.soa.SOARequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.soa.SOARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that checks the stream against this type while it is read. It
            // builds no instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, null); }

        /**
         * Same validating wrapper as the one-argument form, with the caller's options in place of
         * null.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.soa.SOARequestMetaDataXML.type, options); }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
