/*
 * Describes an XML value holding a repeating list of RFH2Header elements, with indexed get, set,
 * insert, append and remove accessors over that list. The static type field finds this type's
 * schema description in a generated XMLBeans type system, loaded through this interface's own
 * class loader. Each Factory method hands that descriptor to the thread's context type loader, so
 * the values it creates or parses are bound to this schema type.
 */
package com.bea.wli.sb.transports.mq;

/**
 * Extending XmlObject lets each instance be handled as a generic XMLBeans value, which is what the
 * loader returns before the Factory methods cast it.
 */
public interface RFH2HeadersType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved once, when the interface is first initialized: the named type system is looked up
     * with this interface's class loader, and the handle then picks out this one type within it.
     * Each Factory method passes this descriptor to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(RFH2HeadersType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("rfh2headerstype9284type");
    
    /**
     * Gets array of all "RFH2Header" elements
     */
    org.apache.xmlbeans.XmlObject[] getRFH2HeaderArray();
    
    /**
     * Gets ith "RFH2Header" element
     */
    org.apache.xmlbeans.XmlObject getRFH2HeaderArray(int i);
    
    /**
     * Returns number of "RFH2Header" element
     */
    int sizeOfRFH2HeaderArray();
    
    /**
     * Sets array of all "RFH2Header" element
     */
    void setRFH2HeaderArray(org.apache.xmlbeans.XmlObject[] array);
    
    /**
     * Sets ith "RFH2Header" element
     */
    void setRFH2HeaderArray(int i, org.apache.xmlbeans.XmlObject value);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RFH2Header" element
     */
    org.apache.xmlbeans.XmlObject insertNewRFH2Header(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RFH2Header" element
     */
    org.apache.xmlbeans.XmlObject addNewRFH2Header();
    
    /**
     * Removes the ith "RFH2Header" element
     */
    void removeRFH2Header(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new, empty value of this type with default options; it holds no RFH2Header
         * elements until addNewRFH2Header or insertNewRFH2Header adds one.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType newInstance() {
          // The context type loader works through the current thread's context class loader, and
          // the cast is needed because the loader returns a plain XmlObject.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * Same as the no-argument form, except that the given options, rather than the defaults,
         * steer how the value is created.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML of this type; malformed input is reported as
          // XmlException.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * Passing null options, as the single-argument form does, means library defaults;
         * supplying options lets the caller change parser behaviour, for example by collecting
         * errors.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.lang.String xmlAsString,
                                                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The same loader and type descriptor as the single-argument form, so the two overloads
          // differ only in the options passed.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.io.File file) throws org.apache.xmlbeans.XmlException,
                                                                                                   java.io.IOException {
          // Reads the file and parses it; read failures come out as IOException, separate from the
          // XmlException raised for bad XML.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The file form with caller-supplied options instead of null.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.io.File file,
                                                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                                                                                                                        java.io.IOException {
          // Delegates to the same loader call as the single-argument file form, adding only the
          // options.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /**
         * Loads the XML from the resource behind the URL, so failures to open or read it come out
         * as IOException.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
                                                                                                java.io.IOException {
          // Null options here mean the library defaults apply to the whole load.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The URL form with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                                                                                                                                java.io.IOException {
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /**
         * Reads XML bytes from the stream, so the parser itself decodes the characters, unlike the
         * Reader form, which is given text that is already decoded.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
                                                                                                         java.io.IOException {
          // Null options here mean the library defaults.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The InputStream form with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.io.InputStream is,
                                                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                                                                                                                        java.io.IOException {
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /**
         * Reads characters that are already decoded, so the caller's Reader, not the parser,
         * decides how the underlying bytes become text.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
                                                                                                  java.io.IOException {
          // Null options here mean the library defaults.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The Reader form with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
                                                                                                                                  java.io.IOException {
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /**
         * Builds the value from events of a StAX reader supplied by the caller; only XmlException
         * is declared, because no raw file or stream is opened here.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Null options here mean the library defaults.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The StAX form with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(javax.xml.stream.XMLStreamReader sr,
                                                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /**
         * Builds the value from an existing DOM node rather than from text, so no character
         * parsing or I/O is declared.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Null options here mean the library defaults.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The DOM form with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(org.w3c.dom.Node node,
                                                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /**
         * Accepts the older XMLBeans XMLInputStream API, so stream errors come out as
         * XMLStreamException in addition to XmlException.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Null options here mean the library defaults.
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The XMLInputStream form with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.mq.RFH2HeadersType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                         org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.RFH2HeadersType) org.apache.xmlbeans.XmlBeans
            .getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options );
        }
        
        /**
         * Wraps the given stream so that the events read through it are validated against this
         * type, instead of building a value.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, null ); }
        
        /**
         * The validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.RFH2HeadersType.type, options ); }
        
        /**
         * Factory is final and has only static members, so no instances are needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
