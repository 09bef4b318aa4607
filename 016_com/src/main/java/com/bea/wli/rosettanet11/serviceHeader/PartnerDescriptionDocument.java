/*
 * Maps an XML document whose root element combines a nested business description element with a
 * string partner classification code onto typed Java accessors, and supplies factories to create
 * or parse it. The business description's type is declared by BusinessDescriptionDocument in the
 * same package, so this structure depends on that type system too. Navigation runs from the
 * document to its PartnerDescription element (via getPartnerDescription or
 * addNewPartnerDescription). From there it goes to the business description (via
 * getBusinessDescription or addNewBusinessDescription) and to the classification code. Each level
 * has its own SchemaType resolved from TypeSystemHolder. Its Factory passes that type to the
 * thread's context type loader and casts the result.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document.
 * This is a document type whose content is based on type PartnerDescription.
 */
public interface PartnerDescriptionDocument extends XmlObject
{
    /**
     * The document-level type, resolved from TypeSystemHolder when the interface is initialized.
     * Every method of the outer Factory builds or checks instances against it.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("partnerdescription652ddoctype");
    
    /**
     * Gets the "PartnerDescription" element
     */
    PartnerDescriptionDocument.PartnerDescription getPartnerDescription();
    
    /**
     * Sets the "PartnerDescription" element
     */
    void setPartnerDescription(PartnerDescriptionDocument.PartnerDescription partnerDescription);
    
    /**
     * Appends and returns a new empty "PartnerDescription" element
     */
    PartnerDescriptionDocument.PartnerDescription addNewPartnerDescription();
    
    /**
     * An XML PartnerDescription element.
     */
    public interface PartnerDescription extends XmlObject
    {
        /**
         * The element-level type for PartnerDescription on its own. The nested Factory uses this,
         * so what it returns is a bare element rather than a complete document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("partnerdescription8a5delemtype");
        
        /**
         * Gets the "BusinessDescription" element
         */
        com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription getBusinessDescription();
        
        /**
         * Sets the "BusinessDescription" element
         */
        void setBusinessDescription(com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription businessDescription);
        
        /**
         * Appends and returns a new empty "BusinessDescription" element
         */
        com.bea.wli.rosettanet11.serviceHeader.BusinessDescriptionDocument.BusinessDescription addNewBusinessDescription();
        
        /**
         * Gets the "GlobalPartnerClassificationCode" element
         */
        java.lang.String getGlobalPartnerClassificationCode();
        
        /**
         * Gets (as xml) the "GlobalPartnerClassificationCode" element
         */
        XmlString xgetGlobalPartnerClassificationCode();
        
        /**
         * Sets the "GlobalPartnerClassificationCode" element
         */
        void setGlobalPartnerClassificationCode(java.lang.String globalPartnerClassificationCode);
        
        /**
         * Sets (as xml) the "GlobalPartnerClassificationCode" element
         */
        void xsetGlobalPartnerClassificationCode(XmlString globalPartnerClassificationCode);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached PartnerDescription element with neither child set. It can be
             * placed into a document with setPartnerDescription, or a caller can use
             * addNewPartnerDescription on a document to get an attached one directly.
             */
            public static PartnerDescriptionDocument.PartnerDescription newInstance() {
              // With null options the loader applies its default settings.
              return (PartnerDescriptionDocument.PartnerDescription) XmlBeans.getContextTypeLoader().newInstance( PartnerDescriptionDocument.PartnerDescription.type, null ); }
            
            /**
             * Same as the no-argument form, but forwards the caller's XmlOptions to the loader.
             */
            public static PartnerDescriptionDocument.PartnerDescription newInstance(XmlOptions options) {
              return (PartnerDescriptionDocument.PartnerDescription) XmlBeans.getContextTypeLoader().newInstance( PartnerDescriptionDocument.PartnerDescription.type, options ); }
            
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
         * Returns an empty document without a root element. A PartnerDescription must be added
         * with addNewPartnerDescription or setPartnerDescription before its business description
         * or classification code can be filled in.
         */
        public static PartnerDescriptionDocument newInstance() {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument newInstance(XmlOptions options) {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerDescriptionDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static PartnerDescriptionDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Every parse overload works like this one. The context type loader, taken from the
          // current thread, parses the input against PartnerDescriptionDocument.type. Malformed
          // XML, or a root element that is not this document type, is reported as XmlException
          // instead of returning a mismatched object.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // The supplied options are applied by the parser to this call only.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerDescriptionDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static PartnerDescriptionDocument parse(File file) throws XmlException, IOException {
          // Besides parse errors, a file that cannot be opened or read yields IOException.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerDescriptionDocument.type, options ); }
        
        public static PartnerDescriptionDocument parse(URL u) throws XmlException, IOException {
          // The loader opens the URL itself, so connection or read failures arrive as IOException.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, PartnerDescriptionDocument.type, options ); }
        
        public static PartnerDescriptionDocument parse(InputStream is) throws XmlException, IOException {
          // Byte input: the parser infers the encoding from the XML content. The Reader overloads
          // below accept characters that are already decoded.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, PartnerDescriptionDocument.type, options ); }
        
        public static PartnerDescriptionDocument parse(Reader r) throws XmlException, IOException {
          // Character input, so any encoding declared inside the XML text does not change how the
          // characters are read.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, PartnerDescriptionDocument.type, options ); }
        
        public static PartnerDescriptionDocument parse(Node node) throws XmlException {
          // Builds the typed view from an existing DOM node; with no I/O involved, only
          // XmlException is declared.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument parse(Node node, XmlOptions options) throws XmlException {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerDescriptionDocument.type, options ); }
        
        public static PartnerDescriptionDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from the library's streaming interface. Errors pulling events come back as
          // XMLStreamException, separate from XmlException for content that does not fit the type.
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerDescriptionDocument.type, null ); }
        
        public static PartnerDescriptionDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PartnerDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerDescriptionDocument.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Does not produce a document. It returns a wrapper that validates events against
          // PartnerDescriptionDocument.type as the caller reads them, so the validation only
          // happens as far as the stream is actually consumed.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerDescriptionDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerDescriptionDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
