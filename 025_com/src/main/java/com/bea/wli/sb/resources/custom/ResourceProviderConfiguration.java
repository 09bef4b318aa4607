/*
 * Binds the provider configuration schema type. It holds two optional string settings, extension
 * and localizer class, and two repeating lists, one of EnvValueType entries and one of
 * SearchKeyType entries. Each list can be reached as a whole array, by index, by count, and by
 * insert, append and remove, so callers can edit entries in place. As in the other bindings here,
 * the static type field is resolved once from the shared named type system, through the class
 * loader cached in ResourceProviderConfigurationClassHelper. Every Factory overload hands that
 * type, with options or null, to the context type loader.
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
 * Can be reached from a ProviderConfigurationDocument through getProviderConfiguration or
 * addNewProviderConfiguration, or created and parsed on its own through Factory.
 */
public interface ResourceProviderConfiguration extends XmlObject
{
    /**
     * The class lookup runs only while the helper's field is null, and the value it assigns is
     * reused by later reads. Its class loader locates the type system shared with the other
     * bindings here, and resolveHandle picks out this configuration type. If the class is missing,
     * NoClassDefFoundError stops initialization of this interface.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(
                    (ResourceProviderConfigurationClassHelper
                    .resourceProviderConfigurationClass == null?
            (ResourceProviderConfigurationClassHelper
                    .resourceProviderConfigurationClass =
                    ResourceProviderConfigurationClassHelper.classForName(
            "com.bea.wli.sb.resources.custom.ResourceProviderConfiguration")):
            ResourceProviderConfigurationClassHelper
                    .resourceProviderConfigurationClass).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
            .resolveHandle("resourceproviderconfigurationdaabtype");

    /**
     * Every overload delegates to XmlBeans.getContextTypeLoader(), which works through the current
     * thread's context class loader, and passes the type field so the result is built as this
     * configuration type.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration newInstance()
        {
            // Creates a fresh configuration whose lists are then built with addNewEnvValueType and
            // addNewSearchKey.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().newInstance(
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration newInstance(XmlOptions options)
        {
            // Same as the no-argument form, except that the caller's options are forwarded
            // unchanged to the loader.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().newInstance(
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(java.lang.String xmlAsString)
                throws org.apache.xmlbeans.XmlException
        {
            // The whole string is parsed as XML of this type, and malformed input surfaces as
            // XmlException.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(java.lang.String xmlAsString, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(
                    xmlAsString, type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(File file)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The loader opens and reads the file itself, so a failed read surfaces as
            // IOException.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(file,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(File file, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(file,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(URL u)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The loader fetches the content from the URL, so a failed fetch surfaces as
            // IOException.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(u, type,
                    null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(URL u, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(u,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(InputStream is)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // The stream is read but not closed here, so the caller still owns it.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(is,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(InputStream is, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(is,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(Reader r)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            // Takes already decoded characters from the Reader instead of bytes.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(r, type,
                    null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(Reader r, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                java.io.IOException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(r, type,
                    options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(
                javax.xml.stream.XMLStreamReader sr)
                throws org.apache.xmlbeans.XmlException
        {
            // Reads from a StAX XMLStreamReader, whereas the XMLInputStream overloads below use
            // the XMLBeans stream API and can also throw its XMLStreamException.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(sr,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(
                javax.xml.stream.XMLStreamReader sr, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(sr,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(Node node)
                throws org.apache.xmlbeans.XmlException
        {
            // Builds the configuration from an existing DOM Node instead of raw text.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(node,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(Node node, XmlOptions options)
                throws org.apache.xmlbeans.XmlException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(node,
                    type, options);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Parses from an XMLBeans XMLInputStream, which is why XMLStreamException can escape
            // as well.
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(xis,
                    type, null);
        }

        public static com.bea.wli.sb.resources.custom
                .ResourceProviderConfiguration parse(XMLInputStream xis, XmlOptions options)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (ResourceProviderConfiguration) XmlBeans
                    .getContextTypeLoader().parse(xis,
                    type, options);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws org.apache.xmlbeans.XmlException,
                org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a stream that wraps xis and validates it against this type as it is read,
            // rather than building an object.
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
     * Returns the extension as a plain string; to tell whether it is present at all, check
     * isSetExtension.
     */
    public java.lang.String getExtension();

    public XmlString xgetExtension();

    public boolean isSetExtension();

    /**
     * The set variant takes a Java String, while xsetExtension takes the schema-typed XmlString
     * form of the same value.
     */
    public void setExtension(java.lang.String extension);

    public void xsetExtension(XmlString extension);

    /**
     * After this call, isSetExtension reports false until the extension is set again.
     */
    public void unsetExtension();

    /**
     * The localizer class has the same six accessors as the extension, with an isSet check and an
     * unset, so it is optional in the same way.
     */
    public java.lang.String getLocalizerClass();

    public XmlString xgetLocalizerClass();

    public boolean isSetLocalizerClass();

    public void setLocalizerClass(java.lang.String localizerClass);

    public void xsetLocalizerClass(XmlString localizerClass);

    public void unsetLocalizerClass();

    /**
     * Returns all environment value entries as one array; the indexed forms below work on single
     * positions within that list.
     */
    public com.bea.wli.sb.resources.custom.EnvValueType[] getEnvValueTypeArray();

    /**
     * Valid indexes run from 0 to sizeOfEnvValueTypeArray() minus 1, so with 3 entries the last
     * index is 2.
     */
    public EnvValueType getEnvValueTypeArray(int i);

    public int sizeOfEnvValueTypeArray();

    /**
     * Replaces the whole list with the given array, so an empty array leaves no entries.
     */
    public void setEnvValueTypeArray(EnvValueType[] envValueTypeArray);

    public void setEnvValueTypeArray(int i, EnvValueType envValueType);

    /**
     * With 3 entries, insertNewEnvValueType(1) creates a new entry at position 1, the later
     * entries move up one, and the count becomes 4; addNewEnvValueType instead puts the new entry
     * at the end.
     */
    public com.bea.wli.sb.resources.custom.EnvValueType insertNewEnvValueType(int i);

    public com.bea.wli.sb.resources.custom.EnvValueType addNewEnvValueType();

    /**
     * Removing position 0 out of 3 entries moves the former position 1 to 0 and leaves a count of
     * 2, so an index held from before the removal can point to a different entry.
     */
    public void removeEnvValueType(int i);

    /**
     * The search key list follows the same pattern as the environment value list, though its
     * insert, add and remove methods are named after SearchKey rather than SearchKeyType.
     */
    public com.bea.wli.sb.resources.custom.SearchKeyType[] getSearchKeyArray();

    public SearchKeyType getSearchKeyArray(int i);

    public int sizeOfSearchKeyArray();

    public void setSearchKeyArray(SearchKeyType[] searchKeyArray);

    /**
     * Indexes run from 0 to sizeOfSearchKeyArray() minus 1, as with the other list.
     */
    public void setSearchKeyArray(int i, SearchKeyType searchKey);

    public com.bea.wli.sb.resources.custom.SearchKeyType insertNewSearchKey(int i);

    public com.bea.wli.sb.resources.custom.SearchKeyType addNewSearchKey();

    /**
     * Later search keys shift down one position after a removal.
     */
    public void removeSearchKey(int i);
}
