/*
 * Binds one XML schema type that carries an optional localizer class and a message id. It gives
 * typed access to both values and a Factory that creates or parses instances. The static type
 * field is resolved once, while this interface is initialized, from a named type system. That type
 * system is found through this interface's class loader, and the loaded Class object is cached in
 * LocalizedTextTypeClassHelper. Every Factory method hands that same type, plus the caller's
 * options or null, to the context type loader, so each result is built as this schema type before
 * it is cast.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * Each value can be read or written as a plain Java String or as an XmlString, which keeps the
 * schema-typed XML form of the same value.
 */
public interface LocalizedTextType extends XmlObject
{
    /**
     * The class is loaded only while the helper's cached field is still null, and the assignment
     * inside the conditional stores it so later reads reuse it. Its class loader then locates the
     * type system by name, and resolveHandle picks this schema type out of it. If the class cannot
     * be loaded, classForName throws NoClassDefFoundError and initialization of this interface
     * fails.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (LocalizedTextTypeClassHelper.localizedTextTypeClass == null?
            (LocalizedTextTypeClassHelper
                    .localizedTextTypeClass =
                    LocalizedTextTypeClassHelper.classForName(
            "com.bea.wli.sb.resources.custom.LocalizedTextType")):
            LocalizedTextTypeClassHelper.localizedTextTypeClass)
                    .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("localizedtexttype5fc0type");

    /**
     * Every overload delegates to XmlBeans.getContextTypeLoader(), which works through the current
     * thread's context class loader, and passes the type field so the loader knows which schema
     * type to build or expect.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.resources.custom.LocalizedTextType
        newInstance()
        {
            // A null options argument leaves the loader on its defaults, and the result is a fresh
            // instance of this type.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .newInstance(
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType
        newInstance(XmlOptions options)
        {
            // Same as the no-argument form, except that the caller's options are forwarded
            // unchanged to the loader.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .newInstance(
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // The whole string is parsed as XML of this type, and malformed input surfaces as
            // XmlException.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                File file)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // File, URL, InputStream and Reader sources can also fail while reading, which is why
            // these overloads add IOException to XmlException.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(file,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(file,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                URL u)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(u, type,
                    null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(u,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                InputStream is)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The loader reads the stream, but nothing here closes it, so closing stays with the
            // caller.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(is,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(is,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                Reader r)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(r,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader()
                    .parse(r,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Reads from a StAX XMLStreamReader, unlike the XMLInputStream overloads further down,
            // which use the XMLBeans stream API and can also throw its XMLStreamException.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    sr, type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    sr, type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the object from an existing DOM Node instead of raw text.
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    node, type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    node, type, options);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    xis, type, null);
        }

        public static com.bea.wli.sb.resources.custom.LocalizedTextType parse(
                XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (LocalizedTextType) XmlBeans.getContextTypeLoader().parse(
                    xis, type, options);
        }

        /**
         * Returns a stream that wraps xis and validates it against this type as it is read, rather
         * than building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis, type, options);
        }

        /**
         * The private constructor stops Factory from being instantiated, since it holds only
         * static methods.
         */
        private Factory() {}
    }

    /**
     * To tell whether the localizer class is present at all, check isSetLocalizerClass; this
     * getter alone only gives the string.
     */
    public java.lang.String getLocalizerClass();

    public XmlString xgetLocalizerClass();

    public boolean isSetLocalizerClass();

    public void setLocalizerClass(java.lang.String localizerClass);

    public void xsetLocalizerClass(XmlString localizerClass);

    /**
     * After this call, isSetLocalizerClass reports false until the value is set again.
     */
    public void unsetLocalizerClass();

    /**
     * The message id has no isSet or unset pair, unlike the localizer class, so it can only be
     * read and replaced.
     */
    public java.lang.String getMessageId();

    public XmlString xgetMessageId();

    public void setMessageId(java.lang.String messageId);

    /**
     * The xset variants take the value as an XmlString, which carries the schema-typed form rather
     * than a Java string.
     */
    public void xsetMessageId(XmlString messageId);
}
