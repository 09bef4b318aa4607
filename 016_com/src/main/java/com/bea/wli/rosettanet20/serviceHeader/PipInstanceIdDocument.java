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
 * A document containing one pipInstanceId element.
 *
 * This is a complex type.
 */
public interface PipInstanceIdDocument extends XmlObject
{
    /**
     * The document type is looked up once, when this interface is first initialized, by a fixed
     * handle in the TypeSystemHolder type system. The handle must match an entry there, and the
     * cast assumes it names a type. All the factory methods below pass this field, so it decides
     * what they create and parse.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("pipinstanceid79ccdoctype");
    
    /**
     * Gets the "pipInstanceId" element
     */
    PipInstanceId getPipInstanceId();
    
    /**
     * Sets the "pipInstanceId" element
     */
    void setPipInstanceId(PipInstanceId pipInstanceId);
    
    /**
     * Appends and returns a new empty "pipInstanceId" element
     */
    PipInstanceId addNewPipInstanceId();
    
    /**
     * An XML pipInstanceId element.
     *
     * This is a complex type.
     */
    public interface PipInstanceId extends XmlObject
    {
        /**
         * The element type is resolved the same way, under its own handle. Unlike the other
         * children in this package shown here, instanceIdentifier is optional.
         * isSetInstanceIdentifier tells whether it is present, and unsetInstanceIdentifier removes
         * it. When it is absent the getter returns null, so check isSet before relying on the
         * value. The xget and xset methods use the schema-typed InstanceIdentifierType rather than
         * a String.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("pipinstanceid68ffelemtype");
        
        /**
         * Gets the "instanceIdentifier" element
         */
        String getInstanceIdentifier();
        
        /**
         * Gets (as xml) the "instanceIdentifier" element
         */
        com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType xgetInstanceIdentifier();
        
        /**
         * True if has "instanceIdentifier" element
         */
        boolean isSetInstanceIdentifier();
        
        /**
         * Sets the "instanceIdentifier" element
         */
        void setInstanceIdentifier(String instanceIdentifier);
        
        /**
         * Sets (as xml) the "instanceIdentifier" element
         */
        void xsetInstanceIdentifier(com.bea.wli.rosettanet20.serviceHeader.InstanceIdentifierType instanceIdentifier);
        
        /**
         * Unsets the "instanceIdentifier" element
         */
        void unsetInstanceIdentifier();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static PipInstanceIdDocument.PipInstanceId newInstance() {
              // The context type loader comes from the calling thread's context class loader, so
              // the schema classes must be reachable from it. A null options argument means
              // default options.
              return (PipInstanceIdDocument.PipInstanceId) XmlBeans.getContextTypeLoader().newInstance( PipInstanceIdDocument.PipInstanceId.type, null );
            }
            
            public static PipInstanceIdDocument.PipInstanceId newInstance(XmlOptions options) {
              return (PipInstanceIdDocument.PipInstanceId) XmlBeans.getContextTypeLoader().newInstance( PipInstanceIdDocument.PipInstanceId.type, options );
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
        public static PipInstanceIdDocument newInstance() {
          // Creates a document with no pipInstanceId element yet. Fill it with addNewPipInstanceId
          // or setPipInstanceId. The identifier inside may then stay unset.
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().newInstance( PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument newInstance(XmlOptions options) {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().newInstance( PipInstanceIdDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static PipInstanceIdDocument parse(java.lang.String xmlAsString) throws XmlException {
          // The cast relies on the loader returning an instance of PipInstanceIdDocument.type.
          // Parsing alone does not check the content against the schema, so call validate() on the
          // result when that matters.
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PipInstanceIdDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static PipInstanceIdDocument parse(File file) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipInstanceIdDocument parse(URL file) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument parse(URL file, XmlOptions options) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipInstanceIdDocument parse(InputStream file) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument parse(InputStream file, XmlOptions options) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipInstanceIdDocument parse(Reader file) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument parse(Reader file, XmlOptions options) throws XmlException, IOException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipInstanceIdDocument parse(Node file) throws XmlException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument parse(Node file, XmlOptions options) throws XmlException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, options );
        }
        
        /** @param file the source from which to load an xml document */
        public static PipInstanceIdDocument parse(XMLInputStream file) throws XmlException, XMLStreamException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, null );
        }
        
        public static PipInstanceIdDocument parse(XMLInputStream file, XmlOptions options) throws XmlException, XMLStreamException {
          return (PipInstanceIdDocument) XmlBeans.getContextTypeLoader().parse( file, PipInstanceIdDocument.type, options );
        }
        
        /**
         * Wraps xis so that events read through the returned stream are checked against the
         * document type as they arrive.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipInstanceIdDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PipInstanceIdDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
