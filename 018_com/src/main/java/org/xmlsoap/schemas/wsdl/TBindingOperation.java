/*
 * XML Type:  tBindingOperation
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TBindingOperation
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl;


/**
 * An XML tBindingOperation(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public interface TBindingOperation extends org.xmlsoap.schemas.wsdl.TExtensibleDocumented
{
    /**
     * Schema type of a single binding operation, passed by every Factory method below so that
     * results are TBindingOperation objects. It is resolved by handle, during interface
     * initialisation, from the same named type system used by TBinding and DefinitionsDocument,
     * loaded through this interface's class loader. Because it is a static field of the interface,
     * the lookup runs at most once per class loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TBindingOperation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCCDA5A023F36C3D8DFFF1A36235E5AE0").resolveHandle("tbindingoperation64f9type");
    
    /**
     * Gets the "input" element
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationMessage getInput();
    
    /**
     * True if has "input" element
     */
    boolean isSetInput();
    
    /**
     * Sets the "input" element
     */
    void setInput(org.xmlsoap.schemas.wsdl.TBindingOperationMessage input);
    
    /**
     * Appends and returns a new empty "input" element
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationMessage addNewInput();
    
    /**
     * Unsets the "input" element
     */
    void unsetInput();
    
    /**
     * Gets the "output" element
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationMessage getOutput();
    
    /**
     * True if has "output" element
     */
    boolean isSetOutput();
    
    /**
     * Sets the "output" element
     */
    void setOutput(org.xmlsoap.schemas.wsdl.TBindingOperationMessage output);
    
    /**
     * Appends and returns a new empty "output" element
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationMessage addNewOutput();
    
    /**
     * Unsets the "output" element
     */
    void unsetOutput();
    
    /**
     * Gets array of all "fault" elements
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationFault[] getFaultArray();
    
    /**
     * Gets ith "fault" element
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationFault getFaultArray(int i);
    
    /**
     * Returns number of "fault" element
     */
    int sizeOfFaultArray();
    
    /**
     * Sets array of all "fault" element
     */
    void setFaultArray(org.xmlsoap.schemas.wsdl.TBindingOperationFault[] faultArray);
    
    /**
     * Sets ith "fault" element
     */
    void setFaultArray(int i, org.xmlsoap.schemas.wsdl.TBindingOperationFault fault);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "fault" element
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationFault insertNewFault(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "fault" element
     */
    org.xmlsoap.schemas.wsdl.TBindingOperationFault addNewFault();
    
    /**
     * Removes the ith "fault" element
     */
    void removeFault(int i);
    
    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlNCName xgetName();
    
    /**
     * Sets the "name" attribute
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlNCName name);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty operation. isSetInput() and isSetOutput() are false and
         * sizeOfFaultArray() is 0, so callers add only the parts they need with addNewInput,
         * addNewOutput or addNewFault. An operation with only an input stays that way, because
         * nothing here adds an output.
         */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation newInstance() {
          // Passing null selects the loader's default options. The cast is safe by construction
          // because the instance is created for type.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Caller options go to the loader as given. This form with null is the same call as the
         * one above.
         */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as one binding operation. Afterwards, isSetInput and isSetOutput tell
          // whether those elements were present, and sizeOfFaultArray counts the fault elements.
          // For example, text with an input and two faults gives true, false and 2.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /**
         * The options change how the text is loaded; what is returned is still fixed by type.
         */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // A file that cannot be opened or read gives IOException. Content that cannot be parsed
          // gives XmlException. Callers must handle both checked exceptions.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /**
         * File form with options. The same two exceptions apply.
         */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from the URL's connection. Both IO and parse failures are possible, as with the
          // file form.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads bytes, so the encoding comes from the XML declaration or byte order of the
          // content, not from the caller.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream form with options passed on to the loader.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads characters already decoded by the Reader, so the Reader's own charset, and not
          // the XML declaration, decided how the bytes became text.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader form with options.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX reader. Its signature declares only XmlException, with no
          // IOException.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX form with options passed through.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Loads from a DOM node. The operation's name attribute, its optional input and output,
          // and its faults are read from that node's tree.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM form with options.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the older XMLInputStream API. Errors from that stream arrive as
          // XMLStreamException, alongside XmlException.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.wsdl.TBindingOperation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Older-stream form with options.
          return (org.xmlsoap.schemas.wsdl.TBindingOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that its events are checked against type as they are read.
          // The caller gets a stream back, not a TBindingOperation.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wrapping form with options given to the loader.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The private constructor, together with the final class, keeps Factory a static-only
         * holder.
         */
        private Factory() { } // No instance of this class allowed
    }
}
