/*
 * Defines an XMLBeans binding for a schema type with three string elements, target, name and
 * networkAddress, each readable and writable either as a Java String or as an XmlString. The
 * static type handle ties the interface to its compiled schema type. The nested Factory uses that
 * handle to create instances: each of its creation, parse and validating-stream methods forwards
 * to XmlBeans' context type loader with the same type, and the creation and parse methods cast the
 * result back to this interface. Overloads differ only in input source and in whether XmlOptions
 * are given; the one-argument forms pass null options, which means library defaults.
 */
package com.bea.wli.sb.transports.tuxedo;

public interface TuxedoTargetMap extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once when the interface is initialized: the type system named by the string is
     * loaded through this interface's own class loader, and the handle picks this type out of it;
     * every Factory method passes this object so the loader knows what to build or expect.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) 
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(TuxedoTargetMap.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD").resolveHandle("tuxedotargetmap37e9type");
    
    /**
     * Gets the "target" element
     */
    java.lang.String getTarget();
    
    /**
     * Gets (as xml) the "target" element
     */
    org.apache.xmlbeans.XmlString xgetTarget();
    
    /**
     * Sets the "target" element
     */
    void setTarget(java.lang.String target);
    
    /**
     * Sets (as xml) the "target" element
     */
    void xsetTarget(org.apache.xmlbeans.XmlString target);
    
    /**
     * Gets the "name" element
     */
    java.lang.String getName();
    
    /**
     * Gets (as xml) the "name" element
     */
    org.apache.xmlbeans.XmlString xgetName();
    
    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);
    
    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(org.apache.xmlbeans.XmlString name);
    
    /**
     * Gets the "networkAddress" element
     */
    java.lang.String getNetworkAddress();
    
    /**
     * Gets (as xml) the "networkAddress" element
     */
    org.apache.xmlbeans.XmlString xgetNetworkAddress();
    
    /**
     * Sets the "networkAddress" element
     */
    void setNetworkAddress(java.lang.String networkAddress);
    
    /**
     * Sets (as xml) the "networkAddress" element
     */
    void xsetNetworkAddress(org.apache.xmlbeans.XmlString networkAddress);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty instance with no elements set. The loader is XmlBeans' context type
         * loader, which follows the current thread's context class loader, while the schema type
         * itself was found through this interface's loader.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap newInstance() {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options govern the new document; passing
         * null gives the same call as newInstance().
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap newInstance( org.apache.xmlbeans.XmlOptions options ) {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.lang.String xmlAsString
        )
            throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML typed as this schema type; malformed text raises
          // XmlException before any object is returned, and the result is cast to this interface.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * Options flow unchanged to the loader; with null options this behaves exactly like the
         * one-argument form.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.lang.String xmlAsString,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.io.File file
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's content; trouble opening or reading it surfaces as
          // IOException, bad XML as XmlException.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * File variant that forwards the caller's options; every parse overload here follows the
         * same pairing of a null-options form and an options form.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.io.File file,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.net.URL u
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it; connection or read failures raise
          // IOException.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * URL variant with caller-supplied options passed unchanged to the loader.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.net.URL u,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        /** @param is the inputstream to parse */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.io.InputStream is
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream, so character decoding is left to the XML parser.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * InputStream variant forwarding the caller's options to the same loader call.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.io.InputStream is,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        /** @param r a reader to parse */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.io.Reader r
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters the reader has already decoded, so decoding was done by whoever
          // built the reader.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * Reader variant with options.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            java.io.Reader r,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        /** @param sr an xml stream reader to parse */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            javax.xml.stream.XMLStreamReader sr
        )
            throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader's events; only XmlException is declared because
          // no separate file or network step happens here.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * StAX variant passing options through.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            javax.xml.stream.XMLStreamReader sr,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        /** @param node the node to be parsed */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            org.w3c.dom.Node node
        )
            throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node's content rather than from text.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * DOM variant with options.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            org.w3c.dom.Node node,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis
        )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from XMLBeans' own XMLInputStream API, so stream failures surface as that API's
          // XMLStreamException alongside XmlException.
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        /**
         * XMLInputStream variant with options.
         */
        public static com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap parse(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis
        )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Instead of building an object, wraps the given stream in one that checks its events
          // against this schema type as they are read, so the caller consumes the XML while it is
          // validated.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
            org.apache.xmlbeans.xml.stream.XMLInputStream xis,
            org.apache.xmlbeans.XmlOptions options
        )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating-stream variant with options.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.tuxedo.TuxedoTargetMap.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
