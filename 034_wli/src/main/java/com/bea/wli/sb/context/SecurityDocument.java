/*
 * Gives typed access to an XML document whose single root element is security, with its content
 * exposed as SecurityType. The type field resolves the document's schema type once from the type
 * system that RouteDocument also uses. Every Factory method hands that type to the XMLBeans
 * context type loader, so parsing and creation always target this document type. Callers get a
 * document from Factory, then read the root with getSecurity or create one with addNewSecurity and
 * fill in its subjects and outbound flag.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.context.SecurityType;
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
 * A document containing one security(http://www.bea.com/wli/sb/context) element.
 *
 * This is a complex type.
 */
public interface SecurityDocument extends XmlObject {
    /**
     * Looked up once when the interface is initialized; the name must match a type system
     * reachable from this class loader, and the handle selects the security document type within
     * it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            SecurityDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A")
        .resolveHandle("security6e6adoctype");

    /**
     * Returns the security root's content as a SecurityType; changes made through it apply to this
     * document.
     */
    SecurityType getSecurity();

    /**
     * Replaces the security root's content with the given SecurityType value.
     */
    void setSecurity(SecurityType security);

    /**
     * Creates a new, empty security root and returns it for in-place filling, which avoids
     * building a SecurityType separately.
     */
    SecurityType addNewSecurity();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        public static SecurityDocument newInstance() {
            // Null options use the loader's defaults; the cast relies on the loader creating an
            // instance of exactly this type.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static SecurityDocument newInstance(XmlOptions options) {
            // Same as above, with caller-supplied options for creating the document.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static SecurityDocument parse(String xmlAsString) throws XmlException {
            // Parses the whole string as a security document; malformed XML or content the loader
            // cannot read as this type ends in XmlException.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static SecurityDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
            // Options adjust how parsing is done, while the target stays the security document
            // type.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static SecurityDocument parse(File file) throws XmlException, IOException {
            // Two kinds of failure are kept apart here: IOException when the file cannot be read,
            // XmlException when its content is bad.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static SecurityDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static SecurityDocument parse(URL u) throws XmlException, IOException {
            // A URL source can fail to load, which is why IOException is declared alongside
            // XmlException.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static SecurityDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static SecurityDocument parse(InputStream is) throws XmlException, IOException {
            // With a byte stream, the loader takes the character encoding from the XML
            // declaration.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static SecurityDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static SecurityDocument parse(Reader r) throws XmlException, IOException {
            // With a Reader, the characters are already decoded before parsing starts.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static SecurityDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static SecurityDocument parse(XMLStreamReader sr) throws XmlException {
            // The StAX and DOM variants declare only XmlException, since the caller's reader or
            // tree already holds the input.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static SecurityDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static SecurityDocument parse(Node node) throws XmlException {
            // Turns an existing DOM node into a security document.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static SecurityDocument parse(Node node, XmlOptions options) throws XmlException {
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static SecurityDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            // The older XMLBeans streaming API, which can also fail with XMLStreamException.
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static SecurityDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (SecurityDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            // Returns a stream that validates events against the security document type as they
            // are read, instead of producing an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        private Factory() {
        } // No instance of this class allowed
    }
}
