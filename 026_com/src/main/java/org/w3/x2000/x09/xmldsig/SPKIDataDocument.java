/*
 * Defines the typed XMLBeans view of a document whose root is a single SPKIData element in the XML
 * Signature namespace, with accessors to get, set or append that root. The nested Factory routes
 * every creation, parse and validation call through the context type loader, always naming the
 * shared static type so results are bound to this schema type. Each input source has two
 * overloads: one passes null options and uses the loader's defaults, the other forwards the
 * caller's options. The type handle is the only shared state and is fixed once the interface's
 * static field has been initialized.
 */
package org.w3.x2000.x09.xmldsig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.w3c.dom.Node;

/**
 * A document containing one SPKIData(@http://www.w3.org/2000/09/xmldsig#) element.
 */
public interface SPKIDataDocument extends XmlObject
{
    /**
     * Initialized with the interface: the schema type system is located through this interface's
     * class loader, and the handle string picks the SPKIData document type out of it. All Factory
     * methods below rely on this field, so each of them depends on this lookup having succeeded.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(SPKIDataDocument.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem"). resolveHandle
                ( "spkidata640adoctype" );
    
    /**
     *  Gets the "SPKIData" element
     */
    org.w3.x2000.x09.xmldsig.SPKIDataType getSPKIData();
    
    /**
     * Sets the "SPKIData" element
     */
    void setSPKIData( org.w3.x2000.x09.xmldsig.SPKIDataType spkiData );
    
    /**
     *  Appends and returns a new  empty "SPKIData" element
     */
    org.w3.x2000.x09.xmldsig.SPKIDataType addNewSPKIData();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Returns a fresh, empty document of this type under default options; it is the
         * null-options form of the next method. The cast to this interface is valid because the
         * loader is asked for exactly this type.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument newInstance() 
        {
            return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                XmlBeans.getContextTypeLoader().newInstance( org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
        }
        
        /**
         * Like newInstance() but applies the caller's options when the document is created.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument newInstance( XmlOptions options ) 
        {
            return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                XmlBeans.getContextTypeLoader().newInstance( org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( String xmlAsString ) 
            throws org.apache.xmlbeans.XmlException
            {
                // Parses XML given as text and binds it to this document type; text that is not
                // well-formed XML leads to an XmlException.
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( String xmlAsString, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
            {
                // Identical to the one-argument form except that the caller's options reach the
                // loader.
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( File file ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                // Loads and parses a file; reading problems raise IOException, and content that
                // cannot be parsed raises XmlException.
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( file, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( File file, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( file, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( URL u ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                // Fetches the URL's content and parses it; network or read errors are reported as
                // IOException.
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( u, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( URL u, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( u, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /**
         * Takes raw bytes, leaving the parser to work out the character encoding from the XML
         * content.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( InputStream is ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( is, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( InputStream is, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( is, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /**
         * Takes already decoded characters, so the reader's own decoding decides the text,
         * whatever encoding the XML declares.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( Reader r ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( r, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( Reader r, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( r, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /**
         * Builds the document from StAX reader events; only XmlException is declared for this
         * source.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( XMLStreamReader sr ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( sr, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( XMLStreamReader sr, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( sr, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /**
         * Binds an existing DOM node's content to this type without reading bytes or characters,
         * so no IOException is declared.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( Node node ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( node, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( Node node, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( node, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /**
         * Parses from an XMLBeans XMLInputStream, whose own XMLStreamException is declared
         * alongside XmlException.
         */
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( XMLInputStream xis ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( xis, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.SPKIDataDocument parse( XMLInputStream xis, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return (org.w3.x2000.x09.xmldsig.SPKIDataDocument)
                    XmlBeans.getContextTypeLoader().parse( xis, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /**
         * Returns a wrapped stream whose events are validated against this document type as they
         * are read, rather than producing a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, null );
            }
        
        /**
         * Same validating wrapper, with the caller's options forwarded.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.x2000.x09.xmldsig.SPKIDataDocument.type, options );
            }
        
        /**
         * Since the class is final and this constructor private, callers use only the static
         * methods, and their sole shared state is the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
