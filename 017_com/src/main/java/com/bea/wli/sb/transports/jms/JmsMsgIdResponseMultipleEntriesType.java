/*
 * Describes, as an XmlBeans interface, an XML value holding an ordered, repeatable list of "entry"
 * children, each typed as JmsOutboundMsgIdResponsePropsEntryType, plus a Factory that creates,
 * parses or validates such values. The list is worked by index: the size count bounds the indexed
 * getter and setter, and insert, add and remove change the list in place. Inserting or removing
 * shifts the positions of later entries. For example, after two addNewEntry calls the size is 2,
 * and insertNewEntry(0) then places a new empty entry first, so the older first entry moves to
 * index 1. Every Factory method binds its result to the static type field declared here.
 */
package com.bea.wli.sb.transports.jms;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans schema type holding a list of "entry" elements.
 */
public interface JmsMsgIdResponseMultipleEntriesType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised. The compiled schema type system is looked
     * up by its generated name through this interface's own class loader, and the handle then
     * selects this type within it. Each Factory method passes this object on, so any value it
     * builds or parses is typed as this schema type.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JmsMsgIdResponseMultipleEntriesType.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsmsgidresponsemultipleentriestypea045type");
    
    /**
     * Gets array of all "entry" elements
     */
    com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType[] getEntryArray();
    
    /**
     * Gets ith "entry" element
     */
    com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType getEntryArray(int i);
    
    /**
     * Returns number of "entry" element
     */
    int sizeOfEntryArray();
    
    /**
     * Sets array of all "entry" element
     */
    void setEntryArray(com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType[] entryArray);
    
    /**
     * Sets ith "entry" element
     */
    void setEntryArray(int i, com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType entry);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "entry" element
     */
    com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType insertNewEntry(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "entry" element
     */
    com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType addNewEntry();
    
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
         * Creates an empty value of this type through the thread's context type loader, which can
         * differ from the class loader used for the type field; the null argument selects default
         * options.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType newInstance() {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions are passed through
         * instead of null.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the whole string as XML and returns it as this type. Malformed XML surfaces as
          // XmlException, and the cast would throw ClassCastException if the loader returned some
          // other Java type.
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * Options form of the string parse. Every parse overload below comes in such a pair, and
         * the form without options passes null.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads the file and then parses it. Problems reading the file propagate as IOException,
          // kept separate from XmlException for content that is not acceptable XML.
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * File parse with caller-supplied options; otherwise identical to the single-argument
         * form.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /**
         * Loads the document from the URL before parsing, so failures to open or read it appear as
         * IOException.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * URL parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /**
         * Consumes a byte stream, so the XML parser works out the character encoding from the
         * bytes and any XML declaration.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * Byte-stream parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /**
         * Takes already decoded characters from the Reader, so the caller is responsible for
         * character decoding.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * Reader parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /**
         * Builds the value from a StAX reader supplied by the caller. Unlike the stream, file and
         * URL forms, it declares no IOException.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * StAX parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /**
         * Builds the value from an existing DOM node rather than from serialized text.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * DOM parse with caller-supplied options.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /**
         * Parses from an XmlBeans XMLInputStream, whose own read errors can surface as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        /**
         * Builds no value. It wraps the given stream so that its events are checked against this
         * type as they are read, and returns the wrapping stream.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, null ); }
        
        /**
         * Validating wrapper with caller-supplied options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
