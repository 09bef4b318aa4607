/*
 * Gives a typed XMLBeans view of a data expression with four optional child forms: an inline
 * xquery-text string, an xquery-transform, an xslt-transform and a dynamic-xquery-transform. Each
 * form has its own isSet and unset, so callers test isSet to find out which forms a given instance
 * carries. The addNew accessors create an empty child in place and return it for filling, while
 * set takes a child that is already built. The nested Factory passes the shared schema type to the
 * thread's context type loader, either to build an empty instance or to parse one from a string,
 * file, URL, stream, reader, StAX reader or DOM node.
 */
package com.bea.wli.sb.stages.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * DataExprType
 *
 */
public interface DataExprType extends XmlObject
{
    /**
     * Schema type handle for data expressions, resolved once at interface initialization from the
     * type system loaded through this interface's class loader. It is resolved in the same type
     * system as the other expression types here, so child types such as XsltTransformType come
     * from the same schema set. Every Factory call passes this value to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DataExprType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("dataexprtype37a0type");
    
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
     * Gets the "xquery-transform" element
     */
    com.bea.wli.sb.stages.config.XqueryTransformType getXqueryTransform();
    
    /**
     * True if has "xquery-transform" element
     */
    boolean isSetXqueryTransform();
    
    /**
     * Sets the "xquery-transform" element
     */
    void setXqueryTransform(com.bea.wli.sb.stages.config.XqueryTransformType xqueryTransform);
    
    /**
     * Appends and returns a new empty "xquery-transform" element
     */
    com.bea.wli.sb.stages.config.XqueryTransformType addNewXqueryTransform();
    
    /**
     * Unsets the "xquery-transform" element
     */
    void unsetXqueryTransform();
    
    /**
     * Gets the "xslt-transform" element
     */
    com.bea.wli.sb.stages.config.XsltTransformType getXsltTransform();
    
    /**
     * True if has "xslt-transform" element
     */
    boolean isSetXsltTransform();
    
    /**
     * Sets the "xslt-transform" element
     */
    void setXsltTransform(com.bea.wli.sb.stages.config.XsltTransformType xsltTransform);
    
    /**
     * Appends and returns a new empty "xslt-transform" element
     */
    com.bea.wli.sb.stages.config.XsltTransformType addNewXsltTransform();
    
    /**
     * Unsets the "xslt-transform" element
     */
    void unsetXsltTransform();
    
    /**
     * Gets the "dynamic-xquery-transform" element
     */
    com.bea.wli.sb.stages.config.DynamicXqueryTransformType getDynamicXqueryTransform();
    
    /**
     * True if has "dynamic-xquery-transform" element
     */
    boolean isSetDynamicXqueryTransform();
    
    /**
     * Sets the "dynamic-xquery-transform" element
     */
    void setDynamicXqueryTransform(com.bea.wli.sb.stages.config.DynamicXqueryTransformType dynamicXqueryTransform);
    
    /**
     * Appends and returns a new empty "dynamic-xquery-transform" element
     */
    com.bea.wli.sb.stages.config.DynamicXqueryTransformType addNewDynamicXqueryTransform();
    
    /**
     * Unsets the "dynamic-xquery-transform" element
     */
    void unsetDynamicXqueryTransform();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        public static com.bea.wli.sb.stages.config.DataExprType newInstance() {
          // Builds an empty, unattached instance with default options. No child form is set, so
          // every isSet accessor reports false until one is filled, for example with
          // addNewXqueryTransform.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType newInstance( XmlOptions options ) {
          // Empty-instance builder that hands the caller's XmlOptions to the loader instead of
          // null.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against the shared schema type and casts the result to this
          // interface. Malformed XML raises XmlException.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.io.File file) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. A read failure raises IOException, and bad XML raises
          // XmlException.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.io.File file, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.net.URL u) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it. Network or read errors raise IOException.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.net.URL u, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.io.InputStream is) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the loader works out the character encoding itself.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.io.InputStream is, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.io.Reader r) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from already-decoded characters, so no encoding detection is involved.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(java.io.Reader r, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DataExprType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from a StAX reader. Only XmlException is declared here.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DataExprType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the instance from an in-memory DOM node instead of serialized text.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DataExprType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DataExprType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper over the given stream that checks its events against the shared
          // schema type while they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.DataExprType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that hands the caller's XmlOptions to the loader instead of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.DataExprType.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
