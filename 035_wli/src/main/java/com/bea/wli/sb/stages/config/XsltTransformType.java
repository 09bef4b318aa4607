/*
 * Models an XSLT transform configuration as a typed XMLBeans view with three parts: a resource of
 * type XsltRef, an input string, and an ordered, repeatable list of param elements, each holding a
 * path string and a name string. The input string has paired accessors: get and set work on a
 * plain Java String, while xget and xset work on the XmlString wrapper. A caller gets an instance
 * from the outer Factory, either empty or parsed from one of several XML sources, then fills the
 * resource, the input and the params through the setters and addNew methods. Param has its own
 * schema type and a Factory that only creates empty instances. All these handles come from the
 * same schema type system named in the other two config interfaces.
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
 * Java type: com.bea.wli.sb.stages.config.XsltTransformType
 */
public interface XsltTransformType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the shared schema system. The outer
     * Factory hands it to every creation and parse call, so it fixes the type of each instance the
     * Factory returns.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(XsltTransformType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xslttransformtype4e98type");
    
    /**
     * Gets "resource"
     */
    com.bea.wli.sb.resources.config.XsltRef getResource();
    
    /**
     * Sets "resource"
     */
    void setResource(com.bea.wli.sb.resources.config.XsltRef resource);
    
    /**
     * Appends and returns a new empty "resource"
     */
    com.bea.wli.sb.resources.config.XsltRef addNewResource();
    
    /**
     * Gets "input"
     */
    java.lang.String getInput();
    
    /**
     * Gets (as xml) "input"
     */
    org.apache.xmlbeans.XmlString xgetInput();
    
    /**
     * Sets "input"
     */
    void setInput(java.lang.String input);
    
    /**
     * Sets (as xml) "input"
     */
    void xsetInput(org.apache.xmlbeans.XmlString input);
    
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
         * This Param resolves a handle of its own, different from both the enclosing transform's
         * and XqueryTransformType.Param's. Java therefore keeps the two Param interfaces apart,
         * and a Param from one transform kind cannot be placed into the other.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Param.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("param1a11elemtype");
        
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
             * Creates a detached, empty Param through the context type loader. It has no path or
             * name until they are set, and setParamArray is the way shown to put such an object
             * into a transform.
             */
            public static com.bea.wli.sb.stages.config.XsltTransformType.Param newInstance() {
              return (com.bea.wli.sb.stages.config.XsltTransformType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.XsltTransformType.Param.type, null ); }
            
            /**
             * Options form of the Param creator. No parse method is offered here, so a Param read
             * from XML comes in through the enclosing transform's parse methods.
             */
            public static com.bea.wli.sb.stages.config.XsltTransformType.Param newInstance(XmlOptions options) {
              return (com.bea.wli.sb.stages.config.XsltTransformType.Param) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.config.XsltTransformType.Param.type, options ); }
            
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
         * Creates an empty transform with no resource, no input and no params; the caller fills
         * them afterwards.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType newInstance() {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as above, with caller options in place of null.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the XML text to parse */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses XML text into the whole transform, including resource, input and params, and
          // fails with XmlException on malformed input.
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.lang.String xmlAsString,
                XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file a file containing XML to parse */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file. Open or read failures give IOException, while bad content gives
          // XmlException; each parse here has an options twin right after it.
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.io.File file, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * Fetches the document from the URL before parsing, so access failures surface as
         * IOException.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Parses raw bytes, leaving character decoding to the parser.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.io.InputStream is)
                throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.io.InputStream is, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Parses characters already decoded by the Reader, so the Reader's decoding governs the
         * text.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.io.Reader r)
                throws XmlException, IOException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(java.io.Reader r, XmlOptions options)
                throws XmlException, IOException
        { return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Builds the transform from StAX reader events; only XmlException is declared.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(javax.xml.stream.XMLStreamReader sr)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(javax.xml.stream.XMLStreamReader sr,
                XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds the transform from a DOM node, so XML already held as a DOM tree needs no trip
         * through text.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(org.w3c.dom.Node node)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(org.w3c.dom.Node node, XmlOptions options)
                throws XmlException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * Reads the XMLBeans XMLInputStream, whose read errors surface as XMLStreamException.
         */
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(XMLInputStream xis)
                throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        public static com.bea.wli.sb.stages.config.XsltTransformType parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.config.XsltTransformType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a stream that checks XML against this transform type while the caller pulls
         * events, instead of building an instance.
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
