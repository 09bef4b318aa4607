/*
 * Wraps one resource reference element as a complete XML document, bound through Apache XMLBeans
 * to a schema type resolved once when the interface is initialized. The document's single root
 * element is a ResourceRefType, which carries the type and path strings. Callers either build a
 * document with a Factory newInstance method and then add or set that root element, or they parse
 * existing XML with a Factory parse overload. All Factory methods share the static type constant,
 * and each one delegates to the context type loader.
 */
package com.bea.wli.config.xmltypes;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ResourceRefTypeElementDocument extends XmlObject
{
    /**
     * The type is resolved by its handle from the same named type system used by the other types
     * in this package, through this interface's class loader. Because it is a static final
     * constant, the lookup runs once, and each Factory method below passes this same SchemaType.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ResourceRefTypeElementDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78")
            .resolveHandle("resourcereftypeelementa417doctype");
    
    /**
     * Returns the root element as a ResourceRefType, which is where the resource reference's type
     * and path values are read or changed.
     */
    ResourceRefType getResourceRefTypeElement();
    
    /**
     * Sets the root element from an existing ResourceRefType value; addNewResourceRefTypeElement
     * builds a new root element inside this document instead.
     */
    void setResourceRefTypeElement(ResourceRefType resourceRefTypeElement);
    
    /**
     * Creates a new root element in this document and returns it, so the caller can then set its
     * type and path, usually right after Factory.newInstance.
     */
    ResourceRefType addNewResourceRefTypeElement();
    
    /**
     * Static entry points for creating and parsing these documents. Each method is one call to
     * XmlBeans.getContextTypeLoader() with ResourceRefTypeElementDocument.type, and it casts the
     * returned XmlObject to this interface.
     */
    public static final class Factory
    {
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument newInstance()
        {
          // Passing null for the options makes the loader use its defaults. The cast assumes the
          // loader creates the binding that belongs to this document type.
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        /**
         * Works like the no-argument form, except that the given XmlOptions control how the
         * instance is created.
         */
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument newInstance(XmlOptions options)
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        /**
         * Parses XML text as this document type. Malformed text, or a root element that does not
         * fit the type, is reported as XmlException.
         */
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        /**
         * The File and URL overloads read from the given location, so they can also fail with
         * IOException when that location cannot be read.
         */
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.io.File file) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.net.URL u) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        /**
         * The InputStream overloads take raw bytes and leave character decoding to the parser,
         * while the Reader overloads below take characters that are already decoded.
         */
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.io.InputStream is) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.io.Reader r) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        /**
         * The StAX reader and DOM node overloads take input that is already tokenized or built as
         * a tree, so their signatures declare only XmlException.
         */
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        /**
         * Parses from an existing DOM node rather than from text; the node is the source that the
         * typed document is built from.
         */
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        /**
         * This overload reads XMLBeans' own XMLInputStream, so reading the stream can also raise
         * XMLStreamException in addition to a parse failure.
         */
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through the returned stream are validated
         * against this document type. The result is a stream rather than a document, so no cast is
         * applied.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, null );
        }
        
        /**
         * Works like the one-argument form, except that the caller's XmlOptions are passed through
         * to the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.ResourceRefTypeElementDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
