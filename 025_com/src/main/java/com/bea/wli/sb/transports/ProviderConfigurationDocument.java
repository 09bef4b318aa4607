/*
 * Describes an XML document whose single root element, providerConfiguration, holds a
 * TransportProviderConfiguration. A caller either parses an existing document through Factory and
 * reads the root with getProviderConfiguration, or creates an empty document and adds or sets the
 * root. Every Factory method passes the static type to the XMLBeans context type loader, so the
 * object that comes back is cast to this interface. The options argument of each overload is
 * optional, and null means the loader's defaults.
 */
package com.bea.wli.sb.transports;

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
 * The document wraps the whole XML content, so the configuration element is reached only through
 * the three accessors below.
 */
public interface ProviderConfigurationDocument extends XmlObject {
    /**
     * Resolved once through this interface's class loader. This handle is what tells the loader to
     * build a document of this kind.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ProviderConfigurationDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("providerconfiguration3adcdoctype");

    /**
     * Creates a new, empty providerConfiguration element under this document and returns it so the
     * caller can fill it in.
     */
    TransportProviderConfiguration addNewProviderConfiguration();

    /**
     * Returns the root configuration element, or null when the document does not have one yet, as
     * with a fresh newInstance.
     */
    TransportProviderConfiguration getProviderConfiguration();

    /**
     * Sets the document's root element to the given configuration.
     */
    void setProviderConfiguration(TransportProviderConfiguration transportProviderConfiguration);

    /**
     * Static entry points for creating and parsing documents of this type. Every method differs
     * only in its input source and in whether options are passed.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no providerConfiguration element yet; use
         * addNewProviderConfiguration to give it one.
         */
        public static ProviderConfigurationDocument newInstance() {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance(ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument newInstance(XmlOptions xmlOptions) {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance(ProviderConfigurationDocument.type, xmlOptions);
        }

        /**
         * Parses XML text into a document of this type. XmlException reports text that cannot be
         * parsed into it.
         */
        public static ProviderConfigurationDocument parse(String str) throws XmlException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(str, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(String str, XmlOptions xmlOptions) throws XmlException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(str, ProviderConfigurationDocument.type, xmlOptions);
        }

        /**
         * Reading a File, URL, stream or reader can also fail with IOException before any XML is
         * parsed.
         */
        public static ProviderConfigurationDocument parse(File file) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(file, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(File file, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(file, ProviderConfigurationDocument.type, xmlOptions);
        }

        public static ProviderConfigurationDocument parse(URL url) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(url, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(URL url, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(url, ProviderConfigurationDocument.type, xmlOptions);
        }

        public static ProviderConfigurationDocument parse(InputStream inputStream) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(InputStream inputStream, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ProviderConfigurationDocument.type, xmlOptions);
        }

        public static ProviderConfigurationDocument parse(Reader reader) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(reader, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(Reader reader, XmlOptions xmlOptions) throws XmlException, IOException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(reader, ProviderConfigurationDocument.type, xmlOptions);
        }

        /**
         * StAX and DOM inputs are already XML, so only XmlException is declared for these
         * overloads.
         */
        public static ProviderConfigurationDocument parse(XMLStreamReader xMLStreamReader) throws XmlException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(XMLStreamReader xMLStreamReader, XmlOptions xmlOptions) throws XmlException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xMLStreamReader, ProviderConfigurationDocument.type, xmlOptions);
        }

        public static ProviderConfigurationDocument parse(Node node) throws XmlException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(node, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(Node node, XmlOptions xmlOptions) throws XmlException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(node, ProviderConfigurationDocument.type, xmlOptions);
        }

        /**
         * XMLBeans' own streaming input can also raise XMLStreamException while it is being read.
         */
        public static ProviderConfigurationDocument parse(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static ProviderConfigurationDocument parse(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return (ProviderConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xMLInputStream, ProviderConfigurationDocument.type, xmlOptions);
        }

        /**
         * Returns a stream that checks each event against type as the caller reads it, instead of
         * parsing into a document.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ProviderConfigurationDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xMLInputStream, XmlOptions xmlOptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xMLInputStream, ProviderConfigurationDocument.type, xmlOptions);
        }

        /**
         * Private constructor, so Factory serves only as a holder of static methods.
         */
        private Factory() {
        }
    }
}
