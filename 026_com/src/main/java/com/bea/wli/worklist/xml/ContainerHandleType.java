/*
 * Declares the Java view of an XML complex type with four child values: a host application id, a
 * container type drawn from ContainerTypeType, a subtype and an instance id. Each value has a
 * plain getter and setter working with Java types, plus an x-prefixed pair working with the
 * XMLBeans objects underneath. The Factory creates empty instances or parses XML from several
 * sources. It does so by handing the schema type resolved in the static field to the XMLBeans
 * context type loader.
 */
package com.bea.wli.worklist.xml;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

/**
 * HostApplicationId, SubType and InstanceId each come with isSet and unset methods, while Type has
 * neither. Callers can therefore test for or remove the first three but can only read or replace
 * Type. getType returns a ContainerTypeType.Enum instance from that type's table, so it can be
 * compared with == against JPD or J_2_EE_CLIENT.
 */
public interface ContainerHandleType extends XmlObject
{
    /**
     * Looked up once through this interface's class loader and a fixed handle; all Factory methods
     * pass it so the loader knows which schema type to build or expect.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader(ContainerHandleType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("containerhandletypec793type");
    
    /**
     * Gets the "HostApplicationId" value
     */
    java.lang.String getHostApplicationId();
    
    /**
     * Gets (as xml) the "HostApplicationId" value
     */
    org.apache.xmlbeans.XmlString xgetHostApplicationId();
    
    /**
     * True if has "HostApplicationId" value
     */
    boolean isSetHostApplicationId();
    
    /**
     * Sets the "HostApplicationId" value
     */
    void setHostApplicationId(java.lang.String hostApplicationId);
    
    /**
     * Sets (as xml) the "HostApplicationId" value
     */
    void xsetHostApplicationId(org.apache.xmlbeans.XmlString hostApplicationId);
    
    /**
     * Unsets the "HostApplicationId" value
     */
    void unsetHostApplicationId();
    
    /**
     * Gets the "Type" value
     */
    com.bea.wli.worklist.xml.ContainerTypeType.Enum getType();
    
    /**
     * Gets (as xml) the "Type" value
     */
    com.bea.wli.worklist.xml.ContainerTypeType xgetType();
    
    /**
     * Sets the "Type" value
     */
    void setType(com.bea.wli.worklist.xml.ContainerTypeType.Enum type);
    
    /**
     * Sets (as xml) the "Type" value
     */
    void xsetType(com.bea.wli.worklist.xml.ContainerTypeType type);
    
    /**
     * Gets the "SubType" value
     */
    java.lang.String getSubType();
    
    /**
     * Gets (as xml) the "SubType" value
     */
    org.apache.xmlbeans.XmlString xgetSubType();
    
    /**
     * True if has "SubType" value
     */
    boolean isSetSubType();
    
    /**
     * Sets the "SubType" value
     */
    void setSubType(java.lang.String subType);
    
    /**
     * Sets (as xml) the "SubType" value
     */
    void xsetSubType(org.apache.xmlbeans.XmlString subType);
    
    /**
     * Unsets the "SubType" value
     */
    void unsetSubType();
    
    /**
     * Gets the "InstanceId" value
     */
    java.lang.String getInstanceId();
    
    /**
     * Gets (as xml) the "InstanceId" value
     */
    org.apache.xmlbeans.XmlString xgetInstanceId();
    
    /**
     * True if has "InstanceId" value
     */
    boolean isSetInstanceId();
    
    /**
     * Sets the "InstanceId" value
     */
    void setInstanceId(java.lang.String instanceId);
    
    /**
     * Sets (as xml) the "InstanceId" value
     */
    void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId);
    
    /**
     * Unsets the "InstanceId" value
     */
    void unsetInstanceId();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the enumerated string types, there is no newValue method here. An instance starts
         * empty, and its child values are filled in through the setters.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType newInstance() {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as the no-argument form but forwards the caller's XmlOptions to the loader. The
         * no-argument form passes null, which means default options.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the text and casts the result to this interface; text that cannot be parsed
          // raises XmlException.
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        /**
         * Options given here are passed to the loader to control parsing, for example how the
         * input is read or checked.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.io.File file) throws XmlException, java.io.IOException {
          // Reads from the file system, so problems opening or reading the file surface as
          // IOException, apart from XmlException for bad XML.
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        /**
         * The loader opens and reads the URL; access or transfer errors arrive as IOException.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        /**
         * Byte stream variant, where the parser decodes characters itself, unlike the Reader form
         * that receives characters already decoded.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        /**
         * Character stream variant; read errors from the Reader surface as IOException.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws XmlException, java.io.IOException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        /**
         * Takes an already open StAX reader, so only XmlException is declared.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        /**
         * Builds this type from an existing DOM node instead of raw text.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(org.w3c.dom.Node node) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws XmlException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /**
         * XMLBeans' own event stream type, whose read errors surface as XMLStreamException.
         */
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.wli.worklist.xml.ContainerHandleType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.worklist.xml.ContainerHandleType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /**
         * Returns a wrapping stream that validates events against this schema type while they are
         * read, instead of producing an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
