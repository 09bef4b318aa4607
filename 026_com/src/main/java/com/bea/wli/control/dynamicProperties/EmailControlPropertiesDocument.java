package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML document.
 */
public interface EmailControlPropertiesDocument extends XmlObject
{
    /**
     * Schema type of the whole document, resolved by handle from the type system reachable through
     * this interface's own class loader. The lookup runs once, on first initialization of the
     * interface. A missing type system resource therefore fails there as a class initialization
     * error, and every later use of the interface fails too. The handle must match the compiled
     * schema exactly.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EmailControlPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("emailcontrolproperties77f1doctype");

    /**
     * Type of the single root element. All nine children are optional, since each has isSet and
     * unset methods, and each getter returns null when its element is absent. Use the isSet
     * methods to tell a missing value from an empty string. Each child's xml form is XmlString, so
     * the setters accept any text, including addresses and the encoding name. Nothing in this type
     * ties Password to PasswordAlias: both can be set together, and either can be left out. The
     * same holds for each address and its matching name, such as FromAddress and FromName or
     * ReplyToAddress and ReplyToName.
     */
    public interface EmailControlProperties extends XmlObject
    {
        /**
         * Gets the "SmtpAddress" element
         */
        java.lang.String getSmtpAddress();

        /**
         * Gets (as xml) the "SmtpAddress" element
         */
        org.apache.xmlbeans.XmlString xgetSmtpAddress();

        /**
         * True if has "SmtpAddress" element
         */
        boolean isSetSmtpAddress();

        /**
         * Sets the "SmtpAddress" element
         */
        void setSmtpAddress(java.lang.String smtpAddress);

        /**
         * Sets (as xml) the "SmtpAddress" element
         */
        void xsetSmtpAddress(org.apache.xmlbeans.XmlString smtpAddress);

        /**
         * Unsets the "SmtpAddress" element
         */
        void unsetSmtpAddress();

        /**
         * Gets the "FromAddress" element
         */
        java.lang.String getFromAddress();

        /**
         * Gets (as xml) the "FromAddress" element
         */
        org.apache.xmlbeans.XmlString xgetFromAddress();

        /**
         * True if has "FromAddress" element
         */
        boolean isSetFromAddress();

        /**
         * Sets the "FromAddress" element
         */
        void setFromAddress(java.lang.String fromAddress);

        /**
         * Sets (as xml) the "FromAddress" element
         */
        void xsetFromAddress(org.apache.xmlbeans.XmlString fromAddress);

        /**
         * Unsets the "FromAddress" element
         */
        void unsetFromAddress();

        /**
         * Gets the "FromName" element
         */
        java.lang.String getFromName();

        /**
         * Gets (as xml) the "FromName" element
         */
        org.apache.xmlbeans.XmlString xgetFromName();

        /**
         * True if has "FromName" element
         */
        boolean isSetFromName();

        /**
         * Sets the "FromName" element
         */
        void setFromName(java.lang.String fromName);

        /**
         * Sets (as xml) the "FromName" element
         */
        void xsetFromName(org.apache.xmlbeans.XmlString fromName);

        /**
         * Unsets the "FromName" element
         */
        void unsetFromName();

        /**
         * Gets the "ReplyToAddress" element
         */
        java.lang.String getReplyToAddress();

        /**
         * Gets (as xml) the "ReplyToAddress" element
         */
        org.apache.xmlbeans.XmlString xgetReplyToAddress();

        /**
         * True if has "ReplyToAddress" element
         */
        boolean isSetReplyToAddress();

        /**
         * Sets the "ReplyToAddress" element
         */
        void setReplyToAddress(java.lang.String replyToAddress);

        /**
         * Sets (as xml) the "ReplyToAddress" element
         */
        void xsetReplyToAddress(org.apache.xmlbeans.XmlString replyToAddress);

        /**
         * Unsets the "ReplyToAddress" element
         */
        void unsetReplyToAddress();

        /**
         * Gets the "ReplyToName" element
         */
        java.lang.String getReplyToName();

        /**
         * Gets (as xml) the "ReplyToName" element
         */
        org.apache.xmlbeans.XmlString xgetReplyToName();

        /**
         * True if has "ReplyToName" element
         */
        boolean isSetReplyToName();

        /**
         * Sets the "ReplyToName" element
         */
        void setReplyToName(java.lang.String replyToName);

        /**
         * Sets (as xml) the "ReplyToName" element
         */
        void xsetReplyToName(org.apache.xmlbeans.XmlString replyToName);

        /**
         * Unsets the "ReplyToName" element
         */
        void unsetReplyToName();

        /**
         * Gets the "HeaderEncoding" element
         */
        java.lang.String getHeaderEncoding();

        /**
         * Gets (as xml) the "HeaderEncoding" element
         */
        org.apache.xmlbeans.XmlString xgetHeaderEncoding();

        /**
         * True if has "HeaderEncoding" element
         */
        boolean isSetHeaderEncoding();

        /**
         * Sets the "HeaderEncoding" element
         */
        void setHeaderEncoding(java.lang.String headerEncoding);

        /**
         * Sets (as xml) the "HeaderEncoding" element
         */
        void xsetHeaderEncoding(org.apache.xmlbeans.XmlString headerEncoding);

        /**
         * Unsets the "HeaderEncoding" element
         */
        void unsetHeaderEncoding();

        /**
         * Gets the "Username" element
         */
        java.lang.String getUsername();

        /**
         * Gets (as xml) the "Username" element
         */
        org.apache.xmlbeans.XmlString xgetUsername();

        /**
         * True if has "Username" element
         */
        boolean isSetUsername();

        /**
         * Sets the "Username" element
         */
        void setUsername(java.lang.String username);

        /**
         * Sets (as xml) the "Username" element
         */
        void xsetUsername(org.apache.xmlbeans.XmlString username);

        /**
         * Unsets the "Username" element
         */
        void unsetUsername();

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
         * Gets the "PasswordAlias" element
         */
        java.lang.String getPasswordAlias();

        /**
         * Gets (as xml) the "PasswordAlias" element
         */
        org.apache.xmlbeans.XmlString xgetPasswordAlias();

        /**
         * True if has "PasswordAlias" element
         */
        boolean isSetPasswordAlias();

        /**
         * Sets the "PasswordAlias" element
         */
        void setPasswordAlias(java.lang.String passwordAlias);

        /**
         * Sets (as xml) the "PasswordAlias" element
         */
        void xsetPasswordAlias(org.apache.xmlbeans.XmlString passwordAlias);

        /**
         * Unsets the "PasswordAlias" element
         */
        void unsetPasswordAlias();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory
        {
            /**
             * Creates an empty value of the element type with none of the nine children set. This
             * nested factory has no parse methods, so to read the element from XML, parse the
             * enclosing document and call getEmailControlProperties on the result.
             */
            public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties newInstance() {
              return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties.type, null ); }
            
            /**
             * Same as the no-argument form, with the options passed to the type loader. That form
             * passes null itself, so a null argument gives the same result.
             */
            public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.EmailControlProperties.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
        /**
         * Type of the root element, resolved from the same type system as the document type.
         * Factory reads it on every call, so the first factory call also triggers this lookup.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(EmailControlProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("emailcontrolpropertiesdce1elemtype");
    }

    /**
     * Gets the "EmailControlProperties" element
     */
    EmailControlProperties getEmailControlProperties();

    /**
     * Sets the "EmailControlProperties" element
     */
    void setEmailControlProperties(EmailControlProperties emailControlProperties);

    /**
     * Appends and returns a new empty "EmailControlProperties" element
     */
    EmailControlProperties addNewEmailControlProperties();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a document with no root element yet. getEmailControlProperties returns null
         * until addNewEmailControlProperties or setEmailControlProperties has supplied one, so
         * create the root before setting any child.
         */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument newInstance() {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /**
         * Like newInstance(), with the options handed to the type loader. Null options behave as
         * the no-argument form.
         */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException 
        {
          // Parses the text and checks that its root element is the one this document type
          // expects. Malformed XML or a different root raises XmlException. Content below the root
          // is not fully checked against the schema, so call validate() on the result when the
          // values must conform before use.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          // Same check as the form without options. The options reach the loader unchanged, and
          // null means default settings.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Reads the whole file with the same root-element check. I/O failures come back as
          // IOException, separate from XmlException for bad content.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // The document is fetched through the URL, so access failures arrive as IOException
          // before any XML is checked.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // URL form with options passed through unchanged. Fetch failures and content failures
          // still come back as separate exception types.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param is the InputStream containing an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // With a byte stream the parser can take the encoding from the XML declaration.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param is the InputStream containing an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration does not change how they are read.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException 
        {
          // This form declares no IOException; failures while reading from the StAX reader come
          // back as XmlException.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException 
        {
          // Builds the document from a DOM node. Like the StAX form, it declares only
          // XmlException.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans stream API, whose failures use its own XMLStreamException
          // rather than IOException.
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks content against this document type as events are
          // pulled, so invalid content shows up while the caller reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, null ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapper, with the options passed to the loader. Null options behave as the form
          // without them.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.dynamicProperties.EmailControlPropertiesDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
