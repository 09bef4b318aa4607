/*
 * Binds a document whose root "test" element holds a single string value. Factory builds or parses
 * the document against the type field through the thread's context type loader. Then getTest and
 * setTest move the value as a java.lang.String, while xgetTest and xsetTest work on the XmlString
 * node itself. The whole path from raw XML to the value is one Factory call followed by getTest.
 */
package org.priravio.temp.exampleApp.application;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML document.
 * This is a document type whose content model is a subtype of xml fragment.
 * Java type: org.priravio.temp.exampleApp.application.TestDocument
 *
 * Automatically generated - do not modify.
 */
public interface TestDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new document has no test element yet. Calling setTest with a string adds it with that
         * value.
         */
        public static org.priravio.temp.exampleApp.application.TestDocument newInstance() {
          // Hands the document type to the loader with default options (null). The cast relies on
          // the loader building an object for that type.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        /**
         * Same as the no-argument newInstance, with the caller's options passed through.
         */
        public static org.priravio.temp.exampleApp.application.TestDocument newInstance( XmlOptions options ) {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.priravio.temp.exampleApp.application.TestDocument parse( String xmlAsString ) throws XmlException
        {
          // Parses the string as a whole document, so getTest on the result reads the text of the
          // root test element. Text that does not parse gives XmlException.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
          // The options overload of the string parse. It differs only in what reaches the loader.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.priravio.temp.exampleApp.application.TestDocument parse( File file ) throws XmlException, IOException
        {
          // Reading the file may raise IOException for access problems and XmlException for
          // content that does not parse.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }

        public static org.priravio.temp.exampleApp.application.TestDocument parse( URL u ) throws XmlException, IOException
        {
          // The loader opens the URL, so network failures surface as IOException.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( InputStream is ) throws XmlException, IOException
        {
          // Given raw bytes, the parser takes the encoding from the XML input rather than from the
          // caller.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( Reader r ) throws XmlException, IOException
        {
          // With a Reader the text is already decoded, so the declared encoding does not affect
          // reading.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( XMLStreamReader sr ) throws XmlException
        {
          // A StAX source needs no IOException, so only XmlException is declared.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( Node node ) throws XmlException
        {
          // Builds the document from an existing DOM node, with no re-reading of text.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( Node node, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Takes the XmlBeans XMLInputStream, whose failures come as its own XMLStreamException.
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.TestDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (org.priravio.temp.exampleApp.application.TestDocument) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        /**
         * Produces a stream, not a document. The events of xis are checked against the document
         * type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.TestDocument.type, null );
        }
        
        /**
         * Same validating wrapper, forwarding the caller's options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.TestDocument.type, options );
        }
        
        /**
         * With only static members, Factory is reached as TestDocument.Factory and never
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
    
	/**
	 * Gets the "test" element
	 */
	java.lang.String getTest();
	
    /**
     * Gets (as xml) the "test" element
     */
    org.apache.xmlbeans.XmlString xgetTest();
	
	/**
	 * Sets the "test" element
	 */
	void setTest(java.lang.String test);
	
    /**
     * Sets (as xml) the "test" element
     */
    void xsetTest(org.apache.xmlbeans.XmlString test);
	
	
    /**
     * Resolved on the first use of TestDocument, through its own class loader and the same type
     * system name as the other interfaces in this package. The handle picks out this document
     * type, which every Factory method passes to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader( org.priravio.temp.exampleApp.application.TestDocument.class
                                              .getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem" ).resolveHandle( "test07e7doctype" );
}
