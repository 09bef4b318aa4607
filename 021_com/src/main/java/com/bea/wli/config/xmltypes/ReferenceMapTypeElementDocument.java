/*
 * Wraps one reference-map element as a complete XML document, bound through Apache XMLBeans to a
 * schema type that is looked up once when the interface is initialized. Callers get an instance in
 * one of two ways: they build an empty document with a Factory newInstance method and fill its
 * root through addNewReferenceMapTypeElement or setReferenceMapTypeElement, or they obtain a
 * filled one from a Factory parse overload. Every Factory method passes the same static type
 * constant to the context type loader. The overloads differ only in their input source and in
 * whether caller options are passed.
 */
package com.bea.wli.config.xmltypes;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ReferenceMapTypeElementDocument extends XmlObject
{
    /**
     * The type is resolved by its handle from the named type system, which is reached through this
     * interface's own class loader. Because the constant is static final, the lookup runs only
     * once, at interface initialization, and every Factory method below hands this same SchemaType
     * object to the loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ReferenceMapTypeElementDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sC6A3FB1CDB93EED5DEE77B6C44D95A78")
            .resolveHandle("referencemaptypeelement6a55doctype");
    
    /**
     * Returns the document's root element as a ReferenceMapType, which is the object a caller
     * reads or edits to change the reference map held by this document.
     */
    ReferenceMapType getReferenceMapTypeElement();
    
    /**
     * Sets the root element from an existing ReferenceMapType value; to build the element inside
     * this document instead, use addNewReferenceMapTypeElement.
     */
    void setReferenceMapTypeElement(ReferenceMapType referenceMapTypeElement);
    
    /**
     * Creates a new root element inside this document and returns it for the caller to fill in,
     * which is the usual step after Factory.newInstance.
     */
    ReferenceMapType addNewReferenceMapTypeElement();
    
    /**
     * Static entry points for creating and parsing these documents. Each method is a one-line
     * delegation to XmlBeans.getContextTypeLoader() with this interface's type, and it casts the
     * loader's XmlObject result back to this interface.
     */
    public static final class Factory
    {
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument newInstance()
        {
          // Passing null for the options makes the loader use its defaults. The cast assumes that
          // the context type loader creates the binding that belongs to this type.
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        /**
         * Works like the no-argument form, except that the given XmlOptions control how the loader
         * creates the instance.
         */
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument newInstance(XmlOptions options)
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        /**
         * Parses XML text as this document type. Malformed text, or a root element that does not
         * fit the type, is reported as XmlException.
         */
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        /**
         * The File and URL overloads read from the given location, so besides XmlException they
         * can also fail with IOException when that location cannot be read.
         */
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.io.File file) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.net.URL u) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        /**
         * The InputStream overloads take raw bytes and leave character decoding to the parser,
         * while the Reader overloads below take characters that are already decoded.
         */
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.io.InputStream is) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.io.Reader r) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        /**
         * The StAX reader and DOM node overloads take input that is already tokenized or built as
         * a tree, so their signatures declare only XmlException and no IOException.
         */
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        /**
         * Parses from an existing DOM node rather than from text; the node is the source that the
         * typed document is built from.
         */
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        /**
         * This overload reads XMLBeans' own XMLInputStream, so reading the stream can also raise
         * XMLStreamException in addition to a parse failure.
         */
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        public static com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        /**
         * Wraps the given stream so that events read through the returned stream are validated
         * against this document type. The result is a stream, not a document, so unlike the
         * methods above no cast is needed.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, null );
        }
        
        /**
         * Works like the one-argument form, except that the caller's XmlOptions are passed through
         * to the validating wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.ReferenceMapTypeElementDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
