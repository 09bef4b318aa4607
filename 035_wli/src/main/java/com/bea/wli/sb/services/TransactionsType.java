/*
 * Gives typed access to one XML schema complex type that holds transaction settings: two boolean
 * child elements, isRequired and sameTxForResponse. A nested Factory creates or parses instances
 * by passing the static SchemaType in `type` to the XmlBeans context type loader and casting the
 * result to this interface. Neither element has an isSet or unset method, so callers can only read
 * or replace their values, never remove them.
 */
package com.bea.wli.sb.services;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface TransactionsType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance, with loader defaults because the options are null. The two
         * boolean elements must then be set with their setters before the instance holds values
         * for them.
         */
        public static TransactionsType newInstance()
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().newInstance( TransactionsType.type, null );
        }

        public static TransactionsType newInstance( XmlOptions options )
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().newInstance( TransactionsType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static TransactionsType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionsType.type, null );
        }

        /**
         * Same parse as the single-argument form, except that the caller's options reach the
         * loader and can change how this one document is parsed.
         */
        public static TransactionsType parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransactionsType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static TransactionsType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader reads the file itself. An I/O failure is reported as IOException, and
          // content that cannot be parsed as XML is reported as XmlException.
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( file, TransactionsType.type, null );
        }
        
        public static TransactionsType parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( file, TransactionsType.type, options );
        }
        
        /**
         * Content behind the URL is fetched before parsing, so connection problems also come back
         * as IOException.
         */
        public static TransactionsType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( u, TransactionsType.type, null );
        }
        
        public static TransactionsType parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( u, TransactionsType.type, options );
        }
        
        /**
         * Bytes are read straight from the stream, so decoding characters is left to the XML
         * parser.
         */
        public static TransactionsType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( is, TransactionsType.type, null );
        }
        
        public static TransactionsType parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( is, TransactionsType.type, options );
        }
        
        /**
         * Characters arrive from the Reader already decoded, so this path suits sources whose
         * encoding has been settled elsewhere.
         */
        public static TransactionsType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( r, TransactionsType.type, null );
        }
        
        public static TransactionsType parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( r, TransactionsType.type, options );
        }

        /**
         * Consumes StAX events instead of a byte or character source, so only XmlException is
         * declared here.
         */
        public static TransactionsType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( sr, TransactionsType.type, null );
        }

        public static TransactionsType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( sr, TransactionsType.type, options );
        }

        /**
         * Wraps an existing DOM node as a typed object without serializing it to text first.
         */
        public static TransactionsType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( node, TransactionsType.type, null );
        }

        public static TransactionsType parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( node, TransactionsType.type, options );
        }

        /**
         * Reads via the XmlBeans XMLInputStream interface, whose stream errors are declared
         * separately as XMLStreamException.
         */
        public static TransactionsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( xis, TransactionsType.type, null );
        }

        public static TransactionsType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (TransactionsType) XmlBeans.getContextTypeLoader().parse( xis, TransactionsType.type, options );
        }

        /**
         * Yields a stream that checks its events against `type` as they pass through, instead of
         * returning a parsed TransactionsType.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransactionsType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransactionsType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "isRequired" element
     */
    public boolean getIsRequired();
    
    /**
     * Gets (as xml) the "isRequired" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsRequired();
    
    /**
     * Sets the "isRequired" element
     */
    public void setIsRequired( boolean isRequired );
    
    /**
     * Sets (as xml) the "isRequired" element
     */
    public void xsetIsRequired( org.apache.xmlbeans.XmlBoolean isRequired );
    
    /**
     * Gets the "sameTxForResponse" element
     */
    public boolean getSameTxForResponse();
    
    /**
     * Gets (as xml) the "sameTxForResponse" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetSameTxForResponse();
    
    /**
     * Sets the "sameTxForResponse" element
     */
    public void setSameTxForResponse( boolean sameTxForResponse );
    
    /**
     * Sets (as xml) the "sameTxForResponse" element
     */
    public void xsetSameTxForResponse( org.apache.xmlbeans.XmlBoolean sameTxForResponse );
    
    /**
     * Looked up once, during interface initialization, from the XmlBeans type system tied to this
     * interface's class loader under the given system name and handle. Every Factory method passes
     * this value to the loader, so that metadata must be visible to that class loader before any
     * instance can be built.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader( TransactionsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC" ).resolveHandle( "transactionstype2ec4type" );
    
}
