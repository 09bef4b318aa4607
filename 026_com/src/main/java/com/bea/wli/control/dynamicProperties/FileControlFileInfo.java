package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlObject;

/**
 * An XML complex type.
 */
public interface FileControlFileInfo extends XmlObject
{
    /**
     * Schema type for a complex type rather than a document, so there is no wrapping document
     * interface, and other schema types can use it as the type of their elements. It is resolved
     * by handle from the type system reachable through this interface's own class loader. The
     * lookup runs once, on first initialization, and fails there if that loader cannot reach the
     * resource. Both children, FileMask and DirectoryName, are optional. Their getters return null
     * when absent, so use isSetFileMask or isSetDirectoryName to tell a missing value from an
     * empty one.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(FileControlFileInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("filecontrolfileinfo541ctype");

    /**
     * Gets the "FileMask" element
     */
    java.lang.String getFileMask();

    /**
     * Gets (as xml) the "FileMask" element
     */
    org.apache.xmlbeans.XmlString xgetFileMask();

    /**
     * True if has "FileMask" element
     */
    boolean isSetFileMask();

    /**
     * Sets the "FileMask" element
     */
    void setFileMask(java.lang.String fileMask);

    /**
     * Sets (as xml) the "FileMask" element
     */
    void xsetFileMask(org.apache.xmlbeans.XmlString fileMask);

    /**
     * Unsets the "FileMask" element
     */
    void unsetFileMask();

    /**
     * Gets the "DirectoryName" element
     */
    java.lang.String getDirectoryName();

    /**
     * Gets (as xml) the "DirectoryName" element
     */
    org.apache.xmlbeans.XmlString xgetDirectoryName();

    /**
     * True if has "DirectoryName" element
     */
    boolean isSetDirectoryName();

    /**
     * Sets the "DirectoryName" element
     */
    void setDirectoryName(java.lang.String directoryName);

    /**
     * Sets (as xml) the "DirectoryName" element
     */
    void xsetDirectoryName(org.apache.xmlbeans.XmlString directoryName);

    /**
     * Unsets the "DirectoryName" element
     */
    void unsetDirectoryName();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty value with neither FileMask nor DirectoryName set. Unlike the nested
         * element factories, this one also has parse methods, because the type stands alone rather
         * than inside a document.
         */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo newInstance() {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /**
         * Same as the no-argument form, with the options passed to the type loader. A null
         * argument gives the same result, since that form passes null itself.
         */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException 
        {
          // Parses the text as this complex type. Malformed XML raises XmlException. The values
          // are not fully checked against the schema here, so call validate() on the result when
          // they must conform.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          // Same as the form without options. The options are passed to the loader unchanged, and
          // null means default settings.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // Reads the whole file. I/O failures come back as IOException, kept apart from
          // XmlException for bad content.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // The content is fetched through the URL, so access failures arrive as IOException
          // before any XML is read.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param u the url from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param is the InputStream containing an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // With a byte stream the parser can take the encoding from the XML declaration.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param is the InputStream containing an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          // A Reader supplies characters that are already decoded, so an encoding named in the XML
          // declaration does not change how they are read.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException 
        {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException 
        {
          // This form declares no IOException; failures while reading from the StAX reader come
          // back as XmlException.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException 
        {
          // Builds the value from a DOM node, declaring only XmlException.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException 
        {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans stream API, whose failures use its own XMLStreamException
          // rather than IOException.
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param xis an XMLInputStream from which to load an xml document */
        public static com.bea.wli.control.dynamicProperties.FileControlFileInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.control.dynamicProperties.FileControlFileInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks content against this type as events are pulled,
          // so invalid content shows up while the caller reads.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, null ); }
        
        /** @param xis the XMLInputStream to validate against this type */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.control.dynamicProperties.FileControlFileInfo.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
