/*
 * Declares the typed XmlBeans view of a document whose root is a single "mfl" element holding an
 * MflRef, plus a Factory that creates, parses and validates such documents. The static type field
 * resolves the schema type once, when the interface is initialized, by loading a named type system
 * through the class loader of this interface, which MflDocumentClassHelper supplies. Every Factory
 * method hands that type to the context type loader, so the result is built for the document type
 * before the cast to MflDocument. The Factory methods come in pairs, and each form without options
 * passes null for the XmlOptions.
 */
package com.bea.wli.sb.typesystem.config;

import com.bea.wli.sb.resources.config.MflRef;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one mfl(@http://www.bea.com/wli/sb/typesystem/config) element.
 *
 * This is a complex type.
 */
public interface MflDocument extends XmlObject
{
    /**
     * The Class object is looked up by name once and cached in MflDocumentClassHelper; later reads
     * reuse it. Its class loader then locates the named type system, and resolveHandle picks this
     * document's type out of it. If the class cannot be loaded, classForName throws
     * NoClassDefFoundError and initialization of this interface fails.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader((MflDocumentClassHelper.mflDocumentClass == null ? (MflDocumentClassHelper.mflDocumentClass = MflDocumentClassHelper.classForName("com.bea.wli.sb.typesystem.config.MflDocument")) : MflDocumentClassHelper.mflDocumentClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("mflf3c4doctype");
    
    /**
     * Gets the "mfl" element
     */
    MflRef getMfl();
    
    /**
     * Sets the "mfl" element
     */
    void setMfl(MflRef mfl);
    
    /**
     * Appends and returns a new empty "mfl" element
     */
    MflRef addNewMfl();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options; its "mfl" element has to be
         * added afterwards, for example with addNewMfl.
         */
        public static MflDocument newInstance()
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().newInstance( MflDocument.type, null );
        }
        
        /**
         * Same as newInstance(), but the options control how the new document is created.
         */
        public static MflDocument newInstance( XmlOptions options )
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().newInstance( MflDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MflDocument parse(java.lang.String xmlAsString)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses XML text held in memory. Malformed input or input that does not match this
          // document type is reported as XmlException.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MflDocument.type, null );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MflDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MflDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MflDocument parse(java.io.File file)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Reading the file can fail with IOException on top of the XmlException raised for bad
          // content.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( file, MflDocument.type, null );
        }
        
        /** @param file the file from which to load an xml document */
        public static MflDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( file, MflDocument.type, options );
        }
        
        public static MflDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Loads the document from the URL's content, so network or access errors surface as
          // IOException.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( u, MflDocument.type, null );
        }
        
        public static MflDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( u, MflDocument.type, options );
        }
        
        public static MflDocument parse(java.io.InputStream is)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The stream is read as raw bytes, so the parser works out the character encoding
          // itself.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( is, MflDocument.type, null );
        }
        
        public static MflDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( is, MflDocument.type, options );
        }
        
        public static MflDocument parse(java.io.Reader r)
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The reader already supplies characters, so any encoding declared in the XML does not
          // change how the text is decoded.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( r, MflDocument.type, null );
        }
        
        public static MflDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( r, MflDocument.type, options );
        }
        
        public static MflDocument parse(javax.xml.stream.XMLStreamReader sr)
            throws org.apache.xmlbeans.XmlException
        {
          // Parses from a StAX reader that the caller has already positioned, and reports only
          // XmlException.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( sr, MflDocument.type, null );
        }
        
        public static MflDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( sr, MflDocument.type, options );
        }
        
        public static MflDocument parse(org.w3c.dom.Node node)
            throws org.apache.xmlbeans.XmlException
        {
          // Builds the typed document from an existing DOM node instead of from text.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( node, MflDocument.type, null );
        }
        
        public static MflDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( node, MflDocument.type, options );
        }
        
        public static MflDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Accepts the XmlBeans streaming input type, which also adds XMLStreamException to the
          // possible failures.
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( xis, MflDocument.type, null );
        }
        
        public static MflDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (MflDocument) XmlBeans.getContextTypeLoader().parse( xis, MflDocument.type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          // Returns a stream whose events are checked against this document type as they are read,
          // instead of a parsed document.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MflDocument.type, null );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MflDocument.type, options );
        }
        
        /**
         * The private constructor means the Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
