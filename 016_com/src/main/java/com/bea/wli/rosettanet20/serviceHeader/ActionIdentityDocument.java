/*
 * Binds, through Apache XmlBeans, a document whose root is a single actionIdentity element, and
 * the content type of that element. ActionControl in ActionControlDocument also uses that content
 * type for its actionIdentity child. ActionIdentity holds globalBusinessActionCode as text,
 * readable and writable as a Java String through get and set, or as a schema-typed XmlString
 * through xget and xset. Its messageStandard and standardVersion children also have isSet and
 * unset methods, so each can be absent and can be removed after being set; the code has no such
 * methods. Each interface holds a static SchemaType that its Factory passes to the context type
 * loader when creating or parsing.
 */
package com.bea.wli.rosettanet20.serviceHeader;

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
 * A document containing one actionIdentity element.
 *
 * This is a complex type.
 */
public interface ActionIdentityDocument extends XmlObject
{
    /**
     * Resolved once at interface initialization from a handle string in TypeSystemHolder's type
     * system. The outer Factory's create, parse and validating-stream methods all pass it to the
     * loader.
     */
    public static final SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("actionidentityc84bdoctype");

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
     * An XML actionIdentity.
     *
     * This is a complex type.
     */
    public interface ActionIdentity extends XmlObject
    {
        /**
         * Type of the actionIdentity content alone. The nested Factory uses it, and
         * getActionIdentity, on this document or on an ActionControl, returns instances of this
         * interface.
         */
        public static final SchemaType type = (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("actionidentityce7belemtype");
        
        /**
         * Gets the "globalBusinessActionCode" element
         */
        String getGlobalBusinessActionCode();
        
        /**
         * Gets (as xml) the "globalBusinessActionCode" element
         */
        XmlString xgetGlobalBusinessActionCode();
        
        /**
         * Sets the "globalBusinessActionCode" element
         */
        void setGlobalBusinessActionCode(String globalBusinessActionCode);
        
        /**
         * Sets (as xml) the "globalBusinessActionCode" element
         */
        void xsetGlobalBusinessActionCode(XmlString globalBusinessActionCode);
        
        /**
         * Gets the "messageStandard" element
         */
        MessageStandardDocument.MessageStandard getMessageStandard();
        
        /**
         * True if has "messageStandard" element
         */
        boolean isSetMessageStandard();
        
        /**
         * Sets the "messageStandard" element
         */
        void setMessageStandard(MessageStandardDocument.MessageStandard messageStandard);
        
        /**
         * Appends and returns a new empty "messageStandard" element
         */
        MessageStandardDocument.MessageStandard addNewMessageStandard();
        
        /**
         * Unsets the "messageStandard" element
         */
        void unsetMessageStandard();
        
        /**
         * Gets the "standardVersion" element
         */
        StandardVersionDocument.StandardVersion getStandardVersion();
        
        /**
         * True if has "standardVersion" element
         */
        boolean isSetStandardVersion();
        
        /**
         * Sets the "standardVersion" element
         */
        void setStandardVersion(StandardVersionDocument.StandardVersion standardVersion);
        
        /**
         * Appends and returns a new empty "standardVersion" element
         */
        StandardVersionDocument.StandardVersion addNewStandardVersion();
        
        /**
         * Unsets the "standardVersion" element
         */
        void unsetStandardVersion();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Builds an empty ActionIdentity with no globalBusinessActionCode and neither optional
             * child, so isSetMessageStandard and isSetStandardVersion start out false.
             */
            public static ActionIdentityDocument.ActionIdentity newInstance() {
              // The loader is asked for ActionIdentity.type, which is what makes this cast hold.
              return (ActionIdentityDocument.ActionIdentity) XmlBeans.getContextTypeLoader().newInstance( ActionIdentityDocument.ActionIdentity.type, null );
            }
            
            /**
             * Same creation with the caller's XmlOptions in place of null.
             */
            public static ActionIdentityDocument.ActionIdentity newInstance(XmlOptions options) {
              return (ActionIdentityDocument.ActionIdentity) XmlBeans.getContextTypeLoader().newInstance( ActionIdentityDocument.ActionIdentity.type, options );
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
         * Returns a document with no actionIdentity yet. addNewActionIdentity creates and attaches
         * one, whereas setActionIdentity takes an instance built elsewhere, such as by the nested
         * Factory.
         */
        public static ActionIdentityDocument newInstance() {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( ActionIdentityDocument.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions on to creation; the null in the other form means the
         * loader's defaults.
         */
        public static ActionIdentityDocument newInstance(XmlOptions options) {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().newInstance( ActionIdentityDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ActionIdentityDocument parse(String xmlAsString) throws XmlException {
          // Parses the XML text and types its root as ActionIdentityDocument.type; input that is
          // not well-formed is reported as XmlException.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionIdentityDocument.type, null );
        }
        
        public static ActionIdentityDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          // This and each later two-argument parse forward the caller's options to the loader and
          // otherwise match the one-argument form.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ActionIdentityDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ActionIdentityDocument parse(File file) throws XmlException, IOException {
          // Reading the file is left to the loader, hence the IOException alongside XmlException.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, ActionIdentityDocument.type, null );
        }
        
        public static ActionIdentityDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( file, ActionIdentityDocument.type, options );
        }
        
        public static ActionIdentityDocument parse(URL u) throws XmlException, IOException {
          // The loader fetches the content behind the URL, so failures to reach or read it come
          // back as IOException.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, ActionIdentityDocument.type, null );
        }
        
        public static ActionIdentityDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( u, ActionIdentityDocument.type, options );
        }
        
        public static ActionIdentityDocument parse(InputStream is) throws XmlException, IOException {
          // From raw bytes, the XML parser determines the character encoding from the document
          // itself.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, ActionIdentityDocument.type, null );
        }
        
        public static ActionIdentityDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( is, ActionIdentityDocument.type, options );
        }
        
        public static ActionIdentityDocument parse(Reader r) throws XmlException, IOException {
          // The Reader supplies decoded characters, so the encoding named in an XML declaration is
          // not used to decode them.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, ActionIdentityDocument.type, null );
        }
        
        public static ActionIdentityDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( r, ActionIdentityDocument.type, options );
        }
        
        public static ActionIdentityDocument parse(Node node) throws XmlException {
          // Starts from an existing DOM node, so no I/O exception is declared, only XmlException.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, ActionIdentityDocument.type, null );
        }
        
        public static ActionIdentityDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( node, ActionIdentityDocument.type, options );
        }
        
        public static ActionIdentityDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Consumes an XmlBeans XMLInputStream; failures of the stream itself come back as
          // XMLStreamException.
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionIdentityDocument.type, null );
        }
        
        public static ActionIdentityDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ActionIdentityDocument) XmlBeans.getContextTypeLoader().parse( xis, ActionIdentityDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          // Parses nothing into a document. Wraps xis in a stream that yields its events while
          // validating them against ActionIdentityDocument.type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionIdentityDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          // Same wrapping, with the caller's options passed along to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ActionIdentityDocument.type, options );
        }
        
        /**
         * Private constructor, which keeps code outside the class from creating instances; the
         * class is a holder of static methods.
         */
        private Factory() { } // No instance
    }
    
}
