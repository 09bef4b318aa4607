/*
 * Defines an XML Schema string type that allows only the values "Text", "Bytes" and "XML", bound
 * through XMLBeans. The static type field locates the schema type once, and every Factory method
 * passes it to the context type loader so that new or parsed values are typed as this enumeration.
 * The nested Enum class builds one shared table of exactly three instances, and lookups by string
 * or by number both return entries from that table. The outer TEXT, BYTES, XML and INT_ constants
 * are taken from that table, so callers can compare values by identity or switch on intValue().
 */
package com.bea.wli.sb.transports.tuxedo;

import org.apache.xmlbeans.XmlString;

public interface TuxedoMessageTypeEnum extends XmlString
{
    /**
     * Resolved once, when the interface is initialized, by loading the named type system through
     * this interface's own class loader and looking up the handle in it; all Factory methods
     * depend on this value.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader ( TuxedoMessageTypeEnum.class.getClassLoader (),
                "schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD" ).resolveHandle (
                    "tuxedomessagetypeenum2560type" );
                        
                        
    /**
     * Returns the stored text as an enumeration object; because the table below holds only Enum
     * instances, callers can cast the result and compare it with TEXT, BYTES or XML.
     */
    public org.apache.xmlbeans.StringEnumAbstractBase enumValue ();
    
    /**
     * Stores the string form of the given enumeration object as this value's content.
     */
    public void set ( org.apache.xmlbeans.StringEnumAbstractBase e );
    
    /**
     * Calling Enum.forString first initializes the nested class, which builds the table before
     * this lookup, so TEXT is the same object the table holds for "Text".
     */
    public static final Enum TEXT = Enum.forString ( "Text" );
    
    public static final Enum BYTES = Enum.forString ( "Bytes" );
    
    public static final Enum XML = Enum.forString ( "XML" );
    
    /**
     * These copy the Enum class's package-private numbers (1, 2 and 3) so that code outside the
     * package can switch on intValue().
     */
    public static final int INT_TEXT = Enum.INT_TEXT;
    public static final int INT_BYTES = Enum.INT_BYTES;
    public static final int INT_XML = Enum.INT_XML;
    
    /**
     * The constructor is private and the only instances are created in the table, so there is
     * exactly one object per allowed value; readResolve keeps that true after deserialization.
     */
    public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        /**
         * The lookup uses the exact spelling, so "Bytes" returns BYTES; a spelling not in the
         * table finds no entry.
         */
        public static Enum forString ( java.lang.String s )
        {
            return ( Enum ) table.forString ( s );
        }
        
        /**
         * Looks up the entry by its number, for example forInt(3) returns XML.
         */
        public static Enum forInt ( int i )
        {
            return ( Enum ) table.forInt ( i );
        }

        private Enum ( java.lang.String s, int i )
        {
            super ( s, i );
        }
        
        /**
         * These numbers link each string to its entry; readResolve and forInt depend on them
         * staying unique and matching the table below.
         */
        static final int INT_TEXT = 1;
        static final int INT_BYTES = 2;
        static final int INT_XML = 3;
        
        /**
         * The table is built once, when Enum is initialized. Adding a value means adding an entry
         * here, a new INT_ number, and matching constants in the outer interface.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
            new org.apache.xmlbeans.StringEnumAbstractBase.Table
            (
                new Enum[]
                {
                    new Enum ( "Text", INT_TEXT ),
                    new Enum ( "Bytes", INT_BYTES ),
                    new Enum ( "XML", INT_XML ),
                }
            );

        private static final long serialVersionUID = 1L;
        /**
         * When an object is deserialized, it is replaced by the table entry with the same number.
         * A copy of "Bytes" read from a stream has intValue 2 and resolves to BYTES, so identity
         * comparisons still work.
         */
        private java.lang.Object readResolve ()
        {
            return forInt ( intValue () );
        }
        
    }
    
    /**
     * Each method hands the type field to the context type loader and casts the result back to
     * this interface; overloads without options pass null options.
     */
    public static final class Factory
    {
        /**
         * Builds a value from a plain Java object such as the string "XML".
         */
        public static TuxedoMessageTypeEnum newValue ( java.lang.Object obj )
        {
            return ( TuxedoMessageTypeEnum ) type.newValue ( obj );
        }
        
        public static TuxedoMessageTypeEnum newInstance ()
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().newInstance ( type, null );
        }
        
        public static TuxedoMessageTypeEnum newInstance ( org.apache.xmlbeans.XmlOptions options )
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().newInstance ( type, options );
        }
        
        /**
         * Parses a whole XML document held in a string; malformed XML or content that does not
         * match the type raises XmlException.
         */
        public static TuxedoMessageTypeEnum parse ( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( xmlAsString, type, null );
        }
        
        public static TuxedoMessageTypeEnum parse ( java.lang.String xmlAsString,
                                                    org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( xmlAsString, type, options );
        }
        
        /**
         * The File, URL, InputStream and Reader overloads read from an outside source, so they can
         * also throw IOException.
         */
        public static TuxedoMessageTypeEnum parse ( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( file, type, null );
        }

        public static TuxedoMessageTypeEnum parse ( java.io.File file,
                                                    org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( file, type, options );
        }
        
        public static TuxedoMessageTypeEnum parse ( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( u, type, null );
        }

        public static TuxedoMessageTypeEnum parse ( java.net.URL u,
                                                    org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( u, type, options );
        }
        
        public static TuxedoMessageTypeEnum parse ( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( is, type, null );
        }

        public static TuxedoMessageTypeEnum parse ( java.io.InputStream is,
                                                    org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( is, type, options );
        }
        
        public static TuxedoMessageTypeEnum parse ( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( r, type, null );
        }
        
        public static TuxedoMessageTypeEnum parse ( java.io.Reader r,
                                                    org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( r, type, options );
        }
        
        /**
         * The StAX reader and DOM node overloads start from input that has already been read, so
         * only XmlException is declared.
         */
        public static TuxedoMessageTypeEnum parse ( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( sr, type, null );
        }
        
        public static TuxedoMessageTypeEnum parse ( javax.xml.stream.XMLStreamReader sr,
                                                    org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( sr, type, options );
        }
        
        public static TuxedoMessageTypeEnum parse ( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( node, type, null );
        }

        public static TuxedoMessageTypeEnum parse ( org.w3c.dom.Node node,
                                                    org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( node, type, options );
        }
        
        public static TuxedoMessageTypeEnum parse (
            org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( xis, type, null );
        }
        
        public static TuxedoMessageTypeEnum parse (
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return ( TuxedoMessageTypeEnum )
                org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().parse ( xis, type, options );
        }
        
        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream (
            org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream (
                xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream (
            org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader ().newValidatingXMLInputStream (
                xis, type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() {}
    }
}
