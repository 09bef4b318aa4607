/*
 * Models an error response detail value with two fields, a detail string and an HTTP response
 * code, plus a Factory to create or read it. Each field has a Java getter and setter, and an xget
 * and xset pair working with XmlString or XmlInt nodes. Each field also has isSet and unset
 * methods for testing and removing its presence. Every Factory method delegates to the XmlBeans
 * context type loader with this interface's type and casts the result. The interface describes the
 * content type alone; ErrorResponseDetailDocument is the document that carries it as a root
 * element.
 */
package com.bea.wli.sb.stages.transform.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Both fields can be removed with unset, so an instance may hold neither. getHttpResponseCode
 * returns a primitive int and so cannot report absence as null: an instance whose code was never
 * set and one whose code was set to 0 can be told apart only by isSetHttpResponseCode. Check
 * isSetDetail in the same way before relying on getDetail.
 */
public interface ErrorResponseDetail extends XmlObject
{
    /**
     * Looked up once at interface initialization from the type system reachable through this
     * interface's class loader. All Factory methods below pass it, so what they return is typed as
     * this content type and not as the document type.
     */
    public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ErrorResponseDetail.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("errorresponsedetail09d2type");
    
    /**
     * Gets the detail value
     */
    String getDetail();
    
    /**
     * Gets (as xml) the detail value
     */
    org.apache.xmlbeans.XmlString xgetDetail();
    
    /**
     * True if the detail value is set
     */
    boolean isSetDetail();
    
    /**
     * Sets the detail value
     */
    void setDetail(String detail);
    
    /**
     * Sets (as xml) the detail value
     */
    void xsetDetail(org.apache.xmlbeans.XmlString detail);
    
    /**
     * Unsets the detail value
     */
    void unsetDetail();
    
    /**
     * Gets the httpResponseCode value
     */
    int getHttpResponseCode();
    
    /**
     * Gets (as xml) the httpResponseCode value
     */
    org.apache.xmlbeans.XmlInt xgetHttpResponseCode();
    
    /**
     * True if the httpResponseCode value is set
     */
    boolean isSetHttpResponseCode();
    
    /**
     * Sets the httpResponseCode value
     */
    void setHttpResponseCode(int httpResponseCode);
    
    /**
     * Sets (as xml) the httpResponseCode value
     */
    void xsetHttpResponseCode(org.apache.xmlbeans.XmlInt httpResponseCode);
    
    /**
     * Unsets the httpResponseCode value
     */
    void unsetHttpResponseCode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static ErrorResponseDetail newInstance() {
          // Creates a standalone value of this type that is not wrapped in a document. Use
          // ErrorResponseDetailDocument.Factory to get one with a root element around it.
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().newInstance( ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail newInstance(XmlOptions options) {
          // A non-null options argument changes the loader's settings for this instance only.
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().newInstance( ErrorResponseDetail.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ErrorResponseDetail parse(java.lang.String xmlAsString) throws XmlException {
          // The result is typed as the content type, not the document. To get the document wrapper
          // from the same text, parse it through ErrorResponseDetailDocument.Factory instead.
          // Unparseable text raises XmlException.
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorResponseDetail.type,
            options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ErrorResponseDetail parse(java.io.File file) throws XmlException, IOException {
          // Reading from a file, URL, stream or reader can fail on I/O, hence the extra
          // IOException beside XmlException.
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( file, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( file, ErrorResponseDetail.type, options );
        }
        
        public static ErrorResponseDetail parse(java.net.URL u) throws XmlException, IOException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( u, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( u, ErrorResponseDetail.type, options );
        }
        
        public static ErrorResponseDetail parse(java.io.InputStream is) throws XmlException, IOException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( is, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( is, ErrorResponseDetail.type, options );
        }
        
        public static ErrorResponseDetail parse(java.io.Reader r) throws XmlException, IOException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( r, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( r, ErrorResponseDetail.type, options );
        }
        
        public static ErrorResponseDetail parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // The StAX reader is consumed from its current position; only XmlException is declared
          // because no further I/O exception type is added.
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( sr, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( sr, ErrorResponseDetail.type, options );
        }
        
        public static ErrorResponseDetail parse(org.w3c.dom.Node node) throws XmlException {
          // The DOM node is already parsed, so parsing here only maps it onto this schema type.
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( node, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( node, ErrorResponseDetail.type, options );
        }
        
        public static ErrorResponseDetail parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Uses the XmlBeans XMLInputStream API, whose own XMLStreamException is declared as
          // well.
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( xis, ErrorResponseDetail.type, null );
        }
        
        public static ErrorResponseDetail parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ErrorResponseDetail) XmlBeans.getContextTypeLoader().parse( xis, ErrorResponseDetail.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates each event against ErrorResponseDetail.type as it
          // passes through, without building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorResponseDetail.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options in place of the defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorResponseDetail.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
