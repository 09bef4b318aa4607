/*
 * Typed XML view of the SOA transport's response metadata, with a static factory that builds empty
 * instances or parses them from many kinds of source. The type constant is looked up once, when
 * the interface is initialized, and every factory method hands that same constant to the context
 * type loader, so each result has this schema type. Each source comes in two overloads: one passes
 * null options, meaning defaults, and the other forwards the caller's options unchanged.
 * SOAResponseMetaDataImpl takes an instance of this type in one of its constructors.
 */
package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type for the SOA transport response metadata.
 */
public interface SOAResponseMetaDataXML extends ResponseMetaDataXML {       
    /**
     * Interface fields are implicitly public, static and final, so this lookup happens once, when
     * the interface is initialized. The type system name and the handle must match a type system
     * reachable through this interface's class loader, exactly as written. Every Factory method
     * reads this constant, so if it cannot be resolved, none of them can produce an instance.
     */
    final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SOAResponseMetaDataXML.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s29CE23B2C304E5039E80D611D2F7174A").resolveHandle("soaresponsemetadataxmlb6f3type");

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Empty header document of this type, to be filled in before use. Passing type fixes the
         * result to this schema type.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML newInstance() {
            // The context type loader, which works from the thread's context class loader, creates
            // the object, not the loader that resolved type. The cast is sound because the
            // instance is built for this exact type.
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * Options are passed on unchanged, and null means defaults.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML newInstance(XmlOptions options) {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.lang.String xmlAsString) throws XmlException {
            // Parses the whole string as this type. XmlException covers both malformed XML and
            // content that cannot be read as this type.
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * Behaves like the one-argument form when options is null. Otherwise the options shape how
         * the string is read, and failures still raise XmlException.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.io.File file) throws XmlException, java.io.IOException {
            // The File and URL forms add IOException for failures while reading the source.
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * File form with caller options. It keeps both declared exceptions: IOException for
         * reading and XmlException for content.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        /**
         * The loader opens and reads the URL itself. Network or read errors come back as
         * IOException, and content that is not this type comes back as XmlException.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.net.URL u) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.io.InputStream is) throws XmlException, java.io.IOException {
            // Byte stream, so the parser takes the encoding from the document, not from the
            // platform default.
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * Byte-stream form with options. The encoding is still worked out from the document bytes.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.io.Reader r) throws XmlException, java.io.IOException {
            // Character stream, already decoded, so a declared encoding is not used for decoding.
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * Reader form with options. Decoding already happened in the Reader, so no option can
         * change the encoding.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
            // StAX and DOM inputs declare only XmlException.
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * StAX form with options forwarded. Like its sibling, it declares only XmlException.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        /**
         * Reads an existing DOM node as this type. XmlException is thrown if its content does not
         * fit.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(org.w3c.dom.Node node) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * DOM form with options forwarded. Null acts as the one-argument form does.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Legacy XMLBeans stream input, which also declares that API's XMLStreamException.
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * Legacy stream form with caller options. It declares the same pair of exceptions as the
         * default form.
         */
        public static com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that checks the stream against this type while it is read. It
            // builds no instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, null); }

        /**
         * Validating wrapper with the caller's options. With null it behaves like the one-argument
         * form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.soa.SOAResponseMetaDataXML.type, options); }

        /**
         * Only static methods live here, so the private constructor keeps Factory from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
