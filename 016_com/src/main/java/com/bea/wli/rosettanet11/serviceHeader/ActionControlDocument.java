/*
 * Defines a typed XML view, built on Apache XMLBeans, of an ActionControl document and its single
 * root element. The outer document interface wraps one ActionControl element. That element holds
 * an ActionIdentity, a GlobalDocumentFunctionCode string, a PartnerRoute, and the optional
 * InResponseTo and PerformanceControlRequest children. Both levels find their schema type through
 * the shared TypeSystemHolder. Both Factory classes create or parse instances only through the
 * context type loader with that type. Callers normally start from a Factory and then walk or build
 * the tree with the get, set and addNew methods.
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

public interface ActionControlDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking up the handle string in
     * the shared type system. Every outer Factory method passes this value, so the loader knows
     * which document type to create or to check parsed input against.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("actioncontrol7acedoctype");

    /**
     * Returns the root ActionControl element, or null when it is absent, as it is on a document
     * just made by Factory.newInstance.
     */
    ActionControlDocument.ActionControl getActionControl();

    /**
     * Replaces the content of the root element with the value of the given element.
     */
    void setActionControl(ActionControlDocument.ActionControl actionControl);

    /**
     * Creates an empty ActionControl root and returns it, which is the usual first step when
     * building a document from scratch.
     */
    ActionControlDocument.ActionControl addNewActionControl();
    
    /**
     * Children that have isSet and unset methods, namely InResponseTo and
     * PerformanceControlRequest, can be left out. The others offer only get, set and addNew.
     */
    public interface ActionControl extends XmlObject
    {
        /**
         * This is the schema type of the element itself and is distinct from the document type
         * above. The nested Factory uses it, so it yields a bare element rather than a whole
         * document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("actioncontrol9ea1elemtype");
        
        /**
         * Gives null until an ActionIdentity child has been set or added.
         */
        com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity getActionIdentity();
    
        void setActionIdentity(com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity actionIdentity);
    
        /**
         * Creates an empty ActionIdentity child and returns it, so its fields can be filled in
         * place.
         */
        com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity addNewActionIdentity();
        
        /**
         * Returns the element text as a Java String. The x-prefixed getter below returns the same
         * value as an XmlString, which can be validated or edited as an XML value.
         */
        String getGlobalDocumentFunctionCode();
    
        XmlString xgetGlobalDocumentFunctionCode();
    
        /**
         * Takes a plain String. The xset variant takes an XmlString instead, for example one
         * copied from another document.
         */
        void setGlobalDocumentFunctionCode(String globalDocumentFunctionCode);
    
        void xsetGlobalDocumentFunctionCode(XmlString globalDocumentFunctionCode);
        
        com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo getInResponseTo();
    
        /**
         * Check this before getInResponseTo, because that getter gives null when the optional
         * child is missing.
         */
        boolean isSetInResponseTo();
    
        void setInResponseTo(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo inResponseTo);
    
        com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo addNewInResponseTo();
    
        /**
         * Removes the InResponseTo child, after which isSetInResponseTo reports false.
         */
        void unsetInResponseTo();
        
        com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute getPartnerRoute();
    
        void setPartnerRoute(com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute partnerRoute);
    
        /**
         * Creates an empty PartnerRoute child and returns it for filling in.
         */
        com.bea.wli.rosettanet11.serviceHeader.PartnerRouteDocument.PartnerRoute addNewPartnerRoute();
        
        com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest getPerformanceControlRequest();
    
        /**
         * Reports whether the optional PerformanceControlRequest child is present. The getter
         * gives null when it is not.
         */
        boolean isSetPerformanceControlRequest();
    
        void setPerformanceControlRequest(com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest performanceControlRequest);
    
        com.bea.wli.rosettanet11.serviceHeader.PerformanceControlRequestDocument.PerformanceControlRequest addNewPerformanceControlRequest();
    
        /**
         * Removes the PerformanceControlRequest child, so isSetPerformanceControlRequest becomes
         * false.
         */
        void unsetPerformanceControlRequest();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty, standalone ActionControl element with default options, because
             * null is passed.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl newInstance() {
              return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl.type, null );
            }
            
            /**
             * Works like newInstance(), but passes the caller's options to the loader.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl newInstance( XmlOptions options ) {
              return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument.ActionControl.type, options );
            }
            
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
         * Creates an empty document with no root yet. Call addNewActionControl on it before
         * setting any fields.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().newInstance( ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().newInstance( ActionControlDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( String xmlAsString ) throws XmlException {
          // Parses the whole string as this document type. The loader throws XmlException when the
          // text is not well-formed or its root does not fit the type.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionControlDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( File file ) throws XmlException, IOException {
          // Reads and parses the file. Read failures surface as IOException, and content problems
          // as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( file, ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( file, ActionControlDocument.type, options );
        }
        
        /**
         * Fetches the content at the URL and parses it the same way as the file variant.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( URL u ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( u, ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( u, ActionControlDocument.type, options );
        }
        
        /**
         * Parses from a byte stream, so the parser works out the character encoding.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( is, ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( is, ActionControlDocument.type, options );
        }
        
        /**
         * Parses from a character stream, where the Reader has already decided the encoding.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( Reader r ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( r, ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( r, ActionControlDocument.type, options );
        }
        
        /**
         * Builds the typed view from an existing DOM node instead of from text.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( Node node ) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( node, ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( node, ActionControlDocument.type, options );
        }
        
        /**
         * Parses from an XMLBeans event stream. Errors in the stream itself surface as
         * XMLStreamException.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionControlDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionControlDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that its events are validated against the document type as
         * they are read, rather than after a full parse.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionControlDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionControlDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
