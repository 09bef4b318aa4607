/*
 * Defines, as an XMLBeans XmlObject, a document whose root is one wsCallout element, plus the
 * nested WsCallout content type, whose accessors read and write its service, operation, request,
 * response, requestTransform and responseTransform children. Both interfaces resolve their
 * SchemaType once, when they are initialized, from a named type system loaded through their own
 * class loader. The two Factory classes pass that SchemaType to the context type loader, so
 * created or parsed objects are bound to this schema. A typical flow is Factory.parse then
 * getWsCallout, or newInstance then addNewWsCallout then addNewService and the other addNew calls.
 * Only operation, requestTransform and responseTransform have isSet/unset pairs; the other
 * children have just get, set and addNew.
 */
package com.bea.wli.sb.stages.transform.config;

import java.io.File;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document type.
 * Localname: wsCallout
 * Namespace: http://www.bea.com/wli/sb/stages/transform/config
 * Java type: com.bea.wli.sb.stages.transform.config.WsCalloutDocument
 */
public interface WsCalloutDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looks up a type system by name through this interface's class loader, then a handle inside
     * it, once during interface initialization. Every method of the outer Factory passes this
     * value, so its results are typed as the whole wsCallout document rather than the bare
     * element.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(WsCalloutDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("wscallout55bcdoctype");
    
    /**
     * Gets the "wsCallout" element
     */
    com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout getWsCallout();
    
    /**
     * Sets the "wsCallout" element
     */
    void setWsCallout(com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout wsCallout);
    
    /**
     * Appends and returns a new empty "wsCallout" element
     */
    com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout addNewWsCallout();
    
    /**
     * An XML wsCallout(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public interface WsCallout extends com.bea.wli.sb.stages.config.BaseActionType
    {
        /**
         * Resolved from the same type system as the document type, but through a different handle.
         * It describes the content of the wsCallout element, so WsCallout.Factory builds
         * element-level objects, not documents.
         */
        public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(WsCallout.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("wscallout09dcelemtype");
        
        /**
         * Gets the "service" element
         */
        com.bea.wli.sb.reference.ServiceRef getService();
        
        /**
         * Sets the "service" element
         */
        void setService(com.bea.wli.sb.reference.ServiceRef service);
        
        /**
         * Appends and returns a new empty "service" element
         */
        com.bea.wli.sb.reference.ServiceRef addNewService();
        
        /**
         * Gets the "operation" element
         */
        java.lang.String getOperation();
        
        /**
         * Gets (as xml) the "operation" element
         */
        org.apache.xmlbeans.XmlString xgetOperation();
        
        /**
         * True if has "operation" element
         */
        boolean isSetOperation();
        
        /**
         * Sets the "operation" element
         */
        void setOperation(java.lang.String operation);
        
        /**
         * Sets (as xml) the "operation" element
         */
        void xsetOperation(org.apache.xmlbeans.XmlString operation);
        
        /**
         * Unsets the "operation" element
         */
        void unsetOperation();
        
        /**
         * Gets the "request" element
         */
        com.bea.wli.sb.stages.transform.config.MessageType getRequest();
        
        /**
         * Sets the "request" element
         */
        void setRequest(com.bea.wli.sb.stages.transform.config.MessageType request);
        
        /**
         * Appends and returns a new empty "request" element
         */
        com.bea.wli.sb.stages.transform.config.MessageType addNewRequest();
        
        /**
         * Gets the "response" element
         */
        com.bea.wli.sb.stages.transform.config.MessageType getResponse();
        
        /**
         * Sets the "response" element
         */
        void setResponse(com.bea.wli.sb.stages.transform.config.MessageType response);
        
        /**
         * Appends and returns a new empty "response" element
         */
        com.bea.wli.sb.stages.transform.config.MessageType addNewResponse();
        
        /**
         * Gets the "requestTransform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType getRequestTransform();
        
        /**
         * True if has "requestTransform" element
         */
        boolean isSetRequestTransform();
        
        /**
         * Sets the "requestTransform" element
         */
        void setRequestTransform(com.bea.wli.sb.stages.config.ActionSeqType requestTransform);
        
        /**
         * Appends and returns a new empty "requestTransform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType addNewRequestTransform();
        
        /**
         * Unsets the "requestTransform" element
         */
        void unsetRequestTransform();
        
        /**
         * Gets the "responseTransform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType getResponseTransform();
        
        /**
         * True if has "responseTransform" element
         */
        boolean isSetResponseTransform();
        
        /**
         * Sets the "responseTransform" element
         */
        void setResponseTransform(com.bea.wli.sb.stages.config.ActionSeqType responseTransform);
        
        /**
         * Appends and returns a new empty "responseTransform" element
         */
        com.bea.wli.sb.stages.config.ActionSeqType addNewResponseTransform();
        
        /**
         * Unsets the "responseTransform" element
         */
        void unsetResponseTransform();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Asks the context type loader for a new, empty object of the element type; the null
             * options mean library defaults. The cast holds only as long as the loader maps
             * WsCallout.type to an implementation of this interface.
             */
            public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout newInstance() {
              return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout.type, null );
            }
            
            /**
             * Same as the no-argument form, but passes the caller's XmlOptions through to the type
             * loader unchanged.
             */
            public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout newInstance(XmlOptions options) {
              return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.WsCalloutDocument.WsCallout.type, options );
            }
            
            /**
             * Private so the holder is used only through its static methods.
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
         * Creates a document of WsCalloutDocument.type with no wsCallout root yet, so call
         * addNewWsCallout or setWsCallout before filling in the children.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument newInstance() {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * Variant that forwards the caller's XmlOptions to the type loader.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against the document type with default options; text that is
          // not well-formed XML ends in XmlException.
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * Same as parsing a string, but with caller options that control how the text is read.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the XML from the file, so a read failure surfaces as IOException and bad content
          // as XmlException.
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * File variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Reads the document from the resource the URL points to; fetching it can fail with
         * IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * URL variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Reads bytes from the caller's stream, so the XML parser, not this method, works out the
         * character encoding.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * InputStream variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so no byte encoding is detected here.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * Reader variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Builds the document from a StAX XMLStreamReader; this form declares only XmlException,
         * not IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * XMLStreamReader variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node, binding it to the wsCallout document
         * type.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * DOM variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Reads from the XMLBeans XMLInputStream API, whose own XMLStreamException is declared
         * alongside XmlException.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * XMLInputStream variant that forwards the caller's options.
         */
        public static com.bea.wli.sb.stages.transform.config.WsCalloutDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.WsCalloutDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Builds no object. It returns a wrapped stream that checks the events it reads against
         * WsCalloutDocument.type.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, null );
        }
        
        /**
         * Validating-stream variant that forwards the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.WsCalloutDocument.type, options );
        }
        
        /**
         * Private so the holder is never instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
