/*
 * Describes the XmlBeans document whose root element holds an EndpointType, with a static factory
 * to create or parse such documents. Its SchemaType is found once, during interface
 * initialization. The helper class loads this interface and caches the Class, its class loader
 * opens the same named type system the binary-content types use, and the document handle is
 * resolved there. All Factory methods route through the XmlBeans context type loader with that
 * type, differing only in input source and whether XmlOptions are given. Callers read, replace or
 * create the endpoint element through the three accessors.
 */
package com.bea.wli.sb.context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface EndpointDocument extends XmlObject
{
    /**
     * Resolved when the interface is initialized. The ternary stores the loaded Class in the
     * helper's static field the first time and reuses it afterwards. A ClassNotFoundException
     * becomes NoClassDefFoundError with the original as cause, failing initialization.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
            .typeSystemForClassLoader(
                    (EndpointDocument$1.cachedEndpointDocumentClass==null ? (EndpointDocument$1.cachedEndpointDocumentClass = EndpointDocument$1.classForName("com.bea.wli.sb.context.EndpointDocument")):EndpointDocument$1.cachedEndpointDocumentClass).getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("endpoint3f7fdoctype");

    /**
     * Returns the endpoint child of the document root as an EndpointType view.
     */
    public abstract EndpointType getEndpoint();

    /**
     * Replaces the endpoint child with the given EndpointType.
     */
    public abstract void setEndpoint(EndpointType endpoint);

    /**
     * Creates a new endpoint child and returns it, so the caller can populate it in place.
     */
    public abstract EndpointType addNewEndpoint();

    /**
     * Static-only factory. Each call obtains the context type loader anew, so results depend on
     * the calling thread's context.
     */
    public static final class Factory
    {
        /**
         * Empty EndpointDocument, with null options meaning defaults.
         */
        public static EndpointDocument newInstance()
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().newInstance(
                    EndpointDocument.type, null);
        }

        /**
         * Same, applying the given options when creating the instance.
         */
        public static EndpointDocument newInstance(XmlOptions options)
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().newInstance(
                    EndpointDocument.type, options);
        }

        /**
         * Parses XML text into an EndpointDocument. Malformed input or content the loader rejects
         * for this type raises XmlException.
         */
        public static EndpointDocument parse(String xmlAsString)
                throws XmlException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    EndpointDocument.type, null);
        }

        /**
         * Options variant. Each later source type likewise comes in a null-options form and an
         * options form.
         */
        public static EndpointDocument parse(String xmlAsString,
                                             XmlOptions options) throws XmlException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    EndpointDocument.type, options);
        }

        /**
         * File source, which also declares IOException for read errors.
         */
        public static EndpointDocument parse(File file) throws XmlException,
                IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(file,
                    EndpointDocument.type, null);
        }

        public static EndpointDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(file,
                    EndpointDocument.type, options);
        }

        /**
         * URL source. Fetching the address can fail with IOException.
         */
        public static EndpointDocument parse(URL u) throws XmlException,
                IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(u,
                    EndpointDocument.type, null);
        }

        public static EndpointDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(u,
                    EndpointDocument.type, options);
        }

        /**
         * Raw bytes from a stream, whereas the Reader overloads take decoded characters.
         */
        public static EndpointDocument parse(InputStream is)
                throws XmlException, IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(is,
                    EndpointDocument.type, null);
        }

        public static EndpointDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(is,
                    EndpointDocument.type, options);
        }

        public static EndpointDocument parse(Reader r) throws XmlException,
                IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(r,
                    EndpointDocument.type, null);
        }

        public static EndpointDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(r,
                    EndpointDocument.type, options);
        }

        /**
         * StAX reader source, with only XmlException declared since the reader handles the I/O.
         */
        public static EndpointDocument parse(XMLStreamReader sr)
                throws XmlException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    EndpointDocument.type, null);
        }

        public static EndpointDocument parse(XMLStreamReader sr,
                                             XmlOptions options) throws XmlException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(sr,
                    EndpointDocument.type, options);
        }

        /**
         * Builds the document from an existing DOM Node.
         */
        public static EndpointDocument parse(Node node) throws XmlException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(node,
                    EndpointDocument.type, null);
        }

        public static EndpointDocument parse(Node node, XmlOptions options)
                throws XmlException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(node,
                    EndpointDocument.type, options);
        }

        /**
         * XmlBeans XMLInputStream source, which adds XMLStreamException to the failure modes.
         */
        public static EndpointDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    EndpointDocument.type, null);
        }

        public static EndpointDocument parse(XMLInputStream xis,
                                             XmlOptions options) throws XmlException, XMLStreamException
        {
            return (EndpointDocument) XmlBeans.getContextTypeLoader().parse(xis,
                    EndpointDocument.type, options);
        }

        /**
         * Returns a stream that validates events against EndpointDocument's type as they are read,
         * rather than building a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            EndpointDocument.type, null);
        }

        /**
         * Same validating wrapper, with options forwarded.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException
        {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                            EndpointDocument.type, options);
        }

        /**
         * Private constructor, so Factory cannot be instantiated.
         */
        private Factory()
        {
        }
    }

}
