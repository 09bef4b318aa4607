/*
 * Models a transform configuration as a typed XMLBeans view: one resource of type XqueryRef plus
 * an ordered, repeatable list of param elements, each holding a path string and a name string. A
 * caller gets an instance from the outer Factory, either empty or parsed from one of several XML
 * sources. It then fills the resource through setResource or addNewResource, and the params
 * through addNewParam, insertNewParam or setParamArray, setting path and name on each Param. Param
 * has its own schema type and a Factory that only creates empty instances. Both types resolve
 * their handles in the same schema type system named in XqueryTextType and XsltTransformType.
 */
package com.bea.wli.sb.stages.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML type.
 * Java type: com.bea.wli.sb.stages.config.XqueryTransformType
 */
public interface XqueryTransformType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the shared schema system. The outer
     * Factory passes it to every creation and parse call, so this handle decides the type of every
     * instance the Factory returns.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(XqueryTransformType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xquerytransformtypec16btype");
    
    /**
     * Gets "resource"
     */
    com.bea.wli.sb.resources.config.XqueryRef getResource();
    
    /**
     * Sets "resource"
     */
    void setResource(com.bea.wli.sb.resources.config.XqueryRef resource);
    
    /**
     * Appends and returns a new empty "resource"
     */
    com.bea.wli.sb.resources.config.XqueryRef addNewResource();
    
    /**
     * Gets array of all "param" elements
     */
    Param[] getParamArray();
    
    /**
     * Gets ith "param" element
     */
    Param getParamArray(int i);
    
    /**
     * Returns number of "param" element
     */
    int sizeOfParamArray();
    
    /**
     * Sets array of all "param" element
     */
    void setParamArray(Param[] param);
    
    /**
     * Sets ith "param" element
     */
    void setParamArray(int i, Param param);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    Param insertNewParam(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    Param addNewParam();
    
    /**
     * Removes the ith "param" element
     */
    void removeParam(int i);
    
    /**
     * The "param" element type.
     */
    public interface Param extends XmlObject
    {
        /**
         * Param resolves its own schema type, separate from the enclosing transform's, so a Param
         * instance is typed as the element and not as the whole transform. It is also a different
         * Java interface from XsltTransformType.Param, so the two cannot be passed in place of
         * each other.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Param.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("param92a4elemtype");
        
        /**
         * Gets "path"
         */
        java.lang.String getPath();
        
        /**
         * Gets (as xml) "path"
         */
        org.apache.xmlbeans.XmlString xgetPath();
        
        /**
         * Sets "path"
         */
        void setPath(java.lang.String path);
        
        /**
         * Sets (as xml) "path"
         */
        void xsetPath(org.apache.xmlbeans.XmlString path);
        
        /**
         * Gets "name"
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) "name"
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets "name"
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) "name"
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a detached, empty Param through the context type loader, with no path or
             * name until they are set. setParamArray is the way shown to place such an object into
             * a transform; addNewParam instead returns a Param it creates itself.
             */
            public static com.bea.wli.sb.stages.config.XqueryTransformType.Param newInstance() {
              return (com.bea.wli.sb.stages.config.XqueryTransformType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.XqueryTransformType.Param.type, null ); }
            
            /**
             * Options form of the Param creator. Param's Factory offers no parse methods, so here
             * a Param read from XML comes through the enclosing transform's parse methods.
             */
            public static com.bea.wli.sb.stages.config.XqueryTransformType.Param newInstance(XmlOptions options) {
              return (com.bea.wli.sb.stages.config.XqueryTransformType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.XqueryTransformType.Param.type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty transform with no resource and no params; the setters and addNew
         * methods fill it afterwards.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType newInstance() {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as above but with caller options in place of null.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the XML text to parse */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into the whole transform, resource and params together, and fails with
          // XmlException on malformed input.
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
          // Options form; every parse below comes as such a pair, with null options in the short
          // form.
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file a file containing XML to parse */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file. Open or read failures give IOException, while bad content gives
          // XmlException.
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL first, so access failures come back as IOException.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, leaving character decoding to the parser.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.io.InputStream is)
                throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters the Reader has already decoded, so the Reader's decoding governs the
         * text.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.io.Reader r)
                throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the transform from StAX reader events; only XmlException is declared.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the transform from a DOM node, avoiding a round trip through text for XML already
         * held as a DOM tree.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(org.w3c.dom.Node node)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XMLBeans XMLInputStream, whose read errors surface as XMLStreamException.
         */
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XqueryTransformType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.XqueryTransformType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks the XML against this transform type as events are pulled,
         * rather than building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /**
         * Validating form with caller options; the form above passes null.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
