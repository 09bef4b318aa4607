/*
 * Defines an XMLBeans string type limited to the post-action values "Delete" and "Archive", each
 * also known by an integer code, 1 and 2. The nested Enum keeps one shared instance per value in a
 * lookup table that answers by string or by code. The DELETE and ARCHIVE constants are fetched
 * from that table. Factory creates, converts or parses values through the context type loader with
 * the schema type held in the type field.
 */
package com.bea.wli.sb.transports.file;

public interface FilePostActionType extends org.apache.xmlbeans.XmlString
{
    /**
     * Resolved when the interface loads, from the type system for this class loader; every Factory
     * method, newValue included, depends on it.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FilePostActionType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A").resolveHandle("filepostactiontype8038type");
    
    /**
     * Returns the current value as its shared enum instance.
     */
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    /**
     * Sets the value from an enum instance.
     */
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    /**
     * Reading this triggers Enum's class initialisation, which builds table before forString runs,
     * so the lookup finds the instance registered for "Delete".
     */
    static final Enum DELETE = Enum.forString( "Delete" );
    static final Enum ARCHIVE = Enum.forString( "Archive" );
    /**
     * These codes repeat Enum's own and match the values given in table, so callers can switch on
     * intValue() without naming Enum.
     */
    static final int INT_DELETE = 1;
    static final int INT_ARCHIVE = 2;
    
   
    /**
     * Type-safe enumeration whose only instances are the two built in table, so values can be
     * compared with == or by intValue().
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        static final int INT_DELETE = 1;
        static final int INT_ARCHIVE = 2;
        
        /**
         * Returns the instance registered in table under this exact string.
         */
        public static Enum forString( java.lang.String s )
            { return (Enum)table.forString( s ); }
        /**
         * Returns the instance registered under this code: 1 for Delete and 2 for Archive.
         */
        public static Enum forInt( int i )
            { return (Enum)table.forInt( i ); }
        
        /**
         * Private, so no instances exist beyond those created in table.
         */
        private Enum(java.lang.String s, int i)
            { super( s, i ); }
        
        /**
         * Each entry pairs the XML text with its code; forString, forInt and readResolve all read
         * from here.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table( new Enum[]
            {
                new Enum( "Delete", INT_DELETE ),
                new Enum( "Archive", INT_ARCHIVE ),
            } );
        private static final long serialVersionUID = 1L;
        /**
         * After deserialization the copy is swapped for the table's instance with the same code,
         * so == comparisons with DELETE and ARCHIVE still hold.
         */
        private java.lang.Object readResolve()
            { return forInt( intValue() ); } 
    }
    
    /**
     * Every method delegates to XMLBeans with the type field and casts the result; the overloads
     * without options pass null.
     */
    public static final class Factory
    {
        /**
         * Converts the given Java object into a value of this type through the schema type itself,
         * not through the context loader.
         */
        public static FilePostActionType newValue( java.lang.Object obj )
            { return (FilePostActionType) type.newValue( obj ); }
        
        /**
         * Creates a new instance with default options.
         */
        public static FilePostActionType newInstance()
        { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( FilePostActionType.type, null ); }
 
        public static FilePostActionType newInstance(org.apache.xmlbeans.XmlOptions options)
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( FilePostActionType.type, options ); }
        /**
         * The parse overloads read the value from text, files, URLs, streams, readers, StAX
         * readers or DOM nodes. XmlException reports input that cannot be read as this type, and
         * the file, URL, stream and reader inputs may also throw IOException.
         */
        public static FilePostActionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, FilePostActionType.type, null ); }
        
        public static FilePostActionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, FilePostActionType.type, options ); }
        public static FilePostActionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, FilePostActionType.type, null ); }
        public static FilePostActionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, FilePostActionType.type, options ); }
        
        public static FilePostActionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, FilePostActionType.type, null ); }
        public static FilePostActionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, FilePostActionType.type, options ); }
            
        public static FilePostActionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, FilePostActionType.type, null ); }
        public static FilePostActionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, FilePostActionType.type, options ); }
            
        public static FilePostActionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, FilePostActionType.type, null ); }
        public static FilePostActionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, FilePostActionType.type, options ); }
            
        public static FilePostActionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, FilePostActionType.type, null ); }
        public static FilePostActionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, FilePostActionType.type, options ); }
            
        public static FilePostActionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, FilePostActionType.type, null ); }
        public static FilePostActionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
          { return (FilePostActionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, FilePostActionType.type, options ); }
        
            /**
             * Returns a stream that validates events against this type while they are read.
             */
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
              { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FilePostActionType.type, null ); }
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
              { return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, FilePostActionType.type, options ); }
            
            private Factory() { } // No instance of this class allowed
    }
}
