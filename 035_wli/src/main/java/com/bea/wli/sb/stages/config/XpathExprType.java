/*
 * An XMLBeans binding for a complex schema type that holds one xpath text value. Callers read or
 * write that value as a plain Java String, or as a typed XpathTextType through the x-prefixed
 * accessors. They test whether it is present with isSetXpathText and remove it with
 * unsetXpathText. The static type field is resolved once, and every Factory method passes that
 * same SchemaType to the context type loader, so each object it creates or parses is bound to this
 * type. The Factory methods differ only in the input source and in whether caller options or null
 * defaults are used.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * This is a complex type.
 */
public interface XpathExprType extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, by looking up a named handle in the type
     * system that is found through this interface's class loader. The two string arguments are
     * opaque identifiers and must match the schema type system resources on that loader's
     * classpath. Every Factory method and every cast below depends on this value.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(XpathExprType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("xpathexprtype2be1type");
    
    /**
     * Gets the xpath text
     */
    java.lang.String getXpathText();
    
    /**
     * Gets (as xml) the xpath text
     */
    XpathTextType xgetXpathText();
    
    /**
     * True if the xpath text is set
     */
    boolean isSetXpathText();
    
    /**
     * Sets the xpath text
     */
    void setXpathText(java.lang.String xpathText);
    
    /**
     * Sets (as xml) the xpath text
     */
    void xsetXpathText(XpathTextType xpathText);
    
    /**
     * Unsets the xpath text
     */
    void unsetXpathText();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance. Because no xpath text is present yet, isSetXpathText reports
         * false until setXpathText or xsetXpathText is called.
         */
        public static XpathExprType newInstance()
        {
          // Passing null options makes the loader use its default behaviour.
          return (XpathExprType) XmlBeans.getContextTypeLoader().newInstance( XpathExprType.type, null );
        }
        
        /**
         * Same as newInstance(), but the caller's XmlOptions are handed to the loader instead of
         * null.
         */
        public static XpathExprType newInstance( XmlOptions options )
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().newInstance( XpathExprType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static XpathExprType parse( java.lang.String xmlAsString )
            throws XmlException
        {
          // The argument must be XML markup to parse, not a bare xpath expression. Text that
          // cannot be parsed raises XmlException, and the parsed result is cast to this interface.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XpathExprType.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static XpathExprType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( xmlAsString, XpathExprType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static XpathExprType parse( File file )
            throws XmlException, IOException
        {
          // Reads the document from the file. Read failures surface as IOException, while parse
          // failures surface as XmlException.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( file, XpathExprType.type, null );
        }
        
        public static XpathExprType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( file, XpathExprType.type, options );
        }
        
        public static XpathExprType parse( URL u )
            throws XmlException, IOException
        {
          // Loads the document from the URL with default options. Failures fetching the resource
          // raise IOException.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( u, XpathExprType.type, null );
        }
        
        public static XpathExprType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( u, XpathExprType.type, options );
        }
        
        public static XpathExprType parse( InputStream is )
            throws XmlException, IOException
        {
          // Parses from the byte stream with default options. Character decoding is left to the
          // XML parser.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( is, XpathExprType.type, null );
        }
        
        public static XpathExprType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( is, XpathExprType.type, options );
        }
        
        public static XpathExprType parse( Reader r )
            throws XmlException, IOException
        {
          // Parses from the character stream with default options. Because the characters are
          // already decoded, the document's declared encoding does not affect the result.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( r, XpathExprType.type, null );
        }
        
        public static XpathExprType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( r, XpathExprType.type, options );
        }
        
        public static XpathExprType parse( XMLStreamReader sr )
            throws XmlException
        {
          // Parses from a StAX reader. Only XmlException is declared, because the reader is
          // already positioned on XML events.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( sr, XpathExprType.type, null );
        }
        
        public static XpathExprType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( sr, XpathExprType.type, options );
        }
        
        public static XpathExprType parse( Node node )
            throws XmlException
        {
          // Builds the instance from an existing DOM node with default options.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( node, XpathExprType.type, null );
        }
        
        public static XpathExprType parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( node, XpathExprType.type, options );
        }
        
        public static XpathExprType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Parses from the XMLBeans XMLInputStream form. Stream errors surface as
          // XMLStreamException.
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( xis, XpathExprType.type, null );
        }
        
        public static XpathExprType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (XpathExprType) XmlBeans.getContextTypeLoader().parse( xis, XpathExprType.type, options );
        }
        
        /**
         * Returns a wrapped event stream rather than an object. Events read from it are checked
         * against this schema type as they pass through.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XpathExprType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating variant that also forwards the caller's XmlOptions to the loader.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, XpathExprType.type, options );
        }
        
        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
