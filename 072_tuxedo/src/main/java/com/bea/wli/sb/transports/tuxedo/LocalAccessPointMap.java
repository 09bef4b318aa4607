/*
 * Defines an XMLBeans-backed XML type holding an ordered, repeatable list of targetMap elements,
 * each a TuxedoTargetMap. The static type field resolves the schema type once, when the interface
 * is initialized, from the type system found through this interface's class loader. Every Factory
 * method hands that same type to the context type loader, so created or parsed objects come back
 * typed as this map and can be cast directly. Callers then read, replace, insert and remove
 * targetMap entries by index through the accessor methods. Instances come only from Factory, whose
 * constructor is private.
 */
package com.bea.wli.sb.transports.tuxedo;

import java.io.File;
import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 * Java type: com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap
 *
 * Automatically generated - do not modify.
 */
public interface LocalAccessPointMap extends org.apache.xmlbeans.XmlObject
{
    /**
     * Evaluated once, during interface initialization. The class reference is cached in the
     * helper's static field, so classForName runs only while that field is still null. The class
     * loader of that class locates the named type system, and resolveHandle selects this type from
     * it. If the class cannot be loaded, the helper throws NoClassDefFoundError, which makes
     * initialization of this interface fail.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader((LocalAccessPointMapHelper.classLocalAccessPointMap == null ? LocalAccessPointMapHelper.classLocalAccessPointMap = LocalAccessPointMapHelper.classForName("com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap") : LocalAccessPointMapHelper.classLocalAccessPointMap).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD").resolveHandle("localaccesspointmap3692type");
    
    /**
     * Gets array of all "targetMap" elements
     */
    public TuxedoTargetMap[] getTargetMapArray();
    
    /**
     * Gets ith "targetMap" element
     */
    public TuxedoTargetMap getTargetMapArray(int i);
    
    /**
     * Returns number of "targetMap" element
     */
    public int sizeOfTargetMapArray();
    
    /**
     * Sets array of all "targetMap" element
     */
    public void setTargetMapArray(TuxedoTargetMap[] targetMapArray);
    
    /**
     * Sets ith "targetMap" element
     */
    public void setTargetMapArray(int i, TuxedoTargetMap targetMap);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "targetMap" element
     */
    public TuxedoTargetMap insertNewTargetMap(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "targetMap" element
     */
    public TuxedoTargetMap addNewTargetMap();
    
    /**
     * Removes the ith "targetMap" element
     */
    public void removeTargetMap(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type; passing null options means the loader's default
         * options apply.
         */
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap newInstance() {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        /**
         * Same as the no-argument form, but passes the caller's options to the loader unchanged.
         */
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the string as XML typed as this map; malformed XML raises XmlException.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        /**
         * Every parse overload comes in a pair: one passes null options, and the other passes the
         * caller's options through.
         */
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(File file) throws XmlException, IOException {
          // Reads and parses the whole file; read failures surface as IOException, and bad XML
          // surfaces as XmlException.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.net.URL u) throws XmlException, IOException {
          // Opens the URL and parses the content it returns, so network or access errors arrive as
          // IOException.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.io.InputStream is) throws XmlException, IOException {
          // Parses raw bytes, so the parser decodes the characters itself; use the Reader overload
          // when the text is already decoded.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.io.Reader r) throws XmlException, IOException {
          // Takes already-decoded characters, so any encoding named in the XML declaration does
          // not drive decoding.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(XMLStreamReader sr) throws XmlException {
          // Builds the object by consuming events from a StAX stream reader rather than from text.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(Node node) throws XmlException {
          // Parses from an existing DOM node instead of from serialized text.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // The XMLStreamException declared here is the XMLBeans stream exception imported above,
          // not the StAX one.
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Returns a wrapping stream that checks events against this type as they are read,
          // instead of returning a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.tuxedo.LocalAccessPointMap.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
