/*
 * Declares the XMLBeans binding for a document whose root element freeFormText is string content
 * with an optional lang attribute. The outer interface models the document and the inner
 * FreeFormText models the element itself. FreeFormText extends XmlString, so its text is reached
 * through the inherited string accessors while lang has its own get, set, test and unset methods.
 * Both interfaces take their static SchemaType from the shared TypeSystemHolder, and the two
 * Factory classes pass that type to the XmlBeans context type loader to create or parse instances.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLanguage;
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
 * A document containing one freeFormText element.
 *
 * This is a complex type.
 */
public interface FreeFormTextDocument extends XmlObject
{
    /**
     * Document-level type, resolved when the interface initializes. Every outer Factory method
     * passes it, so parsed results are typed as the whole freeFormText document.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("freeformtexta836doctype");
    
    /**
     * Gets the "freeFormText" element
     */
    com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText getFreeFormText();
    
    /**
     * Sets the "freeFormText" element
     */
    void setFreeFormText(com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText freeFormText);
    
    /**
     * Appends and returns a new empty "freeFormText" element
     */
    com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText();
    
    /**
     * An XML freeFormText, a string value with an optional "lang" attribute.
     */
    public interface FreeFormText extends XmlString
    {
        /**
         * Element-level type that also governs the lang attribute. isSetLang tells an absent
         * attribute apart from a present one, and unsetLang removes it; xgetLang and xsetLang use
         * XmlLanguage, which carries schema typing for the value. Inside this interface and its
         * Factory, type refers to this field, not the document's.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("freeformtext0ffdelemtype");
        
        /**
         * Gets the "lang" attribute
         */
        java.lang.String getLang();
        
        /**
         * Gets (as xml) the "lang" attribute
         */
        XmlLanguage xgetLang();
        
        /**
         * True if has "lang" attribute
         */
        boolean isSetLang();
        
        /**
         * Sets the "lang" attribute
         */
        void setLang(java.lang.String lang);
        
        /**
         * Sets (as xml) the "lang" attribute
         */
        void xsetLang(XmlLanguage lang);
        
        /**
         * Unsets the "lang" attribute
         */
        void unsetLang();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty FreeFormText with default options and without a lang attribute. It
             * stands alone until it is handed to setFreeFormText; addNewFreeFormText instead
             * creates it inside a document.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText newInstance() {
              return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Identical to the no-argument form apart from forwarding the caller's XmlOptions.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument.FreeFormText) XmlBeans.getContextTypeLoader().newInstance( type, options );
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
         * New empty document; its freeFormText element does not exist until addNewFreeFormText or
         * setFreeFormText provides it.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * The no-argument form is this call with null options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The string must be XML markup, not a location. Ill-formed input raises XmlException,
          // and the cast expects the loader to return an implementation of this document
          // interface.
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(File file) throws XmlException, IOException {
          // Reads the file from disk. Failure to open or read it gives IOException; unparsable
          // content gives XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(URL u) throws XmlException, IOException {
          // Retrieves the resource behind the URL first, so retrieval failures appear as
          // IOException.
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(InputStream is) throws XmlException, IOException {
          // Parses bytes, letting the XML parser determine the encoding. The caller still owns the
          // stream.
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a character stream from which the document is loaded */
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(Reader r) throws XmlException, IOException {
          // The Reader supplies already decoded characters, so an encoding in the XML declaration
          // does not change them.
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node a DOM Node from which to construct an XmlObject */
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(Node node) throws XmlException {
          // Takes content from a DOM node, so only XmlException is declared and no stream is read.
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Pulls events from an XMLBeans XMLInputStream; failures of that stream come back as
          // XMLStreamException.
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.FreeFormTextDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Gives back a wrapper stream that validates events against the freeFormText document
          // type as they are consumed; it builds no document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Options are forwarded to the loader; null gives the one-argument behaviour.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
