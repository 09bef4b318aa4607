/*
 * Binds an XML schema complex type that holds a repeated "entry" element of
 * JmsOutboundCorrIdResponsePropsEntryType, with array-style get, set, insert, add and remove
 * accessors over those elements. The static type field is resolved once when the interface is
 * initialized. Every Factory method hands that same SchemaType to the XMLBeans context type
 * loader, so each created or parsed object is typed as this schema type. Factory methods come in
 * pairs: the form without XmlOptions passes null, and the other passes the caller's options
 * through.
 */
package com.bea.wli.sb.transports.jms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * This is a complex type.
 */
public interface JmsCorrIdResponseMultipleEntriesType
    extends XmlObject
{
    /**
     * Gets this interface's class through the loader's cached entryTypeClass field, filling the
     * field on first use. It then uses that class's class loader to find the compiled type system
     * and resolves this type's handle in it. If the class cannot be found, the loader rethrows
     * unchecked, so interface initialization fails instead of leaving type null.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        (JmsCorrIdResponseMultipleEntriesTypeLoader.entryTypeClass == null
            ? (JmsCorrIdResponseMultipleEntriesTypeLoader.entryTypeClass = JmsCorrIdResponseMultipleEntriesTypeLoader.loadClass( "com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType" ))
            : JmsCorrIdResponseMultipleEntriesTypeLoader.entryTypeClass).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9" ).resolveHandle( "jmscorridresponsemultipleentriestype209etype" );
    
    /**
     * Gets array of all "entry" elements
     */
    JmsOutboundCorrIdResponsePropsEntryType[] getEntryArray();
    
    /**
     * Gets ith "entry" element
     */
    JmsOutboundCorrIdResponsePropsEntryType getEntryArray( int i );
    
    /**
     * Returns number of "entry" element
     */
    int sizeOfEntryArray();
    
    /**
     * Sets array of all "entry" element
     */
    void setEntryArray( JmsOutboundCorrIdResponsePropsEntryType[] entryArray );
    
    /**
     * Sets ith "entry" element
     */
    void setEntryArray( int i, JmsOutboundCorrIdResponsePropsEntryType entry );
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    JmsOutboundCorrIdResponsePropsEntryType insertNewEntry( int i );
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    JmsOutboundCorrIdResponsePropsEntryType addNewEntry();
    
    /**
     * Removes the ith "entry" element
     */
    void removeEntry( int i );
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type, with no entry elements, using default options.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType newInstance()
        {
            // The cast holds because the loader builds the instance from this interface's own
            // SchemaType.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options control how the instance is created.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.lang.String xmlAsString )
            throws XmlException
        {
            // Parses the whole string as XML content of this type. Malformed XML raises
            // XmlException, and the result is not checked against the schema unless validate is
            // called on it.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * Options pass straight through to the loader; a null options value makes this the same
         * call as the one-argument form.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.io.File file )
            throws XmlException, java.io.IOException
        {
            // Reads the file from disk. I/O failures surface as IOException, separate from the
            // XmlException raised for bad XML.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * File variant with caller options; null gives the same call as the one-argument form.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.net.URL u )
            throws XmlException, java.io.IOException
        {
            // Reads the content the URL points to, so network or access failures surface as
            // IOException.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * URL variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException
        {
            // Reads XML bytes from the stream, leaving character decoding to the parser. Read
            // failures surface as IOException.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * Stream variant that forwards the caller's options to the parser.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.io.Reader r )
            throws XmlException, java.io.IOException
        {
            // Reads characters that the reader has already decoded, so an encoding declaration in
            // the XML does not govern decoding.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * Reader variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Builds the object from the events of a StAX reader. Unlike the stream, reader, file
            // and URL forms, it declares no IOException.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * StAX variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( org.w3c.dom.Node node )
            throws XmlException
        {
            // Loads the content of an existing DOM node into a new object of this type.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /**
         * DOM variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Loads from the deprecated XMLBeans XMLInputStream API, which can raise its own
            // XMLStreamException besides XmlException.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Deprecated stream variant that forwards the caller's options.
            return (com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Returns a wrapping stream that checks the events read through it against this type,
            // instead of building an object.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, null );
        }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            // Validating-stream variant that forwards the caller's options.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
}
