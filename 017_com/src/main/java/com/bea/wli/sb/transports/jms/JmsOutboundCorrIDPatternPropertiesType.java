/*
 * Describes, as an XmlBeans interface, an XML value with two optional children: a "singleEntry"
 * typed JmsOutboundCorrIdResponsePropsEntryType and a "multipleEntries" typed
 * JmsCorrIdResponseMultipleEntriesType. Each child is handled on its own through the same get,
 * isSet, set, addNew and unset pattern, so changing one does not go through the other's methods.
 * The isSet methods tell an absent child from a present one, so readers can check them before
 * calling the getters. Creating, parsing and validating go through the nested Factory, which ties
 * each result to the static type field.
 */
package com.bea.wli.sb.transports.jms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans schema type holding an optional "singleEntry" and an optional "multipleEntries" element.
 */
public interface JmsOutboundCorrIDPatternPropertiesType extends XmlObject
{
    /**
     * Resolved once, at interface initialisation, from the same compiled type system name that
     * JmsMsgIdResponseMultipleEntriesType uses. The lookup goes through this interface's class
     * loader, and the handle then narrows it to this particular type. Every Factory method hands
     * this object to the loader so that results carry this schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JmsOutboundCorrIDPatternPropertiesType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsoutboundcorridpatternpropertiestypece8atype");
    
    /**
     * Gets the "singleEntry" element
     */
    com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType getSingleEntry();
    
    /**
     * True if has "singleEntry" element
     */
    boolean isSetSingleEntry();
    
    /**
     * Sets the "singleEntry" element
     */
    void setSingleEntry(com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType singleEntry);
    
    /**
     * Appends and returns a new empty "singleEntry" element
     */
    com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType addNewSingleEntry();
    
    /**
     * Unsets the "singleEntry" element
     */
    void unsetSingleEntry();
    
    /**
     * Gets the "multipleEntries" element
     */
    com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType getMultipleEntries();
    
    /**
     * True if has "multipleEntries" element
     */
    boolean isSetMultipleEntries();
    
    /**
     * Sets the "multipleEntries" element
     */
    void setMultipleEntries(com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType multipleEntries);
    
    /**
     * Appends and returns a new empty "multipleEntries" element
     */
    com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType addNewMultipleEntries();
    
    /**
     * Unsets the "multipleEntries" element
     */
    void unsetMultipleEntries();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a new value with neither child element set; it is built through the thread's
         * context type loader with default options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType newInstance() {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * Creates a new instance as above, but passes the caller's XmlOptions through instead of
         * null.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string and returns it as this type. Text that is not acceptable XML
          // raises XmlException, and the cast would throw ClassCastException if the loader
          // produced a different Java type.
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * String parse with options. Each parse overload below pairs a plain form, which passes
         * null options, with one that takes options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the named file before parsing; failing to read it raises IOException rather than
          // XmlException.
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * File parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /**
         * Opens and reads the URL's content, so retrieval failures show up as IOException before
         * any XML checks happen.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /**
         * Parses raw bytes, leaving the detection of character encoding to the XML parser.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /**
         * Parses characters already decoded by the Reader, so decoding is settled before this
         * method sees the data.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /**
         * Parses from a caller-supplied StAX reader and declares only XmlException, with no
         * IOException.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /**
         * Turns an existing DOM node into this type instead of reading serialized text.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /**
         * Parses from an XmlBeans XMLInputStream, which adds XMLStreamException to the possible
         * failures.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * XMLInputStream parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        /**
         * Returns a stream rather than a value: the given stream is wrapped so that its events are
         * validated against this type while they are consumed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options; otherwise identical to the
         * single-argument form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
