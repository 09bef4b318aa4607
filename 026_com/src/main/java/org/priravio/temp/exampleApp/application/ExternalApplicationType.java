/*
 * Declares the XmlBeans binding for ExternalApplicationType, the content of an ExternalApplication
 * element. It has string elements CaseNumber, FirstName and LastName, an optional Age that is also
 * held as a string, and a nested Adress element typed as InternalAddressType. The string elements
 * have plain and XmlString-level accessor pairs, Age alone adds isSetAge and unsetAge, and Adress
 * is reached through getAdress, setAdress or addNewAdress, which appends an empty
 * InternalAddressType to populate. The nested Factory creates or parses standalone instances
 * through the context type loader and the static type handle.
 */
package org.priravio.temp.exampleApp.application;

/**
 * An XML ExternalApplicationType.
 *
 * This is a complex type.
 */
public interface ExternalApplicationType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, at interface initialization, from the shared named schema type system through
     * this interface's class loader. Every Factory method below depends on this value, so a
     * failure here makes the whole binding unusable.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ExternalApplicationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("externalapplicationtypef1dctype");
    
    /**
     * Gets the "CaseNumber" element
     */
    java.lang.String getCaseNumber();
    
    /**
     * Gets (as xml) the "CaseNumber" element
     */
    org.apache.xmlbeans.XmlString xgetCaseNumber();
    
    /**
     * Sets the "CaseNumber" element
     */
    void setCaseNumber(java.lang.String caseNumber);
    
    /**
     * Sets (as xml) the "CaseNumber" element
     */
    void xsetCaseNumber(org.apache.xmlbeans.XmlString caseNumber);
    
    /**
     * Gets the "FirstName" element
     */
    java.lang.String getFirstName();
    
    /**
     * Gets (as xml) the "FirstName" element
     */
    org.apache.xmlbeans.XmlString xgetFirstName();
    
    /**
     * Sets the "FirstName" element
     */
    void setFirstName(java.lang.String firstName);
    
    /**
     * Sets (as xml) the "FirstName" element
     */
    void xsetFirstName(org.apache.xmlbeans.XmlString firstName);
    
    /**
     * Gets the "LastName" element
     */
    java.lang.String getLastName();
    
    /**
     * Gets (as xml) the "LastName" element
     */
    org.apache.xmlbeans.XmlString xgetLastName();
    
    /**
     * Sets the "LastName" element
     */
    void setLastName(java.lang.String lastName);
    
    /**
     * Sets (as xml) the "LastName" element
     */
    void xsetLastName(org.apache.xmlbeans.XmlString lastName);
    
    /**
     * Gets the "Age" element
     */
    java.lang.String getAge();
    
    /**
     * Gets (as xml) the "Age" element
     */
    org.apache.xmlbeans.XmlString xgetAge();
    
    /**
     * True if has "Age" element
     */
    boolean isSetAge();
    
    /**
     * Sets the "Age" element
     */
    void setAge(java.lang.String age);
    
    /**
     * Sets (as xml) the "Age" element
     */
    void xsetAge(org.apache.xmlbeans.XmlString age);
    
    /**
     * Unsets the "Age" element
     */
    void unsetAge();
    
    /**
     * Gets the "Adress" element
     */
    org.priravio.temp.exampleApp.application.InternalAddressType getAdress();
    
    /**
     * Sets the "Adress" element
     */
    void setAdress(org.priravio.temp.exampleApp.application.InternalAddressType adress);
    
    /**
     * Appends and returns a new empty "Adress" element
     */
    org.priravio.temp.exampleApp.application.InternalAddressType addNewAdress();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options; Age stays unset and Adress absent until
         * the caller sets them, for example with setAge("42") and addNewAdress().
         */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType newInstance() {
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        /**
         * newInstance with caller-supplied XmlOptions; passing null gives the same call as the
         * no-argument overload.
         */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string into a standalone instance of this type rather than a wrapping
          // document; malformed XML raises XmlException. The cast relies on the loader returning
          // the schema type it was given.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; IOException covers reading it and XmlException covers its
          // content.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Retrieves the URL's content and parses it, so network or resolution problems surface
          // as IOException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses bytes from the stream and leaves character decoding to the parser; the stream
          // is handed on as it is and is not closed here.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // InputStream parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses already-decoded characters from the Reader; this method leaves the Reader open.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX XMLStreamReader; only XmlException is declared, with
          // no IOException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node, which allows one element of an already
          // parsed DOM tree to be bound without serializing it back to text first.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream event API, whose XMLStreamException is
          // declared alongside XmlException.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.ExternalApplicationType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions.
          return (org.priravio.temp.exampleApp.application.ExternalApplicationType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps xis so that its events are validated against this type as the caller reads them,
          // rather than after a separate full parse.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller-supplied XmlOptions; null behaves like the overload
          // above.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.ExternalApplicationType.type, options );
        }
        
        /**
         * The private constructor keeps the final Factory uninstantiable, so it serves only as a
         * namespace for the static creation and parsing methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
