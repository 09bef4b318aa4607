/*
 * Describes an XML document whose single root is an "endpoint" element, and gives typed access to
 * that element as an EndpointType. Every method of the nested Factory hands the static schema
 * handle `type` to the XmlBeans context type loader, which creates or parses the object, and then
 * casts the result to EndpointDocument. The overloads without options pass null, so each behaves
 * like its two-argument twin with default settings. The accessors then work on the "endpoint"
 * child of whichever document the Factory returned.
 */
package com.bea.wli.sb.context;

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
 * A document containing one "endpoint" element.
 *
 * This is a complex type.
 */
public interface EndpointDocument extends XmlObject
{
    /**
     * Evaluated once, when the interface is first initialized, by loading the named type system
     * through this interface's own class loader and resolving the document type's handle there.
     * Every Factory method depends on this value, so any problem in loading it shows up during
     * that initialization rather than at a later parse.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(EndpointDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("endpoint3f7fdoctype");
    
    /**
     * Gets the "endpoint" element
     */
    com.bea.wli.sb.context.EndpointType getEndpoint();
    
    /**
     * Sets the "endpoint" element
     */
    void setEndpoint(com.bea.wli.sb.context.EndpointType endpoint);
    
    /**
     * Appends and returns a new empty "endpoint" element
     */
    com.bea.wli.sb.context.EndpointType addNewEndpoint();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.context.EndpointDocument newInstance()
        {
          // The loader returns a plain XmlObject; the cast is what gives callers the endpoint
          // accessors. Passing null selects default options.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument newInstance( XmlOptions options )
        {
          // Passing null options here gives the same result as the no-argument overload.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.context.EndpointDocument parse( String xmlAsString )
            throws XmlException
        {
          // Parses the entire string as XML for this document type. Malformed text is reported as
          // XmlException instead of yielding a partial object.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // Same parse as the one-argument form; with null options the two are identical.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.context.EndpointDocument parse( File file )
            throws XmlException, IOException
        {
          // The loader opens and reads the file itself. Failures to read it surface as
          // IOException, while bad XML content surfaces as XmlException, so callers can tell the
          // two apart.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( URL u )
            throws XmlException, IOException
        {
          // Content is fetched from the URL before parsing, so the call can block on the resource
          // and fails with IOException when it cannot be opened.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( InputStream is )
            throws XmlException, IOException
        {
          // Bytes are handed to the XML parser, which works out the character encoding from the
          // stream itself, as XML parsing does for byte input.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( Reader r )
            throws XmlException, IOException
        {
          // The text arrives as already decoded characters, so no byte-level encoding detection is
          // involved, unlike the InputStream overload.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( XMLStreamReader sr )
            throws XmlException
        {
          // Builds the document from events pulled from a StAX reader rather than from raw text,
          // which is why no IOException is declared.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( Node node )
            throws XmlException
        {
          // Builds the document from an existing DOM node instead of serialized text.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Reads from the older XmlBeans stream API, which is why that API's XMLStreamException
          // is declared alongside XmlException.
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.EndpointDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (com.bea.wli.sb.context.EndpointDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Returns a wrapping stream whose events are checked against this document type as they
          // are read; no EndpointDocument object is built.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.context.EndpointDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.context.EndpointDocument.type, options );
        }
        
        /**
         * Factory holds only static methods, and the private constructor stops anyone from
         * creating an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
