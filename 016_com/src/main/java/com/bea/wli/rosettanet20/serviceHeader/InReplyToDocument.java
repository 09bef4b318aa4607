/*
 * Binds a two-level XML structure through Apache XmlBeans. InReplyToDocument wraps the root, the
 * nested InReplyTo interface models that root element, and InReplyTo in turn holds an
 * ActionControl element from ActionControlDocument. To build one from scratch, create the document
 * with Factory.newInstance, call addNewInReplyTo, then call addNewActionControl on the returned
 * element and fill it in. To read one, parse it with the outer Factory and walk down with
 * getInReplyTo and getActionControl. The document and the element each resolve their own
 * SchemaType from TypeSystemHolder and have their own Factory, but only the outer Factory parses.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one InReplyTo element.
 */
public interface InReplyToDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Schema type of the whole document. The outer Factory parses against this, not against
     * InReplyTo.type, so parsed input is expected to carry InReplyTo as its root element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("inreplyto75a5doctype");
    
    /**
     * Gets the "InReplyTo" element
     */
    com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument.InReplyTo getInReplyTo();
    
    /**
     * Sets the "InReplyTo" element
     */
    void setInReplyTo(com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument.InReplyTo inReplyTo);
    
    /**
     * Appends and returns a new empty "InReplyTo" element
     */
    com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument.InReplyTo addNewInReplyTo();
    
    /**
     * An XML InReplyTo element.
     */
    public interface InReplyTo extends org.apache.xmlbeans.XmlObject
    {
        /**
         * A separate SchemaType for the element itself, as it appears inside the document. The
         * inner Factory below creates values of exactly this type.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("inreplyto5d31elemtype");
        
        /**
         * Gets the "ActionControl" element
         */
        com.bea.wli.rosettanet20.serviceHeader.ActionControlDocument.ActionControl getActionControl();
        
        /**
         * Sets the "ActionControl" element
         */
        void setActionControl(com.bea.wli.rosettanet20.serviceHeader.ActionControlDocument.ActionControl actionControl);
        
        /**
         * Appends and returns a new empty "ActionControl" element
         */
        com.bea.wli.rosettanet20.serviceHeader.ActionControlDocument.ActionControl addNewActionControl();
        
        /**
         * A factory class with only static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone InReplyTo element that is not placed in any document. It can be
             * attached with setInReplyTo on an InReplyToDocument, whereas addNewInReplyTo creates
             * the element directly inside the document.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument.InReplyTo newInstance() {
              return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument.InReplyTo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            /**
             * Same as the no-argument form, except that the XmlOptions shape how the detached
             * element is created.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument.InReplyTo newInstance(org.apache.xmlbeans.XmlOptions options) {
              return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument.InReplyTo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with only static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document. Its InReplyTo element exists only after addNewInReplyTo or
         * setInReplyTo has been called, so call one of them before walking down to ActionControl.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The options are handed to the loader together with the document type to shape the new
          // empty document.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text into the document type. The InReplyTo element and its ActionControl
          // child are then reached through getInReplyTo and getActionControl, because the inner
          // type has no parse method of its own.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Passes the caller's XmlOptions into the same parse call, for example to collect errors
          // through a listener.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and parses it as a whole InReplyTo document. File access failures raise
          // IOException, and bad XML raises XmlException.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL before parsing, so network or resource errors arrive
          // as IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, leaving the XML parser to detect the character encoding.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from a Reader, whose characters are already decoded, so the XML's own encoding
          // declaration does not change decoding.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Turns a DOM node that already holds the InReplyTo document into this typed view, with
          // no text round trip. Only XmlException is declared.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds the document from an XmlBeans XMLInputStream of events, which adds
          // XMLStreamException to the possible failures.
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.InReplyToDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Does not build a document. It returns a stream that checks events read through it
          // against the InReplyTo document type, including the nested ActionControl content.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrap, with XmlOptions passed to the loader to control it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
