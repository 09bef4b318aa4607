/*
 * Defines a typed XML view of a selector that holds an XPath expression string and a variable name
 * of the XML NCName type. The nested Factory builds instances from text, files, URLs, streams,
 * readers, StAX readers, DOM nodes or XmlBeans input streams, each time passing the input and the
 * resolved type field to the thread's context type loader and casting the result.
 * CustomUsernamePasswordTokenType and UserDefinedContextType.Property both hold instances of this
 * type as child selectors, so changes to this interface's accessors reach both of them.
 */
package com.bea.wli.sb.services.security.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances are views over the XmlBeans store, so reading or setting the xpath or variable edits
 * the XML tree directly.
 */
public interface XPathSelectorType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty selector with neither an xpath nor a variable set.
         */
        public static com.bea.wli.sb.services.security.config.XPathSelectorType newInstance()
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        /**
         * Options go to the loader unchanged; null gives the same result as the no-argument
         * overload.
         */
        public static com.bea.wli.sb.services.security.config.XPathSelectorType newInstance( XmlOptions options )
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string and types the result with this interface's schema type;
          // malformed text raises XmlException.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          // Load options apply before typing; null behaves like the one-argument overload.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads and parses the file; read failures raise IOException, bad XML raises
          // XmlException.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from the URL first, so network failures surface as IOException.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses bytes from a stream the caller already opened, leaving character decoding to
          // the parser.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes already-decoded characters, so no byte decoding happens here.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from a StAX reader's events and declares no IOException.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM node instead of text.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Uses the XmlBeans XMLInputStream, so XMLStreamException is declared too.
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.XPathSelectorType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.services.security.config.XPathSelectorType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a validating stream over xis instead of an instance, checking events against
          // this type as they pass.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.security.config.XPathSelectorType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.security.config.XPathSelectorType.type, options );
        }
        
        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Returns the XPath expression as plain text; nothing in this interface compiles or evaluates
     * it, so syntax errors show up only where the expression is used.
     */
    public java.lang.String getXpath();
    
    /**
     * Returns the same value as a schema-typed XmlString, for callers that need the XML view
     * instead of a Java string.
     */
    public org.apache.xmlbeans.XmlString xgetXpath();
    
    /**
     * Stores the expression text as given; xsetXpath does the same from an XmlString.
     */
    public void setXpath( java.lang.String xpath );
    
    public void xsetXpath( org.apache.xmlbeans.XmlString xpath );
    
    /**
     * Returns the variable name as a plain string; its schema type is NCName, as xgetVariable
     * shows.
     */
    public java.lang.String getVariable();
    
    /**
     * An NCName has no colon or whitespace and cannot start with a digit, so body is valid while
     * ns:body and 1body are not; validate() on the instance reports values that break this rule.
     */
    public org.apache.xmlbeans.XmlNCName xgetVariable();
    
    /**
     * Sets the variable name from a plain string; the NCName rule still applies to the stored
     * value.
     */
    public void setVariable( java.lang.String variable );
    
    public void xsetVariable( org.apache.xmlbeans.XmlNCName variable );
    
    /**
     * Resolved during interface initialization through this interface's class loader and passed by
     * every Factory method to the context type loader; an exception here fails initialization with
     * ExceptionInInitializerError.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(XPathSelectorType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1C8AAC67D8801CF7DFD469EB12B7A9F1").resolveHandle("xpathselectortype4271type");
}
