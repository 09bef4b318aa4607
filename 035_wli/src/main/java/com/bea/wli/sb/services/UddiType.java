package com.bea.wli.sb.services;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Binding for the registry details of a service. All six elements are optional, each with isSet
 * and unset methods. The string getters give null when their element is absent. The long getters
 * for modifiedTimeInRegistry and timeImportedFromRegistry give 0 when absent, so only the isSet
 * methods can tell a stored 0 from a missing value. Nothing in this type links the keys to each
 * other. A bindingKey may be set without a uddiServiceKey, so callers must check each element they
 * need.
 */
public interface UddiType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        public static UddiType newInstance()
        {
          // Returns an empty instance in which every isSet method reports false. A null options
          // argument means default options.
          return (UddiType) XmlBeans.getContextTypeLoader().newInstance( UddiType.type, null );
        }

        public static UddiType newInstance( XmlOptions options )
        {
          return (UddiType) XmlBeans.getContextTypeLoader().newInstance( UddiType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static UddiType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Throws XmlException when the text cannot be parsed as this type. Parsing does not
          // apply schema constraints, so values should be checked with validate() before use.
          return (UddiType) XmlBeans.getContextTypeLoader().parse( xmlAsString, UddiType.type, null );
        }

        public static UddiType parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( xmlAsString, UddiType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static UddiType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file, URL, stream and reader overloads can also throw IOException when reading
          // fails. That is separate from XmlException, which reports a problem with the content.
          return (UddiType) XmlBeans.getContextTypeLoader().parse( file, UddiType.type, null );
        }
        
        public static UddiType parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( file, UddiType.type, options );
        }
        
        public static UddiType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( u, UddiType.type, null );
        }
        
        public static UddiType parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( u, UddiType.type, options );
        }
        
        public static UddiType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( is, UddiType.type, null );
        }
        
        public static UddiType parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( is, UddiType.type, options );
        }
        
        public static UddiType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( r, UddiType.type, null );
        }
        
        public static UddiType parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( r, UddiType.type, options );
        }

        /**
         * Reads through the given XMLStreamReader. Any options passed are applied to this parse
         * only.
         */
        public static UddiType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( sr, UddiType.type, null );
        }

        public static UddiType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( sr, UddiType.type, options );
        }

        public static UddiType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( node, UddiType.type, null );
        }

        public static UddiType parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( node, UddiType.type, options );
        }

        /**
         * These overloads take the XmlBeans streaming API and can also throw its
         * XMLStreamException.
         */
        public static UddiType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( xis, UddiType.type, null );
        }

        public static UddiType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (UddiType) XmlBeans.getContextTypeLoader().parse( xis, UddiType.type, options );
        }

        /**
         * Returns a stream that validates events against this type as they are read, rather than
         * building an object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, UddiType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, UddiType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "registryName" element
     */
    public java.lang.String getRegistryName();
    
    /**
     * Gets (as xml) the "registryName" element
     */
    public org.apache.xmlbeans.XmlString xgetRegistryName();
    
    /**
     * True if has "registryName" element
     */
    public boolean isSetRegistryName();
    
    /**
     * Sets the "registryName" element
     */
    public void setRegistryName( java.lang.String registryName );
    
    /**
     * Sets (as xml) the "registryName" element
     */
    public void xsetRegistryName( org.apache.xmlbeans.XmlString registryName );
    
    /**
     * Unsets the "registryName" element
     */
    public void unsetRegistryName();
    
    /**
     * Gets the "uddiServiceKey" element
     */
    public java.lang.String getUddiServiceKey();
    
    /**
     * Gets (as xml) the "uddiServiceKey" element
     */
    public org.apache.xmlbeans.XmlString xgetUddiServiceKey();
    
    /**
     * True if has "uddiServiceKey" element
     */
    public boolean isSetUddiServiceKey();
    
    /**
     * Sets the "uddiServiceKey" element
     */
    public void setUddiServiceKey( java.lang.String uddiServiceKey );
    
    /**
     * Sets (as xml) the "uddiServiceKey" element
     */
    public void xsetUddiServiceKey( org.apache.xmlbeans.XmlString uddiServiceKey );
    
    /**
     * Unsets the "uddiServiceKey" element
     */
    public void unsetUddiServiceKey();
    
    /**
     * Gets the "uddiServiceName" element
     */
    public java.lang.String getUddiServiceName();
    
    /**
     * Gets (as xml) the "uddiServiceName" element
     */
    public org.apache.xmlbeans.XmlString xgetUddiServiceName();
    
    /**
     * True if has "uddiServiceName" element
     */
    public boolean isSetUddiServiceName();
    
    /**
     * Sets the "uddiServiceName" element
     */
    public void setUddiServiceName( java.lang.String uddiServiceName );
    
    /**
     * Sets (as xml) the "uddiServiceName" element
     */
    public void xsetUddiServiceName( org.apache.xmlbeans.XmlString uddiServiceName );
    
    /**
     * Unsets the "uddiServiceName" element
     */
    public void unsetUddiServiceName();
    
    /**
     * Gets the "modifiedTimeInRegistry" element
     */
    public long getModifiedTimeInRegistry();
    
    /**
     * Gets (as xml) the "modifiedTimeInRegistry" element
     */
    public org.apache.xmlbeans.XmlLong xgetModifiedTimeInRegistry();
    
    /**
     * True if has "modifiedTimeInRegistry" element
     */
    public boolean isSetModifiedTimeInRegistry();
    
    /**
     * Sets the "modifiedTimeInRegistry" element
     */
    public void setModifiedTimeInRegistry( long modifiedTimeInRegistry );
    
    /**
     * Sets (as xml) the "modifiedTimeInRegistry" element
     */
    public void xsetModifiedTimeInRegistry( org.apache.xmlbeans.XmlLong modifiedTimeInRegistry );
    
    /**
     * Unsets the "modifiedTimeInRegistry" element
     */
    public void unsetModifiedTimeInRegistry();
    
    /**
     * Gets the "timeImportedFromRegistry" element
     */
    public long getTimeImportedFromRegistry();
    
    /**
     * Gets (as xml) the "timeImportedFromRegistry" element
     */
    public org.apache.xmlbeans.XmlLong xgetTimeImportedFromRegistry();
    
    /**
     * True if has "timeImportedFromRegistry" element
     */
    public boolean isSetTimeImportedFromRegistry();
    
    /**
     * Sets the "timeImportedFromRegistry" element
     */
    public void setTimeImportedFromRegistry( long timeImportedFromRegistry );
    
    /**
     * Sets (as xml) the "timeImportedFromRegistry" element
     */
    public void xsetTimeImportedFromRegistry( org.apache.xmlbeans.XmlLong timeImportedFromRegistry );
    
    /**
     * Unsets the "timeImportedFromRegistry" element
     */
    public void unsetTimeImportedFromRegistry();
    
    /**
     * Gets the "bindingKey" element
     */
    public java.lang.String getBindingKey();
    
    /**
     * Gets (as xml) the "bindingKey" element
     */
    public org.apache.xmlbeans.XmlString xgetBindingKey();
    
    /**
     * True if has "bindingKey" element
     */
    public boolean isSetBindingKey();
    
    /**
     * Sets the "bindingKey" element
     */
    public void setBindingKey( java.lang.String bindingKey );
    
    /**
     * Sets (as xml) the "bindingKey" element
     */
    public void xsetBindingKey( org.apache.xmlbeans.XmlString bindingKey );
    
    /**
     * Unsets the "bindingKey" element
     */
    public void unsetBindingKey();
    
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader
     * rather than the thread context loader. The system name and the handle must both match the
     * compiled schema exactly, or initialisation fails and every Factory method fails with it. The
     * same system name backs ThrottlingType and TransactionsType, so the three types must come
     * from one compiled schema.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader( UddiType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC" ).resolveHandle( "udditypebae5type" );
    
}
