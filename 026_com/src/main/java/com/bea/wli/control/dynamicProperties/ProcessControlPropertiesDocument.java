/*
 * Models an XML document whose root element, processcontrolproperties, carries three optional
 * string attributes: targetURI, username and password. Each attribute can be read or written
 * either as a plain String or as an XmlString, tested with an isSet method and removed with unset,
 * so absence is distinct from an empty value. A newly created document has no root element, so
 * callers create it with addNewProcessControlProperties before setting attributes, or parse an
 * existing document through the outer Factory. The inner Factory builds a standalone element that
 * can be passed to setProcessControlProperties. Both `type` constants are resolved by handle from
 * the same compiled type system, using the interfaces' own class loader.
 */
package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 */
public interface ProcessControlPropertiesDocument extends XmlObject
{
    /**
     * The schema type of this document, resolved from the compiled type system
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ProcessControlPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("processcontrolproperties9444doctype");
    
    /**
     * Gets the "processcontrolproperties" element
     */
    ProcessControlPropertiesDocument.ProcessControlProperties getProcessControlProperties();
    
    /**
     * Sets the "processcontrolproperties" element
     */
    void setProcessControlProperties(ProcessControlPropertiesDocument.ProcessControlProperties processControlProperties);
    
    /**
     * Appends and returns a new empty "processcontrolproperties" element
     */
    ProcessControlPropertiesDocument.ProcessControlProperties addNewProcessControlProperties();
    
    /**
     * An XML processcontrolproperties.
     *
     * This is a complex type.
     */
    public interface ProcessControlProperties extends XmlObject
    {
        /**
         * The schema type of this element, resolved from the compiled type system
         */
        SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ProcessControlProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("processcontrolpropertiesa941elemtype");
        
        /**
         * Gets the "targetURI" attribute
         */
        java.lang.String getTargetURI();
        
        /**
         * Gets (as xml) the "targetURI" attribute
         */
        org.apache.xmlbeans.XmlString xgetTargetURI();
        
        /**
         * True if has "targetURI" attribute
         */
        boolean isSetTargetURI();
        
        /**
         * Sets the "targetURI" attribute
         */
        void setTargetURI(java.lang.String targetURI);
        
        /**
         * Sets (as xml) the "targetURI" attribute
         */
        void xsetTargetURI(org.apache.xmlbeans.XmlString targetURI);
        
        /**
         * Unsets the "targetURI" attribute
         */
        void unsetTargetURI();
        
        /**
         * Gets the "username" attribute
         */
        java.lang.String getUsername();
        
        /**
         * Gets (as xml) the "username" attribute
         */
        org.apache.xmlbeans.XmlString xgetUsername();
        
        /**
         * True if has "username" attribute
         */
        boolean isSetUsername();
        
        /**
         * Sets the "username" attribute
         */
        void setUsername(java.lang.String username);
        
        /**
         * Sets (as xml) the "username" attribute
         */
        void xsetUsername(org.apache.xmlbeans.XmlString username);
        
        /**
         * Unsets the "username" attribute
         */
        void unsetUsername();
        
        /**
         * Gets the "password" attribute
         */
        java.lang.String getPassword();
        
        /**
         * Gets (as xml) the "password" attribute
         */
        org.apache.xmlbeans.XmlString xgetPassword();
        
        /**
         * True if has "password" attribute
         */
        boolean isSetPassword();
        
        /**
         * Sets the "password" attribute
         */
        void setPassword(java.lang.String password);
        
        /**
         * Sets (as xml) the "password" attribute
         */
        void xsetPassword(org.apache.xmlbeans.XmlString password);
        
        /**
         * Unsets the "password" attribute
         */
        void unsetPassword();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Makes a detached processcontrolproperties element with no attributes set; passing it
             * to setProcessControlProperties puts its content into a document.
             */
            public static ProcessControlPropertiesDocument.ProcessControlProperties newInstance() {
              return (ProcessControlPropertiesDocument.ProcessControlProperties) XmlBeans.getContextTypeLoader().newInstance( ProcessControlPropertiesDocument.ProcessControlProperties.type, null ); }
            
            /**
             * Options apply only to creating this element, not to any document it is later set
             * into.
             */
            public static ProcessControlPropertiesDocument.ProcessControlProperties newInstance( XmlOptions options ) {
              return (ProcessControlPropertiesDocument.ProcessControlProperties) XmlBeans.getContextTypeLoader().newInstance( ProcessControlPropertiesDocument.ProcessControlProperties.type, options ); }
            
            /**
             * Not instantiable; it exists only to group the two element constructors.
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
         * Creates an empty document of ProcessControlPropertiesDocument.type with default options;
         * it has no root element until addNewProcessControlProperties is called.
         */
        public static ProcessControlPropertiesDocument newInstance() {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessControlPropertiesDocument.type, null ); }
        
        /**
         * Caller-supplied options go straight to the context type loader; null here behaves like
         * the no-argument overload.
         */
        public static ProcessControlPropertiesDocument newInstance( XmlOptions options ) {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessControlPropertiesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ProcessControlPropertiesDocument parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the string as a complete document; the three attributes are then read through
          // getProcessControlProperties, and any attribute the XML omits reports false from its
          // isSet method.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          // Same parse with caller options, for example to keep line numbers for error messages.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessControlPropertiesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static ProcessControlPropertiesDocument parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads from a file; a missing or unreadable file raises IOException, invalid XML raises
          // XmlException.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( java.io.File file, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller options, forwarded to the loader unchanged.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessControlPropertiesDocument.type, options ); }
        
        public static ProcessControlPropertiesDocument parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches and parses the resource at the URL, with the same exception split as the file
          // form.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( java.net.URL u, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessControlPropertiesDocument.type, options ); }
        
        public static ProcessControlPropertiesDocument parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the byte stream and decodes it using the XML's own encoding declaration; the
          // stream stays open for the caller to close.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( java.io.InputStream is, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessControlPropertiesDocument.type, options ); }
        
        public static ProcessControlPropertiesDocument parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters come already decoded from the Reader, so the document's encoding
          // declaration does not affect how they are read.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( java.io.Reader r, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessControlPropertiesDocument.type, options ); }
        
        public static ProcessControlPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException {
          // Consumes StAX events from the reader's current position to build the document.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, ProcessControlPropertiesDocument.type, options ); }
        
        public static ProcessControlPropertiesDocument parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException {
          // Builds a new XMLBeans document from the DOM node's content; the node itself is not
          // wrapped or modified.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( org.w3c.dom.Node node, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessControlPropertiesDocument.type, options ); }
        
        public static ProcessControlPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLBeans XMLInputStream API; stream errors surface as
          // XMLStreamException.
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessControlPropertiesDocument.type, null ); }
        
        public static ProcessControlPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ProcessControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessControlPropertiesDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building a document, returns a stream that checks events against
          // ProcessControlPropertiesDocument.type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessControlPropertiesDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating stream with caller options, for example to collect errors in a listener.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessControlPropertiesDocument.type, options ); }
        
        /**
         * Blocks instantiation so that Factory only offers its static creation and parse methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
