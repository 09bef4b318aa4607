/*
 * Ties one schema type from a compiled XMLBeans type system to a Java interface, and gives static
 * entry points that create or read instances of that type. The static type field is resolved once,
 * when the interface is initialized. Every Factory method then hands that same SchemaType to the
 * context type loader, so all creation, parsing and validation paths work against one type. Data
 * declares no accessors of its own, so callers reach its content only through the XmlObject
 * methods it inherits. MessageType in this package exposes Data as its message element.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.XmlOptions;

/**
 * An XML Data.
 */
public interface Data extends org.apache.xmlbeans.XmlObject
{
    /**
     * The type system is found by name through Data's own class loader, not the thread context
     * loader that Factory uses, so the compiled schema resources must be visible to the loader
     * that loaded this interface. resolveHandle then picks this one type out of that system by its
     * handle string. Because the field is static final, the lookup runs once per loading of Data,
     * and every later use shares the result.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.worklist.xml.Data.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("datac0cctype");

    /**
     * Each method here makes exactly one call on XmlBeans.getContextTypeLoader(), the loader bound
     * to the calling thread's context class loader, and passes Data.type. It forwards either the
     * caller's XmlOptions or null, then casts the result to Data.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with no options, matching newInstance(null).
         */
        public static com.bea.wli.worklist.xml.Data newInstance() {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.Data.type, null );
        }
        
        /**
         * Options change how the instance is created; passing null behaves like the no-argument
         * form.
         */
        public static com.bea.wli.worklist.xml.Data newInstance(XmlOptions options) {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.worklist.xml.Data.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.Data parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Every parse overload pair differs only in its input source: the one-argument form
          // passes null options, and the two-argument form forwards the caller's. The loader reads
          // the input as Data.type and reports input it cannot read that way as XmlException. The
          // cast to Data relies on the loader returning an object of this type.
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.worklist.xml.Data.type, options );
        }
        
         /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.Data parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader sources also declare IOException, for failures
          // while reading the source itself, apart from XmlException for problems in the XML
          // content.
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.worklist.xml.Data.type, options );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.worklist.xml.Data.type, options );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.worklist.xml.Data.type, options );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.worklist.xml.Data.type, options );
        }
        
        /**
         * A StAX reader already supplies parsed events, so only XmlException is declared here; no
         * IOException can arise from this source.
         */
        public static com.bea.wli.worklist.xml.Data parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.worklist.xml.Data.type, options );
        }
        
        /**
         * Reads an existing DOM tree rather than text, so only XmlException is declared.
         */
        public static com.bea.wli.worklist.xml.Data parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.Data.type, null );
          }
          
          public static com.bea.wli.worklist.xml.Data parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.worklist.xml.Data.type, options );
          }
          
        /**
         * XMLInputStream is XMLBeans' own event-stream API; errors while pulling its events arrive
         * as XMLStreamException rather than IOException.
         */
        public static com.bea.wli.worklist.xml.Data parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static com.bea.wli.worklist.xml.Data parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.Data) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.worklist.xml.Data.type, options );
        }
        
        /**
         * Builds no Data object. It returns a wrapper around xis that checks events against
         * Data.type as they are read, so the caller must read from the returned stream, not the
         * original one, for any checking to take place.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.Data.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.worklist.xml.Data.type, options );
        }
        
        /**
         * Factory is final and has only this private constructor, so it can be neither
         * instantiated nor subclassed; it is used purely through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
