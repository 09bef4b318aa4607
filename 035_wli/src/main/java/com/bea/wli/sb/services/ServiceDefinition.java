/*
 * Models an XML schema type as an XmlBeans XmlObject built from four child elements. The core
 * entry, of type ServiceEntry, has only get, set and addNew accessors and no isSet or unset. The
 * endpoint configuration, router and alert rules each also have isSet and unset, so each of them
 * can be tested for and removed. The static type field is resolved when the interface is
 * initialized, using the Class that ServiceDefinitionHelper loads and caches to reach the class
 * loader holding the schema type system. The nested Factory turns strings, files, URLs, streams,
 * readers, StAX readers, DOM nodes and XmlBeans input streams into instances by passing that type
 * and optional XmlOptions to the XmlBeans context type loader.
 */
package com.bea.wli.sb.services;

import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.transports.EndPointConfiguration;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * An XML schema type.
 * Java type: com.bea.wli.sb.services.ServiceDefinition
 */
public interface ServiceDefinition extends XmlObject
{
    /**
     * Computed once when the interface initializes. If ServiceDefinitionHelper has no cached Class
     * yet, the helper loads this interface by name and the assignment inside the ternary stores
     * it; later reads reuse it. The Class's loader locates the named type system, and
     * resolveHandle picks this type out of it. A load failure becomes NoClassDefFoundError and
     * stops initialization. All Factory methods depend on this value.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (com.bea.wli.sb.services.ServiceDefinitionHelper.serviceDefinitionClass == null ? com.bea.wli.sb.services.ServiceDefinitionHelper.serviceDefinitionClass = com.bea.wli.sb.services.ServiceDefinitionHelper.loadClass(
            "com.bea.wli.sb.services.ServiceDefinition" ) : com.bea.wli.sb.services.ServiceDefinitionHelper.serviceDefinitionClass).getClassLoader(), 
        "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle(
            "servicedefinition317dtype" );

    /**
     * Gets the core entry element
     */
    ServiceEntry getCoreEntry();

    /**
     * Sets the core entry element
     */
    void setCoreEntry( ServiceEntry coreEntry );

    /**
     * Appends and returns a new empty core entry element
     */
    ServiceEntry addNewCoreEntry();

    /**
     * Gets the endpoint configuration element
     */
    EndPointConfiguration getEndpointConfig();

    /**
     * Returns true if the endpoint configuration element exists
     */
    boolean isSetEndpointConfig();

    /**
     * Sets the endpoint configuration element
     */
    void setEndpointConfig( EndPointConfiguration endpointConfig );

    /**
     * Appends and returns a new empty endpoint configuration element
     */
    EndPointConfiguration addNewEndpointConfig();

    /**
     * Unsets the endpoint configuration element
     */
    void unsetEndpointConfig();

    /**
     * Gets the router element
     */
    RouterType getRouter();

    /**
     * Returns true if the router element exists
     */
    boolean isSetRouter();

    /**
     * Sets the router element
     */
    void setRouter( RouterType router );

    /**
     * Appends and returns a new empty router element
     */
    RouterType addNewRouter();

    /**
     * Unsets the router element
     */
    void unsetRouter();

    /**
     * Gets the alert rules element
     */
    AlertRules getAlertRules();

    /**
     * Returns true if the alert rules element exists
     */
    boolean isSetAlertRules();

    /**
     * Sets the alert rules element
     */
    void setAlertRules( AlertRules alertRules );

    /**
     * Appends and returns a new empty alert rules element
     */
    AlertRules addNewAlertRules();

    /**
     * Unsets the alert rules element
     */
    void unsetAlertRules();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance with no child elements set; the loader builds it for the
         * resolved type, so the cast to this interface succeeds.
         */
        public static com.bea.wli.sb.services.ServiceDefinition newInstance()
        {
            // Passing null supplies no XmlOptions, so the loader's defaults apply.
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        /**
         * Identical to the no-argument form apart from forwarding the caller's options.
         */
        public static com.bea.wli.sb.services.ServiceDefinition newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().newInstance(
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.lang.String xmlAsString )
            throws XmlException
        {
            // Parses the complete string against this schema type with no options; unparsable or
            // mismatched XML is reported as XmlException.
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( xmlAsString,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        /**
         * String parse in which the caller's options control how the loader parses.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.lang.String xmlAsString,
            XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( xmlAsString,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.io.File file ) throws XmlException,
            java.io.IOException
        {
            // Parses the file's contents; read failures raise IOException, and XML problems raise
            // XmlException.
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( file,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        /**
         * File parse with the caller's options forwarded.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( file,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /**
         * Fetches and parses the document at the URL; retrieval errors are reported as
         * IOException, distinct from XmlException for content.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.net.URL u ) throws XmlException,
            java.io.IOException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( u,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        /**
         * URL parse with options; it otherwise behaves like the option-free version.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( u,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /**
         * Parses bytes, leaving the XML parser to determine the character encoding from the
         * document.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( is,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        /**
         * Byte-stream parse with the caller's options.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( is,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /**
         * Parses characters already decoded by the Reader, so the document's declared encoding
         * does not affect reading.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( r,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        /**
         * Reader parse with the caller's options.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( r,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /** @param sr a xml stream reader to pull the document from */
        public static com.bea.wli.sb.services.ServiceDefinition parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Consumes events from a StAX reader; only XmlException is declared, because the
            // reader handles the raw input.
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( sr,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        public static com.bea.wli.sb.services.ServiceDefinition parse( javax.xml.stream.XMLStreamReader sr,
            XmlOptions options ) throws XmlException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( sr,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /**
         * Converts an existing DOM node to this type rather than parsing text.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse( Node node ) throws XmlException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( node,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        public static com.bea.wli.sb.services.ServiceDefinition parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( node,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /**
         * Parses from an XmlBeans XMLInputStream; stream read errors come as XMLStreamException,
         * while content errors come as XmlException.
         */
        public static com.bea.wli.sb.services.ServiceDefinition parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( xis,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        public static com.bea.wli.sb.services.ServiceDefinition parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return (com.bea.wli.sb.services.ServiceDefinition) XmlBeans.getContextTypeLoader().parse( xis,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /**
         * Wraps the stream so that each event is validated against this schema type as it is
         * consumed, with no options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                com.bea.wli.sb.services.ServiceDefinition.type, null );
        }

        /**
         * Validating wrapper that forwards the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis,
                com.bea.wli.sb.services.ServiceDefinition.type, options );
        }

        /**
         * Private, empty constructor, so Factory is never instantiated and serves only as a holder
         * of static methods.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
