/*
 * Describes an XML value that holds two optional children, a single message-ID response entry and
 * a multiple-entries block, together with a Factory that creates or reads such values through the
 * thread's context type loader. Each child has the same five-method life cycle of get, isSet, set,
 * addNew and unset, and the two children are managed independently of each other. Nothing declared
 * here prevents both children from being present at once, or both from being absent, so code
 * reading an instance should test isSetSingleEntry and isSetMultipleEntries rather than assume
 * that one of them exists. Every Factory method forwards to the loader with the shared `type`
 * constant, and a null options argument means defaults.
 */
package com.bea.wli.sb.transports.jms;

/**
 * As an XmlObject, an instance can also be copied, validated or written out as XML text through
 * the inherited XmlBeans methods.
 */
public interface JmsOutboundMsgIDPatternPropertiesType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up once, when the interface is initialised, through this interface's own class
     * loader; the handle picks this type out of the named type system, and all the Factory methods
     * below rely on the result.
     */
    final static org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JmsOutboundMsgIDPatternPropertiesType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsoutboundmsgidpatternpropertiestypeb551type");
    
    /**
     * Returns the single-entry child; because that child is optional, check isSetSingleEntry
     * before using the result.
     */
    com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType getSingleEntry();
    
    /**
     * True while a single-entry child exists, which is the case after setSingleEntry or
     * addNewSingleEntry and not after unsetSingleEntry.
     */
    boolean isSetSingleEntry();
    
    /**
     * Installs the given entry as the single-entry child, creating the child if it was missing;
     * the multiple-entries child is left untouched.
     */
    void setSingleEntry(com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType singleEntry);
    
    /**
     * Creates an empty single-entry child and returns it so that its fields can be set in place,
     * which avoids building a separate entry object to pass to setSingleEntry.
     */
    com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType addNewSingleEntry();
    
    /**
     * Removes the single-entry child, after which isSetSingleEntry reports false; the
     * multiple-entries child is unaffected.
     */
    void unsetSingleEntry();
    
    /**
     * Returns the multiple-entries child; like the single entry it is optional, so test
     * isSetMultipleEntries first.
     */
    com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType getMultipleEntries();
    
    /**
     * True only while a multiple-entries child is present.
     */
    boolean isSetMultipleEntries();
    
    /**
     * Installs the given block as the multiple-entries child; this does not clear a single entry
     * that is already set, so call unsetSingleEntry as well if only one child should remain.
     */
    void setMultipleEntries(com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType multipleEntries);
    
    /**
     * Creates an empty multiple-entries child and returns it for in-place filling.
     */
    com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType addNewMultipleEntries();
    
    /**
     * Drops the multiple-entries child, after which isSetMultipleEntries reports false.
     */
    void unsetMultipleEntries();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with neither child present; the null argument means no
         * XmlOptions.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType newInstance() {
          // The cast is valid because the loader builds a value of this interface's own schema
          // type.
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        /**
         * Passes the caller's options to the loader; apart from that it matches the no-argument
         * version.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses XML text; input that is not well-formed XML raises XmlException instead of
          // returning a value.
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        /**
         * The overloads taking XmlOptions repeat their option-free partners, but hand the given
         * options to the loader in place of null.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Loads and parses the file, so file-access failures arrive as IOException, separate
          // from the XmlException raised for bad XML.
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /**
         * Retrieves the document from the URL before parsing it, so fetch failures also surface as
         * IOException.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /**
         * Lets the parser determine the character encoding from the bytes in the stream.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /**
         * Uses characters that are already decoded, so the caller's Reader, not the XML
         * declaration, fixes how the text is read.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /**
         * Reads from a caller-owned StAX reader; unlike the stream and file variants, only
         * XmlException is declared.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /**
         * Converts an existing DOM node into an instance of this type.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /**
         * Takes the XmlBeans XMLInputStream form, which adds XMLStreamException to the declared
         * failures.
         */
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        public static com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        /**
         * Returns a stream that checks events against `type` as they are consumed, rather than
         * building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, null );
        }
        
        /**
         * Validating variant that also applies the caller's options.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
