/*
 * Represents an XML document whose content is one provider configuration element of type
 * ResourceProviderConfiguration. A Factory creates or parses such documents. The static type field
 * is resolved once, while this interface is initialized, from the same named type system that
 * LocalizedTextType uses. It is found through this interface's class loader, which is cached in
 * ProviderConfigurationDocumentClassHelper. Factory overloads pass that type and the caller's
 * options, or null, to the context type loader. Callers read the nested configuration with
 * getProviderConfiguration, replace it with setProviderConfiguration, or create it in place with
 * addNewProviderConfiguration.
 */
package com.bea.wli.sb.resources.custom;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Parsing through this type reads the input as a whole document, whose root holds the provider
 * configuration element.
 */
public interface ProviderConfigurationDocument extends XmlObject
{
    /**
     * The type-system name matches the one in the other bindings of this package, so each binding
     * resolves from one shared type system and differs only by the handle passed to resolveHandle.
     * The class lookup runs only while the helper's field is null, and the value it assigns is
     * reused by later reads. A missing class raises NoClassDefFoundError and stops initialization
     * of this interface.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (ProviderConfigurationDocumentClassHelper
                    .providerConfigurationDocumentClass == null?
            (ProviderConfigurationDocumentClassHelper
                    .providerConfigurationDocumentClass =
                    ProviderConfigurationDocumentClassHelper.classForName(
            "com.bea.wli.sb.resources.custom.ProviderConfigurationDocument")):
            ProviderConfigurationDocumentClassHelper
                    .providerConfigurationDocumentClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("providerconfiguration198ddoctype");

    /**
     * Every overload delegates to XmlBeans.getContextTypeLoader(), which works through the current
     * thread's context class loader, and passes the type field so the result is built as this
     * document type.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument newInstance()
        {
            // Creates a fresh document, which a caller can then fill through
            // addNewProviderConfiguration.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument newInstance(XmlOptions options)
        {
            // Same as the no-argument form, except that the caller's options are forwarded
            // unchanged to the loader.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // The whole string is parsed as a document of this type, and malformed XML surfaces as
            // XmlException.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(File file)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The loader opens and reads the file itself, so a failed read surfaces as IOException
            // alongside XmlException.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(URL u)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The loader fetches the content from the URL, so a failed fetch surfaces as
            // IOException.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(u, type,
                    null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(u,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(InputStream is)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The stream is read but not closed here, so the caller still owns it.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(Reader r)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Takes already decoded characters from the Reader instead of bytes.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Reads from a StAX XMLStreamReader, whereas the XMLInputStream overloads below use
            // the XMLBeans stream API and can also throw its XMLStreamException.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the document from an existing DOM Node instead of raw text.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from an XMLBeans XMLInputStream, which is why XMLStreamException can escape
            // in addition to XmlException.
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ProviderConfigurationDocument parse(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (ProviderConfigurationDocument) XmlBeans
                    .getContextTypeLoader().parse(
                    xis, type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that wraps xis and validates it against this document type as it is
            // read, rather than building an object.
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                    type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis,
                    type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated, since it holds only
         * static methods.
         */
        private Factory() {}
    }

    /**
     * Reads the single nested configuration element. When a document is built from newInstance,
     * pair this with addNewProviderConfiguration, which creates that element.
     */
    public com.bea.wli.sb.resources.custom.ResourceProviderConfiguration getProviderConfiguration();

    /**
     * Replaces the nested configuration with the given one.
     */
    public void setProviderConfiguration(ResourceProviderConfiguration providerConfiguration);

    /**
     * Creates an empty configuration element inside this document and returns it for the caller to
     * fill in.
     */
    public com.bea.wli.sb.resources.custom.ResourceProviderConfiguration addNewProviderConfiguration();
}
