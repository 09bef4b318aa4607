package com.bea.wli.management.cacheconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one Cache(@http://www.bea.com/wli/management/cacheconfig) element.
 *
 * This is a complex type.
 */
public interface CacheDocument extends XmlObject
{
    /**
     * Type of the whole document whose single root is the Cache element. Parse a cache file
     * through this Factory, then call getCache().
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("cache5543doctype");
    
    /**
     * Gets the "Cache" element
     */
    com.bea.wli.management.cacheconfig.CacheDocument.Cache getCache();
    
    /**
     * Sets the "Cache" element
     */
    void setCache(com.bea.wli.management.cacheconfig.CacheDocument.Cache cache);
    
    /**
     * Appends and returns a new empty "Cache" element
     */
    com.bea.wli.management.cacheconfig.CacheDocument.Cache addNewCache();
    
    /**
     * An XML Cache(@http://www.bea.com/wli/management/cacheconfig).
     *
     * This is a complex type.
     */
    public interface Cache extends XmlObject
    {
        /**
         * Type of the Cache element itself. Cache.Factory has no parse methods, so a Cache is read
         * only by parsing the enclosing CacheDocument.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("cache8491elemtype");
        
        /**
         * Gets array of all "CacheConfiguration" elements
         */
        com.bea.wli.management.cacheconfig.CacheConfiguration[] getCacheConfigurationArray();
        
        /**
         * Gets ith "CacheConfiguration" element
         */
        com.bea.wli.management.cacheconfig.CacheConfiguration getCacheConfigurationArray(int i);
        
        /**
         * Returns number of "CacheConfiguration" element
         */
        int sizeOfCacheConfigurationArray();
        
        /**
         * Sets array of all "CacheConfiguration" element
         */
        void setCacheConfigurationArray(com.bea.wli.management.cacheconfig.CacheConfiguration[] cacheConfigurationArray);
        
        /**
         * Sets ith "CacheConfiguration" element
         */
        void setCacheConfigurationArray(int i, com.bea.wli.management.cacheconfig.CacheConfiguration cacheConfiguration);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "CacheConfiguration" element
         */
        com.bea.wli.management.cacheconfig.CacheConfiguration insertNewCacheConfiguration(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "CacheConfiguration" element
         */
        com.bea.wli.management.cacheconfig.CacheConfiguration addNewCacheConfiguration();
        
        /**
         * Removes the ith "CacheConfiguration" element
         */
        void removeCacheConfiguration(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a Cache that is not attached to any document. Pass it to
             * CacheDocument.setCache, which copies its content into the document.
             */
            public static com.bea.wli.management.cacheconfig.CacheDocument.Cache newInstance() {
              return (com.bea.wli.management.cacheconfig.CacheDocument.Cache) XmlBeans.getContextTypeLoader().newInstance( type, null );
            }
            
            /**
             * Same as newInstance() but forwards the caller's options to the loader.
             */
            public static com.bea.wli.management.cacheconfig.CacheDocument.Cache newInstance(XmlOptions options) {
              return (com.bea.wli.management.cacheconfig.CacheDocument.Cache) XmlBeans.getContextTypeLoader().newInstance( type, options );
            }
            
            /**
             * Private so the class serves only as a holder for static methods.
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
         * Creates an empty document with no Cache element, so getCache() returns null until
         * setCache or addNewCache is called.
         */
        public static com.bea.wli.management.cacheconfig.CacheDocument newInstance() {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance() but forwards the caller's options to the loader.
         */
        public static com.bea.wli.management.cacheconfig.CacheDocument newInstance(XmlOptions options) {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Fails with XmlException when the text is not well formed or its root element is not
          // Cache.
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          // Throws IOException when the file cannot be read and XmlException when its root is not
          // Cache.
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The URL is opened and read during this call, so access failures surface here as
          // IOException.
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Reads the stream during this call and decodes the bytes as XML.
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The caller's Reader supplies characters that are already decoded.
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(org.w3c.dom.Node node) throws XmlException {
          // Copies the DOM node's content into a new document. Later edits to the node do not
          // affect the result.
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Pull-stream input. Read failures come back as XMLStreamException and content errors as
         * XmlException.
         */
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.management.cacheconfig.CacheDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.management.cacheconfig.CacheDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a stream that validates each event against the document type while the caller
         * reads it. No object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        /**
         * Same as the one-argument form but forwards the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private so the class serves only as a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
