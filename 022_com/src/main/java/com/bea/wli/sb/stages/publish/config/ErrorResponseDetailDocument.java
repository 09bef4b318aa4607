/*
 * Describes the XML document whose single root element is the error response detail, so that a
 * whole document can be created or parsed and its root read or replaced. Its type constant comes
 * from the same named type system as ErrorResponseDetail but under a different handle, and its
 * lazy class lookup goes through its own helper. Factory methods hand that constant to the context
 * type loader, so a parsed document is typed as this document type. Its root content is then
 * reached through getErrorResponseDetail.
 */
package com.bea.wli.sb.stages.publish.config;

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

public interface ErrorResponseDetailDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized. On first use the helper's null cache is
     * filled by loading this interface by name, and that class's loader supplies the type system.
     * The system name must stay in step with the one in ErrorResponseDetail, while the handle
     * selects the document type instead of the content type.
     */
    static final SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader(
            (ErrorResponseDetailDocumentClassHelper.errorResponseDetailDocumentClass == null ?
                    (ErrorResponseDetailDocumentClassHelper.errorResponseDetailDocumentClass = ErrorResponseDetailDocumentClassHelper.classForName("com.bea.wli.sb.stages.publish.config.ErrorResponseDetailDocument")) :
                    ErrorResponseDetailDocumentClassHelper.errorResponseDetailDocumentClass
            ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6"
    ).resolveHandle("errorresponsedetail91ffdoctype"));

    /**
     * Returns the root element's content. Unlike the metadata child of the content type, it has no
     * isSet or unset pair, since a document holds exactly one root.
     */
    ErrorResponseDetail getErrorResponseDetail();

    /**
     * Replaces the root element's content with the given value.
     */
    void setErrorResponseDetail(ErrorResponseDetail errorResponseDetail);

    /**
     * Creates the root element's content and returns it for filling in; this is the usual step
     * after newInstance when building a document from scratch.
     */
    ErrorResponseDetail addNewErrorResponseDetail();

    /**
     * Mirrors ErrorResponseDetail.Factory, but every method is typed to the document, so input is
     * treated as a whole document rooted at the error response detail element.
     */
    public static final class Factory {
        public static ErrorResponseDetailDocument newInstance() {
            // The new document has no root element until addNewErrorResponseDetail or
            // setErrorResponseDetail is called.
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().newInstance(type, null)));
        }

        public static ErrorResponseDetailDocument newInstance(XmlOptions options) {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().newInstance(type, options)));
        }

        public static ErrorResponseDetailDocument parse(String s)
                throws XmlException {
            // Parses the string into a document; malformed XML raises XmlException.
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(s, type, null)));
        }

        public static ErrorResponseDetailDocument parse(String s, XmlOptions options)
                throws XmlException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(s, type, options)));
        }

        public static ErrorResponseDetailDocument parse(File file)
                throws XmlException, IOException {
            // The file, URL, stream and reader overloads also throw IOException when the source
            // cannot be read.
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(file, type, null)));
        }

        public static ErrorResponseDetailDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(file, type, options)));
        }

        public static ErrorResponseDetailDocument parse(URL url)
                throws XmlException, IOException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(url, type, null)));
        }

        public static ErrorResponseDetailDocument parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(url, type, options)));
        }

        public static ErrorResponseDetailDocument parse(InputStream inputStream)
                throws XmlException, IOException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(inputStream, type, null)));
        }

        public static ErrorResponseDetailDocument parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(inputStream, type, options)));
        }

        public static ErrorResponseDetailDocument parse(Reader reader)
                throws XmlException, IOException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(reader, type, null)));
        }

        public static ErrorResponseDetailDocument parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(reader, type, options)));
        }

        public static ErrorResponseDetailDocument parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null)));
        }

        public static ErrorResponseDetailDocument parse(XMLStreamReader xmlStreamReader, XmlOptions options)
                throws XmlException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options)));
        }

        public static ErrorResponseDetailDocument parse(Node node)
                throws XmlException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(node, type, null)));
        }

        public static ErrorResponseDetailDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(node, type, options)));
        }

        public static ErrorResponseDetailDocument parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            // The XMLInputStream variants add XMLStreamException, raised by the stream itself.
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null)));
        }

        public static ErrorResponseDetailDocument parse(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return ((ErrorResponseDetailDocument) (XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options)));
        }

        /**
         * Returns a wrapper that validates stream events against the document type as they are
         * consumed.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, null));
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, type, options));
        }

        /**
         * Private, so Factory serves only through its static methods.
         */
        private Factory() {
        }
    }
}
