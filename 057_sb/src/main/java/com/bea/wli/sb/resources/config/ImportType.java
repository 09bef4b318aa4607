/*
 * XMLBeans binding for an import element of XML Schema references, extending XmlSchemaRef with an
 * optional namespace and an optional schema location. The static type field resolves the schema
 * type from the type system found through this interface's class loader, and every Factory method
 * passes that type to the context type loader to build, parse or validate instances. Each property
 * comes as a plain String accessor pair, an XmlString pair working on the typed XML value, and
 * isSet/unset methods that test for and remove the attribute.
 */
package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface ImportType extends XmlSchemaRef
{
    /**
     * Resolved once, at interface initialisation, by looking up the handle in the named type
     * system; every Factory method depends on it, so a type system missing from the class path
     * makes this interface fail to load.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            com.bea.wli.sb.resources.config.ImportType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s67943DB7E34DB9E096F4DDA828B8E06C")
            .resolveHandle("importtype2bc2type");

    /**
     * The plain getter gives the text of the namespace; the xget form returns the XmlString
     * itself.
     */
    String getNamespace();

    org.apache.xmlbeans.XmlString xgetNamespace();

    /**
     * Needed to tell an absent namespace apart from one that is present, since the attribute is
     * optional.
     */
    boolean isSetNamespace();

    void setNamespace(String namespace);

    void xsetNamespace(org.apache.xmlbeans.XmlString namespace);

    /**
     * Removes the attribute entirely, after which isSetNamespace reports false.
     */
    void unsetNamespace();

    String getSchemaLocation();

    org.apache.xmlbeans.XmlString xgetSchemaLocation();

    /**
     * The schema location is optional here as well, with the same isSet and unset pair as the
     * namespace.
     */
    boolean isSetSchemaLocation();

    void setSchemaLocation(String schemaLocation);

    void xsetSchemaLocation(org.apache.xmlbeans.XmlString schemaLocation);

    void unsetSchemaLocation();

    /**
     * Static entry points only; each overload differs in the input source and whether XmlOptions
     * are given, and the one-argument forms pass null options.
     */
    public static final class Factory
    {
        public static ImportType newInstance() {
          // Creates an empty instance of this type, not bound to any input document.
          return (ImportType) XmlBeans.getContextTypeLoader().newInstance( ImportType.type, null );
        }

        public static ImportType newInstance(XmlOptions options) {
          return (ImportType) XmlBeans.getContextTypeLoader().newInstance( ImportType.type, options );
        }

        /**
         * Parses the input and casts it to ImportType; a document whose content does not match
         * this type fails with XmlException or a ClassCastException.
         */
        public static ImportType parse(String xmlAsString) throws XmlException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ImportType.type, null );
        }

        public static ImportType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ImportType.type, options );
        }

        public static ImportType parse(File file) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( file, ImportType.type, null );
        }

        public static ImportType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( file, ImportType.type, options );
        }

        public static ImportType parse(java.net.URL u) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( u, ImportType.type, null );
        }

        public static ImportType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( u, ImportType.type, options );
        }

        public static ImportType parse(InputStream is) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( is, ImportType.type, null );
        }

        public static ImportType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( is, ImportType.type, options );
        }

        public static ImportType parse(Reader r) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( r, ImportType.type, null );
        }

        public static ImportType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( r, ImportType.type, options );
        }

        public static ImportType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( sr, ImportType.type, null );
        }

        public static ImportType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( sr, ImportType.type, options );
        }

        public static ImportType parse(org.w3c.dom.Node node) throws XmlException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( node, ImportType.type, null );
        }

        public static ImportType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( node, ImportType.type, options );
        }

        public static ImportType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( xis, ImportType.type, null );
        }

        public static ImportType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ImportType) XmlBeans.getContextTypeLoader().parse( xis, ImportType.type, options );
        }

        /**
         * Wraps an existing XMLInputStream so the events it yields are checked against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ImportType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ImportType.type, options );
        }

          /**
           * Private so the Factory can only be used through its static methods.
           */
          private Factory() { } // No instance
    }
}
