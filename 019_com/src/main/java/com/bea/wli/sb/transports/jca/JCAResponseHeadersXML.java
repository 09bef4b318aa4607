/*
 * Defines the XmlBeans binding type for JCA response headers, extending the generic response
 * headers XML type. The static type constant is looked up once, at interface initialization, in a
 * compiled schema type system loaded through this interface's class loader. Every Factory method
 * passes that constant to the thread's context type loader, so each created or parsed document has
 * this schema type and is cast to the interface. Each method has a twin that takes XmlOptions in
 * place of the null options.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.ResponseHeadersXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Adds no members, so the header accessors come from ResponseHeadersXML and the element layout
 * from the schema type stored in type.
 */
public interface JCAResponseHeadersXML extends ResponseHeadersXML
{
    /**
     * Resolved once from the named type system through this interface's class loader; the creation
     * and parsing methods in Factory all rely on it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(JCAResponseHeadersXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("jcaresponseheadersxml0e70type");
        /**
         * Offers only static methods, each of which yields an instance of the schema type cast to
         * this interface.
         */
        public static final class Factory
        {
            public static JCAResponseHeadersXML newInstance() {
              // Makes an empty headers document of this type, using loader defaults because the
              // options are null.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().newInstance( JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML newInstance(XmlOptions options) {
              // Like the no-argument form, but the caller's options govern the new instance.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().newInstance( JCAResponseHeadersXML.type, options ); }
                
            /** @param xmlAsString the string value to parse */
            public static JCAResponseHeadersXML parse(java.lang.String xmlAsString) throws XmlException {
              // Treats the full string as one headers document of this type; malformed XML raises
              // XmlException.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, JCAResponseHeadersXML.type, options ); }
                
            /** @param file the file from which to load an xml document */
            public static JCAResponseHeadersXML parse(java.io.File file) throws XmlException, java.io.IOException {
              // Reads the file and parses it, reporting read errors as IOException and bad XML as
              // XmlException.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( file, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( file, JCAResponseHeadersXML.type, options ); }
                
            public static JCAResponseHeadersXML parse(java.net.URL u) throws XmlException, java.io.IOException {
              // Fetches the URL's content and parses it, with exceptions split in the same way as
              // the file form.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( u, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( u, JCAResponseHeadersXML.type, options ); }
                
            public static JCAResponseHeadersXML parse(java.io.InputStream is) throws XmlException, java.io.IOException {
              // Parses raw bytes, leaving the parser to decide the character encoding from the XML
              // content.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( is, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( is, JCAResponseHeadersXML.type, options ); }
                
            public static JCAResponseHeadersXML parse(java.io.Reader r) throws XmlException, java.io.IOException {
              // Parses already decoded characters, so any encoding declaration in the text does
              // not select the charset.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( r, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( r, JCAResponseHeadersXML.type, options ); }
                
            public static JCAResponseHeadersXML parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
              // Takes events from a StAX reader, starting wherever the caller positioned it; no
              // IOException is declared.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( sr, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( sr, JCAResponseHeadersXML.type, options ); }
                
            public static JCAResponseHeadersXML parse(org.w3c.dom.Node node) throws XmlException {
              // Treats an existing DOM node as a headers document of this type.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( node, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( node, JCAResponseHeadersXML.type, options ); }
                
            public static JCAResponseHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              // Accepts the older XmlBeans XMLInputStream, which may also raise its own
              // XMLStreamException.
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( xis, JCAResponseHeadersXML.type, null ); }
                
            public static JCAResponseHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return (JCAResponseHeadersXML) XmlBeans.getContextTypeLoader().parse( xis, JCAResponseHeadersXML.type, options ); }
                
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              // Returns a stream that passes on the events of xis while validating them against
              // this type, instead of building an object.
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JCAResponseHeadersXML.type, null ); }
                
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              // Validating stream as above, with the caller's options applied.
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JCAResponseHeadersXML.type, options ); }
                
            private Factory() { } // No instance of this class allowed
        }
}
