/*
 * XMLBeans binding for an include element of XML Schema references, extending XmlSchemaRef with a
 * single schema location property. The static type field resolves the schema type from the same
 * type system that ImportType uses, and the Factory methods hand that type to the context type
 * loader to create, parse or validate instances. Unlike ImportType there is no namespace property
 * and no isSet or unset method for the schema location.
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

public interface IncludeType extends XmlSchemaRef
{
    /**
     * Shares the type system name with ImportType and differs only in the handle, so both bindings
     * load from the same compiled type system through this interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            com.bea.wli.sb.resources.config.IncludeType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s67943DB7E34DB9E096F4DDA828B8E06C")
            .resolveHandle("includetype6cd1type");

    /**
     * Has no isSet or unset pair, unlike ImportType, so callers cannot test for or remove the
     * location through this interface.
     */
    String getSchemaLocation();

    /**
     * Returns the XmlString form of the location, giving access to the typed XML value instead of
     * its plain text.
     */
    org.apache.xmlbeans.XmlString xgetSchemaLocation();

    void setSchemaLocation(String schemaLocation);

    /**
     * Sets the location from an existing XmlString value rather than from plain text.
     */
    void xsetSchemaLocation(org.apache.xmlbeans.XmlString schemaLocation);

    /**
     * Static factory methods only; each overload names an input source, and the forms without
     * XmlOptions pass null.
     */
    public static final class Factory
    {
        public static IncludeType newInstance() {
          // Builds an empty IncludeType detached from any parsed document.
          return (IncludeType) XmlBeans.getContextTypeLoader().newInstance( IncludeType.type, null );
        }

        public static IncludeType newInstance(XmlOptions options) {
          return (IncludeType) XmlBeans.getContextTypeLoader().newInstance( IncludeType.type, options );
        }

        public static IncludeType parse(String xmlAsString) throws XmlException {
          // The result is cast to IncludeType, so input holding a different document type ends in
          // XmlException or ClassCastException.
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, IncludeType.type, null );
        }

        public static IncludeType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, IncludeType.type, options );
        }

        public static IncludeType parse(File file) throws XmlException, IOException {
          // File and URL forms read the input themselves and can also fail with IOException.
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( file, IncludeType.type, null );
        }

        public static IncludeType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( file, IncludeType.type, options );
        }

        public static IncludeType parse(java.net.URL u) throws XmlException, IOException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( u, IncludeType.type, null );
        }

        public static IncludeType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( u, IncludeType.type, options );
        }

        public static IncludeType parse(InputStream is) throws XmlException, IOException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( is, IncludeType.type, null );
        }

        public static IncludeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( is, IncludeType.type, options );
        }

        public static IncludeType parse(Reader r) throws XmlException, IOException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( r, IncludeType.type, null );
        }

        public static IncludeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( r, IncludeType.type, options );
        }

        public static IncludeType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The StAX reader form declares only XmlException, with no IOException.
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( sr, IncludeType.type, null );
        }

        public static IncludeType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( sr, IncludeType.type, options );
        }

        public static IncludeType parse(org.w3c.dom.Node node) throws XmlException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( node, IncludeType.type, null );
        }

        public static IncludeType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( node, IncludeType.type, options );
        }

        /**
         * The XMLBeans stream form can also fail with XMLStreamException from the stream.
         */
        public static IncludeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( xis, IncludeType.type, null );
        }

        public static IncludeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (IncludeType) XmlBeans.getContextTypeLoader().parse( xis, IncludeType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a stream that validates its events against this type as they pass through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IncludeType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, IncludeType.type, options );
        }

          /**
           * Private constructor, so the Factory is used only through its static methods.
           */
          private Factory() { } // No instance
    }
}
