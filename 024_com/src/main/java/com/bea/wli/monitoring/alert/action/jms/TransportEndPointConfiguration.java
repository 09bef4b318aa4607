/*
 * Declares the typed XmlBeans view of a JMS transport end-point configuration, whose only content
 * is an optional config child held as a generic XmlObject. The static type field resolves this
 * interface's schema type from the same compiled type system as the JMS action configuration, and
 * the nested Factory passes that type to the context type loader to create new instances or parse
 * existing XML into them. Every Factory method is a one-line delegation, and each input source is
 * offered twice: once with null for default options and once with caller-supplied XmlOptions.
 */
package com.bea.wli.monitoring.alert.action.jms;

public interface TransportEndPointConfiguration extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated when the interface is first initialized, through this interface's own class
     * loader; if the compiled schema resources cannot be found from that loader, the interface
     * cannot be used at all.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TransportEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s59362248A8FE5A3667A868C06086BAF7").resolveHandle("transportendpointconfiguration9daetype");

    /**
     * The config child is exposed only as a generic XmlObject, so callers cast or navigate its
     * content themselves.
     */
    public org.apache.xmlbeans.XmlObject getConfig();

    /**
     * The isSet and unset pair marks config as optional content that can be tested for and
     * removed, unlike the end-point child of the action configuration, which has no such pair.
     */
    public boolean isSetConfig();

    public void setConfig(org.apache.xmlbeans.XmlObject config);

    /**
     * addNew returns a fresh config child for the caller to fill in, in contrast to setConfig,
     * which takes a ready-made object.
     */
    public org.apache.xmlbeans.XmlObject addNewConfig();

    public void unsetConfig();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a new, empty end-point configuration; the null argument selects the loader's
         * default options.
         */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration newInstance()
        {
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        /**
         * Same as the no-argument form, with the caller's XmlOptions handed to the loader.
         */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string as XML of this type; text that is not well-formed XML raises
          // XmlException.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // String parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file, so read errors appear as IOException and bad XML as
          // XmlException.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the content behind the URL through the loader, so retrieval failures come back
          // as IOException.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads raw XML bytes from the stream, leaving character decoding to the parser.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes already decoded characters, so the caller's Reader has settled how bytes became
          // text.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from the events of the given StAX reader; only XmlException is
          // declared here.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // StAX parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Loads from an existing DOM node rather than raw text, so no I/O exception is declared.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // DOM parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XmlBeans-specific XMLInputStream; stream failures surface as
          // XMLStreamException next to XmlException.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so the events it yields are checked against this schema type as they
          // are read, instead of producing an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with caller-supplied options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
