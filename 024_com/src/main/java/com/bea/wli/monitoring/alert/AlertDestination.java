/*
 * XML Type:  AlertDestination
 * Namespace: http://www.bea.com/wli/monitoring/alert
 * Java type: com.bea.wli.monitoring.alert.AlertDestination
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.monitoring.alert;


/**
 * An XML AlertDestination(@http://www.bea.com/wli/monitoring/alert).
 *
 * This is a complex type.
 */
public interface AlertDestination extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named compiled type system is
     * loaded through this interface's own class loader, and the handle picks the AlertDestination
     * complex type out of it. Every Factory method below passes this value to the loader so that
     * new or parsed content is typed as AlertDestination. If the type system or handle can't be
     * resolved, initialization of the interface fails and none of the factories can be used.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(AlertDestination.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s59362248A8FE5A3667A868C06086BAF7").resolveHandle("alertdestination4df2type");
    
    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();
    
    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();
    
    /**
     * True if has "description" element
     */
    boolean isSetDescription();
    
    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);
    
    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);
    
    /**
     * Unsets the "description" element
     */
    void unsetDescription();
    
    /**
     * Gets the "alertToConsole" element
     */
    boolean getAlertToConsole();
    
    /**
     * Gets (as xml) the "alertToConsole" element
     */
    org.apache.xmlbeans.XmlBoolean xgetAlertToConsole();
    
    /**
     * Sets the "alertToConsole" element
     */
    void setAlertToConsole(boolean alertToConsole);
    
    /**
     * Sets (as xml) the "alertToConsole" element
     */
    void xsetAlertToConsole(org.apache.xmlbeans.XmlBoolean alertToConsole);
    
    /**
     * Gets the "alertToSNMP" element
     */
    boolean getAlertToSNMP();
    
    /**
     * Gets (as xml) the "alertToSNMP" element
     */
    org.apache.xmlbeans.XmlBoolean xgetAlertToSNMP();
    
    /**
     * Sets the "alertToSNMP" element
     */
    void setAlertToSNMP(boolean alertToSNMP);
    
    /**
     * Sets (as xml) the "alertToSNMP" element
     */
    void xsetAlertToSNMP(org.apache.xmlbeans.XmlBoolean alertToSNMP);
    
    /**
     * Gets the "alertToReportingDataSet" element
     */
    boolean getAlertToReportingDataSet();
    
    /**
     * Gets (as xml) the "alertToReportingDataSet" element
     */
    org.apache.xmlbeans.XmlBoolean xgetAlertToReportingDataSet();
    
    /**
     * Sets the "alertToReportingDataSet" element
     */
    void setAlertToReportingDataSet(boolean alertToReportingDataSet);
    
    /**
     * Sets (as xml) the "alertToReportingDataSet" element
     */
    void xsetAlertToReportingDataSet(org.apache.xmlbeans.XmlBoolean alertToReportingDataSet);
    
    /**
     * Gets array of all "destinations" elements
     */
    com.bea.wli.monitoring.alert.BaseActionType[] getDestinationsArray();
    
    /**
     * Gets ith "destinations" element
     */
    com.bea.wli.monitoring.alert.BaseActionType getDestinationsArray(int i);
    
    /**
     * Returns number of "destinations" element
     */
    int sizeOfDestinationsArray();
    
    /**
     * Sets array of all "destinations" element
     */
    void setDestinationsArray(com.bea.wli.monitoring.alert.BaseActionType[] destinationsArray);
    
    /**
     * Sets ith "destinations" element
     */
    void setDestinationsArray(int i, com.bea.wli.monitoring.alert.BaseActionType destinations);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "destinations" element
     */
    com.bea.wli.monitoring.alert.BaseActionType insertNewDestinations(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "destinations" element
     */
    com.bea.wli.monitoring.alert.BaseActionType addNewDestinations();
    
    /**
     * Removes the ith "destinations" element
     */
    void removeDestinations(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Asks the context type loader, which XmlBeans ties to the current thread's context class
         * loader, for a new empty instance of this schema type; it starts with no child elements,
         * so the caller fills it in through the setters and addNewDestinations.
         */
        public static com.bea.wli.monitoring.alert.AlertDestination newInstance() {
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form, but the options go to the loader; passing null is
         * equivalent to the overload above, which itself passes null.
         */
        public static com.bea.wli.monitoring.alert.AlertDestination newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document and returns it typed as AlertDestination;
          // text that isn't well-formed XML raises XmlException, and the cast relies on the loader
          // returning an instance of the requested type.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options-taking variant of the string parse; the same type and the same exception
          // behaviour apply.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it against this type; failures to read the file surface as
          // IOException, while bad XML content surfaces as XmlException, so callers can tell the
          // two apart.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking variant of the file parse.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the resource the URL points to and parses it; problems fetching the resource
          // come back as IOException.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking variant of the URL parse.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses the bytes read from the stream; the stream's bytes are decoded as XML, so its
          // encoding comes from the document itself rather than from the caller.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking variant of the byte-stream parse.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters that the Reader has already decoded, so no byte decoding
          // happens at this level.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options-taking variant of the Reader parse.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the value from the StAX events that the given XMLStreamReader delivers; only
          // XmlException is declared, since no file or URL is opened here.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options-taking variant of the XMLStreamReader parse.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the value from an existing DOM node instead of raw text, so the input is
          // already parsed XML.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.monitoring.alert.AlertDestination parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options-taking variant of the DOM parse.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.monitoring.alert.AlertDestination parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the deprecated XmlBeans XMLInputStream; the XMLStreamReader overloads above
          // take the same role through the standard StAX interface.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.monitoring.alert.AlertDestination parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking variant of the deprecated XMLInputStream parse.
          return (com.bea.wli.monitoring.alert.AlertDestination) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns no object: it wraps the given stream so that its events are checked against
          // this schema type as they are read, and the caller consumes the wrapped stream.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options-taking variant of the validating wrapper.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Every member of Factory is static and the class is final, so neither instances nor
         * subclasses can exist.
         */
        private Factory() { } // No instance of this class allowed
    }
}
