/*
 * Declares a typed XML binding for the schema type held in type, with no accessors beyond those
 * inherited from XmlObject. The static type field looks up the schema type once, through the type
 * system loaded for this interface's class loader. Every Factory method passes that type to the
 * type loader of the current thread's context class loader. Factory methods either create an empty
 * instance or parse XML from a string, file, URL, byte stream, character stream, StAX reader, DOM
 * node or XMLInputStream, each with optional XmlOptions. When options are omitted, null is passed
 * and the library's defaults apply.
 */
package com.bea.wli.sb.stages.config;

/**
 * Instances are XmlObjects, so generic XmlBeans operations such as validate, copy and save apply.
 * The interface adds no properties of its own.
 */
public interface ActionSeqType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved during interface initialization from a handle within a named type system. The
     * lookup uses this interface's own class loader, so the type system resources must be visible
     * to that loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ActionSeqType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("actionseqtype3778type");
    
    /**
     * Static-only holder in which each method is a thin wrapper that supplies type, so callers
     * never pass the schema type themselves.
     */
    public static final class Factory
    {
        /**
         * Returns a new, empty instance bound to type, using default options.
         */
        public static com.bea.wli.sb.stages.config.ActionSeqType newInstance()
        {
          // The cast holds because the loader creates an object of the Java interface bound to the
          // schema type in type.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /**
         * Same as the no-argument form, but options are handed to the loader when it creates the
         * instance.
         */
        public static com.bea.wli.sb.stages.config.ActionSeqType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the string's XML content, and malformed XML is reported as XmlException.
          // Passing null options means default load behavior.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // String parse with caller-chosen load options.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file itself. A failure to read raises IOException, while unparsable content
          // raises XmlException.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File parse with load options, where both checked exceptions remain possible.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from the URL before parsing, so resource access errors surface as
          // IOException.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL variant that accepts load options.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads raw bytes, so the parser rather than the caller decodes the characters.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /** @param is the inputstream to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte stream variant with load options.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /** @param r the reader to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader delivers already-decoded characters, unlike the InputStream form.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /** @param r the reader to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character stream variant with load options.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Reads StAX events from the given XMLStreamReader. Unlike the stream forms, it declares
          // no IOException.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // StAX variant with load options.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /** @param node the Node to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM node instead of from text.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        /** @param node the Node to use */
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // DOM variant with load options.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Parses from the XmlBeans XMLInputStream type, which can also throw its own
          // XMLStreamException.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ActionSeqType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream variant with load options.
          return (com.bea.wli.sb.stages.config.ActionSeqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        /**
         * Returns a stream that checks the content of xis against type as it is read, rather than
         * producing an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.ActionSeqType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating stream variant with options passed to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.ActionSeqType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
