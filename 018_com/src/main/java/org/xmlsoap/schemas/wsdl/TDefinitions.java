/*
 * XML Type:  tDefinitions
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TDefinitions
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl;


/**
 * An XML tDefinitions(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public interface TDefinitions extends org.xmlsoap.schemas.wsdl.TExtensibleDocumented
{
    /**
     * Resolved once from the shared compiled type system when this interface initializes. It
     * anchors every Factory method below. The type holds six repeating child elements: import,
     * types, message, portType, binding and service. Each one has the same set of operations:
     * whole-array get and set, indexed get and set, a size count, indexed insert, append, and
     * indexed remove. The indexed forms take a zero-based position i, so valid reads run from 0 to
     * sizeOf...Array() minus one. It also holds two attributes, targetNamespace and name, and each
     * one can be tested with isSet and removed with unset.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TDefinitions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCCDA5A023F36C3D8DFFF1A36235E5AE0").resolveHandle("tdefinitions5651type");
    
    /**
     * Gets array of all "import" elements
     */
    org.xmlsoap.schemas.wsdl.TImport[] getImportArray();
    
    /**
     * Gets ith "import" element
     */
    org.xmlsoap.schemas.wsdl.TImport getImportArray(int i);
    
    /**
     * Returns number of "import" element
     */
    int sizeOfImportArray();
    
    /**
     * Sets array of all "import" element
     */
    void setImportArray(org.xmlsoap.schemas.wsdl.TImport[] ximportArray);
    
    /**
     * Sets ith "import" element
     */
    void setImportArray(int i, org.xmlsoap.schemas.wsdl.TImport ximport);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "import" element
     */
    org.xmlsoap.schemas.wsdl.TImport insertNewImport(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "import" element
     */
    org.xmlsoap.schemas.wsdl.TImport addNewImport();
    
    /**
     * Removes the ith "import" element
     */
    void removeImport(int i);
    
    /**
     * Gets array of all "types" elements
     */
    org.xmlsoap.schemas.wsdl.TTypes[] getTypesArray();
    
    /**
     * Gets ith "types" element
     */
    org.xmlsoap.schemas.wsdl.TTypes getTypesArray(int i);
    
    /**
     * Returns number of "types" element
     */
    int sizeOfTypesArray();
    
    /**
     * Sets array of all "types" element
     */
    void setTypesArray(org.xmlsoap.schemas.wsdl.TTypes[] typesArray);
    
    /**
     * Sets ith "types" element
     */
    void setTypesArray(int i, org.xmlsoap.schemas.wsdl.TTypes types);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "types" element
     */
    org.xmlsoap.schemas.wsdl.TTypes insertNewTypes(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "types" element
     */
    org.xmlsoap.schemas.wsdl.TTypes addNewTypes();
    
    /**
     * Removes the ith "types" element
     */
    void removeTypes(int i);
    
    /**
     * Gets array of all "message" elements
     */
    org.xmlsoap.schemas.wsdl.TMessage[] getMessageArray();
    
    /**
     * Gets ith "message" element
     */
    org.xmlsoap.schemas.wsdl.TMessage getMessageArray(int i);
    
    /**
     * Returns number of "message" element
     */
    int sizeOfMessageArray();
    
    /**
     * Sets array of all "message" element
     */
    void setMessageArray(org.xmlsoap.schemas.wsdl.TMessage[] messageArray);
    
    /**
     * Sets ith "message" element
     */
    void setMessageArray(int i, org.xmlsoap.schemas.wsdl.TMessage message);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "message" element
     */
    org.xmlsoap.schemas.wsdl.TMessage insertNewMessage(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "message" element
     */
    org.xmlsoap.schemas.wsdl.TMessage addNewMessage();
    
    /**
     * Removes the ith "message" element
     */
    void removeMessage(int i);
    
    /**
     * Gets array of all "portType" elements
     */
    org.xmlsoap.schemas.wsdl.TPortType[] getPortTypeArray();
    
    /**
     * Gets ith "portType" element
     */
    org.xmlsoap.schemas.wsdl.TPortType getPortTypeArray(int i);
    
    /**
     * Returns number of "portType" element
     */
    int sizeOfPortTypeArray();
    
    /**
     * Sets array of all "portType" element
     */
    void setPortTypeArray(org.xmlsoap.schemas.wsdl.TPortType[] portTypeArray);
    
    /**
     * Sets ith "portType" element
     */
    void setPortTypeArray(int i, org.xmlsoap.schemas.wsdl.TPortType portType);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "portType" element
     */
    org.xmlsoap.schemas.wsdl.TPortType insertNewPortType(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "portType" element
     */
    org.xmlsoap.schemas.wsdl.TPortType addNewPortType();
    
    /**
     * Removes the ith "portType" element
     */
    void removePortType(int i);
    
    /**
     * Gets array of all "binding" elements
     */
    org.xmlsoap.schemas.wsdl.TBinding[] getBindingArray();
    
    /**
     * Gets ith "binding" element
     */
    org.xmlsoap.schemas.wsdl.TBinding getBindingArray(int i);
    
    /**
     * Returns number of "binding" element
     */
    int sizeOfBindingArray();
    
    /**
     * Sets array of all "binding" element
     */
    void setBindingArray(org.xmlsoap.schemas.wsdl.TBinding[] bindingArray);
    
    /**
     * Sets ith "binding" element
     */
    void setBindingArray(int i, org.xmlsoap.schemas.wsdl.TBinding binding);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "binding" element
     */
    org.xmlsoap.schemas.wsdl.TBinding insertNewBinding(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "binding" element
     */
    org.xmlsoap.schemas.wsdl.TBinding addNewBinding();
    
    /**
     * Removes the ith "binding" element
     */
    void removeBinding(int i);
    
    /**
     * Gets array of all "service" elements
     */
    org.xmlsoap.schemas.wsdl.TService[] getServiceArray();
    
    /**
     * Gets ith "service" element
     */
    org.xmlsoap.schemas.wsdl.TService getServiceArray(int i);
    
    /**
     * Returns number of "service" element
     */
    int sizeOfServiceArray();
    
    /**
     * Sets array of all "service" element
     */
    void setServiceArray(org.xmlsoap.schemas.wsdl.TService[] serviceArray);
    
    /**
     * Sets ith "service" element
     */
    void setServiceArray(int i, org.xmlsoap.schemas.wsdl.TService service);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "service" element
     */
    org.xmlsoap.schemas.wsdl.TService insertNewService(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "service" element
     */
    org.xmlsoap.schemas.wsdl.TService addNewService();
    
    /**
     * Removes the ith "service" element
     */
    void removeService(int i);
    
    /**
     * Gets the "targetNamespace" attribute
     */
    java.lang.String getTargetNamespace();
    
    /**
     * Gets (as xml) the "targetNamespace" attribute
     */
    org.apache.xmlbeans.XmlAnyURI xgetTargetNamespace();
    
    /**
     * True if has "targetNamespace" attribute
     */
    boolean isSetTargetNamespace();
    
    /**
     * Sets the "targetNamespace" attribute
     */
    void setTargetNamespace(java.lang.String targetNamespace);
    
    /**
     * Sets (as xml) the "targetNamespace" attribute
     */
    void xsetTargetNamespace(org.apache.xmlbeans.XmlAnyURI targetNamespace);
    
    /**
     * Unsets the "targetNamespace" attribute
     */
    void unsetTargetNamespace();
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlNCName xgetName();
    
    /**
     * True if has "name" attribute
     */
    boolean isSetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlNCName name);
    
    /**
     * Unsets the "name" attribute
     */
    void unsetName();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader with default options. It has
         * no import, types, message, portType, binding or service children, so every
         * sizeOf...Array call returns 0 at first. Both isSetTargetNamespace and isSetName also
         * report false until they are set.
         */
        public static org.xmlsoap.schemas.wsdl.TDefinitions newInstance() {
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument newInstance, but the caller's options reach the loader unchanged
         * and affect only this creation.
         */
        public static org.xmlsoap.schemas.wsdl.TDefinitions newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as content of type and casts the result to this interface. A
          // parse failure raises XmlException, and a result of another Java type would fail at the
          // cast with ClassCastException. Child arrays reflect whatever import, types, message,
          // portType, binding and service elements were in the text, possibly none.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * Equivalent to the overload above when options is null. Otherwise the options are passed
         * through untouched.
         */
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads the file's contents and parses them as this type. An unreachable or unreadable
          // file raises IOException, and content that cannot be parsed raises XmlException. The
          // two kinds of failure are kept apart so callers can handle them separately.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File parse with caller options. It reports errors in the same two ways as the
         * one-argument form.
         */
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the URL before parsing, so this call may reach the network or the file
          // system depending on the URL's scheme. Failures to reach the resource raise IOException
          // rather than XmlException.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        /**
         * URL parse with caller options forwarded as given.
         */
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from a stream the caller owns. The XML parser determines the
          // character encoding from the bytes themselves, so the caller does not choose it.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses text from a Reader. The characters are already decoded, so an encoding named in
          // the XML declaration does not affect how they are read.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the result from a StAX reader's events, beginning at the reader's current
          // position. This variant declares only XmlException, because the reader handles its own
          // input.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller options.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Takes its content from a DOM node instead of serialized text, so no byte or character
          // decoding is involved. Content that does not fit still raises XmlException.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller options.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from XmlBeans' older XMLInputStream through the same context type loader.
          // Besides XmlException, errors from the stream itself come back as XMLStreamException.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.wsdl.TDefinitions parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream parse with caller options, with the same two exception types.
          return (org.xmlsoap.schemas.wsdl.TDefinitions) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no TDefinitions object. It returns a stream wrapping xis that checks the events
          // against type as the caller pulls them, and the caller must consume the returned stream
          // for any checking to happen.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options forwarded to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With a private constructor and a final class, Factory can never be instantiated or
         * extended. All creation and parsing for this type goes through the static methods above.
         */
        private Factory() { } // No instance of this class allowed
    }
}
