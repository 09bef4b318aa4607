package com.bea.wli.mbconnector.extensions.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one eventgeneratorextensions(@) element.
 *
 * This is a complex type.
 */
public interface EventGeneratorExtensionsDocument extends XmlObject
{
    /**
     * Resolved once when the interface is initialized. Every Factory method passes it, so created
     * and parsed documents carry this schema type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("eventgeneratorextensionsce3edoctype");
    
    /**
     * Gets the "eventgeneratorextensions" element
     */
    EventGeneratorExtensionsDocument.EventGeneratorExtensions getEventGeneratorExtensions();
    
    /**
     * Sets the "eventgeneratorextensions" element
     */
    void setEventGeneratorExtensions(EventGeneratorExtensionsDocument.EventGeneratorExtensions eventGeneratorExtensions);
    
    /**
     * Appends and returns a new empty "eventgeneratorextensions" element
     */
    EventGeneratorExtensionsDocument.EventGeneratorExtensions addNewEventGeneratorExtensions();
    
    /**
     * An XML eventgeneratorextensions(@).
     *
     * This is a complex type.
     */
    public interface EventGeneratorExtensions extends XmlObject
    {
        /**
         * Type of the root element itself. The nested Factory uses it to create a bare element
         * with no surrounding document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("eventgeneratorextensions7b47elemtype");
        
        /**
         * Gets array of all "extension" elements
         */
        Extension[] getExtensionArray();
        
        /**
         * Gets ith "extension" element
         */
        Extension getExtensionArray(int i);
        
        /**
         * Returns number of "extension" element
         */
        int sizeOfExtensionArray();
        
        /**
         * Sets array of all "extension" element
         */
        void setExtensionArray(Extension[] extensionArray);
        
        /**
         * Sets ith "extension" element
         */
        void setExtensionArray(int i, Extension extension);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "extension" element
         */
        Extension insertNewExtension(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "extension" element
         */
        Extension addNewExtension();
        
        /**
         * Removes the ith "extension" element
         */
        void removeExtension(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * The loader comes from the calling thread's context class loader, so the type system
             * must be visible from that loader.
             */
            public static EventGeneratorExtensionsDocument.EventGeneratorExtensions newInstance() {
              // Passing null options means library defaults apply.
              return (EventGeneratorExtensionsDocument.EventGeneratorExtensions) XmlBeans.getContextTypeLoader().newInstance( EventGeneratorExtensionsDocument.EventGeneratorExtensions.type, null ); }
            
            public static EventGeneratorExtensionsDocument.EventGeneratorExtensions newInstance(XmlOptions options) {
              return (EventGeneratorExtensionsDocument.EventGeneratorExtensions) XmlBeans.getContextTypeLoader().newInstance( EventGeneratorExtensionsDocument.EventGeneratorExtensions.type, options ); }
            
            /**
             * Holds only static methods and is never instantiated.
             */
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
         * Produces an empty document. The root element is added through
         * addNewEventGeneratorExtensions or setEventGeneratorExtensions.
         */
        public static EventGeneratorExtensionsDocument newInstance() {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().newInstance( EventGeneratorExtensionsDocument.type, null ); }
        
        /**
         * The overloads taking options let a caller pass creation or parse settings; the ones
         * without options pass null.
         */
        public static EventGeneratorExtensionsDocument newInstance(XmlOptions options) {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().newInstance( EventGeneratorExtensionsDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static EventGeneratorExtensionsDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Throws XmlException when the text is not well-formed or does not match this document
          // type.
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EventGeneratorExtensionsDocument.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static EventGeneratorExtensionsDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, EventGeneratorExtensionsDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static EventGeneratorExtensionsDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // The file, URL, stream and reader variants also throw IOException when reading the
          // source fails, separately from XmlException for bad content.
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( file, EventGeneratorExtensionsDocument.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static EventGeneratorExtensionsDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( file, EventGeneratorExtensionsDocument.type, options ); }
        
        public static EventGeneratorExtensionsDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( u, EventGeneratorExtensionsDocument.type, null ); }
        
        public static EventGeneratorExtensionsDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( u, EventGeneratorExtensionsDocument.type, options ); }
        
        /** @param is the InputStream from which to load the document */
        public static EventGeneratorExtensionsDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( is, EventGeneratorExtensionsDocument.type, null ); }
        
        /** @param is the InputStream from which to load the document */
        public static EventGeneratorExtensionsDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( is, EventGeneratorExtensionsDocument.type, options ); }
        
        /** @param r the Reader from which to load the document */
        public static EventGeneratorExtensionsDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( r, EventGeneratorExtensionsDocument.type, null ); }
        
        /** @param r the Reader from which to load the document */
        public static EventGeneratorExtensionsDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( r, EventGeneratorExtensionsDocument.type, options ); }
        
        /** @param node the Node from which to load the document */
        public static EventGeneratorExtensionsDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          // Parsing a DOM node declares only XmlException, since no outside source is read.
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( node, EventGeneratorExtensionsDocument.type, null ); }
        
        /** @param node the Node from which to load the document */
        public static EventGeneratorExtensionsDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( node, EventGeneratorExtensionsDocument.type, options ); }
        
        public static EventGeneratorExtensionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // The weblogic stream variants add XMLStreamException for failures in the underlying
          // event stream.
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xis, EventGeneratorExtensionsDocument.type, null ); }
        
        public static EventGeneratorExtensionsDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (EventGeneratorExtensionsDocument) XmlBeans.getContextTypeLoader().parse( xis, EventGeneratorExtensionsDocument.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Wraps xis so its events are checked against the document type as they are read,
          // instead of parsing them into an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EventGeneratorExtensionsDocument.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EventGeneratorExtensionsDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
