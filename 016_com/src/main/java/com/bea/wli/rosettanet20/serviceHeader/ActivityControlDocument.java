/*
 * Binds, through Apache XmlBeans, a document whose root is a single activityControl element, and
 * that element's content type. ActivityControl carries businessActivityIdentifier as text: a Java
 * String through get and set, or the schema type BusinessActivityIdentifierType through xget and
 * xset. It also has a messageControl child of the nested type in MessageControlDocument. Neither
 * member has isSet or unset methods, unlike the optional children of ActionIdentity. Each
 * interface holds a static SchemaType that its Factory passes to the context type loader; the
 * nested Factory uses it only to create empty elements, the outer one also to parse.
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
 * A document containing one activityControl element.
 *
 * This is a complex type.
 */
public interface ActivityControlDocument extends XmlObject
{
    /**
     * Looked up once, when the interface is initialized, by resolving a handle string in
     * TypeSystemHolder's type system; all outer Factory methods hand it to the loader.
     */
    public static final SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("activitycontrol9df3doctype");

    /**
     * Gets the "activityControl" element
     */
    ActivityControlDocument.ActivityControl getActivityControl();

    /**
     * Sets the "activityControl" element
     */
    void setActivityControl(ActivityControlDocument.ActivityControl activityControl);

    /**
     * Appends and returns a new empty "activityControl" element
     */
    ActivityControlDocument.ActivityControl addNewActivityControl();
    
    /**
     * An XML activityControl.
     *
     * This is a complex type.
     */
    public interface ActivityControl extends XmlObject
    {
        /**
         * Schema type of the activityControl content, used by the nested Factory. It differs from
         * the document type, so a value made with it is not itself a document.
         */
        public static final SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("activitycontrol288delemtype");
        
        /**
         * Gets the "businessActivityIdentifier" element
         */
        String getBusinessActivityIdentifier();
        
        /**
         * Gets (as xml) the "businessActivityIdentifier" element
         */
        BusinessActivityIdentifierType xgetBusinessActivityIdentifier();
        
        /**
         * Sets the "businessActivityIdentifier" element
         */
        void setBusinessActivityIdentifier(String businessActivityIdentifier);
        
        /**
         * Sets (as xml) the "businessActivityIdentifier" element
         */
        void xsetBusinessActivityIdentifier(BusinessActivityIdentifierType businessActivityIdentifier);
        
        /**
         * Gets the "messageControl" element
         */
        MessageControlDocument.MessageControl getMessageControl();
        
        /**
         * Sets the "messageControl" element
         */
        void setMessageControl(MessageControlDocument.MessageControl messageControl);
        
        /**
         * Appends and returns a new empty "messageControl" element
         */
        MessageControlDocument.MessageControl addNewMessageControl();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty ActivityControl. addNewMessageControl then attaches a new
             * messageControl child, and setBusinessActivityIdentifier fills in the identifier
             * text.
             */
            public static ActivityControlDocument.ActivityControl newInstance() {
              // The cast is valid because the requested type is ActivityControl.type.
              return (ActivityControlDocument.ActivityControl) XmlBeans.getContextTypeLoader().newInstance( ActivityControlDocument.ActivityControl.type, null );
            }
            
            /**
             * Passes the caller's XmlOptions where the no-argument form passes null.
             */
            public static ActivityControlDocument.ActivityControl newInstance(XmlOptions options) {
              return (ActivityControlDocument.ActivityControl) XmlBeans.getContextTypeLoader().newInstance( ActivityControlDocument.ActivityControl.type, options );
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
         * Returns a document holding no activityControl until addNewActivityControl or
         * setActivityControl supplies one.
         */
        public static ActivityControlDocument newInstance() {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().newInstance( ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument newInstance(XmlOptions options) {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().newInstance( ActivityControlDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ActivityControlDocument parse(String xmlAsString) throws XmlException {
          // Parses the text and types its root as ActivityControlDocument.type; XML that is not
          // well-formed comes back as XmlException.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // Every two-argument parse here only adds the caller's options, forwarded unchanged to
          // the loader.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActivityControlDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ActivityControlDocument parse(File file) throws XmlException, IOException {
          // The loader reads the file, so access failures come back as IOException and bad content
          // as XmlException.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( file, ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( file, ActivityControlDocument.type, options );
        }
        
        public static ActivityControlDocument parse(URL u) throws XmlException, IOException {
          // The loader opens the URL and reads its content, which is why IOException is declared.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( u, ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( u, ActivityControlDocument.type, options );
        }
        
        public static ActivityControlDocument parse(InputStream is) throws XmlException, IOException {
          // With bytes as input, the XML parser detects the encoding from the document.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( is, ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( is, ActivityControlDocument.type, options );
        }
        
        public static ActivityControlDocument parse(Reader r) throws XmlException, IOException {
          // A Reader yields characters already decoded, so an encoding in the XML declaration does
          // not change how they are read.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( r, ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( r, ActivityControlDocument.type, options );
        }
        
        public static ActivityControlDocument parse(Node node) throws XmlException {
          // Works from an existing DOM node and declares only XmlException, since no input source
          // is opened.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( node, ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( node, ActivityControlDocument.type, options );
        }
        
        public static ActivityControlDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Takes events from an XmlBeans XMLInputStream, whose own failures arrive as
          // XMLStreamException.
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ActivityControlDocument.type, null );
        }
        
        public static ActivityControlDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ActivityControlDocument) XmlBeans.getContextTypeLoader().parse( xis, ActivityControlDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Returns a stream instead of a document: the events of xis, validated against
          // ActivityControlDocument.type while the caller reads them.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActivityControlDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActivityControlDocument.type, options );
        }
        
        /**
         * Private, which keeps code outside the class from creating instances of this holder of
         * static methods.
         */
        private Factory() { } // No instance
    }
    
}
