package com.bea.wli.sb.transports.sftp;

/**
 * XmlBeans binding for the action an SFTP proxy takes on a remote file after reading it: a string
 * restricted to the values "delete" and "archive".
 */
public interface SftpPostReadActionEnum extends org.apache.xmlbeans.XmlString
{
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SftpPostReadActionEnum.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("sftppostreadactionenum981btype");
    
    org.apache.xmlbeans.StringEnumAbstractBase enumValue();
    void set(org.apache.xmlbeans.StringEnumAbstractBase e);
    
    static final Enum DELETE = Enum.forString( "delete" );
    static final Enum ARCHIVE = Enum.forString( "archive" );
    
    static final int INT_DELETE = Enum.INT_DELETE;
    static final int INT_ARCHIVE = Enum.INT_ARCHIVE;
    
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        public static Enum forString( java.lang.String s )
            { return (Enum)table.forString( s ); }
        public static Enum forInt( int i )
            { return (Enum)table.forInt( i ); }
        
        private Enum(java.lang.String s, int i)
            { super( s, i ); }
        
        static final int INT_DELETE = 1;
        static final int INT_ARCHIVE = 2;
        
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table( new Enum[]
            {
                new Enum( "delete", INT_DELETE ),
                new Enum( "archive", INT_ARCHIVE ),
            } );
        private static final long serialVersionUID = 1L;
        private java.lang.Object readResolve()
            { return forInt( intValue() ); } 
    }
    
    public static final class Factory
    {
        public static SftpPostReadActionEnum newValue( java.lang.Object obj )
            { return (SftpPostReadActionEnum) type.newValue( obj ); }
        
        public static SftpPostReadActionEnum newInstance()
            { return (SftpPostReadActionEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SftpPostReadActionEnum.type, null ); }
        
        public static SftpPostReadActionEnum newInstance(org.apache.xmlbeans.XmlOptions options)
            { return (SftpPostReadActionEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( SftpPostReadActionEnum.type, options ); }
        
        public static SftpPostReadActionEnum parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
            { return (SftpPostReadActionEnum) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, SftpPostReadActionEnum.type, null ); }
        
        private Factory() { }
    }
}
