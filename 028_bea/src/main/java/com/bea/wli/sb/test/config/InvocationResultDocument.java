/*
 * Gives a typed view of an XML document whose single root element is invocationResult, so callers
 * reach that root as an InvocationResultType through get, set and addNew accessors. The static
 * type field holds the schema type that every Factory method hands to the XMLBeans context type
 * loader, which builds or parses the bean and returns it cast to this interface. A caller creates
 * a document with newInstance or one of the parse overloads, then reads or fills the root element.
 * Each overload that takes XmlOptions differs from its sibling only by passing those options where
 * the sibling passes null.
 */
package com.bea.wli.sb.test.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one invocationResult element.
 *
 * This is a complex type.
 */
public interface InvocationResultDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by loading the named type system
     * through this interface's own class loader and looking up a handle in it; if that type system
     * cannot be found, initialization fails and no Factory method can run. The factories pass this
     * object to the context type loader, which works from the current thread's context class
     * loader rather than the one used here.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(InvocationResultDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("invocationresult7587doctype");
    
    /**
     * Gets the "invocationResult" element
     */
    com.bea.wli.sb.test.config.InvocationResultType getInvocationResult();
    
    /**
     * Sets the "invocationResult" element
     */
    void setInvocationResult(com.bea.wli.sb.test.config.InvocationResultType invocationResult);
    
    /**
     * Appends and returns a new empty "invocationResult" element
     */
    com.bea.wli.sb.test.config.InvocationResultType addNewInvocationResult();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no invocationResult root yet; getInvocationResult returns
         * null until addNewInvocationResult or setInvocationResult has been called.
         */
        public static com.bea.wli.sb.test.config.InvocationResultDocument newInstance() {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        /**
         * Same as the no-argument form, but the given options are applied to the new instance; a
         * null argument gives the same result as the no-argument form, which passes null itself.
         */
        public static com.bea.wli.sb.test.config.InvocationResultDocument newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Malformed XML raises XmlException rather than returning null; parsing does not run
          // full schema validation, so call validate() on the result when conformance matters.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // The options are forwarded unchanged to the loader, so load settings such as those on
          // XmlOptions take effect only for this one parse.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Problems reading the file come out as IOException, kept apart from XmlException, which
          // reports bad XML content.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The loader opens and reads the URL itself, so an unreachable or unreadable location
          // raises IOException before any XML is seen.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // With raw bytes, the parser works out the character encoding from the XML declaration
          // or byte order mark, unlike the Reader overload below.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Characters arrive already decoded, so an encoding named in the XML declaration does
          // not change how the text is read.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the bean from a StAX reader at its current position; this overload declares
          // only XmlException, with no IOException.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the bean from an existing DOM node instead of reparsing text, which is why no
          // IOException is declared.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the XMLBeans XMLInputStream interface; faults in the stream surface as
          // XMLStreamException next to XmlException for content errors.
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        public static com.bea.wli.sb.test.config.InvocationResultDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.sb.test.config.InvocationResultDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no bean: it returns a stream wrapping the given one that checks events against
          // this document type while the caller reads, so errors appear during consumption rather
          // than up front.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.InvocationResultDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.InvocationResultDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
