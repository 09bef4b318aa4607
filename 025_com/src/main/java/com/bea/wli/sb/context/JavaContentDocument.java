/*
 * Declares the XMLBeans binding for a document whose root javacontent element holds one
 * JavaContentType value, with accessors to get, replace or append that element. The static type
 * field is resolved once, when the interface initializes. It obtains this interface's Class
 * through JavaContentDocument$1, which caches it in its static field, takes that class's loader,
 * loads the named compiled schema type system and resolves this document's handle in it. Every
 * Factory method hands that type, its input and optional XmlOptions to the thread's context type
 * loader and casts the result. Any failure while resolving the type therefore surfaces on the
 * first Factory call.
 */
package com.bea.wli.sb.context;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document type.
 * Localname: javacontent
 * Java type: com.bea.wli.sb.context.JavaContentDocument
 */
public interface JavaContentDocument extends XmlObject {
    /**
     * The schema type of this document type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (JavaContentDocument$1.javaContentDocumentClass == null ? (JavaContentDocument$1.javaContentDocumentClass =
                    JavaContentDocument$1.classForName("com.bea.wli.sb.context.JavaContentDocument")) :
                    JavaContentDocument$1.javaContentDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("javacontent8ef8doctype");

    /**
     * Gets the "javacontent" element
     */
    com.bea.wli.sb.context.JavaContentType getJavaContent();

    /**
     * Sets the "javacontent" element
     */
    void setJavaContent(com.bea.wli.sb.context.JavaContentType javaContent);

    /**
     * Appends and returns a new empty "javacontent" element
     */
    com.bea.wli.sb.context.JavaContentType addNewJavaContent();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {


        /**
         * Creates a new empty document of this schema type with default options; its javacontent
         * element stays absent until addNewJavaContent or setJavaContent is called.
         */
        public static com.bea.wli.sb.context.JavaContentDocument newInstance() {
            // The loader builds the instance from the type handle, so the cast to
            // JavaContentDocument matches the object it returns.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().newInstance
                            (com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * Same as newInstance() except that the given options are applied at creation; passing
         * null gives the same result as the no-argument form.
         */
        public static com.bea.wli.sb.context.JavaContentDocument newInstance(XmlOptions options) {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().newInstance
                            (com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }

        /**
         * Parses the XML text for this document type and returns a JavaContentDocument.
         * @param xmlAsString the string value to parse
         * @throws XmlException if there's some error parssing the XML
         * @return a JavaContentDocument instance
         */

        public static com.bea.wli.sb.context.JavaContentDocument parse(String xmlAsString)
                throws XmlException {
            // Parses the whole string as XML for this document type; because the expected type is
            // passed in, input that doesn't fit it is reported as XmlException rather than as a
            // later ClassCastException.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (xmlAsString,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * String variant with options, which tune parsing; null options behave exactly like
         * parse(String).
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(String xmlAsString,
                                                                       XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (xmlAsString,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }

        /**
         * @param file the file from which to load an xml document
         * @throws XmlException if there's some error parssing the file
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentDocument parse(java.io.File file)
                throws XmlException, IOException {
            // Reads the file and parses its contents; problems reading the file come out as
            // IOException, while malformed or non-matching XML comes out as XmlException.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (file,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * File variant with options; with null it is equivalent to parse(File).
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(java.io.File file,
                                                                       XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (file,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }

        /**
         * @param u a URL given from where to load the XML.
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentDocument parse(java.net.URL u)
                throws XmlException, IOException {
            // Opens the URL and parses what it returns as this document type; failures while
            // opening or reading the URL surface as IOException.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (u,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * URL variant with options; a null value means default parse settings.
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(java.net.URL u,
                                                                       XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (u,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }

        /**
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentDocument parse(java.io.InputStream is)
                throws XmlException, IOException {
            // Parses raw bytes from the stream, so the XML parser, not the caller, works out the
            // character encoding from the declaration or byte order mark.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (is,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * InputStream variant with options; null options give the same behaviour as
         * parse(InputStream).
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(java.io.InputStream is,
                                                                       XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (is,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }

        /**
         * @throws XmlException if there's some error parssing the XML
         * @throws IOException if there's some problem reading the file
         */

        public static com.bea.wli.sb.context.JavaContentDocument parse(java.io.Reader r)
                throws XmlException, IOException {
            // Parses characters already decoded by the reader, so the reader's own decoding
            // decides how the text is read.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (r,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * Reader variant with options; null means default settings.
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(java.io.Reader r,
                                                                       XmlOptions options)
                throws XmlException, IOException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (r,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }

        /**
         * @param sr an XMLStreamReader to create the XML from.
         * @throws XmlException if there's some error parssing the XML
         */

        public static com.bea.wli.sb.context.JavaContentDocument parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
            // Builds the document from the StAX events pulled from the reader; only XmlException
            // is declared, since no I/O stream is opened here.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (sr,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * XMLStreamReader variant with options; null behaves like the single-argument form.
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(javax.xml.stream.XMLStreamReader sr,
                                                                       XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (sr,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }


        /**
         * @param node a DOM Node to load the XML from.
         * @throws XmlException if there's some error parssing the XML
         */

        public static com.bea.wli.sb.context.JavaContentDocument parse(Node node)
                throws XmlException {
            // Loads the document from a DOM node, so XML already held as a DOM tree can be bound
            // without the caller serializing it to text first.
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (node,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }


        /**
         * DOM variant with options; null options mean default settings.
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(Node node,
                                                                       XmlOptions options)
                throws XmlException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (node,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }



        /**
         * Parses from the XMLBeans XMLInputStream event API; besides XmlException, problems raised
         * by the stream itself come out as XMLStreamException.
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (xis,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    null);
        }



        /**
         * XMLInputStream variant with options; null gives the single-argument behaviour.
         */
        public static com.bea.wli.sb.context.JavaContentDocument parse(XMLInputStream xis,
                                                                       XmlOptions options)
                throws XmlException, XMLStreamException {
            return (com.bea.wli.sb.context.JavaContentDocument) XmlBeans.getContextTypeLoader().parse
                            (xis,
                                    com.bea.wli.sb.context.JavaContentDocument.type,
                                    options);
        }


        /**
         * Builds no document; wraps the given stream so that the events it yields are checked
         * against this document type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.context.JavaContentDocument.type,
                    null);
        }

        /**
         * Validating-stream variant with options; null means default validation settings.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    com.bea.wli.sb.context.JavaContentDocument.type,
                    options);
        }

        /**
         * Factory only offers static methods that read JavaContentDocument.type, so an instance
         * would carry no state.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
