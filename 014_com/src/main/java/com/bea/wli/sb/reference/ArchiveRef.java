/*
 * Declares ArchiveRef, an XML-bound Reference type backed by an XMLBeans schema type, together
 * with a Factory that creates and parses instances of it. The static type field resolves the
 * SchemaType once, when the interface is initialised, and every Factory method hands that same
 * SchemaType to the context type loader and casts the result to ArchiveRef. The Factory overloads
 * differ only in their input source and in whether XmlOptions are supplied; the forms without
 * options pass null.
 */
package com.bea.wli.sb.reference;

import com.bea.wli.config.reference.Reference;

public interface ArchiveRef extends Reference
{
    /**
     * Resolved through ArchiveRef's own class loader rather than the thread context loader, so all
     * later Factory calls share this single SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(ArchiveRef.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1E4C9F35C60E3C70E4FDB2E335E16A9F").resolveHandle("archiverefd9c7type");
    
    /**
     * Every method here goes through XmlBeans.getContextTypeLoader(), which depends on the current
     * thread's context class loader, while the type itself was resolved from ArchiveRef's loader.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with default options.
         */
        public static ArchiveRef newInstance() {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ArchiveRef.type, null );
        }
        
        /**
         * The options are handed to the type loader unchanged; passing null is the same as calling
         * the no-argument form.
         */
        public static ArchiveRef newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( ArchiveRef.type, options );
        }
        
        /**
         * The argument is XML text, not a file path; malformed XML or content that does not fit
         * the type raises XmlException.
         */
        public static ArchiveRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ArchiveRef.type, null );
        }
        
        public static ArchiveRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, ArchiveRef.type, options );
        }
        
        /**
         * A read failure on the file surfaces as IOException, kept separate from XmlException for
         * parse errors.
         */
        public static ArchiveRef parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ArchiveRef.type, null );
        }

        public static ArchiveRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, ArchiveRef.type, options );
        }

        /**
         * Fetching the URL can fail with IOException before any XML is parsed.
         */
        public static ArchiveRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ArchiveRef.type, null );
        }

        public static ArchiveRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, ArchiveRef.type, options );
        }
        
        /**
         * The stream is read as raw bytes, so the encoding is taken from the XML itself rather
         * than supplied by the caller.
         */
        public static ArchiveRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ArchiveRef.type, null );
        }
        
        public static ArchiveRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, ArchiveRef.type, options );
        }
        
        /**
         * A Reader already delivers characters, so no byte decoding happens during parsing.
         */
        public static ArchiveRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ArchiveRef.type, null );
        }
        
        public static ArchiveRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, ArchiveRef.type, options );
        }
        
        public static ArchiveRef parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ArchiveRef.type, null );
        }
        
        public static ArchiveRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, ArchiveRef.type, options );
        }
        
        /**
         * Parses from an existing DOM node instead of reading text.
         */
        public static ArchiveRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ArchiveRef.type, null );
        }
        
        public static ArchiveRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, ArchiveRef.type, options );
        }
        
        /**
         * XMLInputStream is the XMLBeans streaming interface, so errors while reading it come as
         * XMLStreamException.
         */
        public static ArchiveRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ArchiveRef.type, null );
        }
        
        public static ArchiveRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ArchiveRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, ArchiveRef.type, options );
        }
        
        /**
         * Instead of producing an ArchiveRef, this wraps the stream so that its events are
         * validated against ArchiveRef.type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ArchiveRef.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ArchiveRef.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
