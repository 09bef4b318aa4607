/*
 * Describes an XML document whose root is an "error" element, and gives the means to build or read
 * one. The document interface reaches its single root through getError, setError and addNewError.
 * The nested Error interface holds that element's errCode and message, and inherits the rest of
 * its content from BaseActionType. Every Factory method hands the matching static type field to
 * the XmlBeans context type loader, then casts what the loader creates or parses. To build a
 * document from scratch, create it through ErrorDocument.Factory, call addNewError, and set values
 * on the returned Error.
 */
package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.stages.config.BaseActionType;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document-level view: its schema type stands for the whole document. Parsing through this
 * interface's Factory therefore yields a wrapper whose child is the error element, not the bare
 * element content.
 */
public interface ErrorDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system visible to this
     * interface's class loader, and picked out by its handle. Every factory call below passes this
     * value, so the loader builds or reads instances of exactly this document type.
     */
    public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ErrorDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("error4470doctype");
    
    /**
     * Gets the "error" element
     */
    ErrorDocument.Error getError();
    
    /**
     * Sets the "error" element
     */
    void setError(ErrorDocument.Error error);
    
    /**
     * Appends and returns a new empty "error" element
     */
    ErrorDocument.Error addNewError();
    
    /**
     * The type of the "error" element.
     * 
     * This is a complex type.
     */
    public static interface Error extends BaseActionType
    {
        /**
         * Schema type of the error element's content. Error.Factory uses it, so an instance made
         * there is a standalone value that is not attached to any document. Unlike message,
         * errCode has no isSet or unset method here, so its presence cannot be tested or removed
         * through this interface. The get methods return Java strings, while the xget methods
         * return the XmlString node that holds the same value.
         */
        public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Error.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("errorebc4elemtype");
        
        /**
         * Gets the errCode value
         */
        String getErrCode();
        
        /**
         * Gets (as xml) the errCode value
         */
        org.apache.xmlbeans.XmlString xgetErrCode();
        
        /**
         * Sets the errCode value
         */
        void setErrCode(String errCode);
        
        /**
         * Sets (as xml) the errCode value
         */
        void xsetErrCode(org.apache.xmlbeans.XmlString errCode);
        
        /**
         * Gets the message value
         */
        String getMessage();
        
        /**
         * Gets (as xml) the message value
         */
        org.apache.xmlbeans.XmlString xgetMessage();
        
        /**
         * True if the message value is set
         */
        boolean isSetMessage();
        
        /**
         * Sets the message value
         */
        void setMessage(String message);
        
        /**
         * Sets (as xml) the message value
         */
        void xsetMessage(org.apache.xmlbeans.XmlString message);
        
        /**
         * Unsets the message value
         */
        void unsetMessage();
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            public static ErrorDocument.Error newInstance() {
              // The null options argument means the loader's default settings.
              // getContextTypeLoader resolves types through the current thread's context class
              // loader.
              return (ErrorDocument.Error) XmlBeans.getContextTypeLoader().newInstance( ErrorDocument.Error.type, null );
            }
            
            public static ErrorDocument.Error newInstance(XmlOptions options) {
              // Options passed here replace those defaults for this one instance.
              return (ErrorDocument.Error) XmlBeans.getContextTypeLoader().newInstance( ErrorDocument.Error.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static ErrorDocument newInstance() {
          // Starts without an error element; addNewError or setError supplies one.
          return (ErrorDocument) XmlBeans.getContextTypeLoader().newInstance( ErrorDocument.type, null );
        }
        
        public static ErrorDocument newInstance(XmlOptions options) {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().newInstance( ErrorDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ErrorDocument parse(java.lang.String xmlAsString) throws XmlException {
          // XmlException signals text that cannot be parsed as XML. The cast assumes the loader
          // returns an object of ErrorDocument.type.
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorDocument.type,
            options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ErrorDocument parse(java.io.File file) throws XmlException, IOException {
          // The File, URL, InputStream and Reader overloads also declare IOException because
          // reading the source itself can fail, which is separate from XmlException for bad
          // content.
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( file, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( file, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(java.net.URL u) throws XmlException, IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( u, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( u, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( is, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( is, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( r, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( r, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The StAX reader and DOM node overloads take input that is already open or already
          // parsed, so they declare only XmlException.
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( sr, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( sr, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( node, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( node, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream is the XmlBeans stream type, so its overloads also declare that API's
          // XMLStreamException.
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xis, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xis, ErrorDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates its events against ErrorDocument.type as they are
          // read, rather than building a document object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same wrapping, with caller options in place of the defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
