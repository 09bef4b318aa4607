package com.bea.wli.sb.transports.sftp;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML KeyAuthorization.
 *
 * This is a complex type.
 */
public interface KeyAuthorization extends XmlObject
{
    /**
     * The schema type is resolved once, when this interface is first initialized: a named type
     * system is looked up through this interface's own class loader, then a handle inside it. Both
     * names must match the compiled schema resources that loader can see. If they do not,
     * initialization fails and every later use of the interface fails with it.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        KeyAuthorization.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("keyauthorization0bf9type");
    
    /**
     * Gets the "username" element
     */
    java.lang.String getUsername();
    
    /**
     * Gets (as xml) the "username" element
     */
    org.apache.xmlbeans.XmlString xgetUsername();
    
    /**
     * Sets the "username" element
     */
    void setUsername(java.lang.String username);
    
    /**
     * Sets (as xml) the "username" element
     */
    void xsetUsername(org.apache.xmlbeans.XmlString username);
    
    /**
     * Gets the "proxyProviderRef" element
     */
    com.bea.wli.sb.reference.ServiceProviderRef getProxyProviderRef();
    
    /**
     * Sets the "proxyProviderRef" element
     */
    void setProxyProviderRef(com.bea.wli.sb.reference.ServiceProviderRef proxyProviderRef);
    
    /**
     * Appends and returns a new empty "proxyProviderRef" element
     */
    com.bea.wli.sb.reference.ServiceProviderRef addNewProxyProviderRef();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization newInstance()
        {
          // Creates an empty instance with neither username nor proxyProviderRef set yet. Null
          // options means library defaults.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization newInstance( XmlOptions options )
        {
          // Options given here apply only to creating this one instance.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parsing checks only that the XML is well formed, not that it fits the schema. Call
          // validate() on the result before relying on username or proxyProviderRef. There are no
          // isSet methods for them here, so a getter returns null when the element is absent.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( File file )
            throws XmlException, IOException
        {
          // The whole file is read as a document of this type. Read failures surface as
          // IOException and malformed XML as XmlException.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.net.URL u )
            throws XmlException, IOException
        {
          // Fetching the URL can fail with IOException before any parsing starts. Parse errors
          // come as XmlException.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // From raw bytes the character encoding is taken from the XML declaration or byte-order
          // mark, as the XML standard requires.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // A Reader delivers characters that are already decoded, so any encoding named in the
          // XML declaration is not used for decoding.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Only XmlException is declared, because the input comes from an existing reader and no
          // file or network access happens here.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Reads from an existing DOM tree, so no IOException can arise.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This overload uses the library's own stream interface, which adds its own
          // XMLStreamException to the checked exceptions.
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.KeyAuthorization parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.transports.sftp.KeyAuthorization) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The returned stream checks events against this type as they are read. Invalid content
          // is reported during reading rather than after a full parse.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sftp.KeyAuthorization.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
