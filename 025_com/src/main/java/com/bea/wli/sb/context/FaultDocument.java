/*
 * Describes an XML document whose single root is a "fault" element and exposes that element as a
 * FaultType, which in turn carries an error code, an optional reason, details, location and a
 * wrapped Java exception. The nested Factory creates or parses such documents by passing the
 * static handle `type` to the XmlBeans context type loader and casting what it returns to
 * FaultDocument. Each overload without options forwards null, so it matches the two-argument form
 * with default settings.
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
 * A document containing one "fault" element.
 *
 * This is a complex type.
 */
public interface FaultDocument extends XmlObject
{
    /**
     * Resolved during interface initialization from the same type system name that the endpoint
     * document uses, so both document types come from one schema type system loaded through this
     * interface's class loader. Any failure in that lookup happens during this initialization.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(FaultDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("fault68fadoctype");
    
    /**
     * Gets the "fault" element
     */
    com.bea.wli.sb.context.FaultType getFault();
    
    /**
     * Sets the "fault" element
     */
    void setFault(com.bea.wli.sb.context.FaultType fault);
    
    /**
     * Appends and returns a new empty "fault" element
     */
    com.bea.wli.sb.context.FaultType addNewFault();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        public static com.bea.wli.sb.context.FaultDocument newInstance()
        {
          // Returns an empty fault document. The cast turns the loader's XmlObject into the typed
          // interface with getFault, setFault and addNewFault.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument newInstance( XmlOptions options )
        {
          // Null options give exactly the result of the no-argument overload.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.context.FaultDocument parse( String xmlAsString )
            throws XmlException
        {
          // The whole string is parsed against the fault document type. Malformed XML raises
          // XmlException, so a returned object always comes from a completed parse.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
          // Identical to the single-argument parse when options is null.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.context.FaultDocument parse( File file )
            throws XmlException, IOException
        {
          // The file is opened and read by the loader. Read failures surface as IOException and
          // content errors as XmlException.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
          // Same file parse with caller-supplied options.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( URL u )
            throws XmlException, IOException
        {
          // The URL's content is read before parsing, so this call may block, and it reports
          // unreachable resources as IOException.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
          // URL parse with options; null behaves like the one-argument overload.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( InputStream is )
            throws XmlException, IOException
        {
          // Raw bytes go to the XML parser, which determines their character encoding as part of
          // parsing.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
          // Byte-stream parse with options.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( Reader r )
            throws XmlException, IOException
        {
          // Input is already decoded text, so the parser reads characters directly with no byte
          // decoding step.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( XMLStreamReader sr )
            throws XmlException
        {
          // Consumes StAX events instead of text, so only XmlException is declared.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( Node node )
            throws XmlException
        {
          // Builds the document from an existing DOM node.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( Node node, XmlOptions options )
            throws XmlException
        {
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Uses the older XmlBeans stream API, hence the extra XMLStreamException.
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static com.bea.wli.sb.context.FaultDocument parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          return (com.bea.wli.sb.context.FaultDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
          // Wraps the incoming stream so its events are validated against the fault document type
          // while being read; no FaultDocument object is produced.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.context.FaultDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
          // Validating wrapper with options; null gives the defaults of the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.context.FaultDocument.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a container for static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
