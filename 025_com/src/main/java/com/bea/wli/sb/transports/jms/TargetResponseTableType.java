/*
 * Declares the typed view of a complex XML type whose content is a repeated "entry" element, each
 * a TargetResponseTableEntryType. Callers read, replace, insert, append and remove entries by
 * position through the array accessors, where an index counts only entry elements. The nested
 * Factory builds instances either empty or by parsing XML from strings, files, URLs, byte streams,
 * readers, StAX readers, XmlBeans input streams or DOM nodes. Every static Factory method passes
 * the same static schema type to the context type loader, so each result is bound to this type and
 * the cast to this interface matches what the loader builds.
 */
package com.bea.wli.sb.transports.jms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.w3c.dom.Node;

/**
 * An XML TargetResponseTableType(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public interface TargetResponseTableType extends XmlObject
{
    /**
     * Computed once, when the interface is initialised, rather than on each call: the compiled
     * type system is loaded through this interface's own class loader and the handle is resolved
     * in it. Every Factory method hands this value to the loader, so all instances it creates or
     * parses share this one schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(TargetResponseTableType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("targetresponsetabletype93dctype");
    
    /**
     * Gets array of all "entry" elements
     */
    TargetResponseTableEntryType[] getEntryArray();
    
    /**
     * Gets ith "entry" element
     */
    TargetResponseTableEntryType getEntryArray(int i);
    
    /**
     * Returns number of "entry" element
     */
    int sizeOfEntryArray();
    
    /**
     * Sets array of all "entry" element
     */
    void setEntryArray(TargetResponseTableEntryType[] entryArray);
    
    /**
     * Sets ith "entry" element
     */
    void setEntryArray(int i, TargetResponseTableEntryType entry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    TargetResponseTableEntryType insertNewEntry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    TargetResponseTableEntryType addNewEntry();
    
    /**
     * Removes the ith "entry" element
     */
    void removeEntry(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a new, empty instance of this type; null options means the loader uses its
         * defaults.
         */
        public static TargetResponseTableType newInstance() {
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().newInstance( TargetResponseTableType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's options control how the instance
         * is created.
         */
        public static TargetResponseTableType newInstance(XmlOptions options) {
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().newInstance( TargetResponseTableType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TargetResponseTableType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML bound to this schema type; input that is not
          // well-formed XML raises XmlException.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          // String parse with caller options, for example load settings or an error listener.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( xmlAsString, TargetResponseTableType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TargetResponseTableType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and parses it; a failure to read raises IOException, while bad XML
          // raises XmlException.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( file, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          // File parse with caller options.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( file, TargetResponseTableType.type, options );
        }
        
        public static TargetResponseTableType parse(java.net.URL u) throws XmlException, java.io.IOException {
          // Opens the URL and parses what it returns; failing to open or read the URL raises
          // IOException.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( u, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          // URL parse with caller options.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( u, TargetResponseTableType.type, options );
        }
        
        /** @param is a stream with the XML to be parsed */
        public static TargetResponseTableType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          // Parses XML read as bytes from the stream.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( is, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          // Byte-stream parse with caller options.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( is, TargetResponseTableType.type, options );
        }
        
        /** @param r a Reader with the XML to be parsed */
        public static TargetResponseTableType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          // Parses characters from the reader, so the reader's own decoding applies rather than
          // any byte-level detection.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( r, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          // Reader parse with caller options.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( r, TargetResponseTableType.type, options );
        }
        
        public static TargetResponseTableType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Builds the instance from events read from the StAX reader.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( sr, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          // StAX parse with caller options.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( sr, TargetResponseTableType.type, options );
        }
        
        public static TargetResponseTableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans streaming input, which has its own stream exception type
          // besides XmlException.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( xis, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XmlBeans stream parse with caller options.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( xis, TargetResponseTableType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given stream so that events read through the returned stream are validated
          // against this type; no instance is built here.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TargetResponseTableType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with caller options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TargetResponseTableType.type, options );
        }
        
        public static TargetResponseTableType parse(Node node) throws XmlException {
          // Builds the instance from the content of an existing DOM node.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( node, TargetResponseTableType.type, null );
        }
        
        public static TargetResponseTableType parse(Node node, XmlOptions options) throws XmlException {
          // DOM parse with caller options.
          return (TargetResponseTableType) XmlBeans.getContextTypeLoader().parse( node, TargetResponseTableType.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods that cannot be
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
