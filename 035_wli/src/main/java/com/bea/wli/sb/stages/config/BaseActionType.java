/*
 * Declares a typed XML binding for the schema type held in type, exposing two optional string
 * values, comment and id. Each value can be read as a String or an XmlString, set the same two
 * ways, tested with isSet and removed with unset, so callers can tell an absent value from a
 * present one before reading it. The nested Factory creates empty instances or parses XML from a
 * string, file, URL, byte or character stream, StAX reader, DOM node or XMLInputStream. Each
 * Factory method passes type to the loader for the current thread's context class loader, with
 * optional XmlOptions.
 */
package com.bea.wli.sb.stages.config;

/**
 * Extends XmlObject, so the library's generic save, copy and validate operations apply in addition
 * to the comment and id accessors declared here.
 */
public interface BaseActionType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once when the interface initializes. It uses the same type system name as
     * ActionSeqType and is resolved by its handle through this interface's class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(BaseActionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("baseactiontype4928type");
    
    /**
     * Gets the "comment" value
     */
    java.lang.String getComment();
    
    /**
     * Gets (as xml) the "comment" value
     */
    org.apache.xmlbeans.XmlString xgetComment();
    
    /**
     * True if "comment" is set
     */
    boolean isSetComment();
    
    /**
     * Sets the "comment" value
     */
    void setComment(java.lang.String Comment);
    
    /**
     * Sets (as xml) the "comment" value
     */
    void xsetComment(org.apache.xmlbeans.XmlString Comment);
    
    /**
     * Unsets the "comment" value
     */
    void unsetComment();
    
    /**
     * Gets the "id" value
     */
    java.lang.String getId();
    
    /**
     * Gets (as xml) the "id" value
     */
    org.apache.xmlbeans.XmlString xgetId();
    
    /**
     * True if "id" is set
     */
    boolean isSetId();
    
    /**
     * Sets the "id" value
     */
    void setId(java.lang.String id);
    
    /**
     * Sets (as xml) the "id" value
     */
    void xsetId(org.apache.xmlbeans.XmlString id);
    
    /**
     * Unsets the "id" value
     */
    void unsetId();
    
    /**
     * Holds only static methods, each of which forwards to the context type loader with type, so
     * the schema type is fixed here rather than chosen by callers.
     */
    public static final class Factory
    {
        /**
         * Returns an empty instance bound to type, with comment and id both unset until set
         * explicitly.
         */
        public static com.bea.wli.sb.stages.config.BaseActionType newInstance()
        {
          // The cast relies on the loader creating an object of the Java interface bound to type.
          // A null options argument selects defaults.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /**
         * Like the no-argument form, with options passed through to instance creation.
         */
        public static com.bea.wli.sb.stages.config.BaseActionType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text held in the string. Null options select the loader's defaults, and
          // content that cannot be parsed is reported as XmlException.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // String parse using caller-supplied load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file. A read failure raises IOException, which is distinct from
          // the XmlException raised for bad content.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.io.File file, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // File parse with load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Opens and reads the URL's resource before parsing, so access failures arrive as
          // IOException.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.net.URL u, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // URL parse with load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /** @param is the inputstream to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes raw bytes and leaves character decoding to the parser.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /** @param is the inputstream to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.io.InputStream is, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Byte stream parse with load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /** @param r the reader to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes characters that the Reader has already decoded.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /** @param r the reader to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( java.io.Reader r, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Character stream parse with load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          // Consumes StAX events from the reader. It declares only XmlException, with no
          // IOException.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /** @param sr the XMLStreamReader to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // StAX parse with load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /** @param node the Node to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM node rather than from text.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        /** @param node the Node to use */
        public static com.bea.wli.sb.stages.config.BaseActionType parse( org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          // DOM parse with load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.BaseActionType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Reads from the library's own XMLInputStream, whose errors surface as
          // XMLStreamException in addition to XmlException.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.BaseActionType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // XMLInputStream parse with load options.
          return (com.bea.wli.sb.stages.config.BaseActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        /**
         * Returns a stream over xis that checks its content against type while it is read. No
         * instance is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.BaseActionType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Validating stream with options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.BaseActionType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
