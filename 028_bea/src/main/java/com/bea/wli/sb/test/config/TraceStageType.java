/*
 * Gives a typed XML binding for a single stage in a trace, extending TraceNodeType with two
 * optional children: callouts, a TraceCalloutsType, and context, a TraceContextType. Instances of
 * this type are what TracePairNodeType holds in its stage list. A stage created there with
 * addNewStage or insertNewStage is therefore filled through these accessors. For each child, isSet
 * reports presence, set replaces it, addNew creates an empty child in place for the caller to
 * populate, and unset removes it. The static type constant and the nested Factory link the
 * interface to its schema type.
 */
package com.bea.wli.sb.test.config;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML TraceStageType.
 *
 * This is a complex type.
 */
public interface TraceStageType extends com.bea.wli.sb.test.config.TraceNodeType
{
    /**
     * Resolved at interface initialization from the schema type system found through this
     * interface's class loader. The same type system name appears in the other trace types, so
     * they share one compiled schema set while each resolves its own handle.
     */
    public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            TraceStageType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("tracestagetype9ffdtype");

    /**
     * Gets the "callouts" element
     */
    com.bea.wli.sb.test.config.TraceCalloutsType getCallouts();
    
    /**
     * True if has "callouts" element
     */
    boolean isSetCallouts();
    
    /**
     * Sets the "callouts" element
     */
    void setCallouts(com.bea.wli.sb.test.config.TraceCalloutsType callouts);
    
    /**
     * Appends and returns a new empty "callouts" element
     */
    com.bea.wli.sb.test.config.TraceCalloutsType addNewCallouts();
    
    /**
     * Unsets the "callouts" element
     */
    void unsetCallouts();
    
    /**
     * Gets the "context" element
     */
    com.bea.wli.sb.test.config.TraceContextType getContext();
    
    /**
     * True if has "context" element
     */
    boolean isSetContext();
    
    /**
     * Sets the "context" element
     */
    void setContext(com.bea.wli.sb.test.config.TraceContextType context);
    
    /**
     * Appends and returns a new empty "context" element
     */
    com.bea.wli.sb.test.config.TraceContextType addNewContext();
    
    /**
     * Unsets the "context" element
     */
    void unsetContext();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty stage that is not attached to any document; neither callouts nor
         * context exists until the caller adds them.
         */
        public static com.bea.wli.sb.test.config.TraceStageType newInstance() {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        /**
         * Variant that forwards XmlOptions to the loader, where the plain form passes null.
         */
        public static com.bea.wli.sb.test.config.TraceStageType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a complete XML string as a stage, and malformed text raises XmlException.
          // Schema conformance is checked only if validate() is called on the result.
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        /**
         * String form with caller options for the loader.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.io.File file) throws XmlException, IOException {
          // Reads the file and parses it; read failures raise IOException and XML errors raise
          // XmlException.
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /**
         * Loads the document from a URL, with connection or protocol failures raised as
         * IOException.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /**
         * Decodes bytes using the encoding given by the XML declaration or byte-order mark.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /**
         * Reads characters that the Reader has already decoded, so its charset, not the
         * declaration, governs decoding.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceStageType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /**
         * Pulls events from a StAX reader to build the stage; no IOException is declared here.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceStageType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /**
         * Binds a stage from a DOM node the caller already holds.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        /**
         * DOM form with caller options passed to the loader.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }

        /**
         * Works on the library's XMLInputStream, whose read failures come back as
         * XMLStreamException.
         */
        public static com.bea.wli.sb.test.config.TraceStageType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceStageType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.TraceStageType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        /**
         * Yields a validating wrapper instead of an object, so each event is checked against the
         * stage type while the caller reads it.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.TraceStageType.type, null );
        }
        
        /**
         * Same validating wrapper, with caller options handed through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.TraceStageType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
