/*
 * Defines the XMLBeans view of a schema complex type that holds a repeated list of int error
 * codes, plus a Factory that creates or parses instances of it. MQTransportConfig reaches
 * instances of this type through the config element's connection and offline error code accessors.
 * It reads every value at once with getMQErrorCodeArray, and when it builds defaults it appends
 * codes one by one with addMQErrorCode, so five appends read back as a five-element array in
 * append order. The int accessors work on plain values, while the x-prefixed ones take or return
 * XmlInt wrappers. Each Factory method hands the type constant below to the context type loader,
 * so the first Factory call triggers that constant's lookup.
 */
package com.bea.wli.sb.transports.mq.config;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML mqErrorCodesType(@).
 *
 * This is a complex type.
 */
public interface MQErrorCodesType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized. The schema type system is located through
     * this interface's own class loader, and the handle string picks this complex type out of it.
     * Every Factory method passes this value so the loader knows which type to create or expect.
     */
    public final static SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MQErrorCodesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("mqerrorcodestypeea81type");
    
    /**
     * Gets array of all "MQErrorCode" elements
     */
    int[] getMQErrorCodeArray();
    
    /**
     * Gets ith "MQErrorCode" element
     */
    int getMQErrorCodeArray(int i);
    
    /**
     * Gets (as xml) array of all "MQErrorCode" elements
     */
    org.apache.xmlbeans.XmlInt[] xgetMQErrorCodeArray();
    
    /**
     * Gets (as xml) ith "MQErrorCode" element
     */
    org.apache.xmlbeans.XmlInt xgetMQErrorCodeArray(int i);
    
    /**
     * Returns number of "MQErrorCode" element
     */
    int sizeOfMQErrorCodeArray();
    
    /**
     * Sets array of all "MQErrorCode" element
     *
     */
    void setMQErrorCodeArray(int[] mqErrorCodeArray);
    
    /**
     * Sets ith "MQErrorCode" element
     */
    void setMQErrorCodeArray(int i, int mqErrorCode);
    
    /**
     * Sets (as xml) array of all "MQErrorCode" element
     */
    void xsetMQErrorCodeArray(org.apache.xmlbeans.XmlInt[]mqErrorCodeArray);
    
    /**
     * Sets (as xml) ith "MQErrorCode" element
     */
    void xsetMQErrorCodeArray(int i, org.apache.xmlbeans.XmlInt mqErrorCode);
    
    /**
     * Inserts the value as the ith "MQErrorCode" element
     */
    void insertMQErrorCode(int i, int mqErrorCode);
    
    /**
     * Appends the value as the last "MQErrorCode" element
     */
    void addMQErrorCode(int mqErrorCode);
    
    /**
     * Inserts and returns a new empty (as xml) as the ith "MQErrorCode" element
     */
    org.apache.xmlbeans.XmlInt insertNewMQErrorCode(int i);
    
    /**
     * Appends and returns a new empty (as xml) as the last "MQErrorCode" element
     */
    org.apache.xmlbeans.XmlInt addNewMQErrorCode();
    
    /**
     * Removes the ith "MQErrorCode" element
     */
    void removeMQErrorCode(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an instance with no MQErrorCode elements, so sizeOfMQErrorCodeArray is 0 until
         * addMQErrorCode or insertMQErrorCode adds a value.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType newInstance() {
          // The context type loader is fetched on each call rather than held in a field, so it
          // follows whatever context class loader the calling thread has at that moment.
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options are passed to the loader; the
         * no-argument form passes null, which leaves the loader's defaults in effect.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string and casts the loader's XmlObject result to this interface.
          // Malformed XML surfaces as XmlException.
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        /**
         * The options reach the loader's parse unchanged; the one-argument overload above is this
         * call with null options.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file and then parses it, so a read failure appears as IOException and bad
          // content as XmlException; callers must handle both.
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Fetches the content behind the URL before parsing, so access failures are reported as
         * IOException, as with the File form.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Takes an already opened byte stream from the caller; otherwise it follows the same path
         * as the File and URL forms.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Takes characters rather than bytes, so the text reaches the parser already decoded by
         * the Reader.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Builds the instance from a StAX reader. Unlike the file, URL and stream forms, this one
         * declares only XmlException.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node's tree instead of from text.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Uses XMLBeans' own XMLInputStream type, which adds XMLStreamException to the failures
         * the caller must handle.
         */
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.mq.config.MQErrorCodesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.mq.config.MQErrorCodesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Builds no instance; instead it returns a stream wrapping the given one that checks the
         * events it passes on against this type, using the loader's default options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, null );
        }
        
        /**
         * Same wrapping as above, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.mq.config.MQErrorCodesType.type, options );
        }
        
        /**
         * Every method above is static and keeps no state between calls, so this class serves only
         * to group them.
         */
        private Factory() { } // No instance of this class allowed
    }
}
