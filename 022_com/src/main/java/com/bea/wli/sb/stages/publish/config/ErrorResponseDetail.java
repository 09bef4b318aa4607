/*
 * Describes an XML type, bound through XMLBeans, whose content holds one optional
 * response-metadata element. The type constant is resolved once, when the interface is
 * initialized, from a named schema type system found through this interface's class loader. Every
 * Factory method passes that constant to the context type loader, so the objects it creates or
 * parses are of this type. Callers read, test, replace, create or remove the metadata child
 * through the five accessors, and creation and parsing go only through Factory.
 */
package com.bea.wli.sb.stages.publish.config;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ErrorResponseDetail extends XmlObject {
    /**
     * Computed once, when the interface is initialized. The ternary reads the helper's cached
     * Class. On first use that cache is still null, so it loads this interface by name and stores
     * the result, and later reads skip the lookup. That class's loader then locates the named type
     * system, and resolveHandle selects this type from it. Both string arguments must match that
     * type system exactly or resolution fails.
     */
    static final SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader(
            (ErrorResponseDetailClassHelper.errorResponseDetailClass == null ?
                    (ErrorResponseDetailClassHelper.errorResponseDetailClass = ErrorResponseDetailClassHelper.classForName("com.bea.wli.sb.stages.publish.config.ErrorResponseDetail")) :
                    ErrorResponseDetailClassHelper.errorResponseDetailClass
            ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6"
    ).resolveHandle("errorresponsedetail8a0ftype"));

    /**
     * Returns the metadata child; because the element is optional, check isSetResponseMetadata
     * before relying on it.
     */
    ResponseMetaDataXML getResponseMetadata();

    boolean isSetResponseMetadata();

    /**
     * Replaces the current metadata child with the given value, adding the element if it was not
     * set.
     */
    void setResponseMetadata(ResponseMetaDataXML responseMetaDataXML);

    /**
     * Adds an empty metadata element and returns it, so the caller can fill it in place instead of
     * building one separately and passing it to setResponseMetadata.
     */
    ResponseMetaDataXML addNewResponseMetadata();

    /**
     * Removes the metadata element; after this, isSetResponseMetadata reports false.
     */
    void unsetResponseMetadata();

    /**
     * Static entry points for creating and parsing instances. Each overload without options passes
     * null, so the loader's defaults apply, and each casts the loader's XmlObject result to this
     * interface.
     */
    public static final class Factory {
        public static ErrorResponseDetail newInstance() {
            // Builds an empty instance of type through the context type loader, which XMLBeans
            // ties to the current thread's context class loader.
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().newInstance(type, null)));
        }

        public static ErrorResponseDetail newInstance(XmlOptions options) {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().newInstance(type, options)));
        }

        public static ErrorResponseDetail parse(String s)
                throws XmlException {
            // Parses the whole string as XML of this type; malformed input raises XmlException.
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(s, type, null)));
        }

        public static ErrorResponseDetail parse(String s, XmlOptions options)
                throws XmlException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(s, type, options)));
        }

        public static ErrorResponseDetail parse(File file)
                throws XmlException, IOException {
            // The file, URL, stream and reader variants also throw IOException when the source
            // cannot be read.
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(file, type, null)));
        }

        public static ErrorResponseDetail parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(file, type, options)));
        }

        public static ErrorResponseDetail parse(URL url)
                throws XmlException, IOException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(url, type, null)));
        }

        public static ErrorResponseDetail parse(URL url, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(url, type, options)));
        }

        public static ErrorResponseDetail parse(InputStream inputStream)
                throws XmlException, IOException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(inputStream, type, null)));
        }

        public static ErrorResponseDetail parse(InputStream inputStream, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(inputStream, type, options)));
        }

        public static ErrorResponseDetail parse(Reader reader)
                throws XmlException, IOException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(reader, type, null)));
        }

        public static ErrorResponseDetail parse(Reader reader, XmlOptions options)
                throws XmlException, IOException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(reader, type, options)));
        }

        public static ErrorResponseDetail parse(XMLStreamReader xmlStreamReader)
                throws XmlException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, null)));
        }

        public static ErrorResponseDetail parse(XMLStreamReader xmlStreamReader, XmlOptions options)
                throws XmlException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(xmlStreamReader, type, options)));
        }

        public static ErrorResponseDetail parse(Node node)
                throws XmlException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(node, type, null)));
        }

        public static ErrorResponseDetail parse(Node node, XmlOptions options)
                throws XmlException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(node, type, options)));
        }

        public static ErrorResponseDetail parse(XMLInputStream xmlInputStream)
                throws XmlException, XMLStreamException {
            // The XMLInputStream variants can also throw XMLStreamException, raised by the stream
            // itself.
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, null)));
        }

        public static ErrorResponseDetail parse(XMLInputStream xmlInputStream, XmlOptions options)
                throws XmlException, XMLStreamException {
            return ((ErrorResponseDetail) (XmlBeans.getContextTypeLoader().parse(xmlInputStream, type, options)));
        }

        /**
         * Wraps the stream so that its events are checked against this type as they are read,
         * rather than parsing them into an object.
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
         * Private, so Factory is never instantiated and only groups static methods.
         */
        private Factory() {
        }
    }
}
