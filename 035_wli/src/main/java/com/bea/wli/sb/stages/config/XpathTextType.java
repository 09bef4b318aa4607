/*
 * An XMLBeans binding for a simple schema type whose value is a string. It is the typed form of
 * the xpath text that XpathExprType exposes through xgetXpathText and xsetXpathText. Because it
 * extends XmlString, its value is read and written with the string accessors it inherits. The type
 * field is resolved once from the same type system that XpathExprType uses, and the Factory
 * methods pass it to the context type loader for creating and parsing. The exception is newValue,
 * which builds a value straight from a Java object through the SchemaType.
 */
package com.bea.wli.sb.stages.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is a simple type.
 */
public interface XpathTextType extends XmlString
{
    /**
     * Resolved once, when the interface is initialized, from the same type system identifier that
     * XpathExprType uses, but with a different handle. As a result, both bindings come from one
     * schema type system on this class loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(XpathTextType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xpathtexttypec319type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Unlike the other Factory methods, this one goes through the SchemaType rather than the
         * context type loader, and it converts a Java object into a value without parsing XML. For
         * example, newValue("/a/b") yields a value whose string form is "/a/b". This is the way to
         * wrap a bare expression before passing it to xsetXpathText.
         */
        public static XpathTextType newValue(Object obj) { return (XpathTextType) type.newValue( obj ); }

        /**
         * Creates an empty value of this type with default options, which is then filled through
         * the inherited string setter.
         */
        public static XpathTextType newInstance()
        {
          // Null options select the loader's defaults.
          return (XpathTextType) XmlBeans.getContextTypeLoader().newInstance( XpathTextType.type, null );
        }
        
        public static XpathTextType newInstance( XmlOptions options )
        {
          // Same as newInstance(), but the caller's XmlOptions reach the loader.
          return (XpathTextType) XmlBeans.getContextTypeLoader().newInstance( XpathTextType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static XpathTextType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // The argument is parsed as XML markup, and its text content becomes the value. A bare
          // expression such as /a/b is not markup, so newValue is the route for plain text. Input
          // that cannot be parsed raises XmlException.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XpathTextType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static XpathTextType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XpathTextType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static XpathTextType parse( File file )
            throws XmlException, IOException
        {
          // Reads the XML from the file. Read errors raise IOException, and parse errors raise
          // XmlException.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( file, XpathTextType.type, null );
        }
        
        public static XpathTextType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( file, XpathTextType.type, options );
        }
        
        public static XpathTextType parse( URL u )
            throws XmlException, IOException
        {
          // Fetches and parses the XML at the URL with default options.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( u, XpathTextType.type, null );
        }
        
        public static XpathTextType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( u, XpathTextType.type, options );
        }
        
        public static XpathTextType parse( InputStream is )
            throws XmlException, IOException
        {
          // Parses from raw bytes with default options, leaving character decoding to the XML
          // parser.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( is, XpathTextType.type, null );
        }
        
        public static XpathTextType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( is, XpathTextType.type, options );
        }
        
        public static XpathTextType parse( Reader r )
            throws XmlException, IOException
        {
          // Parses from already decoded characters with default options.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( r, XpathTextType.type, null );
        }
        
        public static XpathTextType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( r, XpathTextType.type, options );
        }
        
        public static XpathTextType parse( XMLStreamReader sr )
            throws XmlException
        {
          // Parses from a StAX reader. Only XmlException is declared.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( sr, XpathTextType.type, null );
        }
        
        public static XpathTextType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( sr, XpathTextType.type, options );
        }
        
        public static XpathTextType parse( Node node )
            throws XmlException
        {
          // Takes the value from an existing DOM node with default options.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( node, XpathTextType.type, null );
        }
        
        public static XpathTextType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( node, XpathTextType.type, options );
        }
        
        public static XpathTextType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Parses from the XMLBeans XMLInputStream form. Stream errors surface as
          // XMLStreamException.
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( xis, XpathTextType.type, null );
        }
        
        public static XpathTextType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (XpathTextType) XmlBeans.getContextTypeLoader().parse( xis, XpathTextType.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Wraps the event stream so that events are checked against this simple type as they are
          // read. It returns the stream rather than a parsed value.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XpathTextType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XpathTextType.type, options );
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
