/*
 * Declares an XMLBeans document type whose one member is an error element of ErrorType: getError
 * reads it, setError replaces it and addNewError creates it empty. The static type field resolves
 * the document type from the same compiled type system as ConfigurationRequestType and
 * ConfigurationType. The Factory methods pass that type to the context type loader, so new or
 * parsed documents are bound to it. One path is Factory.parse on incoming XML followed by
 * getError; another is Factory.newInstance, then addNewError, then filling in the returned
 * ErrorType.
 */
package com.bea.wli.sb.test.config;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ErrorDocument
    extends XmlObject
{
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ErrorDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("error7070doctype");
    
    /**
     * Unlike the members of ConfigurationRequestType, this one has no isSetError or unsetError, so
     * callers cannot test for or remove it through this interface.
     */
    ErrorType getError();
    
    void setError(ErrorType error);
    
    /**
     * Creates the error element inside this document and returns it, so its fields are set on the
     * returned ErrorType in place.
     */
    ErrorType addNewError();
    
    /**
     * Every method reads ErrorDocument.type and uses the context type loader, which is tied to the
     * current thread's context class loader. Overloads without options pass null to get the
     * defaults.
     */
    public static final class Factory
    {
        public static ErrorDocument newInstance() {
          // A new document starts with no error element; call addNewError or setError to give it
          // one.
          return (ErrorDocument) XmlBeans.getContextTypeLoader().newInstance( ErrorDocument.type, null );
        }
        
        public static ErrorDocument newInstance(XmlOptions options) {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().newInstance( ErrorDocument.type, options );
        }
        
        /**
         * Parses whole XML text as this document type; a syntax error raises XmlException.
         */
        public static ErrorDocument parse(String xmlAsString) throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(String xmlAsString, XmlOptions options)
            throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ErrorDocument.type, options );
        }
        
        /**
         * Overloads reading from a File, URL, InputStream or Reader also throw IOException when
         * the source cannot be read.
         */
        public static ErrorDocument parse(java.io.File file) throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( file, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.io.File file, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( file, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( u, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.net.URL u, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( u, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( is, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.io.InputStream is, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( is, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( r, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(java.io.Reader r, XmlOptions options)
            throws XmlException, java.io.IOException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( r, ErrorDocument.type, options );
        }
        
        /**
         * XMLStreamReader and Node overloads take input that is already parsed, so they declare
         * only XmlException.
         */
        public static ErrorDocument parse(XMLStreamReader sr) throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( sr, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( sr, ErrorDocument.type, options );
        }
        
        public static ErrorDocument parse(Node node) throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( node, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(Node node, XmlOptions options)
            throws XmlException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( node, ErrorDocument.type, options );
        }
        
        /**
         * XMLInputStream overloads add XMLStreamException from the stream.
         */
        public static ErrorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xis, ErrorDocument.type, null );
        }
        
        public static ErrorDocument parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return (ErrorDocument) XmlBeans.getContextTypeLoader().parse( xis, ErrorDocument.type, options );
        }
        
        /**
         * Returns a stream that validates events against the document type while the caller reads
         * them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ErrorDocument.type, options );
        }
        
        private Factory() { } // No instance
    }
}
