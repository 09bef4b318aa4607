/*
 * Describes, as an XMLBeans-typed view, the XML configuration of a JCA transport endpoint. It
 * covers adapter identity, an optional JCA file reference, dispatch and security settings,
 * connection mode, connection-factory and per-direction operation properties, static and dynamic
 * endpoint property lists, and optional TopLink file content. Each element is read and written
 * through get/set pairs; xget/xset variants work on the typed XML value, and isSet/unset/addNew
 * handle optional or complex children. Each nested Factory builds or parses an instance bound to
 * the matching static SchemaType, so that type field must resolve before any factory call can
 * work.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.resources.config.JcaRef;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;

/**
 * Every instance is an XmlObject, so the usual XMLBeans operations such as validation, cursors and
 * saving to text apply to it alongside the accessors below.
 */
public interface JCAEndPointConfiguration extends XmlObject
{
    /**
     * Looks up this interface's schema type by handle in the type system found through this
     * interface's own class loader. The lookup runs once when the interface is initialised, and
     * every Factory method below passes this value so that created or parsed objects carry this
     * type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JCAEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("jcaendpointconfiguration093ftype");

    /**
     * Reads the optional JCA file reference; pair it with isSetJcaFile to test whether the element
     * exists at all.
     */
    JcaRef getJcaFile();

    boolean isSetJcaFile();

    void setJcaFile(JcaRef jcaFile);

    /**
     * Appends a new empty JCA file reference element and returns it, so the caller can fill it in
     * place instead of building a JcaRef separately and passing it to setJcaFile.
     */
    JcaRef addNewJcaFile();

    /**
     * Removes the JCA file element; afterwards isSetJcaFile reports false.
     */
    void unsetJcaFile();

    /**
     * Adapter name and adapter type have no isSet or unset methods, so through this interface they
     * can only be read and overwritten, never removed.
     */
    java.lang.String getAdapterName();

    /**
     * The xget/xset forms work on the XmlString node rather than its Java string, which lets
     * callers handle the typed XML value, for example to validate it.
     */
    XmlString xgetAdapterName();

    void setAdapterName(java.lang.String adapterName);

    void xsetAdapterName(XmlString adapterName);

    java.lang.String getAdapterType();

    XmlString xgetAdapterType();

    void setAdapterType(java.lang.String adapterType);

    void xsetAdapterType(XmlString adapterType);

    /**
     * Dispatch policy is optional: read it once isSetDispatchPolicy reports it present, and call
     * unsetDispatchPolicy to drop the element entirely.
     */
    java.lang.String getDispatchPolicy();

    XmlString xgetDispatchPolicy();

    boolean isSetDispatchPolicy();

    void setDispatchPolicy(java.lang.String dispatchPolicy);

    void xsetDispatchPolicy(XmlString dispatchPolicy);

    void unsetDispatchPolicy();

    /**
     * Security wraps a single service account reference. addNewSecurity creates the empty wrapper,
     * whose account is then filled through its own addNewServiceAccount or setServiceAccount.
     */
    JCAEndPointConfiguration.Security getSecurity();

    boolean isSetSecurity();

    void setSecurity(JCAEndPointConfiguration.Security security);

    JCAEndPointConfiguration.Security addNewSecurity();

    void unsetSecurity();

    /**
     * This flag has plain and typed accessors but no isSet or unset, so callers cannot remove it
     * through this interface.
     */
    boolean getAlwaysUseWsdl();

    XmlBoolean xgetAlwaysUseWsdl();

    void setAlwaysUseWsdl(boolean alwaysUseWsdl);

    void xsetAlwaysUseWsdl(XmlBoolean alwaysUseWsdl);

    /**
     * Connection mode is held as a schema enumeration: getConnectionMode gives the enum constant
     * for comparison or switching, while xgetConnectionMode returns the typed XML node.
     */
    ConnectionModeType.Enum getConnectionMode();

    ConnectionModeType xgetConnectionMode();

    void setConnectionMode(ConnectionModeType.Enum connectionMode);

    void xsetConnectionMode(ConnectionModeType connectionMode);

    /**
     * Optional flag paired with the service account below; use
     * isSetConnectionPropertyUsernamePasswordOverwrite to tell an absent flag from an explicit
     * false.
     */
    boolean getConnectionPropertyUsernamePasswordOverwrite();

    XmlBoolean xgetConnectionPropertyUsernamePasswordOverwrite();

    boolean isSetConnectionPropertyUsernamePasswordOverwrite();

    void setConnectionPropertyUsernamePasswordOverwrite(boolean connectionPropertyUsernamePasswordOverwrite);

    void xsetConnectionPropertyUsernamePasswordOverwrite(XmlBoolean connectionPropertyUsernamePasswordOverwrite);

    void unsetConnectionPropertyUsernamePasswordOverwrite();

    /**
     * Optional service account reference kept beside the overwrite flag. As a complex element it
     * has no typed xget form and is created in place with
     * addNewConnectionPropertyOverwriteServiceAccount.
     */
    ServiceAccountRef getConnectionPropertyOverwriteServiceAccount();

    boolean isSetConnectionPropertyOverwriteServiceAccount();

    void setConnectionPropertyOverwriteServiceAccount(ServiceAccountRef connectionPropertyOverwriteServiceAccount);

    ServiceAccountRef addNewConnectionPropertyOverwriteServiceAccount();

    void unsetConnectionPropertyOverwriteServiceAccount();

    /**
     * Optional connection factory properties block, following the same isSet, set, addNew and
     * unset pattern as the other complex children.
     */
    ConnectionFactoryPropertiesType getConnectionFactoryProperties();

    boolean isSetConnectionFactoryProperties();

    void setConnectionFactoryProperties(ConnectionFactoryPropertiesType connectionFactoryProperties);

    ConnectionFactoryPropertiesType addNewConnectionFactoryProperties();

    void unsetConnectionFactoryProperties();

    /**
     * Inbound and outbound operation properties share OperationPropertiesType, so the same code
     * can fill either direction; each is optional and managed independently of the other.
     */
    OperationPropertiesType getInboundProperties();

    boolean isSetInboundProperties();

    void setInboundProperties(OperationPropertiesType inboundProperties);

    OperationPropertiesType addNewInboundProperties();

    void unsetInboundProperties();

    OperationPropertiesType getOutboundProperties();

    boolean isSetOutboundProperties();

    void setOutboundProperties(OperationPropertiesType outboundProperties);

    OperationPropertiesType addNewOutboundProperties();

    void unsetOutboundProperties();

    /**
     * Static endpoint properties: an optional wrapper holding a list of PropertyType entries,
     * whose list accessors are declared in EndpointProperties.
     */
    JCAEndPointConfiguration.EndpointProperties getEndpointProperties();

    boolean isSetEndpointProperties();

    void setEndpointProperties(JCAEndPointConfiguration.EndpointProperties endpointProperties);

    JCAEndPointConfiguration.EndpointProperties addNewEndpointProperties();

    void unsetEndpointProperties();

    /**
     * Dynamic endpoint properties use a separate wrapper element with the same list accessors as
     * EndpointProperties, so the two lists are stored and edited apart.
     */
    JCAEndPointConfiguration.DynamicEndpointProperties getDynamicEndpointProperties();

    boolean isSetDynamicEndpointProperties();

    void setDynamicEndpointProperties(JCAEndPointConfiguration.DynamicEndpointProperties dynamicEndpointProperties);

    JCAEndPointConfiguration.DynamicEndpointProperties addNewDynamicEndpointProperties();

    void unsetDynamicEndpointProperties();

    /**
     * Optional TopLink file content carried as a string element inside the configuration. It has
     * typed xget/xset and isSet/unset like the other optional simple values.
     */
    java.lang.String getTopLinkFileContent();

    XmlString xgetTopLinkFileContent();

    boolean isSetTopLinkFileContent();

    void setTopLinkFileContent(java.lang.String topLinkFileContent);

    void xsetTopLinkFileContent(XmlString topLinkFileContent);

    void unsetTopLinkFileContent();

    /**
     * Static entry points for creating or parsing instances. Each method asks the context type
     * loader to build or parse against JCAEndPointConfiguration.type and casts the result. Each
     * overload without an options argument passes null, so default options apply.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration newInstance()
        {
            // Creates an empty instance of this type, ready to be filled through the setters and
            // addNew methods.
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        /**
         * Parses XML text and throws XmlException when the text is not well-formed or cannot be
         * read as this type. The cast relies on the loader returning an object of this schema
         * type.
         */
        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        /**
         * File, URL, InputStream and Reader sources can also fail while reading, so these
         * overloads declare IOException in addition to XmlException.
         */
        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        /**
         * Parses from a StAX reader; unlike the file and stream overloads it declares only
         * XmlException.
         */
        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        /**
         * Parses an existing DOM node into this type, with the same XmlException contract as the
         * text overloads.
         */
        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        /**
         * The XMLInputStream overloads use the XMLBeans stream API and declare its
         * XMLStreamException besides XmlException.
         */
        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        /**
         * Wraps a stream so that events read from it are validated against this type as they pass
         * through, rather than parsing them into an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.type, options );
        }

        /**
         * The private constructor keeps this holder of static methods from being instantiated.
         */
        private Factory()
        {
        } // No instance
    }

    /**
     * Holds the list of static endpoint properties. Entries are addressed by zero-based index, and
     * the current count comes from sizeOfEndpointPropertyArray.
     */
    public interface EndpointProperties extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(EndpointProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("endpointpropertiesca96elemtype");

        /**
         * Returns every entry at once; for single edits use the indexed methods below.
         */
        PropertyType[] getEndpointPropertyArray();

        PropertyType getEndpointPropertyArray(int i);

        int sizeOfEndpointPropertyArray();

        void setEndpointPropertyArray(PropertyType[] endpointPropertyArray);

        /**
         * Replaces the entry at index i, which must lie between 0 and
         * sizeOfEndpointPropertyArray() - 1.
         */
        void setEndpointPropertyArray(int i, PropertyType endpointProperty);

        /**
         * Inserts an empty entry at index i and shifts later entries up. With three entries,
         * insertNewEndpointProperty(1) leaves the new entry at index 1, the old entries 1 and 2 at
         * indexes 2 and 3, and a size of 4.
         */
        PropertyType insertNewEndpointProperty(int i);

        /**
         * Appends an empty entry at the end; with three entries present it lands at index 3.
         */
        PropertyType addNewEndpointProperty();

        /**
         * Removes the entry at index i and shifts later ones down, so removing index 0 of three
         * entries leaves the old entries 1 and 2 at indexes 0 and 1.
         */
        void removeEndpointProperty(int i);

        /**
         * Creates empty EndpointProperties wrappers only; unlike the outer Factory it offers no
         * parse methods.
         */
        public static final class Factory
        {
            public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.EndpointProperties newInstance()
            {
                return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.EndpointProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.EndpointProperties.type, null );
            }

            public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.EndpointProperties newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.EndpointProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.EndpointProperties.type, options );
            }

            private Factory()
            {
            } // No instance
        }
    }

    /**
     * Same list structure as EndpointProperties but bound to its own schema type, so dynamic
     * properties are kept in a separate element.
     */
    public interface DynamicEndpointProperties extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(DynamicEndpointProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("dynamicendpointpropertiesc308elemtype");

        PropertyType[] getEndpointPropertyArray();

        PropertyType getEndpointPropertyArray(int i);

        int sizeOfEndpointPropertyArray();

        void setEndpointPropertyArray(PropertyType[] endpointPropertyArray);

        void setEndpointPropertyArray(int i, PropertyType endpointProperty);

        PropertyType insertNewEndpointProperty(int i);

        PropertyType addNewEndpointProperty();

        void removeEndpointProperty(int i);

        public static final class Factory
        {
            public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.DynamicEndpointProperties newInstance()
            {
                return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.DynamicEndpointProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.DynamicEndpointProperties.type, null );
            }

            public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.DynamicEndpointProperties newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.DynamicEndpointProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.DynamicEndpointProperties.type, options );
            }

            private Factory()
            {
            } // No instance
        }
    }

    /**
     * Security block holding one service account reference, with no isSet or unset for that
     * account.
     */
    public interface Security extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Security.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("security431belemtype");

        ServiceAccountRef getServiceAccount();

        void setServiceAccount(ServiceAccountRef serviceAccount);

        ServiceAccountRef addNewServiceAccount();

        /**
         * Creates empty Security instances; fill in the account with addNewServiceAccount or
         * setServiceAccount.
         */
        public static final class Factory
        {
            public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.Security newInstance()
            {
                return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.Security) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.Security.type, null );
            }

            public static com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.Security newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return (com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.Security) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.JCAEndPointConfiguration.Security.type, options );
            }

            private Factory()
            {
            } // No instance
        }
    }
}
