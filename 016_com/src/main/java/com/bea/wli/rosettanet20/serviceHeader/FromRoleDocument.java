package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Document-level wrapper around a single FromRole root element. The element is reached through
 * getFromRole, setFromRole or addNewFromRole, and every instance comes from Factory rather than
 * from a constructor.
 */
public interface FromRoleDocument extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialised, from the shared type system in
     * TypeSystemHolder. Every Factory method below passes this value to the loader, so the handle
     * string must stay in step with that type system or no FromRoleDocument can be created or
     * parsed.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("fromrole5a17doctype");
    
    /**
     * Gets the "FromRole" element
     */
    com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole getFromRole();
    
    /**
     * Sets the "FromRole" element
     */
    void setFromRole(com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole fromRole);
    
    /**
     * Appends and returns a new empty "FromRole" element
     */
    com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole addNewFromRole();
    
    /**
     * An XML FromRole element.
     *
     * This is a complex type.
     */
    public interface FromRole extends XmlObject
    {
        /**
         * The element's own complex type, with a different handle from the document type above.
         * Instances of it hold the content of FromRole, a single
         * GlobalPartnerRoleClassificationCode, not a document with FromRole as its root.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("fromrole8fbbelemtype");
        
        /**
         * Gets the "GlobalPartnerRoleClassificationCode" element
         */
        java.lang.String getGlobalPartnerRoleClassificationCode();
        
        /**
         * Gets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType xgetGlobalPartnerRoleClassificationCode();
        
        /**
         * Sets the "GlobalPartnerRoleClassificationCode" element
         */
        void setGlobalPartnerRoleClassificationCode(java.lang.String globalPartnerRoleClassificationCode);
        
        /**
         * Sets (as xml) the "GlobalPartnerRoleClassificationCode" element
         */
        void xsetGlobalPartnerRoleClassificationCode(com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType globalPartnerRoleClassificationCode);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds a FromRole content object outside any FromRoleDocument, using default
             * options. To get one already in place inside a document, use addNewFromRole instead.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole newInstance() {
              return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole.type, null ); }
            
            /**
             * Same as newInstance(), but the caller's options go to the loader. Passing null here
             * behaves exactly like the no-argument overload.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.FromRole.type, options ); }
            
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
         * Starts with no FromRole element in it, so call addNewFromRole or setFromRole before
         * reading the element back.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument newInstance() {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The loader comes from the calling thread's context class loader, so the schema classes
          // must be visible to that loader. Text that does not parse as XML raises XmlException.
          // The cast holds because the loader is asked for FromRoleDocument.type.
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.io.File file) throws XmlException, IOException {
          // File, URL, InputStream and Reader sources can also fail while being read, hence the
          // IOException alongside XmlException in these overloads.
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(org.w3c.dom.Node node) throws XmlException {
          // A DOM Node is already in memory, so only XmlException can result here.
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from a WebLogic XMLInputStream. Failures in the stream itself surface as
          // XMLStreamException rather than IOException.
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapped stream, not a document. Events read through it are checked against
          // FromRoleDocument.type as they pass, so nothing is validated until the caller consumes
          // the stream.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, null ); }
        
        /** @param xis the XMLInputStream to wrap with validation against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.FromRoleDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
