/*
 * Wraps an ErrorResponseDetail value as the root element of an XML document, and supplies a
 * Factory that creates, parses or validates such documents. getErrorResponseDetail reads that
 * root, setErrorResponseDetail replaces it with a given value, and addNewErrorResponseDetail
 * creates an empty one to fill through the ErrorResponseDetail setters. Every Factory method
 * passes this interface's type to the XmlBeans context type loader and casts what it returns.
 * Reading the detail and the code therefore takes two steps: parse the document, then call
 * getErrorResponseDetail on it.
 */
package com.bea.wli.sb.stages.transform.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document-level type: parsing through this Factory produces the wrapper, and the detail and
 * httpResponseCode fields are reached only through the root element accessors.
 */
public interface ErrorResponseDetailDocument extends XmlObject
{
    /**
     * Resolved once from the type system visible to this interface's class loader, and selected by
     * its handle. The Factory hands this value to every loader call so that results match the
     * document type.
     */
    public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(ErrorResponseDetailDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("errorresponsedetaild5c2doctype");
    
    /**
     * Gets the error response detail element
     */
    ErrorResponseDetail getErrorResponseDetail();
    
    /**
     * Sets the error response detail element
     */
    void setErrorResponseDetail(ErrorResponseDetail errorResponseDetail);
    
    /**
     * Appends and returns a new empty error response detail element
     */
    ErrorResponseDetail addNewErrorResponseDetail();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        public static ErrorResponseDetailDocument newInstance() {
          // Starts with no root element; call addNewErrorResponseDetail or setErrorResponseDetail
          // before reading fields from it.
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().newInstance( ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument newInstance(XmlOptions options) {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().newInstance( ErrorResponseDetailDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ErrorResponseDetailDocument parse(java.lang.String xmlAsString) throws XmlException {
          // XmlException reports text that is not parseable XML. The cast relies on the loader
          // returning an instance of ErrorResponseDetailDocument.type.
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorResponseDetailDocument.type,
            options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ErrorResponseDetailDocument parse(java.io.File file) throws XmlException, IOException {
          // Sources that must be opened and read, such as files, URLs, streams and readers, also
          // declare IOException for failures during reading.
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( file, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( file, ErrorResponseDetailDocument.type, options );
        }
        
        public static ErrorResponseDetailDocument parse(java.net.URL u) throws XmlException, IOException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( u, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( u, ErrorResponseDetailDocument.type, options );
        }
        
        public static ErrorResponseDetailDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( is, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( is, ErrorResponseDetailDocument.type, options );
        }
        
        public static ErrorResponseDetailDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( r, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( r, ErrorResponseDetailDocument.type, options );
        }
        
        public static ErrorResponseDetailDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          // Takes events from an existing StAX reader, so only XmlException is declared.
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( sr, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( sr, ErrorResponseDetailDocument.type, options );
        }
        
        public static ErrorResponseDetailDocument parse(org.w3c.dom.Node node) throws XmlException {
          // The DOM node is already built, so this maps it onto the document type without reading
          // from any source.
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( node, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( node, ErrorResponseDetailDocument.type, options );
        }
        
        public static ErrorResponseDetailDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Overloads for the XmlBeans XMLInputStream type also declare its XMLStreamException.
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xis, ErrorResponseDetailDocument.type, null );
        }
        
        public static ErrorResponseDetailDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ErrorResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xis, ErrorResponseDetailDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that validates events against the document type while they are read,
          // instead of returning a parsed document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorResponseDetailDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper, with caller options in place of the defaults.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorResponseDetailDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
