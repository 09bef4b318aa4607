/*
 * Declares the typed XmlBeans view of a JMS alert action's configuration: one transport end-point
 * configuration child and a message body offered both as a String and as an XmlString. The static
 * type field ties the interface to its compiled schema type, and every Factory method hands that
 * type to the context type loader, which creates or parses the XML and returns it cast to this
 * interface. Each input kind (string, file, URL, byte stream, reader, StAX reader, DOM node,
 * XMLInputStream) comes as a pair, one passing null for default options and one passing
 * caller-supplied XmlOptions.
 */
package com.bea.wli.monitoring.alert.action.jms;

public interface JmsActionProviderConfiguration extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface is initialized: the named type system is loaded through
     * this interface's own class loader and the handle picks out this type inside it, so the
     * compiled schema resources must be reachable from that loader or every use of this type
     * fails.
     */
    public final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JmsActionProviderConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s59362248A8FE5A3667A868C06086BAF7").resolveHandle("jmsactionproviderconfiguration43e7type");

    public com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration getTransportEndPointConfig();

    public void setTransportEndPointConfig(com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration transportEndPointConfig);

    public com.bea.wli.monitoring.alert.action.jms.TransportEndPointConfiguration addNewTransportEndPointConfig();

    /**
     * The plain pair converts the message body to and from String, while the x-prefixed pair below
     * works with XmlString objects instead.
     */
    public String getMessageBody();

    public org.apache.xmlbeans.XmlString xgetMessageBody();

    public void setMessageBody(String messageBody);

    public void xsetMessageBody(org.apache.xmlbeans.XmlString messageBody);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds a new, empty instance of this type; the null argument means the loader's default
         * options.
         */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration newInstance()
        {
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        /**
         * Same as the no-argument form but forwards the caller's XmlOptions to the loader.
         */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the text as XML of this type; text that is not well-formed XML raises
          // XmlException.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // Like the string parse above, with the caller's XmlOptions passed on to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from the file, so read failures surface as IOException and bad XML
          // as XmlException.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the content behind the URL through the loader, so failures in fetching it come
          // back as IOException.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Treats the stream as raw XML bytes, leaving character decoding to the parser.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte-stream parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes characters that are already decoded, so the caller's Reader decides how bytes
          // became text.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reader parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from the events of the given StAX reader; only XmlException is
          // declared, not IOException.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // StAX parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Loads from an existing DOM node instead of raw text, so no I/O exception is declared.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // DOM parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XmlBeans-specific XMLInputStream, whose stream errors arrive as
          // XMLStreamException alongside XmlException.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream parse with caller-supplied options forwarded to the loader.
          return (com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a wrapper around the given stream that checks the events it yields against
          // this schema type as they are read, rather than building an instance.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating wrapper with caller-supplied options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.jms.JmsActionProviderConfiguration.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
