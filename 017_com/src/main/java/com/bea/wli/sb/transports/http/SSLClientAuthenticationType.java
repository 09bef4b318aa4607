/*
 * Declares the XMLBeans binding for an SSL client authentication configuration type. The static
 * type field resolves its SchemaType once, when the interface initializes. The nested Factory
 * passes that type to the XMLBeans context type loader to create empty instances, to parse XML
 * from many sources, or to validate a stream. Each Factory result that is an instance is cast to
 * this interface.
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
 * Because it extends AuthenticationConfigurationType, an instance can be used wherever that
 * configuration type is expected.
 */
public interface SSLClientAuthenticationType extends AuthenticationConfigurationType {
    
    /**
     * The class object is cached in ClassLiteralLoader, so later reads skip Class.forName. A
     * failed lookup surfaces as NoClassDefFoundError while the interface initializes. The class
     * loader of that class finds the compiled type system by name, and resolveHandle picks this
     * type out of it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
            (ClassLiteralLoader.sslClientAuthenticationTypeClass == null
                    ? (ClassLiteralLoader.sslClientAuthenticationTypeClass = ClassLiteralLoader.loadClass("com.bea.wli.sb.transports.http.SSLClientAuthenticationType"))
                    : ClassLiteralLoader.sslClientAuthenticationTypeClass)
                            .getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
            .resolveHandle("sslclientauthenticationtype664ftype");
    
    /**
     * Holds static helpers only. In each pair of overloads, the shorter form passes null options
     * so that XMLBeans uses its defaults.
     */
    public static final class Factory {
        /**
         * Creates an empty instance of this type with no content set.
         */
        public static SSLClientAuthenticationType newInstance() {
            // getContextTypeLoader works through the current thread's context class loader, while
            // type itself was resolved through this interface's loader.
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().newInstance(
                    SSLClientAuthenticationType.type, null);
        }
        
        /**
         * Passes the caller's options through to the loader; null behaves like the no-argument
         * form.
         */
        public static SSLClientAuthenticationType newInstance(XmlOptions options) {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().newInstance(
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Parses XML text held in a string, and malformed input raises XmlException.
         */
        public static SSLClientAuthenticationType parse(String xmlAsString) throws XmlException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Reads and parses a file; I/O failures raise IOException and bad XML raises XmlException.
         */
        public static SSLClientAuthenticationType parse(File file) throws XmlException, IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(file,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(File file, XmlOptions options) throws XmlException,
                IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(file,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Fetches and parses the document at the URL, with the same two kinds of failure as the
         * file form.
         */
        public static SSLClientAuthenticationType parse(URL u) throws XmlException, IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(u,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(u,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Parses XML read as bytes from an InputStream, and read errors raise IOException.
         */
        public static SSLClientAuthenticationType parse(InputStream is) throws XmlException, IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(is,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(InputStream is, XmlOptions options) throws XmlException,
                IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(is,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Parses XML that the Reader has already decoded to characters.
         */
        public static SSLClientAuthenticationType parse(Reader r) throws XmlException, IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(r,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(r,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Parses from a StAX XMLStreamReader; this form declares only XmlException.
         */
        public static SSLClientAuthenticationType parse(XMLStreamReader sr) throws XmlException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(sr,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(sr,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Builds an instance from an existing DOM node instead of from text.
         */
        public static SSLClientAuthenticationType parse(Node node) throws XmlException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(node,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(Node node, XmlOptions options) throws XmlException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(node,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Parses the XMLBeans XMLInputStream form, which can also raise that stream's
         * XMLStreamException.
         */
        public static SSLClientAuthenticationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(xis,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static SSLClientAuthenticationType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return (SSLClientAuthenticationType) XmlBeans.getContextTypeLoader().parse(xis,
                    SSLClientAuthenticationType.type, options);
        }
        
        /**
         * Wraps the stream so that events read through it are checked against this type instead of
         * being parsed into an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    SSLClientAuthenticationType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
                    SSLClientAuthenticationType.type, options);
        }
        
        private Factory() {
        } // No instance of this class allowed
    }
    
}
