package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 */
public interface JMSControlPropertiesDocument extends XmlObject
{
    /**
     * The schema type of this document, resolved from the compiled type system
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JMSControlPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("jmscontrolproperties9ca5doctype");
    
    /**
     * Gets the "jmscontrolproperties" element
     */
    JMSControlPropertiesDocument.JMSControlProperties getJMSControlProperties();
    
    /**
     * Sets the "jmscontrolproperties" element
     */
    void setJMSControlProperties(JMSControlPropertiesDocument.JMSControlProperties jmsControlProperties);
    
    /**
     * Appends and returns a new empty "jmscontrolproperties" element
     */
    JMSControlPropertiesDocument.JMSControlProperties addNewJMSControlProperties();
    
    /**
     * An XML jmscontrolproperties.
     *
     * This is a complex type.
     */
    public interface JMSControlProperties extends XmlObject
    {
        /**
         * The schema type of this element, resolved from the compiled type system
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(JMSControlProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("jmscontrolpropertiesba21elemtype");
        
        /**
         * Gets a List of "property" elements
         */
        java.util.List<JMSControlPropertiesDocument.JMSControlProperties.Property> getPropertyList();
        
        /**
         * Gets array of all "property" elements
         */
        JMSControlPropertiesDocument.JMSControlProperties.Property[] getPropertyArray();
        
        /**
         * Gets ith "property" element
         */
        JMSControlPropertiesDocument.JMSControlProperties.Property getPropertyArray(int i);
        
        /**
         * Returns number of "property" element
         */
        int sizeOfPropertyArray();
        
        /**
         * Sets array of all "property" element
         */
        void setPropertyArray(JMSControlPropertiesDocument.JMSControlProperties.Property[] propertyArray);
        
        /**
         * Sets ith "property" element
         */
        void setPropertyArray(int i, JMSControlPropertiesDocument.JMSControlProperties.Property property);
        
        /**
         * Inserts the value as the ith "property" element
         */
        JMSControlPropertiesDocument.JMSControlProperties.Property insertNewProperty(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "property" element
         */
        JMSControlPropertiesDocument.JMSControlProperties.Property addNewProperty();
        
        /**
         * Removes the ith "property" element
         */
        void removeProperty(int i);
        
        /**
         * Gets the "sendType" attribute
         */
        java.lang.String getSendType();
        
        /**
         * Gets (as xml) the "sendType" attribute
         */
        org.apache.xmlbeans.XmlString xgetSendType();
        
        /**
         * True if has "sendType" attribute
         */
        boolean isSetSendType();
        
        /**
         * Sets the "sendType" attribute
         */
        void setSendType(java.lang.String sendType);
        
        /**
         * Sets (as xml) the "sendType" attribute
         */
        void xsetSendType(org.apache.xmlbeans.XmlString sendType);
        
        /**
         * Unsets the "sendType" attribute
         */
        void unsetSendType();
        
        /**
         * Gets the "sendJndiName" attribute
         */
        java.lang.String getSendJndiName();
        
        /**
         * Gets (as xml) the "sendJndiName" attribute
         */
        org.apache.xmlbeans.XmlString xgetSendJndiName();
        
        /**
         * True if has "sendJndiName" attribute
         */
        boolean isSetSendJndiName();
        
        /**
         * Sets the "sendJndiName" attribute
         */
        void setSendJndiName(java.lang.String sendJndiName);
        
        /**
         * Sets (as xml) the "sendJndiName" attribute
         */
        void xsetSendJndiName(org.apache.xmlbeans.XmlString sendJndiName);
        
        /**
         * Unsets the "sendJndiName" attribute
         */
        void unsetSendJndiName();
        
        /**
         * Gets the "sendCorrelationProperty" attribute
         */
        java.lang.String getSendCorrelationProperty();
        
        /**
         * Gets (as xml) the "sendCorrelationProperty" attribute
         */
        org.apache.xmlbeans.XmlString xgetSendCorrelationProperty();
        
        /**
         * True if has "sendCorrelationProperty" attribute
         */
        boolean isSetSendCorrelationProperty();
        
        /**
         * Sets the "sendCorrelationProperty" attribute
         */
        void setSendCorrelationProperty(java.lang.String sendCorrelationProperty);
        
        /**
         * Sets (as xml) the "sendCorrelationProperty" attribute
         */
        void xsetSendCorrelationProperty(org.apache.xmlbeans.XmlString sendCorrelationProperty);
        
        /**
         * Unsets the "sendCorrelationProperty" attribute
         */
        void unsetSendCorrelationProperty();
        
        /**
         * Gets the "separateTransaction" attribute
         */
        java.lang.String getSeparateTransaction();
        
        /**
         * Gets (as xml) the "separateTransaction" attribute
         */
        org.apache.xmlbeans.XmlString xgetSeparateTransaction();
        
        /**
         * True if has "separateTransaction" attribute
         */
        boolean isSetSeparateTransaction();
        
        /**
         * Sets the "separateTransaction" attribute
         */
        void setSeparateTransaction(java.lang.String separateTransaction);
        
        /**
         * Sets (as xml) the "separateTransaction" attribute
         */
        void xsetSeparateTransaction(org.apache.xmlbeans.XmlString separateTransaction);
        
        /**
         * Unsets the "separateTransaction" attribute
         */
        void unsetSeparateTransaction();
        
        /**
         * Gets the "jmscorrelationid" attribute
         */
        java.lang.String getJmscorrelationid();
        
        /**
         * Gets (as xml) the "jmscorrelationid" attribute
         */
        org.apache.xmlbeans.XmlString xgetJmscorrelationid();
        
        /**
         * True if has "jmscorrelationid" attribute
         */
        boolean isSetJmscorrelationid();
        
        /**
         * Sets the "jmscorrelationid" attribute
         */
        void setJmscorrelationid(java.lang.String jmscorrelationid);
        
        /**
         * Sets (as xml) the "jmscorrelationid" attribute
         */
        void xsetJmscorrelationid(org.apache.xmlbeans.XmlString jmscorrelationid);
        
        /**
         * Unsets the "jmscorrelationid" attribute
         */
        void unsetJmscorrelationid();
        
        /**
         * Gets the "jmstype" attribute
         */
        java.lang.String getJmstype();
        
        /**
         * Gets (as xml) the "jmstype" attribute
         */
        org.apache.xmlbeans.XmlString xgetJmstype();
        
        /**
         * True if has "jmstype" attribute
         */
        boolean isSetJmstype();
        
        /**
         * Sets the "jmstype" attribute
         */
        void setJmstype(java.lang.String jmstype);
        
        /**
         * Sets (as xml) the "jmstype" attribute
         */
        void xsetJmstype(org.apache.xmlbeans.XmlString jmstype);
        
        /**
         * Unsets the "jmstype" attribute
         */
        void unsetJmstype();
        
        /**
         * An XML property.
         *
         * This is a complex type.
         */
        public interface Property extends XmlObject
        {
            /**
             * The schema type of this element, resolved from the compiled type system
             */
            SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Property.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("property6590elemtype");
            
            /**
             * Gets the "name" attribute
             */
            java.lang.String getName();
            
            /**
             * Gets (as xml) the "name" attribute
             */
            org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * Sets the "name" attribute
             */
            void setName(java.lang.String name);
            
            /**
             * Sets (as xml) the "name" attribute
             */
            void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * Gets the "value" attribute
             */
            java.lang.String getValue();
            
            /**
             * Gets (as xml) the "value" attribute
             */
            org.apache.xmlbeans.XmlString xgetValue();
            
            /**
             * Sets the "value" attribute
             */
            void setValue(java.lang.String value);
            
            /**
             * Sets (as xml) the "value" attribute
             */
            void xsetValue(org.apache.xmlbeans.XmlString value);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a standalone Property that belongs to no jmscontrolproperties element.
                 * Its name and value stay absent, so getName and getValue return null, until they
                 * are set. Property has no isSet or unset pair for either attribute, unlike the
                 * attributes of JMSControlProperties.
                 */
                public static JMSControlPropertiesDocument.JMSControlProperties.Property newInstance() {
                  // The context type loader follows the thread's context class loader, while
                  // Property.type was resolved through this interface's own class loader. Both
                  // must be able to see the same compiled type system.
                  return (JMSControlPropertiesDocument.JMSControlProperties.Property) XmlBeans.getContextTypeLoader().newInstance( JMSControlPropertiesDocument.JMSControlProperties.Property.type, null ); }
                
                /**
                 * The options apply only while this instance is created. Passing null gives the
                 * same result as the no-argument overload.
                 */
                public static JMSControlPropertiesDocument.JMSControlProperties.Property newInstance( XmlOptions options ) {
                  return (JMSControlPropertiesDocument.JMSControlProperties.Property) XmlBeans.getContextTypeLoader().newInstance( JMSControlPropertiesDocument.JMSControlProperties.Property.type, options ); }
                
                /**
                 * Property has no parse methods, only these two creators. Property elements are
                 * normally obtained through addNewProperty or insertNewProperty on a
                 * JMSControlProperties.
                 */
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone jmscontrolproperties element with no property children and none
             * of its six attributes set. getPropertyArray then returns an empty array, and
             * sizeOfPropertyArray returns 0.
             */
            public static JMSControlPropertiesDocument.JMSControlProperties newInstance() {
              return (JMSControlPropertiesDocument.JMSControlProperties) XmlBeans.getContextTypeLoader().newInstance( JMSControlPropertiesDocument.JMSControlProperties.type, null ); }
            
            /**
             * Same result as the no-argument overload. The options affect only how the new
             * instance is created.
             */
            public static JMSControlPropertiesDocument.JMSControlProperties newInstance( XmlOptions options ) {
              return (JMSControlPropertiesDocument.JMSControlProperties) XmlBeans.getContextTypeLoader().newInstance( JMSControlPropertiesDocument.JMSControlProperties.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no root element yet. getJMSControlProperties returns null until
         * addNewJMSControlProperties or setJMSControlProperties is called.
         */
        public static JMSControlPropertiesDocument newInstance() {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( JMSControlPropertiesDocument.type, null ); }
        
        /**
         * Passing null options is the same as calling the no-argument newInstance.
         */
        public static JMSControlPropertiesDocument newInstance( XmlOptions options ) {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( JMSControlPropertiesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static JMSControlPropertiesDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // The whole string must be one well-formed document whose root is the
          // jmscontrolproperties element, otherwise XmlException is thrown. Parsing does not check
          // the content against the schema, so call validate() when that matters.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          // The options can change loading, for example stripping whitespace or collecting errors
          // in a list instead of only throwing. Null gives the defaults.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, JMSControlPropertiesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static JMSControlPropertiesDocument parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A read failure surfaces as IOException. Malformed XML or a wrong root element surfaces
          // as XmlException.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( java.io.File file, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, JMSControlPropertiesDocument.type, options ); }
        
        public static JMSControlPropertiesDocument parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens the URL itself, so network or access failures arrive as IOException
          // before any XML is examined.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( java.net.URL u, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, JMSControlPropertiesDocument.type, options ); }
        
        public static JMSControlPropertiesDocument parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Bytes are decoded using the encoding found in the XML declaration or byte order mark.
          // A stream in an undeclared encoding other than UTF-8 or UTF-16 will misparse.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( java.io.InputStream is, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, JMSControlPropertiesDocument.type, options ); }
        
        public static JMSControlPropertiesDocument parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The Reader supplies characters that are already decoded, so an encoding named in the
          // XML declaration is not used to decode them.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( java.io.Reader r, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, JMSControlPropertiesDocument.type, options ); }
        
        public static JMSControlPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException {
          // Reading starts from the reader's current event, so the reader must be positioned at or
          // before the jmscontrolproperties element.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, JMSControlPropertiesDocument.type, options ); }
        
        public static JMSControlPropertiesDocument parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException {
          // The node should be a DOM Document or the jmscontrolproperties Element. Any other root
          // element gives XmlException, as with the text overloads.
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( org.w3c.dom.Node node, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, JMSControlPropertiesDocument.type, options ); }
        
        public static JMSControlPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, JMSControlPropertiesDocument.type, null ); }
        
        public static JMSControlPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (JMSControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, JMSControlPropertiesDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // The returned stream checks events against the document type only as they are pulled.
          // Nothing is validated until the caller reads from it.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JMSControlPropertiesDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options such as an error listener decide how validation errors from the wrapped stream
          // are reported.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JMSControlPropertiesDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
