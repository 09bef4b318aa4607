package com.bea.wli.sb.transports;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans schema type holding a list of "mode" elements and an optional "transport" flag.
 * Java type: com.bea.wli.sb.transports.SupportedSoapPolicyModesType
 */
public interface SupportedSoapPolicyModesType extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialised, through this interface's own class
     * loader. The system name and the handle must match the schema resources on that loader, or
     * every Factory method below fails. The "transport" member is optional, so isSetTransport() is
     * what tells an absent flag apart from an explicit false.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SupportedSoapPolicyModesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes").resolveHandle("supportedsoappolicymodestypeda00type");
    
    /**
     * Gets array of all "mode" elements
     */
    com.bea.wli.sb.transports.PolicyModeChoice.Enum[] getModeArray();
    
    /**
     * Gets ith "mode" element
     */
    com.bea.wli.sb.transports.PolicyModeChoice.Enum getModeArray(int i);
    
    /**
     * Gets (as xml) array of all "mode" elements
     */
    com.bea.wli.sb.transports.PolicyModeChoice[] xgetModeArray();
    
    /**
     * Gets (as xml) ith "mode" element
     */
    com.bea.wli.sb.transports.PolicyModeChoice xgetModeArray(int i);
    
    /**
     * Returns number of "mode" element
     */
    int sizeOfModeArray();
    
    /**
     * Sets array of all "mode" element
     */
    void setModeArray(com.bea.wli.sb.transports.PolicyModeChoice.Enum[] modeArray);
    
    /**
     * Sets ith "mode" element
     */
    void setModeArray(int i, com.bea.wli.sb.transports.PolicyModeChoice.Enum mode);
    
    /**
     * Sets (as xml) array of all "mode" element
     */
    void xsetModeArray(com.bea.wli.sb.transports.PolicyModeChoice[] modeArray);
    
    /**
     * Sets (as xml) ith "mode" element
     */
    void xsetModeArray(int i, com.bea.wli.sb.transports.PolicyModeChoice mode);
    
    /**
     * Inserts the value as the ith "mode" element
     */
    void insertMode(int i, com.bea.wli.sb.transports.PolicyModeChoice.Enum mode);
    
    /**
     * Appends the value as the last "mode" element
     */
    void addMode(com.bea.wli.sb.transports.PolicyModeChoice.Enum mode);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "mode" element
     */
    com.bea.wli.sb.transports.PolicyModeChoice insertNewMode(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "mode" element
     */
    com.bea.wli.sb.transports.PolicyModeChoice addNewMode();
    
    /**
     * Removes the ith "mode" element
     */
    void removeMode(int i);
    
    /**
     * Gets the "transport" value
     */
    boolean getTransport();
    
    /**
     * Gets (as xml) the "transport" value
     */
    org.apache.xmlbeans.XmlBoolean xgetTransport();
    
    /**
     * True if "transport" is set
     */
    boolean isSetTransport();
    
    /**
     * Sets the "transport" value
     */
    void setTransport(boolean transport);
    
    /**
     * Sets (as xml) the "transport" value
     */
    void xsetTransport(org.apache.xmlbeans.XmlBoolean transport);
    
    /**
     * Unsets the "transport" value
     */
    void unsetTransport();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance: sizeOfModeArray() returns 0 and isSetTransport() returns
         * false until values are set. Creation uses the thread's context type loader, while the
         * type was resolved through this interface's class loader.
         */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType newInstance() {
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /**
         * Same as newInstance() but with the options applied. Passing null gives exactly the
         * no-argument form, which passes null itself.
         */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException 
        {
          // Reads the whole string as one instance of this type, and malformed XML raises
          // XmlException. Parsing alone does not check the "mode" values or the "transport" flag
          // against the schema, so call validate() on the result when that matters.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException 
        {
          // Options form of parse(String). A null options argument behaves exactly like the
          // one-argument overload.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads the document from a file. An unreadable file raises IOException, while content
          // that is not well-formed XML raises XmlException.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options form of parse(File). A null options argument matches the one-argument
          // overload.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document through the URL, so a failure to open or read the resource
          // surfaces as IOException.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options form of parse(URL). A null options argument matches the one-argument overload.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads raw bytes, so the character encoding comes from the XML declaration or the byte
          // content, not from a platform default.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options form of parse(InputStream). A null options argument matches the one-argument
          // overload.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The Reader already supplies decoded characters, so an encoding named in the XML
          // declaration does not change how the text is read.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Options form of parse(Reader). A null options argument matches the one-argument
          // overload.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from StAX reader events. Only XmlException is declared here,
          // unlike the XMLInputStream forms, which also declare XMLStreamException.
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /**
         * Options form of parse(XMLStreamReader). A null options argument matches the one-argument
         * overload.
         */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /**
         * Loads the instance from an existing DOM node instead of from serialized text.
         */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /**
         * Options form of parse(Node). A null options argument matches the one-argument overload.
         */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /**
         * Reads from the XMLBeans event stream type, not from StAX, and can raise
         * XMLStreamException as well as XmlException.
         */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /**
         * Options form of parse(XMLInputStream). A null options argument matches the one-argument
         * overload.
         */
        public static com.bea.wli.sb.transports.SupportedSoapPolicyModesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.SupportedSoapPolicyModesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        /**
         * Does not build an instance. It returns a stream that checks the events read from xis
         * against this type, including the "mode" list and the "transport" flag, as they pass
         * through.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, null ); }
        
        /**
         * Options form of newValidatingXMLInputStream. A null options argument matches the
         * one-argument overload.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.SupportedSoapPolicyModesType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
