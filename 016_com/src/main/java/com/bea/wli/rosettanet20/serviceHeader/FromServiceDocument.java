package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Document-level wrapper around a single FromService root element. It is built the same way as the
 * other header documents: static Factory methods only, each bound to the type handle below.
 */
public interface FromServiceDocument extends XmlObject
{
    /**
     * Looked up by handle in the TypeSystemHolder type system when the interface is first
     * initialised. All creation and parsing in Factory depends on this value, so the handle must
     * match an entry in that type system exactly.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("fromservicec0b0doctype");
    
    /**
     * Gets the "FromService" element
     */
    com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService getFromService();
    
    /**
     * Sets the "FromService" element
     */
    void setFromService(com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService fromService);
    
    /**
     * Appends and returns a new empty "FromService" element
     */
    com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService addNewFromService();
    
    /**
     * An XML FromService element.
     *
     * This is a complex type.
     */
    public interface FromService extends XmlObject
    {
        /**
         * Complex type of the FromService element itself, separate from the document type. Its
         * content is one GlobalBusinessServiceCode, read as a String through get or as
         * GlobalBusinessServiceCodeType through xget.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("fromservicee4c7elemtype");
        
        /**
         * Gets the "GlobalBusinessServiceCode" element
         */
        java.lang.String getGlobalBusinessServiceCode();
        
        /**
         * Gets (as xml) the "GlobalBusinessServiceCode" element
         */
        com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType xgetGlobalBusinessServiceCode();
        
        /**
         * Sets the "GlobalBusinessServiceCode" element
         */
        void setGlobalBusinessServiceCode(java.lang.String globalBusinessServiceCode);
        
        /**
         * Sets (as xml) the "GlobalBusinessServiceCode" element
         */
        void xsetGlobalBusinessServiceCode(com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessServiceCodeType globalBusinessServiceCode);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Produces FromService content standing on its own, with no enclosing
             * FromServiceDocument. addNewFromService is the way to create the element directly
             * inside a document.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService newInstance() {
              return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService.type, null ); }
            
            /**
             * Identical to the no-argument form except that options reach the loader. A null
             * argument gives the same result as newInstance().
             */
            public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.FromService.type, options ); }
            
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
         * The new document has no FromService child yet. Add one with addNewFromService or
         * setFromService before calling getFromService.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Type lookup goes through the thread context class loader, so code running under a
          // different loader may not find these schema types. Malformed XML raises XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.io.File file) throws XmlException, IOException {
          // Reading from a file, URL, byte stream or character stream can fail on I/O as well as
          // on XML content, so IOException is declared next to XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(org.w3c.dom.Node node) throws XmlException {
          // The source is an existing DOM tree, so no I/O happens and only XmlException is
          // declared.
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Pulls events from a WebLogic XMLInputStream. Errors raised by the stream arrive as
          // XMLStreamException, not as IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build a document. It hands back a stream whose events are checked against
          // FromServiceDocument.type as the caller reads them, so an unread stream validates
          // nothing.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.FromServiceDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
