/*
 * Declares the XMLBeans binding for a document with one businessServiceDescription root element,
 * whose only content is a GlobalBusinessServiceCode string. The outer interface models the whole
 * document and the nested one models the element. Each has a static SchemaType looked up in the
 * TypeSystemHolder shared across this package, and a Factory that hands that type to the XmlBeans
 * context type loader. A typical flow parses or creates the document through the outer Factory,
 * then obtains the element through getBusinessServiceDescription or
 * addNewBusinessServiceDescription. The code is then read or written either as a String or, via
 * the x-prefixed pair, as an XmlString that keeps its XML typing.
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
 * A document containing one businessServiceDescription element.
 *
 * This is a complex type.
 */
public interface BusinessServiceDescriptionDocument extends XmlObject
{
    /**
     * Looked up once, during interface initialization, in the same type system holder the sibling
     * serviceHeader documents import. All outer Factory methods hand this document-level type to
     * the loader.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("businessservicedescription9d40doctype");
    
    /**
     * Gets the "businessServiceDescription" element
     */
    com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument.BusinessServiceDescription getBusinessServiceDescription();
    
    /**
     * Sets the "businessServiceDescription" element
     */
    void setBusinessServiceDescription(com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument.BusinessServiceDescription businessServiceDescription);
    
    /**
     * Appends and returns a new empty "businessServiceDescription" element
     */
    com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument.BusinessServiceDescription addNewBusinessServiceDescription();
    
    /**
     * An XML businessServiceDescription.
     *
     * This is a complex type.
     */
    public interface BusinessServiceDescription extends XmlObject
    {
        /**
         * Separate from the document type. Within BusinessServiceDescription and its own Factory
         * the unqualified name type resolves here, since the nested field hides the outer field of
         * the same name.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("businessservicedescriptionc63delemtype");
        
        /**
         * Gets the "GlobalBusinessServiceCode" element
         */
        java.lang.String getGlobalBusinessServiceCode();
        
        /**
         * Gets (as xml) the "GlobalBusinessServiceCode" element
         */
        XmlString xgetGlobalBusinessServiceCode();
        
        /**
         * Sets the "GlobalBusinessServiceCode" element
         */
        void setGlobalBusinessServiceCode(java.lang.String globalBusinessServiceCode);
        
        /**
         * Sets (as xml) the "GlobalBusinessServiceCode" element
         */
        void xsetGlobalBusinessServiceCode(XmlString globalBusinessServiceCode);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Returns a new, empty element of the inner type, created with null (default) options.
             * It belongs to no document until it is passed to setBusinessServiceDescription;
             * addNewBusinessServiceDescription instead creates the element directly inside an
             * existing document.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument.BusinessServiceDescription newInstance() {
              return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument.BusinessServiceDescription) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Forwards the caller's XmlOptions to the loader; otherwise identical to the
             * no-argument factory.
             */
            public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument.BusinessServiceDescription newInstance(XmlOptions options) {
              return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument.BusinessServiceDescription) XmlBeans.getContextTypeLoader().newInstance( type, options );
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
         * Produces an empty document whose businessServiceDescription element is absent until one
         * of the add or set methods supplies it.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument newInstance() {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * With null options this does exactly what the no-argument version does, since that
         * version passes null.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument newInstance(XmlOptions options) {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as XML markup, never as a path or URL. Text that is not well-formed
          // raises XmlException. The cast relies on the loader returning an object that implements
          // this document interface.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options variant; the options are handed unchanged to the loader's parse call.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(File file) throws XmlException, IOException {
          // Reads from the file system. An unreadable or missing file gives IOException, while
          // unparsable content gives XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(URL u) throws XmlException, IOException {
          // Retrieves the content behind the URL before parsing, so I/O failures during retrieval
          // surface as IOException.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(InputStream is) throws XmlException, IOException {
          // Byte input: the XML parser, not the caller, determines the character encoding. The
          // caller keeps ownership of the stream.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r a character stream from which the document is loaded */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(Reader r) throws XmlException, IOException {
          // Character input that the Reader has already decoded; an encoding declared inside the
          // XML does not alter the characters.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          // Same parse with options forwarded to the loader.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node a DOM Node from which to construct an XmlObject */
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(Node node) throws XmlException {
          // Wraps or copies content from a DOM tree rather than parsing text, which is why
          // IOException is not declared.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads an XMLBeans event stream; problems in that stream are reported as
          // XMLStreamException rather than IOException.
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.rosettanet11.serviceHeader.BusinessServiceDescriptionDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a new stream whose events are checked against this document type while the
          // caller reads them; no document object is built here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Validating wrapper with caller-supplied options; null matches the single-argument
          // version.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
