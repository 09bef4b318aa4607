/*
 * Defines a typed XML view of a setting that holds two XPath selector children, one named for a
 * username and one for a password. The nested Factory builds instances from text, files, URLs,
 * byte streams, readers, StAX readers, DOM nodes or XmlBeans input streams, or creates empty ones.
 * Each of its methods hands the input and the shared type field to the thread's context type
 * loader, then casts the result to this interface. The type field is resolved once, when the
 * interface is initialized, and every factory call depends on it. The accessors read, set or
 * append the two selector children.
 */
package com.bea.wli.sb.services.security.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances are views over the XmlBeans store rather than objects with their own fields, so each
 * getter and setter reads or edits the underlying XML tree directly.
 */
public interface CustomUsernamePasswordTokenType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of the resolved type with default options; neither selector
         * child exists yet, so both must be set or added before the instance carries any selector.
         */
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType newInstance()
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        /**
         * Same as the no-argument form, except the options go to the loader unchanged; passing
         * null matches the no-argument overload, which passes null itself.
         */
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType newInstance( XmlOptions options )
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.lang.String xmlAsString ) throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as XML and types the result with this interface's schema type;
          // malformed text raises XmlException, and the cast relies on the loader returning an
          // object of this interface.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.lang.String xmlAsString, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          // Load options are applied by the loader before the result is typed; null behaves
          // exactly like the one-argument overload.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.io.File file ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reads the file and parses its contents; a read failure raises IOException and bad XML
          // raises XmlException, both passed straight to the caller.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.io.File file, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.net.URL u ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Fetches the document from the URL before parsing, so connection or protocol failures
          // appear as IOException rather than XmlException.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.net.URL u, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.io.InputStream is ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Parses bytes from a stream the caller has already opened, leaving character decoding
          // to the parser.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.io.InputStream is, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.io.Reader r ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Takes characters that are already decoded, so no byte decoding happens here; otherwise
          // it matches the stream overload.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( java.io.Reader r, XmlOptions options ) throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( javax.xml.stream.XMLStreamReader sr ) throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from the events of a caller-supplied StAX reader; unlike the file,
          // URL, stream and reader overloads it declares no IOException.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( org.w3c.dom.Node node ) throws org.apache.xmlbeans.XmlException
        {
          // Builds the instance from an existing DOM node instead of from serialized text.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( org.w3c.dom.Node node, XmlOptions options ) throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XmlBeans XMLInputStream, so it declares that API's XMLStreamException
          // alongside XmlException.
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Builds no instance: it returns a stream that yields the events of xis while checking
          // them against this type as they are read.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.services.security.config.CustomUsernamePasswordTokenType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
    /**
     * Returns the username selector child as a live view; no isSet or unset method is declared, so
     * callers cannot test for or remove the child through this interface.
     */
    public com.bea.wli.sb.services.security.config.XPathSelectorType getUsernameSelector();
    
    /**
     * Sets the username selector child, creating the element when it is not yet present.
     */
    public void setUsernameSelector( com.bea.wli.sb.services.security.config.XPathSelectorType usernameSelector );
    
    /**
     * Appends a new empty username selector and returns it, so a caller fills it in place, for
     * example by calling setXpath and then setVariable on the returned object.
     */
    public com.bea.wli.sb.services.security.config.XPathSelectorType addNewUsernameSelector();
    
    /**
     * The password accessors mirror the username ones but act on a separate child, so changing one
     * selector leaves the other as it was.
     */
    public com.bea.wli.sb.services.security.config.XPathSelectorType getPasswordSelector();
    
    public void setPasswordSelector( com.bea.wli.sb.services.security.config.XPathSelectorType passwordSelector );
    
    public com.bea.wli.sb.services.security.config.XPathSelectorType addNewPasswordSelector();
    
    /**
     * Resolved during interface initialization by loading the named type system through this
     * interface's own class loader and looking up the handle. Every Factory method passes this
     * object to the context type loader, so the same type object is used whatever the current
     * context loader is. An exception thrown here makes initialization fail with
     * ExceptionInInitializerError on first use.
     */
    public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CustomUsernamePasswordTokenType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s1C8AAC67D8801CF7DFD469EB12B7A9F1").resolveHandle("customusernamepasswordtokentype1016type");
}
