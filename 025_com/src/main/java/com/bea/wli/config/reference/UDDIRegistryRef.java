/*
 * Gives the UDDIRegistryRef XML type, a kind of Reference, its schema type handle and a Factory of
 * static methods that create empty instances or read one from XML text, files, URLs, byte or
 * character streams, StAX readers, DOM nodes or XMLInputStreams. Every Factory method passes the
 * same type constant and the caller's options, or null, to the XmlBeans context type loader and
 * casts what it returns, so the type must resolve before any Factory call can work.
 */
package com.bea.wli.config.reference;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Reference to a UDDI Registry
 */
public interface UDDIRegistryRef extends com.bea.wli.config.reference.Reference {
    /**
     * Resolved once, when the interface is initialised: the named compiled type system is looked
     * up through this interface's own class loader, and the handle selects this type within it, so
     * both names must match the generated schema resources packaged with the class.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(UDDIRegistryRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("uddiregistryref8bd9type");
    
    /**
     * A static utility class for creating instances of UDDIRegistryRef
     */
    public static final class Factory {
        /**
         * Builds an empty instance with default options; the context type loader is tied to the
         * current thread's context class loader, so that loader must be able to see the generated
         * schema classes.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef newInstance() {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        /**
         * Same as the no-argument form, but the given options govern how the new instance is
         * created; null gives the defaults.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef newInstance(XmlOptions options) {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Parses the whole string as XML of this type; malformed input raises XmlException rather
         * than returning null.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(String xmlAsString) throws XmlException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        /**
         * The load options given here shape how the string is read; null behaves like the
         * single-argument form.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Reads the file from disk; an unreadable file raises IOException, and content that is not
         * well-formed XML raises XmlException.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(File file) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        /**
         * File variant with load options; failures split between IOException and XmlException in
         * the same way.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(File file, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Opens and reads the URL's content, so network or access failures surface as IOException.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(java.net.URL u) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        /**
         * URL variant with load options; null options match the single-argument form.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Reads raw XML bytes, so the character encoding is worked out from the XML itself.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(InputStream is) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        /**
         * Byte-stream variant with load options.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Reads characters that are already decoded, so an encoding declared inside the XML does
         * not change how the text is read.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(Reader r) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        public static com.bea.wli.config.reference.UDDIRegistryRef parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Builds the instance from a StAX reader; unlike the stream and file forms, it declares no
         * IOException.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(XMLStreamReader sr) throws XmlException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        public static com.bea.wli.config.reference.UDDIRegistryRef parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Builds the instance from an existing DOM node rather than from text.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(Node node) throws XmlException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        public static com.bea.wli.config.reference.UDDIRegistryRef parse(Node node, XmlOptions options) throws XmlException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Reads from an XmlBeans XMLInputStream, so stream errors arrive as XMLStreamException
         * alongside XmlException.
         */
        public static com.bea.wli.config.reference.UDDIRegistryRef parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        public static com.bea.wli.config.reference.UDDIRegistryRef parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (com.bea.wli.config.reference.UDDIRegistryRef) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        /**
         * Returns a wrapper over the given stream that checks events against this type as they are
         * read, instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.config.reference.UDDIRegistryRef.type, null);
        }

        /**
         * Validating wrapper whose checking follows the given options.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.config.reference.UDDIRegistryRef.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
