/*
 * Gives typed access to an XML document whose single root element is service, with that root's
 * content exposed through com.bea.wli.sb.context.ServiceType. Unlike the route and security
 * documents, its type field names a different compiled type system. It therefore depends on that
 * type system being reachable from this class loader on its own. Each Factory method passes the
 * resolved type to the XMLBeans context type loader, so every created or parsed instance is this
 * service document type.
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

/**
 * A document containing one service(http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public interface ServiceDocument extends XmlObject {
    /**
     * Looked up once at interface initialization. The type system name differs from the one
     * RouteDocument, RouteType, SecurityDocument and SecurityType use, so both systems must be
     * reachable from this class loader.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            ServiceDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
        .resolveHandle("service530ddoctype");

    /**
     * Returns the root's content as ServiceType, which is a different type from the nested
     * RouteType.Service used inside a route.
     */
    com.bea.wli.sb.context.ServiceType getService();

    /**
     * Replaces the service root's content with the given ServiceType value.
     */
    void setService(com.bea.wli.sb.context.ServiceType service);

    /**
     * Creates an empty service root in place and returns it for filling.
     */
    com.bea.wli.sb.context.ServiceType addNewService();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static ServiceDocument newInstance() {
            // Null options use the loader's defaults; the cast works because the loader builds
            // exactly this document type.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ServiceDocument newInstance(XmlOptions options) {
            // Caller options control how the empty document is created.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static ServiceDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as a service document; malformed XML or a mismatching root
            // is reported as XmlException.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ServiceDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Options tune parsing, while the target type stays fixed.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static ServiceDocument parse(File file) throws XmlException, IOException {
            // A file read can fail with IOException, separate from XmlException for bad content.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ServiceDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ServiceDocument parse(URL u) throws XmlException, IOException {
            // A URL can fail to load, hence IOException alongside XmlException.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ServiceDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static ServiceDocument parse(InputStream is) throws XmlException, IOException {
            // With a byte stream, the loader takes the encoding from the XML.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ServiceDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ServiceDocument parse(Reader r) throws XmlException, IOException {
            // A Reader provides characters that are already decoded.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ServiceDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static ServiceDocument parse(XMLStreamReader sr) throws XmlException {
            // The StAX reader variants declare only XmlException, since the caller controls the
            // reader.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ServiceDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static ServiceDocument parse(Node node) throws XmlException {
            // Builds a service document from an existing DOM node.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ServiceDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static ServiceDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The older XMLBeans streaming API, which can also throw XMLStreamException.
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ServiceDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ServiceDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream that validates events against the service document type as they are
            // read, without producing an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
