package com.bea.wli.sb.transports.ws;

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
 * XmlBeans type for the WS transport response metadata.
 */
public interface WsResponseMetaDataXML extends ResponseMetaDataXML {
    /**
     * Resolved once, when this interface is initialized. The schema type system is loaded through
     * the class loader of this interface, and the type is looked up by its handle. Both names must
     * match the compiled schema resources on that loader, or initialization fails. The class
     * object is cached in ClassLiteralLookup on first use.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader((ClassLiteralLookup.wsResponseMetaDataXMLClass != null ?
                    ClassLiteralLookup.wsResponseMetaDataXMLClass : (ClassLiteralLookup.wsResponseMetaDataXMLClass = ClassLiteralLookup.classForName("com.bea.wli.sb.transports.ws.WsResponseMetaDataXML"))).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092").resolveHandle("wsresponsemetadataxmlf145type");

    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Returns a new instance of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML newInstance() {
            // Every factory method goes through XmlBeans' context type loader, not the loader used
            // for type above, so the calling thread's context class loader must be able to see the
            // compiled schema. The cast holds because the instance is created for this type.
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Returns a new instance of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML
        newInstance(XmlOptions options) {
            // A null options argument, as the one-argument overloads pass, means default XmlBeans
            // behaviour.
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML text from the given string,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(String xmlAsString)
                throws XmlException {
            // Throws XmlException when the text is not well-formed XML; nothing is returned in
            // that case.
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML text from the given string,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML text from the given file,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(File file)
                throws XmlException, IOException {
            // The File, URL, InputStream and Reader overloads can also throw IOException when the
            // source cannot be read.
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML text from the given file,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML text from the given URL,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(URL u)
                throws XmlException, IOException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML text from the given URL,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML text from the given input stream,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(InputStream is)
                throws XmlException, IOException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML text from the given input stream,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML text from the given reader,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(Reader r)
                throws XmlException, IOException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML text from the given reader,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML text from a StAX stream reader,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(XMLStreamReader sr)
                throws XmlException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML text from a StAX stream reader,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(XMLStreamReader sr, XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML from the given DOM node,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(Node node)
                throws XmlException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML from the given DOM node,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(Node node, XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /**
         * Parses the XML text from a streamable XMLInputStream,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // The XMLInputStream overloads use the older XmlBeans streaming API and can also throw
            // XMLStreamException raised by that stream.
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /**
         * Parses the XML text from a streamable XMLInputStream,
         * given this is the start of the type.
         */
        public static com.bea.wli.sb.transports.ws.WsResponseMetaDataXML parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.transports.ws.WsResponseMetaDataXML)
                    XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        /** Returns a stream that validates the given XMLInputStream against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            // Nothing is parsed here. The returned stream validates against this type as events
            // are pulled from it, so validation errors show up while it is read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, null);
        }

        /** Returns a stream that validates the given XMLInputStream against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.ws.WsResponseMetaDataXML.type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
