/*
 * Describes one XML complex-type value with two string child elements, JMSManagedServer and
 * JMSDestination, each readable and writable either as a plain String or as an XmlString object;
 * ManagedServerDestinaionEntryTypeImpl below implements these accessors against an XMLBeans store.
 * The static type field is resolved once, when the interface is initialized, and is the single
 * schema type that every Factory method hands to the loader. Factory methods create or load
 * instances through the thread's context type loader and cast the result to this interface, so
 * callers get a typed object whose accessors read and write the underlying XML tree.
 */
package com.bea.wli.sb.transports.jms;

/**
 * An XML ManagedServerDestinaionEntryType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public interface ManagedServerDestinaionEntryType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up the named schema type system through this interface's own class loader, then picks
     * one type from it by handle, so the compiled schema must be reachable from the same class
     * path as this interface. Because this runs in a static initializer, any failure in the lookup
     * surfaces as an error the first time the interface is used, not at a later Factory call.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle(
                "managedserverdestinaionentrytype1384type");

    /**
     * Gets the "JMSManagedServer" element
     */
    java.lang.String getJMSManagedServer();

    /**
     * Gets (as xml) the "JMSManagedServer" element
     */
    org.apache.xmlbeans.XmlString xgetJMSManagedServer();

    /**
     * Sets the "JMSManagedServer" element
     */
    void setJMSManagedServer(java.lang.String jmsManagedServer);

    /**
     * Sets (as xml) the "JMSManagedServer" element
     */
    void xsetJMSManagedServer(org.apache.xmlbeans.XmlString jmsManagedServer);

    /**
     * Gets the "JMSDestination" element
     */
    java.lang.String getJMSDestination();

    /**
     * Gets (as xml) the "JMSDestination" element
     */
    org.apache.xmlbeans.XmlString xgetJMSDestination();

    /**
     * Sets the "JMSDestination" element
     */
    void setJMSDestination(java.lang.String jmsDestination);

    /**
     * Sets (as xml) the "JMSDestination" element
     */
    void xsetJMSDestination(org.apache.xmlbeans.XmlString jmsDestination);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an instance with neither child element present; with the accessors as written in
         * ManagedServerDestinaionEntryTypeImpl, getJMSManagedServer and getJMSDestination then
         * return null until the matching setter creates the element.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType newInstance()
        {
          // The context type loader is taken from the current thread's context class loader, so
          // that loader must be able to reach the schema; null options selects the loader's
          // defaults.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * Same as newInstance() except that the caller's options are passed through unchanged;
         * passing null gives exactly the no-argument behaviour.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType newInstance(org.apache.xmlbeans.XmlOptions options)
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // The loader parses the whole string against the type held in the type field and returns
          // the root object, which the cast turns into this interface; unparsable text raises
          // XmlException and nothing is returned.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * Options given here control how the string is parsed; null behaves like the one-argument
         * form.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // IOException reports a failure to read the file, while XmlException reports content
          // that could not be parsed, so callers can tell the two apart.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * File form with caller options; the same two exceptions apply.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The document is fetched from the URL during the call, so access or network failures
          // come back as IOException.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * URL form with caller options; null gives the one-argument behaviour.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the document from a byte stream the caller has opened; read errors come back as
          // IOException.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * Byte-stream form with caller options.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration plays no part in decoding them.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * Reader form with caller options.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from the events of a StAX reader; unlike the file, URL and stream
          // forms it declares only XmlException.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * StAX form with caller options.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Loads from an existing DOM node rather than from text, with the same type and options
          // rules as the other forms.
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * DOM form with caller options.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /**
         * Reads from an XMLBeans XMLInputStream; failures of that stream come back as
         * XMLStreamException, separate from XmlException for content problems.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * XMLInputStream form with caller options.
         */
        public static com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        /**
         * Builds no object: returns a stream wrapping the given one whose events are checked
         * against this type as they are read, for passing data on while validating it.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, null );
        }

        /**
         * Validating-stream form with caller options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
