/*
 * Defines a typed XML view, built on Apache XMLBeans, of an ActionIdentity document and its single
 * root element. The root element carries a GlobalBusinessActionCode and an InstanceIdentifier as
 * strings, plus an optional Description child and an optional VersionIdentifier string. Each
 * string field has a plain String accessor pair and an XmlString pair. Fields that can be left out
 * also have isSet and unset. Instances come only from the two Factory classes, which pass the
 * matching schema type from the shared TypeSystemHolder to the context type loader. ActionControl
 * elements hold one of these elements as a child.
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

public interface ActionIdentityDocument extends XmlObject
{
    /**
     * Looked up once from the shared type system by its handle string. The outer Factory passes it
     * on every call, so parsed input is checked against this document type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("actionidentity54addoctype");

    /**
     * Returns the root ActionIdentity element, or null on a document that has no root yet.
     */
    ActionIdentityDocument.ActionIdentity getActionIdentity();

    void setActionIdentity(ActionIdentityDocument.ActionIdentity actionIdentity);

    /**
     * Creates an empty root element and returns it. This is needed before any field can be set on
     * a new document.
     */
    ActionIdentityDocument.ActionIdentity addNewActionIdentity();
    
    /**
     * Element content: Description and VersionIdentifier are optional, while
     * GlobalBusinessActionCode and InstanceIdentifier have no isSet or unset methods.
     */
    public interface ActionIdentity extends XmlObject
    {
        /**
         * This is the type of the element alone. The nested Factory uses it to make bare elements
         * that can be passed to ActionControl.setActionIdentity.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("actionidentity5addelemtype");
        
        /**
         * Gives null when no Description child is present. Use isSetDescription to tell the cases
         * apart.
         */
        com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description getDescription();
    
        boolean isSetDescription();
    
        void setDescription(com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description description);
    
        /**
         * Creates an empty Description child and returns it, so its content can be filled in
         * place.
         */
        com.bea.wli.rosettanet11.serviceHeader.DescriptionDocument.Description addNewDescription();
    
        /**
         * Removes the Description child, so isSetDescription then reports false.
         */
        void unsetDescription();
        
        /**
         * Returns the code as a Java String. The xget variant below returns it as an XmlString for
         * schema-aware handling.
         */
        String getGlobalBusinessActionCode();
    
        XmlString xgetGlobalBusinessActionCode();
    
        void setGlobalBusinessActionCode(String globalBusinessActionCode);
    
        /**
         * Sets the value from an XmlString rather than a plain String, for example one taken from
         * another document.
         */
        void xsetGlobalBusinessActionCode(XmlString globalBusinessActionCode);
        
        /**
         * Gives the identifier as text. No numeric or format conversion is done by these
         * accessors.
         */
        String getInstanceIdentifier();
    
        XmlString xgetInstanceIdentifier();
    
        void setInstanceIdentifier(String instanceIdentifier);
    
        void xsetInstanceIdentifier(XmlString instanceIdentifier);
        
        /**
         * Returns the optional version text. Check isSetVersionIdentifier first, since the element
         * may be missing.
         */
        String getVersionIdentifier();
    
        XmlString xgetVersionIdentifier();
    
        /**
         * Reports whether the optional VersionIdentifier element is present.
         */
        boolean isSetVersionIdentifier();
    
        void setVersionIdentifier(String versionIdentifier);
    
        void xsetVersionIdentifier(XmlString versionIdentifier);
    
        /**
         * Removes the VersionIdentifier element entirely, which is different from setting it to an
         * empty string.
         */
        void unsetVersionIdentifier();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty standalone ActionIdentity element with default options.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity newInstance() {
              return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity.type, null );
            }
            
            /**
             * Works like newInstance(), but passes the caller's options to the loader.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity newInstance( XmlOptions options ) {
              return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity.type, options );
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
         * Creates an empty document. Add a root with addNewActionIdentity before setting any
         * fields.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( ActionIdentityDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( String xmlAsString ) throws XmlException {
          // Parses the string as this document type. XmlException signals malformed text or a root
          // that does not fit the type.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionIdentityDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( File file ) throws XmlException, IOException {
          // Loads the file. IOException covers read errors, and XmlException covers content
          // problems.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, ActionIdentityDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( URL u ) throws XmlException, IOException {
          // Fetches the URL's content and parses it as this document type.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, ActionIdentityDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( InputStream is ) throws XmlException, IOException {
          // Parses raw bytes, so the parser determines the character encoding.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, ActionIdentityDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( Reader r ) throws XmlException, IOException {
          // Parses characters from the Reader, whose encoding has already been applied.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, ActionIdentityDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( Node node ) throws XmlException {
          // Wraps an existing DOM node in the typed view instead of parsing text.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, ActionIdentityDocument.type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Parses from an XMLBeans event stream. Stream failures surface as XMLStreamException.
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionIdentityDocument.type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionIdentityDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a stream that validates events against the document type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionIdentityDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionIdentityDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
