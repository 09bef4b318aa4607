/*
 * XML-bound view of the HTTP Basic authentication configuration. It declares no accessors of its
 * own, so its content comes only from the authentication-configuration type it extends. The type
 * field resolves its schema type once, through this interface's class loader. The nested Factory
 * passes that type to the calling thread's context type loader to create, parse or validate
 * instances. Each Factory result is cast to this interface, and options may be null to select the
 * library defaults.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Declares only the type constant and Factory; any properties come from the base type.
 */
public interface HttpBasicAuthenticationType extends AuthenticationConfigurationType
{
    /**
     * Set once, when the interface is initialized, and read by every Factory method; it uses the
     * same type system name as the custom-token type, with a different handle.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(HttpBasicAuthenticationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("httpbasicauthenticationtype9d5etype");

    /**
     * Static-only helper; each method fetches the context type loader at call time, so the loader
     * used depends on the calling thread.
     */
    public static final class Factory
    {
        /**
         * Creates an empty Basic authentication bean with default options.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType newInstance() {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Parses a complete XML string; malformed input raises XmlException.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(String xmlAsString) throws XmlException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Reads the file itself, so I/O failures surface as IOException in addition to parse
         * errors.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(File file) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Fetches the document from the URL and can throw the same two exception kinds as the File
         * variant.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Byte-stream input lets the parser take the character encoding from the XML declaration.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Character input is already decoded, so any encoding named in the XML declaration is not
         * used to decode it.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Streaming-reader input declares only XmlException.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Builds the bean from an existing DOM node.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * XMLInputStream input can also fail with XMLStreamException.
         */
        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static com.bea.wli.sb.transports.http.HttpBasicAuthenticationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.http.HttpBasicAuthenticationType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * Returns a stream that checks events against this type as they are read, instead of
         * building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.HttpBasicAuthenticationType.type, options );
        }

        /**
         * The private constructor prevents instances of this holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
