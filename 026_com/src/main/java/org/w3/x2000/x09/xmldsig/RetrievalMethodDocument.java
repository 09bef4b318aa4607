/*
 * Defines the typed XMLBeans view of a document whose root is a single RetrievalMethod element in
 * the XML Signature namespace, with accessors to read, replace or append that root. Each Factory
 * method hands the shared static type handle to the context type loader, so creating, parsing and
 * stream validation all bind their results to the same schema type. The overloads differ only in
 * the input source and in whether the caller's options are forwarded or null is passed. Factory
 * keeps no state of its own; the only shared state is the type handle, which is resolved once,
 * when the interface's static field is initialized.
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
 * A document containing one RetrievalMethod(@http://www.w3.org/2000/09/xmldsig#) element.
 */
public interface RetrievalMethodDocument extends XmlObject
{
    /**
     * Resolved during static initialization of the interface: the compiled schema type system is
     * looked up through this interface's own class loader, and the handle string then selects the
     * document type inside it. Every Factory method reads this field, so all of them depend on
     * this lookup succeeding.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(RetrievalMethodDocument.class.getClassLoader(),
                                "schemaorg_apache_xmlbeans.system.SchemaTypeSystem"). resolveHandle
                ( "retrievalmethod2e0cdoctype" );
    
    /**
     *  Gets the "RetrievalMethod" element
     */
    org.w3.x2000.x09.xmldsig.RetrievalMethodType getRetrievalMethod();
    
    /**
     * Sets the "RetrievalMethod" element
     */
    void setRetrievalMethod( org.w3.x2000.x09.xmldsig.RetrievalMethodType retrievalMethod );
    
    /**
     *  Appends and returns a new  empty "RetrievalMethod" element
     */
    org.w3.x2000.x09.xmldsig.RetrievalMethodType addNewRetrievalMethod();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty document of this type using the loader's default options, the same as
         * calling the overload below with null. The context type loader follows the current
         * thread's context class loader, and the cast holds because the loader is asked for
         * exactly this type.
         */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument newInstance() 
        {
            return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                XmlBeans.getContextTypeLoader().newInstance( org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
        }
        
        /**
         * Same as newInstance() but passes the caller's options through to the loader, so settings
         * made there apply to the new document.
         */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument newInstance( XmlOptions options ) 
        {
            return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                XmlBeans.getContextTypeLoader().newInstance( org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( String xmlAsString ) 
            throws org.apache.xmlbeans.XmlException
            {
                // Parses the text as XML and binds the result to this document type; malformed
                // input is reported as an XmlException. Null options mean the loader's defaults
                // apply.
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        /** @param xmlAsString the string value to parse */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( String xmlAsString, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
            {
                // The options are handed to the loader unchanged; apart from that this behaves
                // like the one-argument form.
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( xmlAsString, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( File file ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                // Reads the whole file and parses its content; IOException covers failures to read
                // the file, while XmlException covers content that cannot be parsed.
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( file, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        /** @param file the file from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( File file, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( file, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( URL u ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                // Opens the URL and parses what it returns, so errors while connecting or reading
                // surface as IOException rather than XmlException.
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( u, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        /** @param u the URL from which to load an xml document */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( URL u, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( u, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /**
         * Parses from a byte stream, so the character encoding is worked out from the XML content
         * itself instead of being supplied by the caller.
         */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( InputStream is ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( is, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( InputStream is, XmlOptions options) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( is, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /**
         * Parses from a character stream whose decoding has already been done, so an encoding
         * declared in the XML does not change how characters are read.
         */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( Reader r ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( r, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( Reader r, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, IOException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( r, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /**
         * Builds the document from the events of a StAX reader; no separate I/O exception is
         * declared here, only XmlException.
         */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( XMLStreamReader sr ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( sr, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( XMLStreamReader sr, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( sr, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /**
         * Binds the content of an existing DOM node to this document type; no bytes or characters
         * are read, so only XmlException is declared.
         */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( Node node ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( node, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( Node node, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( node, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /**
         * Reads from the XMLBeans XMLInputStream abstraction; errors raised by that stream come
         * out as its own XMLStreamException, kept apart from parse failures.
         */
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( XMLInputStream xis ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( xis, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        public static org.w3.x2000.x09.xmldsig.RetrievalMethodDocument parse( XMLInputStream xis, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return (org.w3.x2000.x09.xmldsig.RetrievalMethodDocument)
                    XmlBeans.getContextTypeLoader().parse( xis, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /**
         * Instead of building a document, wraps the given stream so that events read through it
         * are checked against this document type; null options mean defaults.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, null );
            }
        
        /**
         * Forwards the caller's options to the validating wrapper, which is the only difference
         * from the single-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) 
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
            {
                return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.w3.x2000.x09.xmldsig.RetrievalMethodDocument.type, options );
            }
        
        /**
         * With the class final and the constructor private, every use goes through the static
         * methods above, which share nothing but the interface's type field.
         */
        private Factory() { } // No instance of this class allowed
    }
}
