/*
 * Declares the XMLBeans binding for the javacontentType schema type, the value held by a
 * JavaContentDocument's javacontent element, whose single ref element carries an anyURI readable
 * or writable as a String or as XmlAnyURI. The static type field is resolved during interface
 * initialization. JavaContentType$1 supplies and caches this interface's Class, whose class loader
 * yields the compiled schema type system in which the type handle is resolved. Factory methods
 * pass that type, their input and optional XmlOptions to the thread's context type loader and cast
 * the result. Overloads without options pass null for default settings.
 */
package com.bea.wli.sb.context;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML javacontentType.
 */
public interface JavaContentType extends XmlObject {
    /**
     * The schema type of this type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (JavaContentType$1.javaContentTypeClass == null ? (JavaContentType$1.javaContentTypeClass =
                    JavaContentType$1.classForName("com.bea.wli.sb.context.JavaContentType")) :
                    JavaContentType$1.javaContentTypeClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("javacontenttype5219type");

    /**
     * Gets the "ref" element
     */
    String getRef();

    /**
     * Gets (as xml) the "ref" element
     */
    XmlAnyURI xgetRef();

    /**
     * Sets the "ref" element
     */
    void setRef(String ref);

    /**
     * Sets (as xml) the "ref" element
     */
    void xsetRef(XmlAnyURI ref);


    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {


        /**
         * Creates a new empty instance of this type with default options; ref has no value until
         * setRef or xsetRef is called.
         */
        public static com.bea.wli.sb.context.JavaContentType newInstance() {
            // The type handle tells the loader which schema type to build, which is why the cast
            // to JavaContentType matches what comes back.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().newInstance
                            (com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * Like newInstance() but applies the given options when creating; null makes it identical
         * to the no-argument form.
         */
        public static com.bea.wli.sb.context.JavaContentType newInstance(XmlOptions options) {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().newInstance
                            (com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }

        /**
         * Parses the XML text for this type.
         * @param xmlAsString the string value to parse
         * @throws XmlException if there's some error parssing the XML
         * @return an instance of this type
         */

        public static com.bea.wli.sb.context.JavaContentType parse(String xmlAsString)
                throws XmlException {
            // Parses the string as XML and binds it to this schema type; text that isn't
            // well-formed or doesn't fit the type is reported as XmlException.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (xmlAsString,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * String variant with options; null options reproduce parse(String).
         */
        public static com.bea.wli.sb.context.JavaContentType parse(String xmlAsString,
                                                                   XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (xmlAsString,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws XmlException if there's some error parssing the file
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentType parse(java.io.File file)
                throws XmlException, IOException {
            // Reads the file and binds its XML to this type; errors reading the file surface as
            // IOException, bad XML as XmlException.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (file,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * File variant with options; null means default parsing.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(java.io.File file,
                                                                   XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (file,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }

        /**
         * @param u a URL given from where to load the XML.
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentType parse(java.net.URL u)
                throws XmlException, IOException {
            // Fetches the content at the URL and binds it to this type; errors opening or reading
            // the URL come out as IOException.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (u,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * URL variant with options; null means default parsing.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(java.net.URL u,
                                                                   XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (u,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }

        /**
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentType parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Parses raw bytes, leaving the XML parser to work out the encoding from the
            // declaration or byte order mark.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (is,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * InputStream variant with options; null means default parsing.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(java.io.InputStream is,
                                                                   XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (is,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }

        /**
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentType parse(java.io.Reader r)
                throws XmlException, IOException {
            // Parses characters the reader has already decoded, so the reader, not the XML
            // declaration, determines how the bytes became text.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (r,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * Reader variant with options; null means default parsing.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(java.io.Reader r,
                                                                   XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (r,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }

        /**
         * @param sr an XMLStreamReader to create the XML from.
         * @throws XmlException if there's some error parssing the XML
         */

        public static com.bea.wli.sb.context.JavaContentType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Binds the StAX events pulled from the reader to this type; only XmlException is
            // declared because the caller supplies the event source.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (sr,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * XMLStreamReader variant with options; null means default parsing.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(javax.xml.stream.XMLStreamReader sr,
                                                                   XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (sr,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }


        /**
         * @param node a DOM Node to load the XML from.
         * @throws XmlException if there's some error parssing the XML
         */

        public static com.bea.wli.sb.context.JavaContentType parse(Node node)
                throws XmlException {
            // Binds the XML of an existing DOM node to this type without the caller serializing it
            // to text first.
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (node,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }


        /**
         * DOM variant with options; null means default parsing.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(Node node,
                                                                   XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (node,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }



        /**
         * Parses from an XMLBeans XMLInputStream; errors from the stream itself are reported as
         * XMLStreamException, XML that doesn't fit the type as XmlException.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (xis,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    null);
        }



        /**
         * XMLInputStream variant with options; null means default parsing.
         */
        public static com.bea.wli.sb.context.JavaContentType parse(XMLInputStream xis,
                                                                   XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.context.JavaContentType) XmlBeans.getContextTypeLoader().parse
                            (xis,
                                    com.bea.wli.sb.context.JavaContentType.type,
                                    options);
        }


        /**
         * Returns a wrapper around the given stream that checks its events against this type as
         * they are read, rather than building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.context.JavaContentType.type,
                    null);
        }

        /**
         * Validating-stream variant with options; null means default validation settings.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.context.JavaContentType.type,
                    options);
        }

        /**
         * Every Factory method is static and works only through JavaContentType.type and the
         * context type loader, so instances would hold nothing.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
