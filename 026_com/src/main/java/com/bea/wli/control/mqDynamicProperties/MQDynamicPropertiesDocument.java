package com.bea.wli.control.mqDynamicProperties;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 */
public interface MQDynamicPropertiesDocument extends XmlObject
{
    /**
     * The document type is looked up once, when this interface is first initialized, from the type
     * system registered under the class loader that loaded this interface. The handle string has
     * to match the entry in that type system exactly, or the document type cannot be found. An
     * exception thrown here leaves the interface uninitialized, and every later use of it fails
     * too.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(MQDynamicPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("mqdynamicpropertiesd385doctype");
    
    /**
     * The "MQDynamicProperties" element type.
     */
    public static interface MQDynamicProperties extends XmlObject
    {
        /**
         * Resolved the same way as the document type but under its own handle, so the element type
         * can also be created and used on its own, without a wrapping document. Every property
         * below comes in the same six forms: a plain getter and setter, an x-prefixed pair working
         * on the typed XML value, an isSet test, and an unset that removes the element. Because
         * isSet and unset exist, each element may be absent, and the plain getter then returns
         * null. Port and CCSID are held as strings, so callers must convert and range-check them
         * as numbers themselves.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(MQDynamicProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("mqdynamicproperties02cbelemtype");
    
        /**
         * Gets the "ConnectionType" element
         */
        com.bea.wli.control.mqDynamicProperties.ConnType.Enum getConnectionType();
        
        /**
         * Gets (as xml) the "ConnectionType" element
         */
        com.bea.wli.control.mqDynamicProperties.ConnType xgetConnectionType();
        
        /**
         * True if has "ConnectionType" element
         */
        boolean isSetConnectionType();
        
        /**
         * Sets the "ConnectionType" element
         */
        void setConnectionType(com.bea.wli.control.mqDynamicProperties.ConnType.Enum connectionType);
        
        /**
         * Sets (as xml) the "ConnectionType" element
         */
        void xsetConnectionType(com.bea.wli.control.mqDynamicProperties.ConnType connectionType);
        
        /**
         * Unsets the "ConnectionType" element
         */
        void unsetConnectionType();
        
        /**
         * Gets the "QueueManager" element
         */
        java.lang.String getQueueManager();
        
        /**
         * Gets (as xml) the "QueueManager" element
         */
        org.apache.xmlbeans.XmlString xgetQueueManager();
        
        /**
         * True if has "QueueManager" element
         */
        boolean isSetQueueManager();
        
        /**
         * Sets the "QueueManager" element
         */
        void setQueueManager(java.lang.String queueManager);
        
        /**
         * Sets (as xml) the "QueueManager" element
         */
        void xsetQueueManager(org.apache.xmlbeans.XmlString queueManager);
        
        /**
         * Unsets the "QueueManager" element
         */
        void unsetQueueManager();
        
        /**
         * Gets the "RequireAuthorization" element
         */
        com.bea.wli.control.mqDynamicProperties.AuthType.Enum getRequireAuthorization();
        
        /**
         * Gets (as xml) the "RequireAuthorization" element
         */
        com.bea.wli.control.mqDynamicProperties.AuthType xgetRequireAuthorization();
        
        /**
         * True if has "RequireAuthorization" element
         */
        boolean isSetRequireAuthorization();
        
        /**
         * Sets the "RequireAuthorization" element
         */
        void setRequireAuthorization(com.bea.wli.control.mqDynamicProperties.AuthType.Enum requireAuthorization);
        
        /**
         * Sets (as xml) the "RequireAuthorization" element
         */
        void xsetRequireAuthorization(com.bea.wli.control.mqDynamicProperties.AuthType requireAuthorization);
        
        /**
         * Unsets the "RequireAuthorization" element
         */
        void unsetRequireAuthorization();
        
        /**
         * Gets the "Host" element
         */
        java.lang.String getHost();
        
        /**
         * Gets (as xml) the "Host" element
         */
        org.apache.xmlbeans.XmlString xgetHost();
        
        /**
         * True if has "Host" element
         */
        boolean isSetHost();
        
        /**
         * Sets the "Host" element
         */
        void setHost(java.lang.String host);
        
        /**
         * Sets (as xml) the "Host" element
         */
        void xsetHost(org.apache.xmlbeans.XmlString host);
        
        /**
         * Unsets the "Host" element
         */
        void unsetHost();
        
        /**
         * Gets the "Port" element
         */
        java.lang.String getPort();
        
        /**
         * Gets (as xml) the "Port" element
         */
        org.apache.xmlbeans.XmlString xgetPort();
        
        /**
         * True if has "Port" element
         */
        boolean isSetPort();
        
        /**
         * Sets the "Port" element
         */
        void setPort(java.lang.String port);
        
        /**
         * Sets (as xml) the "Port" element
         */
        void xsetPort(org.apache.xmlbeans.XmlString port);
        
        /**
         * Unsets the "Port" element
         */
        void unsetPort();
        
        /**
         * Gets the "Channel" element
         */
        java.lang.String getChannel();
        
        /**
         * Gets (as xml) the "Channel" element
         */
        org.apache.xmlbeans.XmlString xgetChannel();
        
        /**
         * True if has "Channel" element
         */
        boolean isSetChannel();
        
        /**
         * Sets the "Channel" element
         */
        void setChannel(java.lang.String channel);
        
        /**
         * Sets (as xml) the "Channel" element
         */
        void xsetChannel(org.apache.xmlbeans.XmlString channel);
        
        /**
         * Unsets the "Channel" element
         */
        void unsetChannel();
        
        /**
         * Gets the "CCSID" element
         */
        java.lang.String getCcsid();
        
        /**
         * Gets (as xml) the "CCSID" element
         */
        org.apache.xmlbeans.XmlString xgetCcsid();
        
        /**
         * True if has "CCSID" element
         */
        boolean isSetCcsid();
        
        /**
         * Sets the "CCSID" element
         */
        void setCcsid(java.lang.String ccsid);
        
        /**
         * Sets (as xml) the "CCSID" element
         */
        void xsetCcsid(org.apache.xmlbeans.XmlString ccsid);
        
        /**
         * Unsets the "CCSID" element
         */
        void unsetCcsid();
        
        /**
         * Gets the "User" element
         */
        java.lang.String getUser();
        
        /**
         * Gets (as xml) the "User" element
         */
        org.apache.xmlbeans.XmlString xgetUser();
        
        /**
         * True if has "User" element
         */
        boolean isSetUser();
        
        /**
         * Sets the "User" element
         */
        void setUser(java.lang.String user);
        
        /**
         * Sets (as xml) the "User" element
         */
        void xsetUser(org.apache.xmlbeans.XmlString user);
        
        /**
         * Unsets the "User" element
         */
        void unsetUser();
        
        /**
         * Gets the "Password" element
         */
        java.lang.String getPassword();
        
        /**
         * Gets (as xml) the "Password" element
         */
        org.apache.xmlbeans.XmlString xgetPassword();
        
        /**
         * True if has "Password" element
         */
        boolean isSetPassword();
        
        /**
         * Sets the "Password" element
         */
        void setPassword(java.lang.String password);
        
        /**
         * Sets (as xml) the "Password" element
         */
        void xsetPassword(org.apache.xmlbeans.XmlString password);
        
        /**
         * Unsets the "Password" element
         */
        void unsetPassword();
        
        /**
         * Gets the "SendExit" element
         */
        java.lang.String getSendExit();
        
        /**
         * Gets (as xml) the "SendExit" element
         */
        org.apache.xmlbeans.XmlString xgetSendExit();
        
        /**
         * True if has "SendExit" element
         */
        boolean isSetSendExit();
        
        /**
         * Sets the "SendExit" element
         */
        void setSendExit(java.lang.String sendExit);
        
        /**
         * Sets (as xml) the "SendExit" element
         */
        void xsetSendExit(org.apache.xmlbeans.XmlString sendExit);
        
        /**
         * Unsets the "SendExit" element
         */
        void unsetSendExit();
        
        /**
         * Gets the "ReceiveExit" element
         */
        java.lang.String getReceiveExit();
        
        /**
         * Gets (as xml) the "ReceiveExit" element
         */
        org.apache.xmlbeans.XmlString xgetReceiveExit();
        
        /**
         * True if has "ReceiveExit" element
         */
        boolean isSetReceiveExit();
        
        /**
         * Sets the "ReceiveExit" element
         */
        void setReceiveExit(java.lang.String receiveExit);
        
        /**
         * Sets (as xml) the "ReceiveExit" element
         */
        void xsetReceiveExit(org.apache.xmlbeans.XmlString receiveExit);
        
        /**
         * Unsets the "ReceiveExit" element
         */
        void unsetReceiveExit();
        
        /**
         * Gets the "SecurityExit" element
         */
        java.lang.String getSecurityExit();
        
        /**
         * Gets (as xml) the "SecurityExit" element
         */
        org.apache.xmlbeans.XmlString xgetSecurityExit();
        
        /**
         * True if has "SecurityExit" element
         */
        boolean isSetSecurityExit();
        
        /**
         * Sets the "SecurityExit" element
         */
        void setSecurityExit(java.lang.String securityExit);
        
        /**
         * Sets (as xml) the "SecurityExit" element
         */
        void xsetSecurityExit(org.apache.xmlbeans.XmlString securityExit);
        
        /**
         * Unsets the "SecurityExit" element
         */
        void unsetSecurityExit();
        
        /**
         * Gets the "DefaultQueueName" element
         */
        java.lang.String getDefaultQueueName();
        
        /**
         * Gets (as xml) the "DefaultQueueName" element
         */
        org.apache.xmlbeans.XmlString xgetDefaultQueueName();
        
        /**
         * True if has "DefaultQueueName" element
         */
        boolean isSetDefaultQueueName();
        
        /**
         * Sets the "DefaultQueueName" element
         */
        void setDefaultQueueName(java.lang.String defaultQueueName);
        
        /**
         * Sets (as xml) the "DefaultQueueName" element
         */
        void xsetDefaultQueueName(org.apache.xmlbeans.XmlString defaultQueueName);
        
        /**
         * Unsets the "DefaultQueueName" element
         */
        void unsetDefaultQueueName();
        
        /**
         * Gets the "ImplicitTransactionRequired" element
         */
        com.bea.wli.control.mqDynamicProperties.TransType.Enum getImplicitTransactionRequired();
        
        /**
         * Gets (as xml) the "ImplicitTransactionRequired" element
         */
        com.bea.wli.control.mqDynamicProperties.TransType xgetImplicitTransactionRequired();
        
        /**
         * True if has "ImplicitTransactionRequired" element
         */
        boolean isSetImplicitTransactionRequired();
        
        /**
         * Sets the "ImplicitTransactionRequired" element
         */
        void setImplicitTransactionRequired(com.bea.wli.control.mqDynamicProperties.TransType.Enum implicitTransactionRequired);
        
        /**
         * Sets (as xml) the "ImplicitTransactionRequired" element
         */
        void xsetImplicitTransactionRequired(com.bea.wli.control.mqDynamicProperties.TransType implicitTransactionRequired);
        
        /**
         * Unsets the "ImplicitTransactionRequired" element
         */
        void unsetImplicitTransactionRequired();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a free-standing element that belongs to no document. Creation goes through
             * the context type loader, which resolves through the current thread's context class
             * loader, not the loader used for the type constant above.
             */
            public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties newInstance()
            {
              // A null options argument means default options.
              return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties.type, null ); }
            
            /**
             * Same as the no-argument form, with caller-supplied options; passing null behaves
             * like that form.
             */
            public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties newInstance( XmlOptions options )
            {
              // The cast relies on the loader returning an instance of the requested type. Any
              // other result fails here with a ClassCastException.
              return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties.type, options ); }
            
            /**
             * Holds only static methods; the private constructor prevents instances.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * Gets the "MQDynamicProperties" element
     */
    com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties getMQDynamicProperties();
    
    /**
     * Sets the "MQDynamicProperties" element
     */
    void setMQDynamicProperties(com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties mqDynamicProperties);
    
    /**
     * Appends and returns a new empty "MQDynamicProperties" element
     */
    com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.MQDynamicProperties addNewMQDynamicProperties();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document with no MQDynamicProperties root. Call
         * addNewMQDynamicProperties before setting any property, because until then there is no
         * element to hold them.
         */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument newInstance()
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /**
         * A null options argument gives the same result as the no-argument form.
         */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument newInstance( XmlOptions options )
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
          // The string is the XML text itself, not a path. It is parsed against the document type,
          // so input whose root element does not match that type raises an XmlException instead of
          // returning another type. Parsing does not run full schema validation, so a document
          // with missing child elements can still load; call validate() on the result where that
          // matters.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          // Options are passed unchanged to the loader; null gives the same result as the
          // single-argument form.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // An unreadable file raises IOException; malformed or mismatched content raises
          // XmlException.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The loader opens the URL itself, so a remote URL means network I/O inside this call,
          // and connection failures arrive as IOException.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Use this form when the character encoding should come from the XML declaration,
          // because the parser decodes the raw bytes.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader supplies characters that are already decoded, so any encoding named in the
          // XML declaration is not used to decode them.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
          // Only XmlException is declared, so read failures from the StAX reader cannot surface
          // here as IOException.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
          // The same root-type check as the other parse forms applies to the DOM content.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Errors from the stream surface as its own XMLStreamException, separately from
          // XmlException for content that does not fit the type.
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream that checks its events against the document type as they pass
          // through. Errors therefore show up while the caller reads the returned stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.mqDynamicProperties.MQDynamicPropertiesDocument.type, options ); }
        
        /**
         * Holds only static methods; the private constructor prevents instances.
         */
        private Factory() { } // No instance of this class allowed
    }
}
