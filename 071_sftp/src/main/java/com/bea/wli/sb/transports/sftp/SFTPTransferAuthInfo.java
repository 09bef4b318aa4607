package com.bea.wli.sb.transports.sftp;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML SFTPTransferAuthInfo.
 *
 * This is a complex type.
 */
public interface SFTPTransferAuthInfo extends XmlObject
{
    /**
     * The type system is looked up through this interface's class loader under the same name
     * KeyAuthorization uses. That way hostBased and publicKey resolve from the same compiled
     * schema set. If the name or handle does not match those resources, initialization of this
     * interface fails. serviceAccount, hostBased and publicKey are all optional. Their getters
     * return null when the element is absent, so check isSet first. hostBased and publicKey share
     * the KeyAuthorization type, so each carries its own username and proxyProviderRef.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        SFTPTransferAuthInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle("sftptransferauthinfod92ftype");
    
    /**
     * Gets the "serviceAccount" element
     */
    com.bea.wli.sb.reference.ServiceAccountRef getServiceAccount();
    
    /**
     * True if has "serviceAccount" element
     */
    boolean isSetServiceAccount();
    
    /**
     * Sets the "serviceAccount" element
     */
    void setServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef serviceAccount);
    
    /**
     * Appends and returns a new empty "serviceAccount" element
     */
    com.bea.wli.sb.reference.ServiceAccountRef addNewServiceAccount();
    
    /**
     * Unsets the "serviceAccount" element
     */
    void unsetServiceAccount();
    
    /**
     * Gets the "hostBased" element
     */
    com.bea.wli.sb.transports.sftp.KeyAuthorization getHostBased();
    
    /**
     * True if has "hostBased" element
     */
    boolean isSetHostBased();
    
    /**
     * Sets the "hostBased" element
     */
    void setHostBased(com.bea.wli.sb.transports.sftp.KeyAuthorization hostBased);
    
    /**
     * Appends and returns a new empty "hostBased" element
     */
    com.bea.wli.sb.transports.sftp.KeyAuthorization addNewHostBased();
    
    /**
     * Unsets the "hostBased" element
     */
    void unsetHostBased();
    
    /**
     * Gets the "publicKey" element
     */
    com.bea.wli.sb.transports.sftp.KeyAuthorization getPublicKey();
    
    /**
     * True if has "publicKey" element
     */
    boolean isSetPublicKey();
    
    /**
     * Sets the "publicKey" element
     */
    void setPublicKey(com.bea.wli.sb.transports.sftp.KeyAuthorization publicKey);
    
    /**
     * Appends and returns a new empty "publicKey" element
     */
    com.bea.wli.sb.transports.sftp.KeyAuthorization addNewPublicKey();
    
    /**
     * Unsets the "publicKey" element
     */
    void unsetPublicKey();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo newInstance()
        {
          // Starts empty, so every isSet method returns false until an element is set or added. An
          // addNew method appends an empty child that the caller must still fill in.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo newInstance( XmlOptions options )
        {
          // Null options, as in the overload above, means library defaults.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // Nothing in parsing checks which of serviceAccount, hostBased and publicKey are
          // present. Only validate() applies the schema's rules, so run it before choosing an
          // authentication path from isSet results.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( File file )
            throws XmlException, IOException
        {
          // The whole file is read as a document of this type. IOException signals read failure
          // and XmlException signals malformed XML.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.net.URL u )
            throws XmlException, IOException
        {
          // The URL is opened and read here, so network or access errors reach the caller as
          // IOException.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.net.URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.io.InputStream is )
            throws XmlException, IOException
        {
          // With byte input the encoding comes from the XML declaration or byte-order mark, as the
          // XML standard requires.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.io.Reader r )
            throws XmlException, IOException
        {
          // The characters are already decoded by the Reader, so an encoding named in the XML
          // declaration has no effect on decoding.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( java.io.Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
          // No IOException is declared, because the source is an already open StAX reader supplied
          // by the caller.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param sr an XMLStreamReader to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( org.w3c.dom.Node node )
            throws XmlException
        {
          // Builds from an existing DOM node. No I/O happens, hence only XmlException.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param node the Node to use as the source of events for the parser */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // This overload takes the library's own stream type, which brings its own
          // XMLStreamException alongside XmlException.
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps the stream so each event is checked against this type while being read. Schema
          // errors therefore appear during iteration instead of after parsing.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, null );
        }
        
        /** @param xis the XMLInputStream to wrap in a validating stream */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
