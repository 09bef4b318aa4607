package com.bea.wli.management.cacheconfig;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * An XML CacheConfiguration(@http://www.bea.com/wli/management/cacheconfig).
 *
 * This is a complex type.
 */
public interface CacheConfiguration extends XmlObject
{
    /**
     * Resolved once, when the interface is first loaded. Every Factory method below passes this
     * type, so the handle string must match an entry in TypeSystemHolder's type system.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("cacheconfigurationde97type");
    
    /**
     * Gets the "cacheName" attribute
     */
    public java.lang.String getCacheName();
    
    /**
     * Gets (as xml) the "cacheName" attribute
     */
    public XmlString xgetCacheName();
    
    /**
     * Sets the "cacheName" attribute
     */
    public void setCacheName(java.lang.String cacheName);
    
    /**
     * Sets (as xml) the "cacheName" attribute
     */
    public void xsetCacheName(XmlString cacheName);
    
    /**
     * Gets the "ttl" attribute
     */
    public long getTtl();
    
    /**
     * Gets (as xml) the "ttl" attribute
     */
    public XmlLong xgetTtl();
    
    /**
     * True if has "ttl" attribute
     */
    public boolean isSetTtl();
    
    /**
     * Sets the "ttl" attribute
     */
    public void setTtl(long ttl);
    
    /**
     * Sets (as xml) the "ttl" attribute
     */
    public void xsetTtl(XmlLong ttl);
    
    /**
     * Unsets the "ttl" attribute
     */
    public void unsetTtl();
    
    /**
     * Gets the "maxEntries" attribute
     */
    public int getMaxEntries();
    
    /**
     * Gets (as xml) the "maxEntries" attribute
     */
    public XmlInt xgetMaxEntries();
    
    /**
     * True if has "maxEntries" attribute
     */
    public boolean isSetMaxEntries();
    
    /**
     * Sets the "maxEntries" attribute
     */
    public void setMaxEntries(int maxEntries);
    
    /**
     * Sets (as xml) the "maxEntries" attribute
     */
    public void xsetMaxEntries(XmlInt maxEntries);
    
    /**
     * Unsets the "maxEntries" attribute
     */
    public void unsetMaxEntries();
    
    /**
     * Gets the "dbTable" attribute
     */
    public java.lang.String getDbTable();
    
    /**
     * Gets (as xml) the "dbTable" attribute
     */
    public XmlString xgetDbTable();
    
    /**
     * True if has "dbTable" attribute
     */
    public boolean isSetDbTable();
    
    /**
     * Sets the "dbTable" attribute
     */
    public void setDbTable(java.lang.String dbTable);
    
    /**
     * Sets (as xml) the "dbTable" attribute
     */
    public void xsetDbTable(XmlString dbTable);
    
    /**
     * Unsets the "dbTable" attribute
     */
    public void unsetDbTable();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Uses the context type loader, so the type is looked up through the current thread's
         * context class loader. The new instance has no attributes yet, so getCacheName returns
         * null and getTtl returns 0 until a setter runs.
         */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration newInstance() {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as newInstance() but forwards the caller's options. The no-argument form passes
         * null instead, which means default options.
         */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration newInstance(XmlOptions options) {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.lang.String xmlAsString) throws XmlException {
          // The expected type is passed, so a document whose root is not a CacheConfiguration
          // fails with XmlException rather than being cast. Parsing checks structure only; call
          // validate() to check attribute values.
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // Options are forwarded unchanged to the loader, for example to control whitespace or
          // line numbers.
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.io.File file) throws XmlException, java.io.IOException {
          // Throws IOException if the file cannot be read and XmlException if its content does not
          // parse as this type.
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.net.URL u) throws XmlException, java.io.IOException {
          // The URL is opened and read during this call, so network or access failures surface
          // here as IOException.
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // The stream is read during this call and the bytes are decoded as XML. Use the Reader
          // overload when the text is already decoded.
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // The caller's Reader supplies characters directly, so any encoding declaration in the
          // XML is not used to decode them.
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(org.w3c.dom.Node node) throws XmlException {
          // Builds a new XML object from the DOM node's content. Later changes to the node are not
          // seen by the result.
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
        /**
         * Reads from a pull-style XMLInputStream. Stream failures are reported as
         * XMLStreamException, separately from parse errors.
         */
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
        public static com.bea.wli.management.cacheconfig.CacheConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.management.cacheconfig.CacheConfiguration) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
        /**
         * Returns a wrapping stream, not a parsed object. Events are checked against this type as
         * the caller reads them, so errors appear while reading rather than here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Private so the class serves only as a holder for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
