/*
 * Binds a schema type, looked up by handle in a compiled XMLBeans type system, to a Java interface
 * and supplies static methods that make empty instances or parse XML into that type. The `type`
 * constant is resolved once, when the interface is first initialized, through the class loader
 * that loaded Metadata. Every Factory method passes that same constant to the thread's context
 * type loader, so schema lookup and instance creation can use different class loaders. Each
 * overload without XmlOptions passes null, which XMLBeans treats as default options. The interface
 * itself declares no accessors.
 */
package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML metadata.
 */
public interface Metadata extends XmlObject
{
    /**
     * The schema type of this type, resolved from the compiled type system
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(Metadata.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("metadataa0c6type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty, unattached instance of Metadata.type with default options; the cast
         * holds because the loader builds the object for exactly that type.
         */
        public static Metadata newInstance() {
          return (Metadata) XmlBeans.getContextTypeLoader().newInstance( Metadata.type, null ); }
        
        /**
         * Same as the no-argument form, but the caller's options reach the loader unchanged, for
         * example to pick a document type or a character encoding.
         */
        public static Metadata newInstance( XmlOptions options ) {
          return (Metadata) XmlBeans.getContextTypeLoader().newInstance( Metadata.type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static Metadata parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as one XML document typed as Metadata; malformed XML surfaces
          // as XmlException rather than returning null.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( xmlAsString, Metadata.type, null ); }
        
        public static Metadata parse( java.lang.String xmlAsString, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          // Options are forwarded as given, so load settings such as line numbers or entity
          // handling apply to this parse only.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( xmlAsString, Metadata.type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static Metadata parse( java.io.File file )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file; I/O failures raise IOException, while bad XML raises
          // XmlException.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( file, Metadata.type, null ); }
        
        public static Metadata parse( java.io.File file, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Metadata) XmlBeans.getContextTypeLoader().parse( file, Metadata.type, options ); }
        
        public static Metadata parse( java.net.URL u )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The URL is opened and read by the loader, so the same two exceptions apply as for
          // files.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( u, Metadata.type, null ); }
        
        public static Metadata parse( java.net.URL u, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Metadata) XmlBeans.getContextTypeLoader().parse( u, Metadata.type, options ); }
        
        public static Metadata parse( java.io.InputStream is )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The stream is read by the loader; this method does not close it, so the caller keeps
          // ownership.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( is, Metadata.type, null ); }
        
        public static Metadata parse( java.io.InputStream is, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Metadata) XmlBeans.getContextTypeLoader().parse( is, Metadata.type, options ); }
        
        public static Metadata parse( java.io.Reader r )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Character-based twin of the stream form: decoding is done by the Reader, so an
          // encoding declaration in the XML does not change how the characters are read.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( r, Metadata.type, null ); }
        
        public static Metadata parse( java.io.Reader r, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (Metadata) XmlBeans.getContextTypeLoader().parse( r, Metadata.type, options ); }
        
        public static Metadata parse( javax.xml.stream.XMLStreamReader sr )
                throws org.apache.xmlbeans.XmlException {
          // Builds the instance from the events of a StAX reader, starting at the reader's current
          // position.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( sr, Metadata.type, null ); }
        
        public static Metadata parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          return (Metadata) XmlBeans.getContextTypeLoader().parse( sr, Metadata.type, options ); }
        
        public static Metadata parse( org.w3c.dom.Node node )
                throws org.apache.xmlbeans.XmlException {
          // Copies the DOM node's content into a new XMLBeans store; later changes to the DOM are
          // not reflected in the result.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( node, Metadata.type, null ); }
        
        public static Metadata parse( org.w3c.dom.Node node, XmlOptions options )
                throws org.apache.xmlbeans.XmlException {
          return (Metadata) XmlBeans.getContextTypeLoader().parse( node, Metadata.type, options ); }
        
        public static Metadata parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Accepts the older XMLBeans stream API and otherwise behaves like the other parse
          // overloads.
          return (Metadata) XmlBeans.getContextTypeLoader().parse( xis, Metadata.type, null ); }
        
        public static Metadata parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (Metadata) XmlBeans.getContextTypeLoader().parse( xis, Metadata.type, options ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a wrapping stream that checks the events it passes on against Metadata.type,
          // rather than building an object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Metadata.type, null ); }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, Metadata.type, options ); }
        
        /**
         * The private constructor makes Factory a pure holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
