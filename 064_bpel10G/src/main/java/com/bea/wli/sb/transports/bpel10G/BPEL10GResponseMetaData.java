/*
 * Gives the BPEL 10g transport's response metadata an XmlBeans binding: one schema type plus a
 * Factory that builds or parses instances of it. When the interface is first used, its type field
 * gets this interface's Class through BPEL10GResponseMetaDataLoader, which caches it. It then asks
 * that class's loader for the compiled type system by package name and resolves the type from a
 * handle. Every Factory method passes its input and that single type to the calling thread's
 * context type loader and casts the result back. Each Factory method reads type, and that read
 * starts the interface's initialization, so no call order is needed.
 */
package com.bea.wli.sb.transports.bpel10G;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans binding for this transport's response metadata. It declares no elements of its own, so
 * all accessors come from ResponseMetaDataXML.
 */
public interface BPEL10GResponseMetaData extends ResponseMetaDataXML {
    /**
     * Resolved once, when the interface initializes. It uses the same compiled type system as
     * BPEL10GEndpointConfiguration, so that type system must be visible to this interface's class
     * loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (BPEL10GResponseMetaDataLoader.responseMetaDataClass == null
            ? (BPEL10GResponseMetaDataLoader.responseMetaDataClass = BPEL10GResponseMetaDataLoader.classForName("com.bea.wli.sb.transports.bpel10G.BPEL10GResponseMetaData"))
            : BPEL10GResponseMetaDataLoader.responseMetaDataClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s71DDD489B94E5078542C88C3E451962C").resolveHandle("bpel10gresponsemetadata01d2type");

    /**
     * Creates and parses response metadata through the thread's context type loader. Overloads
     * without options pass null, which means default options.
     */
    public static final class Factory {
        /**
         * Returns a new empty instance that is not bound to any source.
         */
        public static BPEL10GResponseMetaData newInstance() {
            // The context type loader is fetched on every call, so the thread's context class
            // loader at call time decides which loader creates the instance.
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().newInstance(BPEL10GResponseMetaData.type, null);
        }

        /**
         * A null xmloptions makes this the same as the no-argument form.
         */
        public static BPEL10GResponseMetaData newInstance(XmlOptions xmloptions) {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().newInstance(BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * The result is cast to this interface. The other parse overloads differ only in input
         * source, and the File, URL, InputStream and Reader forms may also throw IOException.
         */
        public static BPEL10GResponseMetaData parse(String xmlAsString) throws XmlException {
            // The string is the XML text itself, not a file name or URL; malformed XML raises
            // XmlException.
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    BPEL10GResponseMetaData.type, null);
        }

        /**
         * The options can, for example, carry an error listener that receives the parse errors.
         */
        public static BPEL10GResponseMetaData parse(String xmlAsString, XmlOptions xmloptions) throws XmlException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * Reads the document from disk, so a missing or unreadable file fails with IOException,
         * not XmlException.
         */
        public static BPEL10GResponseMetaData parse(File file) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(file,
                    BPEL10GResponseMetaData.type, null);
        }

        public static BPEL10GResponseMetaData parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(file,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * Opens the URL to fetch the document, so connection or protocol failures surface as
         * IOException.
         */
        public static BPEL10GResponseMetaData parse(URL url) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(url,
                    BPEL10GResponseMetaData.type, null);
        }

        public static BPEL10GResponseMetaData parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(url,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * Takes raw bytes and leaves character decoding to the parser, unlike the Reader form,
         * which receives characters already decoded.
         */
        public static BPEL10GResponseMetaData parse(InputStream inputstream) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(inputstream,
                    BPEL10GResponseMetaData.type, null);
        }

        public static BPEL10GResponseMetaData parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(inputstream,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * The reader supplies decoded characters, so the encoding named in an XML declaration
         * cannot change how they are read.
         */
        public static BPEL10GResponseMetaData parse(Reader reader) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(reader,
                    BPEL10GResponseMetaData.type, null);
        }

        public static BPEL10GResponseMetaData parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(reader,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * Only XmlException is declared, because the given StAX reader does the reading.
         */
        public static BPEL10GResponseMetaData parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    BPEL10GResponseMetaData.type, null);
        }

        public static BPEL10GResponseMetaData parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlstreamreader,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * Loads the content of an existing DOM node instead of parsing text.
         */
        public static BPEL10GResponseMetaData parse(Node node) throws XmlException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(node,
                    BPEL10GResponseMetaData.type, null);
        }

        public static BPEL10GResponseMetaData parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(node,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * Reads from the older XMLInputStream API, which can also throw XMLStreamException.
         */
        public static BPEL10GResponseMetaData parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    BPEL10GResponseMetaData.type, null);
        }

        /**
         * With a null xmloptions this behaves like the one-argument XMLInputStream form.
         */
        public static BPEL10GResponseMetaData parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (BPEL10GResponseMetaData) XmlBeans.getContextTypeLoader().parse(xmlinputstream,
                    BPEL10GResponseMetaData.type, xmloptions);
        }

        /**
         * Returns a stream that checks events against this type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) 
            throws XmlException, XMLStreamException {
            // No bound instance is built here; only the wrapping stream is returned.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    BPEL10GResponseMetaData.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) 
            throws XmlException, XMLStreamException {
            // Options can attach, for example, an error listener for the validation errors found
            // while the stream is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream,
                    BPEL10GResponseMetaData.type, xmloptions);
        }


        /**
         * Holds only static methods and is never instantiated.
         */
        private Factory() {
        }
    }
}
