/*
 * Binds a resource reference to an XMLBeans schema type: a RefType subtype that adds two
 * string-valued fields, type and path. Each field has a plain String getter and setter, plus an
 * xget and xset pair that presents the same field as a schema-typed XmlString. Instances come from
 * the Factory, whose methods all delegate to the context type loader with this interface's type
 * constant. ResourceRefTypeElementDocument uses this type as the type of its root element.
 */
package com.bea.wli.config.xmltypes;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

public interface ResourceRefType extends RefType
{
    /**
     * The type is resolved by handle from the same named type system as the element document types
     * in this package, through this interface's class loader. Being static final, it is looked up
     * only once, and every Factory method shares it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ResourceRefType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78")
            .resolveHandle("resourcereftypede97type");
    
    /**
     * Not to be confused with the static constant type: this getter returns the value of the
     * schema field named type as a Java String, not a SchemaType.
     */
    java.lang.String getType();
    
    /**
     * Returns the type field as an XmlString, which keeps its schema typing, so it can be
     * validated or handled as XML rather than as plain text.
     */
    XmlString xgetType();
    
    /**
     * Writes the type field from a Java String; xsetType does the same from an XmlString value.
     */
    void setType(java.lang.String type);
    
    void xsetType(XmlString type);
    
    /**
     * The path field uses the same four accessors as type: a String getter and setter, and an
     * XmlString xget and xset pair.
     */
    java.lang.String getPath();
    
    XmlString xgetPath();
    
    void setPath(java.lang.String path);
    
    void xsetPath(XmlString path);
    
    /**
     * Static constructors and parsers for standalone ResourceRefType values. Each method passes
     * ResourceRefType.type to the context type loader and casts the result, so callers get the
     * type and path accessors directly, without a wrapping document.
     */
    public static final class Factory
    {
        public static ResourceRefType newInstance()
        {
          // Passing null for the options makes the loader use its default settings.
          return (ResourceRefType) XmlBeans.getContextTypeLoader().newInstance( ResourceRefType.type, null );
        }
        
        public static ResourceRefType newInstance(XmlOptions options)
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().newInstance( ResourceRefType.type, options );
        }
        
        public static ResourceRefType parse(java.lang.String xmlAsString) throws XmlException
        {
          // Malformed text, or content that does not fit this type, is reported as XmlException.
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceRefType.type, options );
        }
        
        /**
         * The File, URL, InputStream and Reader overloads read from an external source, so they
         * can also throw IOException.
         */
        public static ResourceRefType parse(java.io.File file) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( file, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( file, ResourceRefType.type, options );
        }
        
        public static ResourceRefType parse(java.net.URL u) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( u, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( u, ResourceRefType.type, options );
        }
        
        public static ResourceRefType parse(java.io.InputStream is) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( is, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( is, ResourceRefType.type, options );
        }
        
        public static ResourceRefType parse(java.io.Reader r) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( r, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( r, ResourceRefType.type, options );
        }
        
        /**
         * The StAX reader and DOM node overloads take input that has already been tokenized or
         * built, so they declare only XmlException.
         */
        public static ResourceRefType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( sr, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( sr, ResourceRefType.type, options );
        }
        
        public static ResourceRefType parse(org.w3c.dom.Node node) throws XmlException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( node, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( node, ResourceRefType.type, options );
        }
        
        /**
         * Reading XMLBeans' own XMLInputStream can also raise XMLStreamException.
         */
        public static ResourceRefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( xis, ResourceRefType.type, null );
        }
        
        public static ResourceRefType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ResourceRefType) XmlBeans.getContextTypeLoader().parse( xis, ResourceRefType.type, options );
        }
        
        /**
         * Returns a wrapped stream that validates events against ResourceRefType as they are read;
         * no typed object is built, so no cast is needed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceRefType.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceRefType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
