/*
 * Declares the request metadata type of this EJB transport by extending RequestMetaDataXML and
 * adding no accessors of its own, so all of its content comes from the parent interface. The
 * static type field binds it to a schema type from the same type system that EjbMethodType and
 * EjbParamType use. The nested Factory creates empty instances or parses XML from strings, files,
 * URLs, byte streams, readers, StAX readers and DOM nodes. Every Factory method goes through
 * XmlBeans.getContextTypeLoader with this type, and the options variants forward the caller's
 * XmlOptions as given.
 */
package com.bea.wli.sb.transports.ejb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

public interface EjbRequestMetaData extends com.bea.wli.sb.transports.RequestMetaDataXML
{
    /**
     * Uses the same type system name as EjbParamType with its own handle, so this type and the
     * other types of this package resolve from one loaded type system.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            EjbRequestMetaData.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sD9B94211A3F21C5FA954821E4A6E36EB").resolveHandle("ejbrequestmetadata18cctype");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns an empty metadata object typed as this interface; because this interface
         * declares no members, any content has to be added through what RequestMetaDataXML
         * provides.
         */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData newInstance() {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData newInstance(XmlOptions options) {
          // Identical to the form above except that the caller's options reach the loader; null
          // here behaves like the no-argument form.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one metadata document of this type and casts the result, so
          // a caller holding request metadata as text gets the typed view in one call.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reading the file can fail with IOException, kept apart from XmlException, which
          // signals content that does not parse.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so network or access failures arrive as
          // IOException.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The parser reads raw bytes here, so the document's own encoding declaration decides
          // how they are decoded.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters from a Reader are already decoded, so any encoding named in the XML
          // declaration has no effect on how the text is read.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        /** @param sr an XMLStreamReader to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from a StAX reader the caller supplies; only XmlException is
          // declared because no file or network reading happens in this call.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        /** @param node a Node to be used as source of XML */
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Reads from an existing DOM node, so metadata already held as a DOM tree does not have
          // to be turned back into text first.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the XMLBeans library's own XMLInputStream, whose failures surface as that
          // library's XMLStreamException.
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static com.bea.wli.sb.transports.ejb.EjbRequestMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.transports.ejb.EjbRequestMetaData) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Unlike parse, this returns a stream: events read from it are validated against this
          // type, which lets a caller check metadata while streaming without building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Same validating wrapper with caller-supplied options passed through.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ejb.EjbRequestMetaData.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
