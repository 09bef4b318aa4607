/*
 * Describes the content of a route: a service child and an optional operation string. The service
 * is a nested Service type, a string value that also carries an isProxy flag. Plain getters and
 * setters use Java values, while the x-prefixed forms use XMLBeans typed values that keep schema
 * typing. isSetOperation and unsetOperation manage whether operation exists at all. Both RouteType
 * and Service have their own schema type and Factory, so either can be created or parsed alone,
 * then attached with setService or built in place with addNewService.
 */
package com.bea.wli.sb.context;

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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML RouteType(http://www.bea.com/wli/sb/context).
 *
 * This is a complex type.
 */
public interface RouteType extends XmlObject {
    /**
     * Resolved once at interface initialization from the same type system name that RouteDocument
     * uses; the handle selects this complex type within it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            RouteType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("routetypedc2btype");

    /**
     * Returns the service child as a Service. Its text comes from the XmlString accessors it
     * inherits, and its flag comes from getIsProxy.
     */
    RouteType.Service getService();

    /**
     * Replaces the service child with the given Service value, for example one made with
     * Service.Factory.
     */
    void setService(RouteType.Service service);

    /**
     * Creates a new, empty service child on this route and returns it, so its text and isProxy can
     * be set in place.
     */
    RouteType.Service addNewService();

    /**
     * Returns the operation text as a plain Java String. Because operation is optional here, call
     * isSetOperation to tell an absent element from a present one.
     */
    java.lang.String getOperation();

    /**
     * Returns operation as an XmlString, which keeps its schema type and can be validated or
     * changed in place.
     */
    org.apache.xmlbeans.XmlString xgetOperation();

    /**
     * True only while an operation element is present; this is the way to test for presence, since
     * getOperation alone cannot show it.
     */
    boolean isSetOperation();

    /**
     * Writes the operation text, which makes operation present if it was not.
     */
    void setOperation(java.lang.String operation);

    /**
     * Same as setOperation, but takes an XMLBeans typed string instead of a Java String.
     */
    void xsetOperation(org.apache.xmlbeans.XmlString operation);

    /**
     * Removes operation entirely, so isSetOperation then returns false; this is not the same as
     * setting an empty string.
     */
    void unsetOperation();

    /**
     * An XML service.
     */
    public interface Service extends XmlString {
        /**
         * The Service type's own handle in the shared type system; it is a string type, which is
         * why Service extends XmlString.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
                RouteType.Service.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
            .resolveHandle("serviceed8celemtype");

        /**
         * Returns the isProxy flag as a primitive boolean. No isSet or unset is declared for it,
         * so this interface cannot test whether the flag is present.
         */
        boolean getIsProxy();

        /**
         * Typed XmlBoolean view of isProxy, for callers that need the schema value rather than a
         * Java boolean.
         */
        org.apache.xmlbeans.XmlBoolean xgetIsProxy();

        /**
         * Writes the isProxy flag on this service value without changing its string content.
         */
        void setIsProxy(boolean isProxy);

        /**
         * Same as setIsProxy, but takes an XmlBoolean.
         */
        void xsetIsProxy(org.apache.xmlbeans.XmlBoolean isProxy);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            public static RouteType.Service newInstance() {
                // Creates a standalone Service value that belongs to no route; attach it with
                // RouteType.setService.
                return (RouteType.Service) XmlBeans.getContextTypeLoader().newInstance(type, null);
            }

            public static RouteType.Service newInstance(XmlOptions options) {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().newInstance(type, options);
            }

            public static RouteType.Service parse(String xmlAsString) throws XmlException {
                // Reads the string as Service content, the string value together with its isProxy
                // flag, not as a whole route.
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
            }

            public static RouteType.Service parse(String xmlAsString, XmlOptions options) throws XmlException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
            }

            public static RouteType.Service parse(File file) throws XmlException, IOException {
                // File and URL forms add IOException for read failures, apart from XmlException
                // for bad content.
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(file, type, null);
            }

            public static RouteType.Service parse(File file, XmlOptions options) throws XmlException, IOException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(file, type, options);
            }

            public static RouteType.Service parse(URL u) throws XmlException, IOException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(u, type, null);
            }

            public static RouteType.Service parse(URL u, XmlOptions options) throws XmlException, IOException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(u, type, options);
            }

            public static RouteType.Service parse(InputStream is) throws XmlException, IOException {
                // Stream and reader forms differ only in whether the loader or the caller decodes
                // the characters.
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(is, type, null);
            }

            public static RouteType.Service parse(InputStream is, XmlOptions options) throws XmlException, IOException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(is, type, options);
            }

            public static RouteType.Service parse(Reader r) throws XmlException, IOException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(r, type, null);
            }

            public static RouteType.Service parse(Reader r, XmlOptions options) throws XmlException, IOException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(r, type, options);
            }

            public static RouteType.Service parse(XMLStreamReader sr) throws XmlException {
                // The StAX and DOM inputs declare only XmlException, because nothing is read from
                // I/O here.
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(sr, type, null);
            }

            public static RouteType.Service parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(sr, type, options);
            }

            public static RouteType.Service parse(Node node) throws XmlException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(node, type, null);
            }

            public static RouteType.Service parse(Node node, XmlOptions options) throws XmlException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(node, type, options);
            }

            public static RouteType.Service parse(XMLInputStream xis) throws XmlException, XMLStreamException {
                // The older XMLBeans stream API also reports XMLStreamException.
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(xis, type, null);
            }

            public static RouteType.Service parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                return (RouteType.Service) XmlBeans.getContextTypeLoader().parse(xis, type, options);
            }

            public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
                // Returns a stream that checks events against the Service type as they are read,
                // without building an object.
                return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
            }

            public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
                return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
            }

            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static RouteType newInstance() {
            // Creates a standalone RouteType with no route root element of its own; RouteDocument
            // is the type that provides that root.
            return (RouteType) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static RouteType newInstance(XmlOptions options) {
            return (RouteType) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static RouteType parse(String xmlAsString) throws XmlException {
            // Parses the string as route content of this type. Malformed input is reported as
            // XmlException before the cast.
            return (RouteType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static RouteType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static RouteType parse(File file) throws XmlException, IOException {
            // Source failures raise IOException, while content failures raise XmlException.
            return (RouteType) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static RouteType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static RouteType parse(URL u) throws XmlException, IOException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static RouteType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static RouteType parse(InputStream is) throws XmlException, IOException {
            // Byte streams let the loader take the encoding from the XML; readers supply
            // characters that are already decoded.
            return (RouteType) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static RouteType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static RouteType parse(Reader r) throws XmlException, IOException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static RouteType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static RouteType parse(XMLStreamReader sr) throws XmlException {
            // Parses from a StAX reader the caller already controls, so only XmlException is
            // declared.
            return (RouteType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static RouteType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static RouteType parse(Node node) throws XmlException {
            // Builds RouteType content from an existing DOM node.
            return (RouteType) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static RouteType parse(Node node, XmlOptions options) throws XmlException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static RouteType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The older streaming API, which also reports XMLStreamException.
            return (RouteType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static RouteType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (RouteType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Validates events on the fly against RouteType instead of creating an instance.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
