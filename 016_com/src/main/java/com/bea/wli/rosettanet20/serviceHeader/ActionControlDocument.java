/*
 * Binds, through Apache XmlBeans, a document whose root is a single actionControl element, and the
 * content type of that element. The document interface offers get, set and add-new access to its
 * one ActionControl. ActionControl offers the same three operations for two children: an
 * ActionIdentity (the nested type of ActionIdentityDocument) and a MessageTrackingID. Each
 * interface holds a static SchemaType, and its Factory hands that type to the context type loader,
 * so whatever the factories create or parse is typed against it. The nested Factory only creates
 * empty elements; the outer Factory also parses whole documents.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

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
 * A document containing one actionControl element.
 *
 * This is a complex type.
 */
public interface ActionControlDocument extends XmlObject
{
    /**
     * Looked up once, when the interface is first initialized, by resolving a handle string in
     * TypeSystemHolder's type system. Every method of the outer Factory passes this value, so the
     * loader builds or types documents as this schema type.
     */
    public static final SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("actioncontrolee6cdoctype");

    /**
     * Gets the "actionControl" element
     */
    ActionControlDocument.ActionControl getActionControl();

    /**
     * Sets the "actionControl" element
     */
    void setActionControl(ActionControlDocument.ActionControl actionControl);

    /**
     * Appends and returns a new empty "actionControl" element
     */
    ActionControlDocument.ActionControl addNewActionControl();
    
    /**
     * An XML actionControl.
     *
     * This is a complex type.
     */
    public interface ActionControl extends XmlObject
    {
        /**
         * Type of the element content rather than of the whole document. The nested Factory passes
         * it, so its instances are bare actionControl values that a document can take through
         * setActionControl.
         */
        public static final SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("actioncontrol123felemtype");
        
        /**
         * Gets the "actionIdentity" element
         */
        ActionIdentityDocument.ActionIdentity getActionIdentity();
        
        /**
         * Sets the "actionIdentity" element
         */
        void setActionIdentity(ActionIdentityDocument.ActionIdentity actionIdentity);
        
        /**
         * Appends and returns a new empty "actionIdentity" element
         */
        ActionIdentityDocument.ActionIdentity addNewActionIdentity();
        
        /**
         * Gets the "messageTrackingID" element
         */
        MessageTrackingIDDocument.MessageTrackingID getMessageTrackingID();
        
        /**
         * Sets the "messageTrackingID" element
         */
        void setMessageTrackingID(MessageTrackingIDDocument.MessageTrackingID messageTrackingID);
        
        /**
         * Appends and returns a new empty "messageTrackingID" element
         */
        MessageTrackingIDDocument.MessageTrackingID addNewMessageTrackingID();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty ActionControl with default options, using the type loader of the
             * current thread's context. Its children can then be filled with addNewActionIdentity
             * and addNewMessageTrackingID.
             */
            public static ActionControlDocument.ActionControl newInstance() {
              // The cast holds only because the loader is asked for ActionControl.type; pairing
              // this cast with another type would throw ClassCastException here.
              return (ActionControlDocument.ActionControl) XmlBeans.getContextTypeLoader().newInstance( ActionControlDocument.ActionControl.type, null );
            }
            
            /**
             * Same as the no-argument form, but hands the caller's XmlOptions to the loader
             * instead of null, which leaves the loader's defaults in force.
             */
            public static ActionControlDocument.ActionControl newInstance(XmlOptions options) {
              return (ActionControlDocument.ActionControl) XmlBeans.getContextTypeLoader().newInstance( ActionControlDocument.ActionControl.type, options );
            }
            
            /** Not a public constructor */
            private Factory() { }
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a document with no actionControl child yet, so addNewActionControl or
         * setActionControl has to run before getActionControl has an element to return.
         */
        public static ActionControlDocument newInstance() {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().newInstance( ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument newInstance(XmlOptions options) {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().newInstance( ActionControlDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ActionControlDocument parse(String xmlAsString) throws XmlException {
          // Parses the text as XML and types the result as ActionControlDocument.type; text that
          // is not well-formed XML is reported as XmlException.
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Each two-argument parse below differs from its one-argument twin only in passing the
          // caller's options on to the loader unchanged.
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionControlDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ActionControlDocument parse(File file) throws XmlException, IOException {
          // The loader opens and reads the file itself, so a missing or unreadable file surfaces
          // as IOException, while bad content surfaces as XmlException.
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( file, ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( file, ActionControlDocument.type, options );
        }
        
        public static ActionControlDocument parse(URL u) throws XmlException, IOException {
          // The loader fetches the URL's content, so connection or read failures come back as
          // IOException.
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( u, ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( u, ActionControlDocument.type, options );
        }
        
        public static ActionControlDocument parse(InputStream is) throws XmlException, IOException {
          // Given raw bytes, the XML parser works out the character encoding from the content
          // itself.
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( is, ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( is, ActionControlDocument.type, options );
        }
        
        public static ActionControlDocument parse(Reader r) throws XmlException, IOException {
          // Given characters already decoded by the Reader, so any encoding declared in the XML
          // text plays no part in decoding.
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( r, ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( r, ActionControlDocument.type, options );
        }
        
        public static ActionControlDocument parse(Node node) throws XmlException {
          // Builds the document from an existing DOM node; only XmlException is declared because
          // no file or network input is read.
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( node, ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( node, ActionControlDocument.type, options );
        }
        
        public static ActionControlDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionControlDocument.type, null );
        }
        
        public static ActionControlDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ActionControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionControlDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Builds no document. Returns a stream carrying the events of xis, checked against
          // ActionControlDocument.type as the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionControlDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionControlDocument.type, options );
        }
        
        /**
         * Private and empty, which keeps code outside the class from creating instances of this
         * holder of static methods.
         */
        private Factory() { } // No instance
    }
    
}
