/*
 * Gives a typed XMLBeans view of a dynamic XQuery transform: a resource-expr string plus an
 * ordered list of param entries, each with a path and a name. Unlike the other config types,
 * resource-expr has no isSet or unset, so it is read and written only through its get and set
 * pairs. Params are addressed by zero-based index: with three params, insertNewParam(1) puts a new
 * empty param in second place and moves the old second and third to indices 2 and 3, and
 * removeParam(0) shifts every remaining param down by one. Both this type and the nested Param get
 * instances from Factory classes that pass their own schema type to the thread's context type
 * loader.
 */
package com.bea.wli.sb.stages.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * DynamicXqueryTransformType
 *
 */
public interface DynamicXqueryTransformType extends XmlObject
{
    /**
     * Schema type handle for the transform itself, resolved once at interface initialization from
     * the type system loaded through this interface's class loader. The nested Param resolves its
     * own handle in the same type system, so the two types stay consistent.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(DynamicXqueryTransformType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("dynamicxquerytransformtype01detype");
    
    /**
     * Gets the "resource-expr" element
     */
    java.lang.String getResourceExpr();
    
    /**
     * Gets (as xml) the "resource-expr" element
     */
    org.apache.xmlbeans.XmlString xgetResourceExpr();
    
    /**
     * Sets the "resource-expr" element
     */
    void setResourceExpr(java.lang.String resourceExpr);
    
    /**
     * Sets (as xml) the "resource-expr" element
     */
    void xsetResourceExpr(org.apache.xmlbeans.XmlString resourceExpr);
    
    /**
     * Gets array of all "param" elements
     */
    com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param[] getParamArray();
    
    /**
     * Gets ith "param" element
     */
    com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param getParamArray(int i);
    
    /**
     * Returns number of "param" element
     */
    int sizeOfParamArray();
    
    /**
     * Sets array of all "param" element
     */
    void setParamArray(com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param[] paramArray);
    
    /**
     * Sets ith "param" element
     */
    void setParamArray(int i, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param param);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param insertNewParam(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param addNewParam();
    
    /**
     * Removes the ith "param" element
     */
    void removeParam(int i);
    
    /**
     * The type of a "param" element.
     */
    public interface Param extends XmlObject
    {
        /**
         * Schema type handle for a single param entry, resolved from the same type system as the
         * enclosing transform when Param is first initialized. Its path and name are exposed as
         * string values with XmlString forms and no isSet, in the same style as resource-expr.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Param.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("param0e85elemtype");
        
        /**
         * Gets the "path" value
         */
        java.lang.String getPath();
        
        /**
         * Gets (as xml) the "path" value
         */
        org.apache.xmlbeans.XmlString xgetPath();
        
        /**
         * Sets the "path" value
         */
        void setPath(java.lang.String path);
        
        /**
         * Sets (as xml) the "path" value
         */
        void xsetPath(org.apache.xmlbeans.XmlString path);
        
        /**
         * Gets the "name" value
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" value
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the "name" value
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" value
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        final class Factory
        {
            /**
             * Builds an empty Param that belongs to no transform, with default options. Its path
             * and name are unset until set is called. To create a param directly inside a
             * transform, addNewParam or insertNewParam on the parent does it in one step.
             */
            public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param newInstance() {
              return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param.type, null );
            }
            
            public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param newInstance( XmlOptions options ) {
              // Standalone Param builder that hands the caller's XmlOptions to the loader instead
              // of null.
              return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param.type, options );
            }
            
            /**
             * Param's Factory offers only empty-instance builders and no parse methods, so params
             * are normally read as part of a parsed transform document.
             */
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    final class Factory
    {
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType newInstance() {
          // Builds an empty, unattached transform with default options. Its param list starts at
          // size zero, and resource-expr must be set before the instance carries an expression.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType newInstance( XmlOptions options ) {
          // Empty-transform builder that hands the caller's XmlOptions to the loader instead of
          // null.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string against the transform's schema type and casts the result. Any
          // param elements inside come back through getParamArray in document order.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // String parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.io.File file) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. A read failure raises IOException, and bad XML raises
          // XmlException.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.io.File file, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // File parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.net.URL u) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it. Fetch or read errors raise IOException.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.net.URL u, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // URL parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.io.InputStream is) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from raw bytes, so the loader determines the character encoding.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.io.InputStream is, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Byte-stream parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.io.Reader r) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from already-decoded characters, so no encoding detection is involved.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(java.io.Reader r, XmlOptions options) throws
            org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reader parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the transform from a StAX reader. Only XmlException is declared here.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // StAX parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the transform from an in-memory DOM node instead of serialized text.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // DOM parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XMLBeans XMLInputStream; stream errors surface as XMLStreamException.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static com.bea.wli.sb.stages.config.DynamicXqueryTransformType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with caller-supplied XmlOptions passed through to the loader.
          return (com.bea.wli.sb.stages.config.DynamicXqueryTransformType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapper over the given stream that checks events against the transform's
          // schema type as they are read, with default options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper that hands the caller's XmlOptions to the loader instead of null.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
