/*
 * Gives a typed XMLBeans view of a condition expression with two child elements: an xquery-text
 * string and an xquery-condition-expr structure. Each child has its own isSet and unset, so a
 * caller checks isSet to learn which form the expression carries before reading it. The x-prefixed
 * accessors read and write the typed XqueryTextType wrapper, and the plain accessors work on its
 * string value. Instances come only from the nested Factory, which passes the shared schema type
 * to the thread's context type loader to build an empty instance or to parse XML from a string,
 * file, URL, byte stream, reader, StAX reader or DOM node.
 */
package com.bea.wli.sb.stages.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * ConditionExprType
 *
 */
public interface ConditionExprType extends XmlObject
{
    /**
     * Schema type handle shared by the interface and its Factory. It is looked up once, when the
     * interface is initialized, by loading the type system through this interface's own class
     * loader and resolving the named handle in it. Because it is static final, every Factory call
     * and every instance refers to the same SchemaType object, and the loader uses it to decide
     * what a parsed document must match.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ConditionExprType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("conditionexprtype88dftype");
    
    /**
     * Gets the "xquery-text" element
     */
    java.lang.String getXqueryText();
    
    /**
     * Gets (as xml) the "xquery-text" element
     */
    com.bea.wli.sb.stages.config.XqueryTextType xgetXqueryText();
    
    /**
     * True if has "xquery-text" element
     */
    boolean isSetXqueryText();
    
    /**
     * Sets the "xquery-text" element
     */
    void setXqueryText(java.lang.String xqueryText);
    
    /**
     * Sets (as xml) the "xquery-text" element
     */
    void xsetXqueryText(com.bea.wli.sb.stages.config.XqueryTextType xqueryText);
    
    /**
     * Unsets the "xquery-text" element
     */
    void unsetXqueryText();
    
    /**
     * Gets the "xquery-condition-expr" element
     */
    com.bea.wli.sb.stages.config.XqueryConditionExprType getXqueryConditionExpr();
    
    /**
     * True if has "xquery-condition-expr" element
     */
    boolean isSetXqueryConditionExpr();
    
    /**
     * Sets the "xquery-condition-expr" element
     */
    void setXqueryConditionExpr(com.bea.wli.sb.stages.config.XqueryConditionExprType xqueryConditionExpr);
    
    /**
     * Appends and returns a new empty "xquery-condition-expr" element
     */
    com.bea.wli.sb.stages.config.XqueryConditionExprType addNewXqueryConditionExpr();
    
    /**
     * Unsets the "xquery-condition-expr" element
     */
    void unsetXqueryConditionExpr();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        /**
         * Builds an empty, unattached instance with default options, because null is passed in
         * place of XmlOptions. Neither child is set yet, so callers fill it with setXqueryText,
         * setXqueryConditionExpr or addNewXqueryConditionExpr.
         */
        public static com.bea.wli.sb.stages.config.ConditionExprType newInstance() {
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        /**
         * Same as the no-argument form, except that the caller's XmlOptions reach the loader
         * unchanged instead of null.
         */
        public static com.bea.wli.sb.stages.config.ConditionExprType newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document against the shared schema type and casts
          // the loader's XmlObject to this interface, so callers get the typed accessors directly.
          // Malformed input raises XmlException.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse that hands the caller's XmlOptions to the loader instead of null.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.io.File file) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file's contents. A read failure raises IOException, and bad XML
          // raises XmlException.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.io.File file, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.net.URL u) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns. Fetch or read errors come back as
          // IOException, and parse errors as XmlException.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.net.URL u, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.io.InputStream is) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from the byte stream, so the loader determines the character encoding from
          // the bytes.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.io.InputStream is, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.io.Reader r) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses XML from an already-decoded character stream, so no encoding detection is
          // involved.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(java.io.Reader r, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX XMLStreamReader. Only XmlException is declared here,
          // unlike the stream overloads, which also declare IOException.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an existing DOM node, so XML that is already in memory can be
          // read without serializing it first.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.ConditionExprType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.stages.config.ConditionExprType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps the given XMLInputStream in one that validates the events against the shared
          // schema type as they are read, with default options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.ConditionExprType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that hands the caller's XmlOptions to the loader instead of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.ConditionExprType.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
