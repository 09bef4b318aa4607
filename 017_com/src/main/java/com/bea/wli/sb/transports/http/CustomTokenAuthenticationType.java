/*
 * XML-bound view of a custom-token authentication configuration. It exposes a token type and a
 * header name both as plain strings and as schema-typed XmlString values. The static type field
 * resolves the schema type once, when the interface is initialized, from a compiled type system
 * found through this interface's own class loader. Each Factory method passes that same type, plus
 * the caller's options or null, to the context type loader, which builds or parses the bean, and
 * casts the result to this interface. The compiled type system must therefore be reachable before
 * type is read or any Factory method runs.
 */
package com.bea.wli.sb.transports.http;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends the shared authentication-configuration type, so an instance can be passed wherever that
 * base type is expected.
 */
public interface CustomTokenAuthenticationType extends AuthenticationConfigurationType
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader,
     * while the Factory methods below go through the context type loader; every Factory method
     * reads this field, so a lookup problem here affects all of them.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(CustomTokenAuthenticationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("customtokenauthenticationtype8120type");

    /**
     * Plain-string accessor for the token type; the x-prefixed pair below reads and writes the
     * same value as an XmlString, keeping its schema type.
     */
    public java.lang.String getTokenType();
    public org.apache.xmlbeans.XmlString xgetTokenType();
    /**
     * The String and XmlString setters update the same value, so use xset when the value is
     * already a schema-typed object taken from another bean.
     */
    public void setTokenType(java.lang.String tokenType);
    public void xsetTokenType(org.apache.xmlbeans.XmlString tokenType);

    /**
     * Same four-way accessor pattern as the token type, here for the name of the header that
     * carries the token.
     */
    public java.lang.String getHeaderName();
    public org.apache.xmlbeans.XmlString xgetHeaderName();
    public void setHeaderName(java.lang.String headerName);
    public void xsetHeaderName(org.apache.xmlbeans.XmlString headerName);

    /**
     * Holds static entry points only; each call fetches the context type loader again and keeps no
     * state between calls.
     */
    public static final class Factory
    {
        /**
         * Creates an empty bean in which neither the token type nor the header name is set; null
         * options select the library defaults.
         */
        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType newInstance() {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        /**
         * Parses the whole string as XML of this type; malformed input raises XmlException.
         */
        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(String xmlAsString) throws XmlException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        /**
         * File and URL variants read the source themselves, so they can fail with IOException as
         * well as XmlException.
         */
        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(File file) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        /**
         * Byte-stream input lets the parser take the character encoding from the XML declaration,
         * whereas a Reader supplies characters that are already decoded.
         */
        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        /**
         * Streaming-reader and DOM-node variants start from an XML source that is already open or
         * built, so they declare only XmlException.
         */
        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        /**
         * XMLInputStream variants use the XmlBeans streaming interface and can also fail with
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.CustomTokenAuthenticationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.http.CustomTokenAuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read, without building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.CustomTokenAuthenticationType.type, options );
        }

        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
