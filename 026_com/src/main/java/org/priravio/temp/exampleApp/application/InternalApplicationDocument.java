/*
 * Binds a document whose root is the "internal-application" element, whose content has the type
 * InternalApplicationType. Factory creates or parses the document wrapper against the document
 * type held in the type field, through the thread's context type loader. From the wrapper,
 * getInternalApplication reaches the root content, setInternalApplication replaces it, and
 * addNewInternalApplication creates an empty one to fill in. A typical read goes from
 * Factory.parse to getInternalApplication, then to the record's getters and on through getAdress
 * to the address fields.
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
 * Java type: org.priravio.temp.exampleApp.application.InternalApplicationDocument
 *
 * Automatically generated - do not modify.
 */
public interface InternalApplicationDocument extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * A new document starts without its root element. Calling addNewInternalApplication
         * creates the internal-application element, whose fields can then be set.
         */
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument newInstance() {
          // Passes the document type rather than InternalApplicationType.type. That is why the
          // result is the document wrapper and not the bare record.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        /**
         * Same as the no-argument version, except that the caller's XmlOptions go to the loader
         * instead of null.
         */
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument newInstance( XmlOptions options ) {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( String xmlAsString ) throws XmlException
        {
          // Parses the text as a whole document. The outermost element becomes what
          // getInternalApplication later returns, and text that does not parse ends in
          // XmlException.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
          // Identical to the overload above, apart from forwarding the caller's options to the
          // loader.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( File file ) throws XmlException, IOException
        {
          // Reads the file from disk, so a missing or unreadable file surfaces as IOException and
          // content that does not parse surfaces as XmlException.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }

        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( URL u ) throws XmlException, IOException
        {
          // The loader fetches the URL itself, so connection or read failures arrive as
          // IOException alongside the XmlException for content that does not parse.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( InputStream is ) throws XmlException, IOException
        {
          // The parser reads raw bytes and takes the character encoding from the XML input, not
          // from the caller.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( Reader r ) throws XmlException, IOException
        {
          // Characters from a Reader are already decoded, so the encoding in any XML declaration
          // plays no part in reading them.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( XMLStreamReader sr ) throws XmlException
        {
          // Builds the document from a StAX reader. Only XmlException is declared, so read errors
          // of the underlying source are reported through it.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( Node node ) throws XmlException
        {
          // Used when the document already exists as a DOM tree. The node is given to the loader
          // together with the document type, and only XmlException can be thrown.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( Node node, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          // Takes the XmlBeans XMLInputStream, whose own XMLStreamException is declared in place
          // of IOException.
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalApplicationDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (org.priravio.temp.exampleApp.application.InternalApplicationDocument) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        /**
         * Returns a stream, not a document. Events of xis pass through and are checked against the
         * document type while the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, null );
        }
        
        /**
         * Same validating wrapper, with caller-supplied options instead of null.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.InternalApplicationDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
    
	/**
	 * Gets the "internal-application" element
	 */
	org.priravio.temp.exampleApp.application.InternalApplicationType getInternalApplication();
	
	/**
	 * Sets the "internal-application" element
	 */
	void setInternalApplication(org.priravio.temp.exampleApp.application.InternalApplicationType internalApplication);
	
	/**
	 * Appends and returns a new empty "internal-application" element
	 */
	org.priravio.temp.exampleApp.application.InternalApplicationType addNewInternalApplication();
	
	
    /**
     * The handle names the document type, which is distinct from the handle that
     * InternalApplicationType uses for the element's content. Both interfaces look up the same
     * type system name, each through its own class loader. Every Factory method above reads this
     * field when it runs.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader( org.priravio.temp.exampleApp.application.InternalApplicationDocument.class
                                              .getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem" ).resolveHandle( "internalapplication5af8doctype" );
}
