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
 * A document containing one pipCode element.
 *
 * This is a complex type.
 */
public interface PipCodeDocument extends XmlObject
{
    /**
     * The document type is looked up once, when this interface is first initialized, by a fixed
     * handle in the TypeSystemHolder type system. The handle must match an entry there, and the
     * cast assumes it names a type. Every factory method below passes this field, so it decides
     * what they create and parse.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("pipcodef869doctype");
    
    /**
     * Gets the "pipCode" element
     */
    PipCode getPipCode();
    
    /**
     * Sets the "pipCode" element
     */
    void setPipCode(PipCode pipCode);
    
    /**
     * Appends and returns a new empty "pipCode" element
     */
    PipCode addNewPipCode();
    
    /**
     * An XML pipCode element.
     *
     * This is a complex type.
     */
    public interface PipCode extends XmlObject
    {
        /**
         * The element type is resolved the same way, under its own handle. There is no isSet or
         * unset method for globalProcessIndicatorCode, so that child is treated as required. The
         * xget and xset methods work on the schema-typed GlobalProcessIndicatorCodeType value
         * rather than a plain String.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("pipcode0cf9elemtype");
        
        /**
         * Gets the "globalProcessIndicatorCode" element
         */
        String getGlobalProcessIndicatorCode();
        
        /**
         * Gets (as xml) the "globalProcessIndicatorCode" element
         */
        com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType xgetGlobalProcessIndicatorCode();
        
        /**
         * Sets the "globalProcessIndicatorCode" element
         */
        void setGlobalProcessIndicatorCode(String globalProcessIndicatorCode);
        
        /**
         * Sets (as xml) the "globalProcessIndicatorCode" element
         */
        void xsetGlobalProcessIndicatorCode(com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType globalProcessIndicatorCode);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static PipCodeDocument.PipCode newInstance() {
              // The context type loader comes from the calling thread's context class loader, so
              // the schema classes must be reachable from it. A null options argument means
              // default options.
              return (PipCodeDocument.PipCode) XmlBeans.getContextTypeLoader().newInstance( PipCodeDocument.PipCode.type, null );
            }
            
            public static PipCodeDocument.PipCode newInstance(XmlOptions options) {
              return (PipCodeDocument.PipCode) XmlBeans.getContextTypeLoader().newInstance( PipCodeDocument.PipCode.type, options );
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
         * Creates a document with no pipCode element yet. Fill it with addNewPipCode or
         * setPipCode.
         */
        public static PipCodeDocument newInstance() {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().newInstance( PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument newInstance(XmlOptions options) {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().newInstance( PipCodeDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PipCodeDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The cast relies on the loader returning an instance of PipCodeDocument.type. Parsing
          // alone does not check the content against the schema, so call validate() on the result
          // when that matters.
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipCodeDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PipCodeDocument parse(File file) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipCodeDocument parse(URL file) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument parse(URL file, XmlOptions options) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipCodeDocument parse(InputStream file) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument parse(InputStream file, XmlOptions options) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipCodeDocument parse(Reader file) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument parse(Reader file, XmlOptions options) throws XmlException, IOException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipCodeDocument parse(Node file) throws XmlException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument parse(Node file, XmlOptions options) throws XmlException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipCodeDocument parse(XMLInputStream file) throws XmlException, XMLStreamException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, null );
        }
        
        public static PipCodeDocument parse(XMLInputStream file, XmlOptions options) throws XmlException, XMLStreamException {
          return (PipCodeDocument) XmlBeans.getContextTypeLoader().parse( file, PipCodeDocument.type, options );
        }
        
        /**
         * Wraps xis so that events read through the returned stream are checked against the
         * document type as they arrive.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipCodeDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipCodeDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
