/*
 * XML Type:  tOperation
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TOperation
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl;


/**
 * An XML tOperation(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public interface TOperation extends org.xmlsoap.schemas.wsdl.TExtensibleDocumented
{
    /**
     * Loads the named type system through TOperation's class loader during interface
     * initialization and resolves the tOperation handle from it. Input and output are single
     * optional TParam elements, checked with isSetInput and isSetOutput and removed with
     * unsetInput and unsetOutput. Faults form a repeating list of TFault, and parameterOrder is an
     * optional attribute that getParameterOrder exposes as a raw java.util.List. A lookup failure
     * here surfaces as ExceptionInInitializerError on first use.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TOperation.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sCCDA5A023F36C3D8DFFF1A36235E5AE0").resolveHandle("toperation060atype");
    
    /**
     * Gets the "input" element
     */
    org.xmlsoap.schemas.wsdl.TParam getInput();
    
    /**
     * True if has "input" element
     */
    boolean isSetInput();
    
    /**
     * Sets the "input" element
     */
    void setInput(org.xmlsoap.schemas.wsdl.TParam input);
    
    /**
     * Appends and returns a new empty "input" element
     */
    org.xmlsoap.schemas.wsdl.TParam addNewInput();
    
    /**
     * Unsets the "input" element
     */
    void unsetInput();
    
    /**
     * Gets the "output" element
     */
    org.xmlsoap.schemas.wsdl.TParam getOutput();
    
    /**
     * True if has "output" element
     */
    boolean isSetOutput();
    
    /**
     * Sets the "output" element
     */
    void setOutput(org.xmlsoap.schemas.wsdl.TParam output);
    
    /**
     * Appends and returns a new empty "output" element
     */
    org.xmlsoap.schemas.wsdl.TParam addNewOutput();
    
    /**
     * Unsets the "output" element
     */
    void unsetOutput();
    
    /**
     * Gets array of all "fault" elements
     */
    org.xmlsoap.schemas.wsdl.TFault[] getFaultArray();
    
    /**
     * Gets ith "fault" element
     */
    org.xmlsoap.schemas.wsdl.TFault getFaultArray(int i);
    
    /**
     * Returns number of "fault" element
     */
    int sizeOfFaultArray();
    
    /**
     * Sets array of all "fault" element
     */
    void setFaultArray(org.xmlsoap.schemas.wsdl.TFault[] faultArray);
    
    /**
     * Sets ith "fault" element
     */
    void setFaultArray(int i, org.xmlsoap.schemas.wsdl.TFault fault);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "fault" element
     */
    org.xmlsoap.schemas.wsdl.TFault insertNewFault(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "fault" element
     */
    org.xmlsoap.schemas.wsdl.TFault addNewFault();
    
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
     * Gets the "parameterOrder" attribute
     */
    java.util.List getParameterOrder();
    
    /**
     * Gets (as xml) the "parameterOrder" attribute
     */
    org.apache.xmlbeans.XmlNMTOKENS xgetParameterOrder();
    
    /**
     * True if has "parameterOrder" attribute
     */
    boolean isSetParameterOrder();
    
    /**
     * Sets the "parameterOrder" attribute
     */
    void setParameterOrder(java.util.List parameterOrder);
    
    /**
     * Sets (as xml) the "parameterOrder" attribute
     */
    void xsetParameterOrder(org.apache.xmlbeans.XmlNMTOKENS parameterOrder);
    
    /**
     * Unsets the "parameterOrder" attribute
     */
    void unsetParameterOrder();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static org.xmlsoap.schemas.wsdl.TOperation newInstance() {
          // Creates an empty tOperation through the context type loader, which can differ from the
          // loader that resolved type. The result is cast to TOperation, and a mismatched object
          // causes ClassCastException.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation newInstance(org.apache.xmlbeans.XmlOptions options) {
          // Differs from the no-argument form only in forwarding the caller's options where that
          // form passes null.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one tOperation document. Bad input yields XmlException, and
          // IOException is not declared because the data is already in memory.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // All input kinds come as pairs of overloads, one passing null and one forwarding the
          // given options unchanged. Editing one member of a pair without the other would make the
          // two behave differently.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the document from the file, reporting access failures as IOException and content
          // failures as XmlException.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options given with the file affect only this call; Factory keeps nothing between
          // calls.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Leaves fetching the URL to the loader, so connection and read errors surface as
          // IOException.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options form of the URL overload, with IOException for fetching and XmlException for
          // parsing.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The InputStream goes to the loader as it is, without being wrapped or closed here, so
          // its state afterwards depends on the loader.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Uses character input, so any byte-to-character decoding was done by whoever built the
          // Reader.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Reads from a StAX XMLStreamReader. XmlException is the only checked exception
          // declared, so no other checked failure can propagate from here.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds from an existing DOM node, skipping text parsing at this step because the input
          // is already a tree.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static org.xmlsoap.schemas.wsdl.TOperation parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options form of the DOM overload, with the caller's options forwarded together with
          // the node.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.wsdl.TOperation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Deprecated overload over the library's XMLInputStream, which also declares that
          // stream's XMLStreamException.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.xmlsoap.schemas.wsdl.TOperation parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options form of the deprecated overload; the option handling is the same as in the
          // other pairs.
          return (org.xmlsoap.schemas.wsdl.TOperation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns an XMLInputStream bound to type for validation rather than a TOperation, so no
          // cast is needed.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating stream as above, with the caller's options reaching the loader instead
          // of null.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * With a single private constructor, Factory cannot be instantiated from outside, so it
         * serves only as a holder for the static factory and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
