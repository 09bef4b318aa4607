/*
 * Gives typed access to an XML document whose one root element is a route, with that root's
 * content exposed as RouteType. The static type field ties the interface to a schema type looked
 * up in a compiled XMLBeans type system on this interface's class loader. Every Factory method
 * passes that same type to the XMLBeans context type loader, which creates or parses the instance,
 * so all documents obtained here share one schema definition. A caller usually gets a document
 * from Factory.parse or newInstance, then reads the root with getRoute or builds it with
 * addNewRoute.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.context.RouteType;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import javax.xml.namespace.QName;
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
 * A document containing one route(http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public interface RouteDocument extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, and then shared by every instance and
     * Factory call. The type system name and handle must match a compiled type system reachable
     * from this class loader, or no usable type exists. RouteType, SecurityDocument and
     * SecurityType name the same type system, so they are looked up together.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            RouteDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("route1761doctype");

    /**
     * Reads the content of the single route root element as a RouteType; edits made through the
     * returned object act on this document.
     */
    RouteType getRoute();

    /**
     * Replaces the route root's content with the given RouteType value.
     */
    void setRoute(RouteType route);

    /**
     * Creates a new, empty route root and returns it, so its service and operation can be filled
     * in place instead of being built separately and passed to setRoute.
     */
    RouteType addNewRoute();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static RouteDocument newInstance() {
            // Null options means the loader's defaults apply; the cast holds because the loader is
            // asked for an instance of exactly this document type.
            return (RouteDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static RouteDocument newInstance(XmlOptions options) {
            // Same as the no-argument form, but the given options shape how the empty document is
            // created.
            return (RouteDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static RouteDocument parse(String xmlAsString) throws XmlException {
            // Treats the whole string as one route document; malformed XML or content the loader
            // cannot read as this type is reported as XmlException before the cast runs.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static RouteDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Options let the caller tune parsing, for example load settings, while the target
            // type stays this document type.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static RouteDocument parse(File file) throws XmlException, IOException {
            // File and URL readers can fail in two ways: IOException for trouble reading the
            // source, XmlException for trouble with its content.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static RouteDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static RouteDocument parse(URL u) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static RouteDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static RouteDocument parse(InputStream is) throws XmlException, IOException {
            // Reads the document from a byte stream, so the loader decides the character encoding
            // from the XML itself.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static RouteDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static RouteDocument parse(Reader r) throws XmlException, IOException {
            // Takes already decoded characters, so any encoding declared in the XML does not
            // change how the text is read.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static RouteDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static RouteDocument parse(XMLStreamReader sr) throws XmlException {
            // The StAX and DOM variants declare only XmlException, because the caller has already
            // done any reading.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static RouteDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static RouteDocument parse(Node node) throws XmlException {
            // Builds the document from an existing DOM node instead of from text.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static RouteDocument parse(Node node, XmlOptions options) throws XmlException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static RouteDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // This variant takes the older XMLBeans streaming API, which also reports
            // XMLStreamException.
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static RouteDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (RouteDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Builds no object: it returns a stream that validates events against this document
            // type as they pass through.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
