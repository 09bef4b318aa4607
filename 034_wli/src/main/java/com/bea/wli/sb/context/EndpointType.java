/*
 * Gives typed access to an endpoint XML element made of optional service, transport and security
 * children plus a name value, backed by an XmlBeans schema type. Callers get instances through the
 * nested Factory, which either creates an empty instance or parses XML from strings, files, URLs,
 * streams, readers, DOM nodes or stream readers. Every path passes the shared static type, so the
 * loader builds the result as this schema type. Once an instance is obtained, the accessor methods
 * read and change its underlying XML in place.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.context.SecurityType;
import com.bea.wli.sb.context.ServiceType;
import com.bea.wli.sb.context.TransportType;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamReader;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML EndpointType(http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public interface EndpointType extends XmlObject {
    /**
     * Resolved once, when the interface is initialised, from the type system found through this
     * interface's own class loader; every Factory method hands this value to the loader, so all of
     * them depend on it resolving.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            EndpointType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
        .resolveHandle("endpointtypedf69type");

    ServiceType getService();

    /**
     * The isSet and unset pairs mark the service child as optional, so test isSetService before
     * relying on getService; unsetService removes the child rather than leaving an empty element.
     */
    boolean isSetService();

    void setService(ServiceType service);

    /**
     * Creates a fresh, empty service child and returns it so the caller can fill it in place,
     * instead of building a ServiceType first and passing it to setService.
     */
    ServiceType addNewService();

    void unsetService();

    TransportType getTransport();

    boolean isSetTransport();

    void setTransport(TransportType transport);

    TransportType addNewTransport();

    void unsetTransport();

    SecurityType getSecurity();

    boolean isSetSecurity();

    void setSecurity(SecurityType security);

    SecurityType addNewSecurity();

    void unsetSecurity();

    String getName();

    /**
     * Unlike getName, which yields a plain String, this returns the name as an XmlString tied to
     * the document; xsetName is the matching way to assign it as a schema value.
     */
    XmlString xgetName();

    void setName(String name);

    void xsetName(XmlString name);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Passing null options leaves every setting at the loader's defaults; the same holds for
         * each no-options overload below.
         */
        public static EndpointType newInstance() {
            return (EndpointType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static EndpointType newInstance(XmlOptions options) {
            return (EndpointType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Throws XmlException when the text cannot be parsed into this type.
         */
        public static EndpointType parse(String xmlAsString) throws XmlException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static EndpointType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File, URL, InputStream and Reader sources can also throw IOException when reading the
         * source fails, on top of XmlException for bad content.
         */
        public static EndpointType parse(File file) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static EndpointType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static EndpointType parse(URL u) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static EndpointType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static EndpointType parse(InputStream is) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static EndpointType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static EndpointType parse(Reader r) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static EndpointType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Stream readers and DOM nodes are already read by the caller, so these overloads declare
         * only XmlException.
         */
        public static EndpointType parse(XMLStreamReader sr) throws XmlException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static EndpointType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static EndpointType parse(Node node) throws XmlException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static EndpointType parse(Node node, XmlOptions options) throws XmlException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the older XmlBeans streaming interface, whose read errors surface as
         * XMLStreamException alongside XmlException.
         */
        public static EndpointType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static EndpointType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EndpointType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapper around the given stream that checks events against this type as they
         * are read, rather than parsing them into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Keeps Factory a holder of static methods only; it can never be instantiated.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
