package com.bea.wli.sb.transports.sftp;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SftpEndPointConfiguration.
 *
 * This is a complex type.
 */
public interface SftpEndPointConfiguration extends XmlObject
{
    /**
     * The schema type is resolved once, at first initialization of this interface, from a type
     * system named the same as in the other two types. The lookup goes through this interface's
     * class loader, so the compiled schema resources must be visible there or initialization
     * fails. Element names here begin with capitals (InboundProperties, OutboundProperties,
     * RequestEncoding), unlike the other types. XML names are case sensitive, so documents must
     * match exactly. All three elements are optional, and each getter returns null when its
     * element is absent.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        SftpEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("sftpendpointconfiguratione1dftype");
    
    /**
     * Gets the "InboundProperties" element
     */
    com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType getInboundProperties();
    
    /**
     * True if has "InboundProperties" element
     */
    boolean isSetInboundProperties();
    
    /**
     * Sets the "InboundProperties" element
     */
    void setInboundProperties(com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType inboundProperties);
    
    /**
     * Appends and returns a new empty "InboundProperties" element
     */
    com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType addNewInboundProperties();
    
    /**
     * Unsets the "InboundProperties" element
     */
    void unsetInboundProperties();
    
    /**
     * Gets the "OutboundProperties" element
     */
    com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType getOutboundProperties();
    
    /**
     * True if has "OutboundProperties" element
     */
    boolean isSetOutboundProperties();
    
    /**
     * Sets the "OutboundProperties" element
     */
    void setOutboundProperties(com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType outboundProperties);
    
    /**
     * Appends and returns a new empty "OutboundProperties" element
     */
    com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType addNewOutboundProperties();
    
    /**
     * Unsets the "OutboundProperties" element
     */
    void unsetOutboundProperties();
    
    /**
     * Gets the "RequestEncoding" element
     */
    java.lang.String getRequestEncoding();
    
    /**
     * Gets (as xml) the "RequestEncoding" element
     */
    org.apache.xmlbeans.XmlString xgetRequestEncoding();
    
    /**
     * True if has "RequestEncoding" element
     */
    boolean isSetRequestEncoding();
    
    /**
     * Sets the "RequestEncoding" element
     */
    void setRequestEncoding(java.lang.String requestEncoding);
    
    /**
     * Sets (as xml) the "RequestEncoding" element
     */
    void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding);
    
    /**
     * Unsets the "RequestEncoding" element
     */
    void unsetRequestEncoding();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration newInstance()
        {
          // The new instance has neither inbound nor outbound properties and no RequestEncoding.
          // Every isSet method returns false until a value is set.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration newInstance( XmlOptions options )
        {
          // Null options, as in the overload above, means library defaults.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Parsing checks well-formedness only. Schema rules on which elements may appear are
          // enforced only by validate(). The RequestEncoding value is just data inside the
          // document and plays no part in how this text is decoded.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( File file )
            throws XmlException, IOException
        {
          // Reads the whole file as a document of this type. IOException covers read failures and
          // XmlException covers malformed or unparsable XML.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.net.URL u )
            throws XmlException, IOException
        {
          // Opening and reading the URL can fail with IOException before any XML is seen.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // With byte input the character encoding is decided by the XML declaration or byte-order
          // mark, as the XML standard requires, not by RequestEncoding.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // A Reader supplies characters already decoded by its own charset. Neither the XML
          // declaration nor RequestEncoding changes that.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // Only XmlException is declared, because the source is a StAX reader the caller already
          // opened and no file or network access happens here.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Builds from an existing DOM node, so no I/O exception can occur.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Takes the library's own stream type, which adds its XMLStreamException to the checked
          // exceptions.
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The returned stream validates each event against this type as it is read. Invalid
          // configuration is reported mid-stream, before the whole document has been consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sftp.SftpEndPointConfiguration.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
