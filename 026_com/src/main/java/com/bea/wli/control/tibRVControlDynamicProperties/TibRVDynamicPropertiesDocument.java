package com.bea.wli.control.tibRVControlDynamicProperties;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type.
 *
 * This is a complex type.
 */
public interface TibRVDynamicPropertiesDocument extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, through the class loader that
     * loaded the interface rather than the thread's context loader. Every Factory method below
     * depends on this value, so a type system that cannot be loaded or a handle that no longer
     * resolves shows up as an initialization error on first use of the interface. The cast is
     * needed because resolveHandle returns a general schema component.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TibRVDynamicPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("tibrvdynamicproperties9613doctype");
    
    /**
     * Gets the "TibRVDynamicProperties" element
     */
    com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties getTibRVDynamicProperties();
    
    /**
     * Sets the "TibRVDynamicProperties" element
     */
    void setTibRVDynamicProperties(com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties tibRVDynamicProperties);
    
    /**
     * Appends and returns a new empty "TibRVDynamicProperties" element
     */
    com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties addNewTibRVDynamicProperties();
    
    /**
     * The TibRVDynamicProperties element.
     *
     * This is a complex type.
     */
    public interface TibRVDynamicProperties extends XmlObject
    {
        /**
         * The element type has its own handle, separate from the document type above. The two are
         * not interchangeable when creating or parsing, because the document type holds this
         * element as its root.
         */
        public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TibRVDynamicProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("tibrvdynamicpropertiescdd0elemtype");
        
        /**
         * Gets the "service" value
         */
        java.lang.String getService();
        
        /**
         * Gets (as xml) the "service" value
         */
        org.apache.xmlbeans.XmlString xgetService();
        
        /**
         * True if has "service" value
         */
        boolean isSetService();
        
        /**
         * Sets the "service" value
         */
        void setService(java.lang.String service);
        
        /**
         * Sets (as xml) the "service" value
         */
        void xsetService(org.apache.xmlbeans.XmlString service);
        
        /**
         * Unsets the "service" value
         */
        void unsetService();
        
        /**
         * Gets the "network" value
         */
        java.lang.String getNetwork();
        
        /**
         * Gets (as xml) the "network" value
         */
        org.apache.xmlbeans.XmlString xgetNetwork();
        
        /**
         * True if has "network" value
         */
        boolean isSetNetwork();
        
        /**
         * Sets the "network" value
         */
        void setNetwork(java.lang.String network);
        
        /**
         * Sets (as xml) the "network" value
         */
        void xsetNetwork(org.apache.xmlbeans.XmlString network);
        
        /**
         * Unsets the "network" value
         */
        void unsetNetwork();
        
        /**
         * Gets the "daemon" value
         */
        java.lang.String getDaemon();
        
        /**
         * Gets (as xml) the "daemon" value
         */
        org.apache.xmlbeans.XmlString xgetDaemon();
        
        /**
         * True if has "daemon" value
         */
        boolean isSetDaemon();
        
        /**
         * Sets the "daemon" value
         */
        void setDaemon(java.lang.String daemon);
        
        /**
         * Sets (as xml) the "daemon" value
         */
        void xsetDaemon(org.apache.xmlbeans.XmlString daemon);
        
        /**
         * Unsets the "daemon" value
         */
        void unsetDaemon();
        
        /**
         * Gets the "useCM" value
         */
        boolean getUseCM();
        
        /**
         * Gets (as xml) the "useCM" value
         */
        org.apache.xmlbeans.XmlBoolean xgetUseCM();
        
        /**
         * True if has "useCM" value
         */
        boolean isSetUseCM();
        
        /**
         * Sets the "useCM" value
         */
        void setUseCM(boolean useCM);
        
        /**
         * Sets (as xml) the "useCM" value
         */
        void xsetUseCM(org.apache.xmlbeans.XmlBoolean useCM);
        
        /**
         * Unsets the "useCM" value
         */
        void unsetUseCM();
        
        /**
         * Gets the "cmName" value
         */
        java.lang.String getCmName();
        
        /**
         * Gets (as xml) the "cmName" value
         */
        org.apache.xmlbeans.XmlString xgetCmName();
        
        /**
         * True if has "cmName" value
         */
        boolean isSetCmName();
        
        /**
         * Sets the "cmName" value
         */
        void setCmName(java.lang.String cmName);
        
        /**
         * Sets (as xml) the "cmName" value
         */
        void xsetCmName(org.apache.xmlbeans.XmlString cmName);
        
        /**
         * Unsets the "cmName" value
         */
        void unsetCmName();
        
        /**
         * Gets the "ledgerName" value
         */
        java.lang.String getLedgerName();
        
        /**
         * Gets (as xml) the "ledgerName" value
         */
        org.apache.xmlbeans.XmlString xgetLedgerName();
        
        /**
         * True if has "ledgerName" value
         */
        boolean isSetLedgerName();
        
        /**
         * Sets the "ledgerName" value
         */
        void setLedgerName(java.lang.String ledgerName);
        
        /**
         * Sets (as xml) the "ledgerName" value
         */
        void xsetLedgerName(org.apache.xmlbeans.XmlString ledgerName);
        
        /**
         * Unsets the "ledgerName" value
         */
        void unsetLedgerName();
        
        /**
         * Gets the "requestOld" value
         */
        boolean getRequestOld();
        
        /**
         * Gets (as xml) the "requestOld" value
         */
        org.apache.xmlbeans.XmlBoolean xgetRequestOld();
        
        /**
         * True if has "requestOld" value
         */
        boolean isSetRequestOld();
        
        /**
         * Sets the "requestOld" value
         */
        void setRequestOld(boolean requestOld);
        
        /**
         * Sets (as xml) the "requestOld" value
         */
        void xsetRequestOld(org.apache.xmlbeans.XmlBoolean requestOld);
        
        /**
         * Unsets the "requestOld" value
         */
        void unsetRequestOld();
        
        /**
         * Gets the "syncLedger" value
         */
        boolean getSyncLedger();
        
        /**
         * Gets (as xml) the "syncLedger" value
         */
        org.apache.xmlbeans.XmlBoolean xgetSyncLedger();
        
        /**
         * True if has "syncLedger" value
         */
        boolean isSetSyncLedger();
        
        /**
         * Sets the "syncLedger" value
         */
        void setSyncLedger(boolean syncLedger);
        
        /**
         * Sets (as xml) the "syncLedger" value
         */
        void xsetSyncLedger(org.apache.xmlbeans.XmlBoolean syncLedger);
        
        /**
         * Unsets the "syncLedger" value
         */
        void unsetSyncLedger();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties newInstance() {
              // Creates a bare element instance with no enclosing document. For a whole document,
              // use the outer Factory and then addNewTibRVDynamicProperties.
              return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties.type, null ); }
            
            public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties newInstance( XmlOptions options ) {
              // Same as the overload without options, with the given options applied. Passing null
              // matches that overload exactly, since it passes null itself.
              return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.TibRVDynamicProperties.type, options ); }
            
            /**
             * All members are static, and the private constructor keeps the class from being
             * instantiated.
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
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument newInstance() {
          // Builds an empty document through the thread's context type loader, which can differ
          // from the loader used for the type field. The cast holds only if that loader maps the
          // type to an implementation of this interface. Null options means default behaviour.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument newInstance( XmlOptions options ) {
          // Passing null options matches the no-argument newInstance above.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( String xmlAsString ) throws XmlException {
          // Parses against the document type, so the input is expected to have
          // TibRVDynamicProperties as its root element. Malformed input is reported as an
          // XmlException.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          // Passing null options matches the single-argument parse from a string.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( File file ) throws XmlException, IOException {
          // Reading a file, URL, stream or reader can fail on its own, hence IOException in
          // addition to XmlException.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          // Passing null options matches the single-argument parse from a file.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( URL u ) throws XmlException, IOException {
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          // Passing null options matches the single-argument parse from a URL.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param is the inputstream from which to load an xml document */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          // Passing null options matches the single-argument parse from an input stream.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param r the reader from which to load an xml document */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( Reader r ) throws XmlException, IOException {
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          // Passing null options matches the single-argument parse from a reader.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Unlike the file, URL, stream and reader overloads, this source declares only
          // XmlException.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // Passing null options matches the single-argument parse from an XMLStreamReader.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( Node node ) throws XmlException {
          // Loads from an existing DOM node, so only XmlException is declared.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( Node node, XmlOptions options ) throws XmlException {
          // Passing null options matches the single-argument parse from a node.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Takes the XMLBeans stream interface, not StAX, so read failures arrive as that
          // library's XMLStreamException.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Passing null options matches the single-argument parse from an XMLInputStream.
          return (com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream whose events are checked against the document type as they
          // are read. No document object is built here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Passing null options matches the single-argument newValidatingXMLInputStream above.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.tibRVControlDynamicProperties.TibRVDynamicPropertiesDocument.type, options ); }
        
        /**
         * All members are static, and the private constructor keeps the class from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
