/*
 * Binds the JCA transport's request headers to XMLBeans as a subtype of the shared request headers
 * binding. Its only state is one static SchemaType handle, resolved from the compiled schema
 * system when the interface first initialises. The nested Factory passes that handle to the
 * context type loader on every call. Each creation, parse or validating-stream request therefore
 * goes to the loader with the same handle, and the result is cast back to this interface. The
 * methods are static and stateless, so callers may use them in any order. A new source type would
 * need a pair of overloads, one passing null options and one passing the caller's options.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.RequestHeadersXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans binding for the JCA request headers schema type. It is created and parsed only through
 * the nested Factory.
 */
public interface JCARequestHeadersXML extends RequestHeadersXML
{
    /**
     * Resolved once, at interface initialisation, through this interface's class loader. The
     * handle must name a type in that compiled schema, because every Factory method targets it.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(JCARequestHeadersXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("jcarequestheadersxml1680type");
        /**
         * All methods target the request headers type and cast the result to this interface.
         * Lookups go through the context type loader rather than the class loader used to resolve
         * the type.
         */
        public static final class Factory
        {
            /**
             * Null options selects the XMLBeans defaults. The new document has no content yet.
             */
            public static JCARequestHeadersXML newInstance() {
              // The cast succeeds only when the context type loader builds an object that
              // implements this interface for the handle; otherwise a ClassCastException is thrown
              // here rather than inside the loader.
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().newInstance( JCARequestHeadersXML.type, null ); }
                
            /**
             * Same as the no-argument form, except that the caller's options go to the loader
             * unchanged; passing null behaves exactly like newInstance().
             */
            public static JCARequestHeadersXML newInstance(XmlOptions options) {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().newInstance( JCARequestHeadersXML.type, options ); }
                
            /** @param xmlAsString the string value to parse */
            public static JCARequestHeadersXML parse(java.lang.String xmlAsString) throws XmlException {
              // Overloads vary only by source. The forms without options equal the options form
              // called with null. Bad XML raises XmlException, and I/O failures raise IOException
              // where declared.
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, JCARequestHeadersXML.type, null ); }
                
            /**
             * The string must hold well-formed XML; malformed markup raises XmlException before
             * any object is returned.
             */
            public static JCARequestHeadersXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, JCARequestHeadersXML.type, options ); }
                
            /** @param file the file from which to load an xml document */
            public static JCARequestHeadersXML parse(java.io.File file) throws XmlException, java.io.IOException {
              // An unreadable or missing file surfaces as IOException, kept separate from the
              // XmlException raised for bad content.
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( file, JCARequestHeadersXML.type, null ); }
                
            public static JCARequestHeadersXML parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( file, JCARequestHeadersXML.type, options ); }
                
            /**
             * The loader reads from the URL, so network or protocol failures arrive as IOException
             * rather than XmlException.
             */
            public static JCARequestHeadersXML parse(java.net.URL u) throws XmlException, java.io.IOException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( u, JCARequestHeadersXML.type, null ); }
                
            public static JCARequestHeadersXML parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( u, JCARequestHeadersXML.type, options ); }
                
            /**
             * Reads bytes from the stream; a read failure is reported as IOException, and bad
             * markup as XmlException.
             */
            public static JCARequestHeadersXML parse(java.io.InputStream is) throws XmlException, java.io.IOException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( is, JCARequestHeadersXML.type, null ); }
                
            public static JCARequestHeadersXML parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( is, JCARequestHeadersXML.type, options ); }
                
            /**
             * The Reader already supplies characters, so unlike the InputStream form no byte
             * decoding takes place.
             */
            public static JCARequestHeadersXML parse(java.io.Reader r) throws XmlException, java.io.IOException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( r, JCARequestHeadersXML.type, null ); }
                
            public static JCARequestHeadersXML parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( r, JCARequestHeadersXML.type, options ); }
                
            /**
             * Only XmlException is declared, so checked I/O errors from the StAX reader cannot
             * escape this method directly.
             */
            public static JCARequestHeadersXML parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( sr, JCARequestHeadersXML.type, null ); }
                
            public static JCARequestHeadersXML parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( sr, JCARequestHeadersXML.type, options ); }
                
            /**
             * Parses from an existing DOM node instead of text; no stream is read here, so no
             * IOException is declared.
             */
            public static JCARequestHeadersXML parse(org.w3c.dom.Node node) throws XmlException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( node, JCARequestHeadersXML.type, null ); }
                
            public static JCARequestHeadersXML parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( node, JCARequestHeadersXML.type, options ); }
                
            /**
             * Uses the older XMLBeans stream type, whose XMLStreamException is declared alongside
             * XmlException.
             */
            public static JCARequestHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xis, JCARequestHeadersXML.type, null ); }
                
            public static JCARequestHeadersXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return (JCARequestHeadersXML) XmlBeans.getContextTypeLoader().parse( xis, JCARequestHeadersXML.type, options ); }
                
            /**
             * Returns a stream that validates against the request headers type while it is
             * consumed. No object is built.
             */
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              // Passes null options, as every no-options overload in this Factory does.
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JCARequestHeadersXML.type, null ); }
                
            /**
             * The caller's options reach the loader's validating-stream call unchanged.
             */
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JCARequestHeadersXML.type, options ); }
                
            /**
             * Private so Factory cannot be instantiated.
             */
            private Factory() { } // No instance of this class allowed
        }
}
