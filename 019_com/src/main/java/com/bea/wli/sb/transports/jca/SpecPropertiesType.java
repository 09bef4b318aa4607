package com.bea.wli.sb.transports.jca;

/**
 * An XML specPropertiesType(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public interface SpecPropertiesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type system name and handle must match the schema metadata compiled alongside this
     * interface. They are resolved once, through this class's own class loader, when the interface
     * is first initialized.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SpecPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("specpropertiestype67d0type");
    
    /**
     * Gets array of all "property" elements
     */
    com.bea.wli.sb.transports.jca.PropertyType[] getPropertyArray();
    
    /**
     * Gets ith "property" element
     */
    com.bea.wli.sb.transports.jca.PropertyType getPropertyArray(int i);
    
    /**
     * Returns number of "property" element
     */
    int sizeOfPropertyArray();
    
    /**
     * Sets array of all "property" element
     */
    void setPropertyArray(com.bea.wli.sb.transports.jca.PropertyType[] propertyArray);
    
    /**
     * Sets ith "property" element
     */
    void setPropertyArray(int i, com.bea.wli.sb.transports.jca.PropertyType property);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    com.bea.wli.sb.transports.jca.PropertyType insertNewProperty(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    com.bea.wli.sb.transports.jca.PropertyType addNewProperty();
    
    /**
     * Removes the ith "property" element
     */
    void removeProperty(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of this schema type. Null options mean the
         * XmlBeans defaults.
         */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType newInstance()
        {
          // The context type loader follows the calling thread's context class loader. Passing the
          // type tells it what to build, which is why the cast holds.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /**
         * Same as newInstance() but with caller-supplied options, for example a document type or a
         * character encoding.
         */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the text against this schema type. Malformed input surfaces as XmlException,
          // not as a null result.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // The options are handed unchanged to the loader, so parse-time settings such as
          // validation or line numbers apply here.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file itself. I/O failures are thrown as IOException and kept apart from
          // XmlException for bad content.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The URL is opened by the loader. Any network or access failure comes back as
          // IOException.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream belongs to the caller. This method only reads from it.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // A Reader already carries decoded characters, so any encoding declared in the document
          // does not change how the text is read.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the object from the stream reader's current position, using this schema type.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Copies from an existing DOM node. The result is its own XmlBeans tree, not a view onto
          // the node.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Kept only for the deprecated XmlBeans XMLInputStream API. New callers should use the
          // XMLStreamReader overloads.
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jca.SpecPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.transports.jca.SpecPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so that events are checked against this schema type as they are read.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jca.SpecPropertiesType.type, options );
        }
        
        /**
         * Holds only static factory methods, so it is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
