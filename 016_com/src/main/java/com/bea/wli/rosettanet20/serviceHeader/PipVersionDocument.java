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
 * A document containing one pipVersion element.
 *
 * This is a complex type.
 */
public interface PipVersionDocument extends XmlObject
{
    /**
     * The document type is looked up once, when this interface is first initialized, by a fixed
     * handle in the TypeSystemHolder type system. The handle must match an entry there, and the
     * cast assumes it names a type. Every factory method below passes this field, so it decides
     * what they create and parse.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("pipversionc198doctype");
    
    /**
     * Gets the "pipVersion" element
     */
    PipVersion getPipVersion();
    
    /**
     * Sets the "pipVersion" element
     */
    void setPipVersion(PipVersion pipVersion);
    
    /**
     * Appends and returns a new empty "pipVersion" element
     */
    PipVersion addNewPipVersion();
    
    /**
     * An XML pipVersion element.
     *
     * This is a complex type.
     */
    public interface PipVersion extends XmlObject
    {
        /**
         * The element type is resolved the same way, under its own handle. versionIdentifier is
         * typed as plain XmlString, so xsetVersionIdentifier takes any XmlString value. There is
         * no isSet or unset method, so the child is treated as required.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("pipversionf41belemtype");
        
        /**
         * Gets the "versionIdentifier" element
         */
        String getVersionIdentifier();
        
        /**
         * Gets (as xml) the "versionIdentifier" element
         */
        XmlString xgetVersionIdentifier();
        
        /**
         * Sets the "versionIdentifier" element
         */
        void setVersionIdentifier(String versionIdentifier);
        
        /**
         * Sets (as xml) the "versionIdentifier" element
         */
        void xsetVersionIdentifier(XmlString versionIdentifier);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static PipVersionDocument.PipVersion newInstance() {
              // The context type loader comes from the calling thread's context class loader, so
              // the schema classes must be reachable from it. A null options argument means
              // default options.
              return (PipVersionDocument.PipVersion) XmlBeans.getContextTypeLoader().newInstance( PipVersionDocument.PipVersion.type, null );
            }
            
            public static PipVersionDocument.PipVersion newInstance(XmlOptions options) {
              return (PipVersionDocument.PipVersion) XmlBeans.getContextTypeLoader().newInstance( PipVersionDocument.PipVersion.type, options );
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
        public static PipVersionDocument newInstance() {
          // Creates a document with no pipVersion element yet. Fill it with addNewPipVersion or
          // setPipVersion.
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().newInstance( PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument newInstance(XmlOptions options) {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().newInstance( PipVersionDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PipVersionDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The cast relies on the loader returning an instance of PipVersionDocument.type.
          // Parsing alone does not check the content against the schema, so call validate() on the
          // result when that matters.
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipVersionDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PipVersionDocument parse(File file) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipVersionDocument parse(URL file) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument parse(URL file, XmlOptions options) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipVersionDocument parse(InputStream file) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument parse(InputStream file, XmlOptions options) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipVersionDocument parse(Reader file) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument parse(Reader file, XmlOptions options) throws XmlException, IOException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipVersionDocument parse(Node file) throws XmlException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument parse(Node file, XmlOptions options) throws XmlException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipVersionDocument parse(XMLInputStream file) throws XmlException, XMLStreamException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, null );
        }
        
        public static PipVersionDocument parse(XMLInputStream file, XmlOptions options) throws XmlException, XMLStreamException {
          return (PipVersionDocument) XmlBeans.getContextTypeLoader().parse( file, PipVersionDocument.type, options );
        }
        
        /**
         * Wraps xis so that events read through the returned stream are checked against the
         * document type as they arrive.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipVersionDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipVersionDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
