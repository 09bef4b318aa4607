/*
 * Gives a typed XML binding for a trace node built on TraceNodeType that holds up to four optional
 * single children: a requestPath and a responsePath, each a TraceCalloutsType, a route of
 * TraceCalloutType, and a context of TraceContextType. Every child follows one pattern. Its isSet
 * method tests presence, get and set read or replace it, addNew creates it empty in place so the
 * caller can fill the returned object, and unset removes it. Because each child can be absent,
 * callers should check isSet before relying on a get. The static type constant and the nested
 * Factory connect the interface to its schema type for creation and parsing.
 */
package com.bea.wli.sb.test.config;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML TraceRouteNodeType.
 *
 * This is a complex type.
 */
public interface TraceRouteNodeType extends com.bea.wli.sb.test.config.TraceNodeType
{
    /**
     * Looked up once during interface initialization. The class loader that loaded this interface
     * locates the compiled schema type system, and the handle selects this type inside it. All
     * Factory methods depend on this constant to tell the loader which type to build.
     */
    public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            TraceRouteNodeType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("traceroutenodetype4aaatype");

    /**
     * Gets the "requestPath" element
     */
    com.bea.wli.sb.test.config.TraceCalloutsType getRequestPath();
    
    /**
     * True if has "requestPath" element
     */
    boolean isSetRequestPath();
    
    /**
     * Sets the "requestPath" element
     */
    void setRequestPath(com.bea.wli.sb.test.config.TraceCalloutsType requestPath);
    
    /**
     * Appends and returns a new empty "requestPath" element
     */
    com.bea.wli.sb.test.config.TraceCalloutsType addNewRequestPath();
    
    /**
     * Unsets the "requestPath" element
     */
    void unsetRequestPath();
    
    /**
     * Gets the "route" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType getRoute();
    
    /**
     * True if has "route" element
     */
    boolean isSetRoute();
    
    /**
     * Sets the "route" element
     */
    void setRoute(com.bea.wli.sb.test.config.TraceCalloutType route);
    
    /**
     * Appends and returns a new empty "route" element
     */
    com.bea.wli.sb.test.config.TraceCalloutType addNewRoute();
    
    /**
     * Unsets the "route" element
     */
    void unsetRoute();
    
    /**
     * Gets the "responsePath" element
     */
    com.bea.wli.sb.test.config.TraceCalloutsType getResponsePath();
    
    /**
     * True if has "responsePath" element
     */
    boolean isSetResponsePath();
    
    /**
     * Sets the "responsePath" element
     */
    void setResponsePath(com.bea.wli.sb.test.config.TraceCalloutsType responsePath);
    
    /**
     * Appends and returns a new empty "responsePath" element
     */
    com.bea.wli.sb.test.config.TraceCalloutsType addNewResponsePath();
    
    /**
     * Unsets the "responsePath" element
     */
    void unsetResponsePath();
    
    /**
     * Gets the "context" element
     */
    com.bea.wli.sb.test.config.TraceContextType getContext();
    
    /**
     * True if has "context" element
     */
    boolean isSetContext();
    
    /**
     * Sets the "context" element
     */
    void setContext(com.bea.wli.sb.test.config.TraceContextType context);
    
    /**
     * Appends and returns a new empty "context" element
     */
    com.bea.wli.sb.test.config.TraceContextType addNewContext();
    
    /**
     * Unsets the "context" element
     */
    void unsetContext();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a fresh, empty route node of this type that belongs to no document yet. None of
         * its four children exists, so each must be added before use.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType newInstance() {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        /**
         * Passes the caller's XmlOptions to the loader instead of the null that the plain overload
         * uses.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses a full document held in memory against this type. Malformed XML raises
          // XmlException, but the schema is not enforced unless validate() is called afterwards.
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        /**
         * Lets the caller tune parsing through XmlOptions; otherwise identical to the
         * single-argument string form.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.io.File file) throws XmlException, IOException {
          // Opens and parses a file. I/O problems surface as IOException and XML problems as
          // XmlException, so callers must handle both.
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /**
         * Retrieves and parses the resource behind the URL, so connection or protocol failures
         * appear as IOException.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /**
         * Consumes raw bytes, and the encoding comes from the document's declaration or byte-order
         * mark rather than from the platform default.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /**
         * Consumes characters that are already decoded, so the charset chosen when the Reader was
         * created decides how the text is read.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /**
         * Binds from a StAX XMLStreamReader; this form declares only XmlException.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /**
         * Binds from an existing W3C DOM node, for callers that already hold the route node as a
         * DOM tree.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        /**
         * DOM form with caller-supplied XmlOptions passed through to the loader.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }

        /**
         * Accepts the library's own XMLInputStream, so stream errors surface as XMLStreamException
         * in addition to XmlException.
         */
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TraceRouteNodeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.TraceRouteNodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        /**
         * Returns a wrapping stream rather than an object. Each event the caller reads is checked
         * against this type, so schema problems surface while streaming instead of after a full
         * parse.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.TraceRouteNodeType.type, null );
        }
        
        /**
         * Same validating wrapper, with caller-supplied options passed through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.TraceRouteNodeType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
