/*
 * Binds a restricted string schema type to a Java interface and gives static ways to create or
 * parse instances of it. The type constant is resolved once, when the interface is first
 * initialised, and every Factory method hands it to the context type loader so the result carries
 * this schema type. Parsing checks that the input is well-formed XML; the restriction this type
 * places on its string value is checked only when validate() is called on the result.
 */
package com.bea.wli.config.xmltypes;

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
 * An XML schema type (http://www.bea.com/wli/config/xmltypes, NonEmptyString). This is an atomic type that is a restriction of xs:string.
 */
public interface NonEmptyString extends org.apache.xmlbeans.XmlString
{
    /**
     * Loads the named type system through this interface's class loader and picks this type out of
     * it by its handle. If either step fails, the interface cannot be initialised and no Factory
     * method can run. The sibling types use the same type system name, so they all resolve from
     * one system.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(NonEmptyString.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78").resolveHandle("nonemptystringa573type");


    /**
     * Each method delegates to the type loader tied to the current thread's context class loader,
     * so which type systems are visible can depend on the calling thread.
     */
    final class Factory
    {
        public static NonEmptyString newInstance() {
            // Creates an empty instance with no value yet; null options means the loader's
            // defaults apply.
            return (NonEmptyString)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static NonEmptyString newInstance(XmlOptions options) {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * The argument is XML markup, not the string value itself; to wrap a plain Java string,
         * create an instance and call setStringValue on it instead.
         */
        public static NonEmptyString parse(String xmlAsString) throws XmlException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static NonEmptyString parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * File and URL sources add IOException for read failures on top of XmlException for bad
         * XML.
         */
        public static NonEmptyString parse(File file) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static NonEmptyString parse(File file, XmlOptions options) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static NonEmptyString parse(URL u) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static NonEmptyString parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static NonEmptyString parse(InputStream is) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static NonEmptyString parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static NonEmptyString parse(Reader r) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static NonEmptyString parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        public static NonEmptyString parse(XMLStreamReader sr) throws XmlException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static NonEmptyString parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static NonEmptyString parse(Node node) throws XmlException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static NonEmptyString parse(Node node, XmlOptions options) throws XmlException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        public static NonEmptyString parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        /**
         * This overload uses the library's own streaming interface, so the XMLStreamException it
         * throws comes from that package, not from javax.xml.stream.
         */
        public static NonEmptyString parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (NonEmptyString)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
