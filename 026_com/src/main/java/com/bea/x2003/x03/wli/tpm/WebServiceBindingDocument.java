/*
 * Defines a typed XMLBeans view of a document whose root is a webServiceBinding element, which
 * carries an optional transport child and a name attribute. Each interface looks up its SchemaType
 * once through a static type field. Every factory method hands that type to the context type
 * loader, which builds or parses the backing store and returns it cast to the interface. Callers
 * get a document from Factory.newInstance or a parse overload, then read or build the binding
 * through getWebServiceBinding or addNewWebServiceBinding, and reach transport and name through
 * the nested interface.
 */
package com.bea.x2003.x03.wli.tpm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one webServiceBinding element.
 *
 * This is a complex type.
 */
public interface WebServiceBindingDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the schema type system reached
     * through this interface's own class loader, using a fixed handle. Every factory method below
     * passes this value, so parsed or created objects are typed as this document rather than as a
     * plain XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(WebServiceBindingDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
        .resolveHandle("webservicebinding04f6doctype");
    
    /**
     * Gets the "webServiceBinding" element
     */
    WebServiceBindingDocument.WebServiceBinding getWebServiceBinding();
    
    /**
     * Sets the "webServiceBinding" element
     */
    void setWebServiceBinding(WebServiceBindingDocument.WebServiceBinding webServiceBinding);
    
    /**
     * Appends and returns a new empty "webServiceBinding" element
     */
    WebServiceBindingDocument.WebServiceBinding addNewWebServiceBinding();
    
    /**
     * An XML webServiceBinding.
     *
     * This is a complex type.
     */
    public interface WebServiceBinding extends XmlObject
    {
        /**
         * Describes the element's own content type, which differs from the document type above. It
         * is the type the nested Factory asks for, so a fresh instance is bare binding content
         * with no enclosing document. The transport child can be absent, which is why its
         * accessors include isSetTransport and unsetTransport. The name attribute has both String
         * and XmlString accessors; the x-prefixed ones work on the schema-typed value.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(WebServiceBinding.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
            .resolveHandle("webservicebindingd996elemtype");
        
        /**
         * Gets the "transport" element
         */
        TransportDocument.Transport getTransport();
        
        /**
         * True if has "transport" element
         */
        boolean isSetTransport();
        
        /**
         * Sets the "transport" element
         */
        void setTransport(TransportDocument.Transport transport);
        
        /**
         * Appends and returns a new empty "transport" element
         */
        TransportDocument.Transport addNewTransport();
        
        /**
         * Unsets the "transport" element
         */
        void unsetTransport();
        
        /**
         * Gets the "name" attribute
         */
        java.lang.String getName();
        
        /**
         * Gets (as xml) the "name" attribute
         */
        org.apache.xmlbeans.XmlString xgetName();
        
        /**
         * Sets the "name" attribute
         */
        void setName(java.lang.String name);
        
        /**
         * Sets (as xml) the "name" attribute
         */
        void xsetName(org.apache.xmlbeans.XmlString name);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * This factory only creates instances of the element type. To read a binding from XML,
             * parse a WebServiceBindingDocument and call getWebServiceBinding. Passing null
             * options means the loader uses its defaults.
             */
            public static WebServiceBindingDocument.WebServiceBinding newInstance() {
              return (WebServiceBindingDocument.WebServiceBinding) XmlBeans.getContextTypeLoader().newInstance( WebServiceBindingDocument.WebServiceBinding.type, null ); }
            
            /**
             * Same as the no-argument form, but hands the caller's XmlOptions to the loader
             * unchanged.
             */
            public static WebServiceBindingDocument.WebServiceBinding newInstance(XmlOptions options) {
              return (WebServiceBindingDocument.WebServiceBinding) XmlBeans.getContextTypeLoader().newInstance( WebServiceBindingDocument.WebServiceBinding.type, options ); }
            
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
         * Creates an empty document that has no root element yet; call addNewWebServiceBinding or
         * setWebServiceBinding before any binding can be read from it.
         */
        public static WebServiceBindingDocument newInstance() {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().newInstance( WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument newInstance(XmlOptions options) {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().newInstance( WebServiceBindingDocument.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static WebServiceBindingDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Each parse overload pairs a source with WebServiceBindingDocument.type, so the loader
          // parses against this document type. The result is cast to the interface, so the loader
          // must produce that type for the call to succeed. The one-argument forms pass null
          // options, and the two-argument forms forward the caller's options.
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, WebServiceBindingDocument.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static WebServiceBindingDocument parse(File file) throws XmlException, IOException {
          // The loader opens and reads file and URL sources itself, which is why these forms
          // declare IOException alongside XmlException.
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( file, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( file, WebServiceBindingDocument.type, options ); }
        
        public static WebServiceBindingDocument parse(URL u) throws XmlException, IOException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( u, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( u, WebServiceBindingDocument.type, options ); }
        
        /**
         * With a byte stream the parser works out the character encoding from the XML itself,
         * while a Reader supplies characters that are already decoded.
         */
        public static WebServiceBindingDocument parse(InputStream is) throws XmlException, IOException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( is, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( is, WebServiceBindingDocument.type, options ); }
        
        public static WebServiceBindingDocument parse(Reader r) throws XmlException, IOException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( r, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( r, WebServiceBindingDocument.type, options ); }
        
        /**
         * These StAX reader and DOM node forms declare only XmlException, unlike the file, URL,
         * stream and reader forms above.
         */
        public static WebServiceBindingDocument parse(XMLStreamReader sr) throws XmlException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( sr, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( sr, WebServiceBindingDocument.type, options ); }
        
        public static WebServiceBindingDocument parse(Node node) throws XmlException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( node, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(Node node, XmlOptions options) throws XmlException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( node, WebServiceBindingDocument.type, options ); }
        
        /**
         * The XMLInputStream forms consume XMLBeans' own event stream API and can also raise its
         * XMLStreamException.
         */
        public static WebServiceBindingDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( xis, WebServiceBindingDocument.type, null ); }
        
        public static WebServiceBindingDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse( xis, WebServiceBindingDocument.type, options ); }
        
        /**
         * Instead of building a document, wraps the given event stream so that its events are
         * checked against this document type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WebServiceBindingDocument.type, null ); }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, WebServiceBindingDocument.type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
