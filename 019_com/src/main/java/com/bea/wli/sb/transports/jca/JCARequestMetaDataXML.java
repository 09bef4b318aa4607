/*
 * Defines the XmlBeans binding type for JCA request metadata on top of the generic request
 * metadata XML type. The static type constant is resolved once, when the interface is initialized,
 * from a compiled schema type system found through this interface's class loader. Each Factory
 * method hands that constant to the context type loader of the current thread, so created or
 * parsed documents carry this schema type and are cast to the interface. The methods come in
 * pairs: one passes null options and the other forwards the caller's XmlOptions.
 */
package com.bea.wli.sb.transports.jca;

import com.bea.wli.sb.transports.RequestMetaDataXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Declares no members of its own, so its accessors come from RequestMetaDataXML and its element
 * layout from the schema type held in type.
 */
public interface JCARequestMetaDataXML extends RequestMetaDataXML
{
    /**
     * Loads the named type system through this interface's class loader and looks up the handle;
     * every Factory method below depends on this constant.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(JCARequestMetaDataXML.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s6AFC9F6FB004703984383FB1D6FC0DC7").resolveHandle("jcarequestmetadataxmlabe9type");
        /**
         * Holds only static entry points, each returning an instance of the schema type cast to
         * this interface.
         */
        public static final class Factory
        {
            public static JCARequestMetaDataXML newInstance() {
              // Creates an empty instance of the schema type, with null options so that loader
              // defaults apply.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance( JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML newInstance(XmlOptions options) {
              // Same as the no-argument form, except that the caller's options control how the
              // instance is created.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().newInstance( JCARequestMetaDataXML.type, options ); }
                
            /** @param xmlAsString the string value to parse */
            public static JCARequestMetaDataXML parse(java.lang.String xmlAsString) throws XmlException {
              // Parses the whole string as one document of this type; malformed XML raises
              // XmlException.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xmlAsString, JCARequestMetaDataXML.type, options ); }
                
            /** @param file the file from which to load an xml document */
            public static JCARequestMetaDataXML parse(java.io.File file) throws XmlException, java.io.IOException {
              // Reads and parses the file; read failures surface as IOException, kept apart from
              // XmlException for bad XML.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( file, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( file, JCARequestMetaDataXML.type, options ); }
                
            public static JCARequestMetaDataXML parse(java.net.URL u) throws XmlException, java.io.IOException {
              // Opens the URL and parses the content it returns, with the same split between the
              // two exceptions as the file form.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( u, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( u, JCARequestMetaDataXML.type, options ); }
                
            public static JCARequestMetaDataXML parse(java.io.InputStream is) throws XmlException, java.io.IOException {
              // Parses from a byte stream, so the parser works out the character encoding from the
              // XML itself.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( is, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( is, JCARequestMetaDataXML.type, options ); }
                
            public static JCARequestMetaDataXML parse(java.io.Reader r) throws XmlException, java.io.IOException {
              // Parses from a character reader; the text is already decoded, so an encoding
              // declaration inside it does not choose the charset.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( r, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( r, JCARequestMetaDataXML.type, options ); }
                
            public static JCARequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
              // Builds the document from a StAX reader at whatever position the caller left it; no
              // IOException is declared for this source.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( sr, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( sr, JCARequestMetaDataXML.type, options ); }
                
            public static JCARequestMetaDataXML parse(org.w3c.dom.Node node) throws XmlException {
              // Reads an existing DOM node as a document of this type.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( node, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( node, JCARequestMetaDataXML.type, options ); }
                
            public static JCARequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              // Uses the older XmlBeans XMLInputStream API, which can also raise its own
              // XMLStreamException.
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xis, JCARequestMetaDataXML.type, null ); }
                
            public static JCARequestMetaDataXML parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              return (JCARequestMetaDataXML) XmlBeans.getContextTypeLoader().parse( xis, JCARequestMetaDataXML.type, options ); }
                
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              // Parses nothing into an object; it returns a stream that yields the events of xis
              // while checking them against this type.
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JCARequestMetaDataXML.type, null ); }
                
            public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
              // Validating stream as above, with the caller's options applied to the check.
              return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JCARequestMetaDataXML.type, options ); }
                
            private Factory() { } // No instance of this class allowed
        }
}
