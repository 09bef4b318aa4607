/*
 * Describes an XML document whose root element, processTypeProperties, holds an ordered,
 * repeatable list of processTypeProperty entries, and gives typed access to it through XMLBeans.
 * The outer interface wraps the whole document, the nested ProcessTypeProperties interface wraps
 * the root element's list, and each entry is a ProcessTypeProperty. Both nested Factory classes
 * create typed objects the same way: they hand the matching static schema type, resolved once from
 * the shared TypeSystemHolder, to the context type loader and cast the result. A typical read
 * calls Factory.parse, then getProcessTypeProperties, then reads or edits entries by index. A new
 * document is built with newInstance, then addNewProcessTypeProperties, then
 * addNewProcessTypeProperty for each entry.
 */
package com.bea.wli.management.processtype;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Document-level view, one level above the root element, so getProcessTypeProperties returns the
 * root element itself. setProcessTypeProperties replaces that element, while
 * addNewProcessTypeProperties creates an empty one for the caller to fill in.
 */
public interface ProcessTypePropertiesDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the shared type system. Every
     * Factory method below passes this value so the loader knows which schema type to build or
     * parse into, so changing the handle string changes what every factory call produces.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("processtypepropertiesd382doctype");
       
    /**
     * Gets the "processTypeProperties" element
     */
    com.bea.wli.management.processtype.ProcessTypePropertiesDocument.ProcessTypeProperties getProcessTypeProperties();
    
    /**
     * Sets the "processTypeProperties" element
     */
    void setProcessTypeProperties(com.bea.wli.management.processtype.ProcessTypePropertiesDocument.ProcessTypeProperties processTypeProperties);
    
    /**
     * Appends and returns a new empty "processTypeProperties" element
     */
    com.bea.wli.management.processtype.ProcessTypePropertiesDocument.ProcessTypeProperties addNewProcessTypeProperties();
    
    /**
     * Root element content, an ordered list of processTypeProperty children addressed by a
     * zero-based position i. insertNewProcessTypeProperty(i) places the new entry before the
     * current i-th one, so inserting at 0 into a list of 2 gives a size of 3, and the former first
     * entry moves to index 1.
     */
    public interface ProcessTypeProperties extends XmlObject
    {
        /**
         * Separate schema type for the root element's content. The nested Factory uses this type
         * rather than the document type, so its instances are bare elements rather than whole
         * documents.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("processtypeproperties402aelemtype");
           
        /**
         * Gets array of all "processTypeProperty" elements
         */
        ProcessTypeProperty[] getProcessTypePropertyArray();
        
        /**
         * Gets ith "processTypeProperty" element
         */
        ProcessTypeProperty getProcessTypePropertyArray(int i);
        
        /**
         * Returns number of "processTypeProperty" element
         */
        int sizeOfProcessTypePropertyArray();
        
        /**
         * Sets array of all "processTypeProperty" element
         */
        void setProcessTypePropertyArray(ProcessTypeProperty[] processTypePropertyArray);
        
        /**
         * Sets ith "processTypeProperty" element
         */
        void setProcessTypePropertyArray(int i, ProcessTypeProperty processTypeProperty);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "processTypeProperty" element
         */
        ProcessTypeProperty insertNewProcessTypeProperty(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "processTypeProperty" element
         */
        ProcessTypeProperty addNewProcessTypeProperty();
        
        /**
         * Removes the ith "processTypeProperty" element
         */
        void removeProcessTypeProperty(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This factory offers only creation, not parsing. To read this element from XML, parse
             * the enclosing document and call getProcessTypeProperties.
             */
            public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument.ProcessTypeProperties newInstance() {
              // Null options ask the loader for its default behaviour, and the cast matches the
              // type handed to newInstance.
              return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument.ProcessTypeProperties) XmlBeans.getContextTypeLoader().newInstance( ProcessTypePropertiesDocument.ProcessTypeProperties.type, null );
            }
            
            /**
             * Same as the no-argument form, except that the caller's options go to the loader.
             */
            public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument.ProcessTypeProperties newInstance( XmlOptions options ) {
              return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument.ProcessTypeProperties) XmlBeans.getContextTypeLoader().newInstance( ProcessTypePropertiesDocument.ProcessTypeProperties.type, options );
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
         * Creates an empty document with no root element yet, so call addNewProcessTypeProperties
         * before adding any entries.
         */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument newInstance() {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( ProcessTypePropertiesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( String xmlAsString ) throws XmlException {
          // Every parse overload follows one pattern: the source goes to the thread's context type
          // loader together with the document type, and the result is cast back. Malformed input
          // surfaces as XmlException.
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ProcessTypePropertiesDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.io.File file ) throws XmlException, java.io.IOException {
          // File, URL, stream and reader sources also declare IOException, which is raised when
          // reading the source fails.
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, ProcessTypePropertiesDocument.type, options );
        }
        
        /**
         * The loader opens and reads the URL itself.
         */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.net.URL u ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, ProcessTypePropertiesDocument.type, options );
        }
        
        /** @param is the input stream to read from to parse xml from */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // The stream supplies raw bytes, so the character encoding is taken from the XML itself.
          // The Reader overloads below receive characters that are already decoded.
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, ProcessTypePropertiesDocument.type, options );
        }
        
        /** @param r the reader to read from to parse xml from */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, ProcessTypePropertiesDocument.type, options );
        }
        
        /** @param node the node to use as the root of a dom tree to parse xml from */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( org.w3c.dom.Node node ) throws XmlException {
          // Parses from an existing DOM node instead of from text, which is why no IOException is
          // declared here.
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, ProcessTypePropertiesDocument.type, options );
        }
        
        /** @param xis the xml input stream to parse xml items from */
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream event API, and failures while reading the
          // stream arrive as XMLStreamException.
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessTypePropertiesDocument.type, null );
        }
        
        public static com.bea.wli.management.processtype.ProcessTypePropertiesDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.management.processtype.ProcessTypePropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, ProcessTypePropertiesDocument.type, options );
        }
        
        /**
         * Builds no document. It wraps the given event stream so that events are checked against
         * the document type as they are consumed, and returns the wrapper for the caller to read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessTypePropertiesDocument.type, null );
        }
        
        /**
         * Variant of the validating wrapper that also passes the caller's options to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ProcessTypePropertiesDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
