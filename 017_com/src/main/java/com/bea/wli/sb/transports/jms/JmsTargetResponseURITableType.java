/*
 * Models a table of JMS target response URIs as an XMLBeans XmlObject whose content is a sequence
 * of JmsTargetResponseURITableEntryType entries addressed by zero-based position. The static type
 * handle ties the interface to its schema type. Every Factory method passes that handle to the
 * type loader of the current thread's context class loader, so new and parsed instances come back
 * typed as this table. Once an instance exists, callers read and reshape the entry sequence
 * through the indexed array accessors.
 */
package com.bea.wli.sb.transports.jms;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

public interface JmsTargetResponseURITableType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the schema type system found through
     * this interface's own class loader; every Factory method below hands this handle to the
     * loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(JmsTargetResponseURITableType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmstargetresponseuritabletypeab94type");
    
    /**
     * Returns every entry in document order; use it with sizeOfEntryArray and the indexed getter
     * to walk the table.
     */
    public JmsTargetResponseURITableEntryType[] getEntryArray();
    
    /**
     * Indexed read; i is zero-based and must be below sizeOfEntryArray().
     */
    public JmsTargetResponseURITableEntryType getEntryArray(int i);
    
    /**
     * Number of entries, the exclusive upper bound for every indexed accessor; with 3 entries the
     * valid indices are 0, 1 and 2.
     */
    public int sizeOfEntryArray();
    
    /**
     * Replaces the whole entry sequence with the given array, so the table's size afterwards
     * equals the array's length.
     */
    public void setEntryArray(JmsTargetResponseURITableEntryType[] entryArray);
    
    /**
     * Overwrites the entry at position i with the contents of entry; the entry count does not
     * change.
     */
    public void setEntryArray(int i, JmsTargetResponseURITableEntryType entry);
    
    /**
     * Inserts a new empty entry before position i and returns it for filling in; later entries
     * shift up one, so with entries at 0..2, insertNewEntry(1) moves the old entry 1 to index 2.
     */
    public JmsTargetResponseURITableEntryType insertNewEntry(int i);
    
    /**
     * Appends a new empty entry at the end and returns it; afterwards sizeOfEntryArray() is one
     * larger.
     */
    public JmsTargetResponseURITableEntryType addNewEntry();
    
    /**
     * Deletes the entry at position i and shifts later entries down one, so any index held past i
     * now points at a different entry.
     */
    public void removeEntry(int i);
    
    /**
     * A factory class with static methods for creating instances of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a new table through the context type loader; the no-options overloads in this
         * class all pass null options, which leaves the loader's defaults in place.
         */
        public static JmsTargetResponseURITableType newInstance() {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().newInstance( JmsTargetResponseURITableType.type, null ); }
        
        /**
         * Same as newInstance() but with caller-supplied XmlOptions.
         */
        public static JmsTargetResponseURITableType newInstance(XmlOptions options) {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().newInstance( JmsTargetResponseURITableType.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static JmsTargetResponseURITableType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text held in the string; malformed content surfaces as XmlException.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsTargetResponseURITableType.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static JmsTargetResponseURITableType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; read failures surface as IOException, content problems as
          // XmlException.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( file, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( file, JmsTargetResponseURITableType.type, options ); }
        
        public static JmsTargetResponseURITableType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the document from the URL and parses it, with the same two exception kinds as
          // the File form.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( u, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( u, JmsTargetResponseURITableType.type, options ); }
        
        public static JmsTargetResponseURITableType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses raw bytes from the stream, leaving detection of the character encoding to the
          // XML parser.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( is, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( is, JmsTargetResponseURITableType.type, options ); }
        
        public static JmsTargetResponseURITableType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses characters from the reader, so decoding has already been done by the caller's
          // Reader.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( r, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( r, JmsTargetResponseURITableType.type, options ); }
        
        public static JmsTargetResponseURITableType parse(XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the table from the events of a StAX XMLStreamReader.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( sr, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( sr, JmsTargetResponseURITableType.type, options ); }
        
        public static JmsTargetResponseURITableType parse(Node node) throws org.apache.xmlbeans.XmlException {
          // Converts an existing DOM node into a table of this type.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( node, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( node, JmsTargetResponseURITableType.type, options ); }
        
        public static JmsTargetResponseURITableType parse(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream API, which can also throw its own
          // XMLStreamException.
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( xis, JmsTargetResponseURITableType.type, null ); }
        
        public static JmsTargetResponseURITableType parse(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (JmsTargetResponseURITableType) XmlBeans.getContextTypeLoader().parse( xis, JmsTargetResponseURITableType.type, options ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the stream so its events are checked against this type as they are read, instead
          // of building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsTargetResponseURITableType.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsTargetResponseURITableType.type, options ); }
        
        /**
         * Private and empty so the class serves only as a holder for the static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
