/*
 * Gives typed access to the UDDI element that TransportProviderConfiguration may hold. That
 * element in turn holds one optional tModelDefinition element, which has no fixed schema type and
 * is handed back as a plain XmlObject. The static type field is resolved once, and every Factory
 * method passes it to the context type loader, so created or parsed objects carry this type.
 */
package com.bea.wli.sb.transports;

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
 * An XML UDDIType.
 *
 * This is a complex type.
 */
public interface UDDIType extends XmlObject
{
    /**
     * Resolved when the interface is initialized, from the same type system name that
     * TransportProviderConfiguration uses, through this interface's class loader. Both types
     * therefore depend on one schema type system being visible to that loader.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UDDIType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("udditype1b31type");
    
    /**
     * Gets the "tModelDefinition" element
     */
    XmlObject getTModelDefinition();
    
    /**
     * True if has "tModelDefinition" element
     */
    boolean isSetTModelDefinition();
    
    /**
     * Sets the "tModelDefinition" element
     */
    void setTModelDefinition(XmlObject tModelDefinition);
    
    /**
     * Appends and returns a new empty "tModelDefinition" element
     */
    XmlObject addNewTModelDefinition();
    
    /**
     * Unsets the "tModelDefinition" element
     */
    void unsetTModelDefinition();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty UDDI instance; the null options select the loader's default settings.
         */
        public static UDDIType newInstance() {
          return (UDDIType) XmlBeans.getContextTypeLoader().newInstance( UDDIType.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options go to the loader; null behaves
         * like the shorter form.
         */
        public static UDDIType newInstance( XmlOptions options ) {
          return (UDDIType) XmlBeans.getContextTypeLoader().newInstance( UDDIType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static UDDIType parse( String xmlAsString )
        throws XmlException
        {
          // Parses the whole string as one XML document bound to this type; malformed XML surfaces
          // as XmlException.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( xmlAsString, UDDIType.type, null );
        }
        
        public static UDDIType parse( String xmlAsString, XmlOptions options )
        throws XmlException
        {
          // String form that uses the caller's options.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( xmlAsString, UDDIType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static UDDIType parse( File file )
        throws XmlException, IOException
        {
          // Reads and parses the file with default options. Read failures surface as IOException,
          // and bad XML surfaces as XmlException.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( file, UDDIType.type, null );
        }
        
        public static UDDIType parse( File file, XmlOptions options )
        throws XmlException, IOException
        {
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( file, UDDIType.type, options );
        }
        
        public static UDDIType parse( URL u )
        throws XmlException, IOException
        {
          // Loads the document from the URL and parses it against this type. A failed fetch
          // surfaces as IOException.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( u, UDDIType.type, null );
        }
        
        public static UDDIType parse( URL u, XmlOptions options )
        throws XmlException, IOException
        {
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( u, UDDIType.type, options );
        }
        
        public static UDDIType parse( InputStream is )
        throws XmlException, IOException
        {
          // Parses the bytes read from the stream as a document of this type, with default
          // options.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( is, UDDIType.type, null );
        }
        
        public static UDDIType parse( InputStream is, XmlOptions options )
        throws XmlException, IOException
        {
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( is, UDDIType.type, options );
        }
        
        public static UDDIType parse( Reader r )
        throws XmlException, IOException
        {
          // Character-based counterpart of the stream form; the reader supplies already-decoded
          // text.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( r, UDDIType.type, null );
        }
        
        public static UDDIType parse( Reader r, XmlOptions options )
        throws XmlException, IOException
        {
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( r, UDDIType.type, options );
        }
        
        public static UDDIType parse( XMLStreamReader sr )
        throws XmlException
        {
          // Builds the object from StAX events. Only XmlException is declared, because there is no
          // separate I/O step.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( sr, UDDIType.type, null );
        }
        
        public static UDDIType parse( XMLStreamReader sr, XmlOptions options )
        throws XmlException
        {
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( sr, UDDIType.type, options );
        }
        
        public static UDDIType parse( Node node )
        throws XmlException
        {
          // Builds the object from an existing DOM node instead of from text.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( node, UDDIType.type, null );
        }
        
        public static UDDIType parse( Node node, XmlOptions options )
        throws XmlException
        {
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( node, UDDIType.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static UDDIType parse( XMLInputStream xis )
        throws XmlException, XMLStreamException
        {
          // Parses from the deprecated XMLBeans XMLInputStream. Stream errors surface as
          // XMLStreamException.
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( xis, UDDIType.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static UDDIType parse( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException
        {
          return (UDDIType) XmlBeans.getContextTypeLoader().parse( xis, UDDIType.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
        throws XmlException, XMLStreamException
        {
          // Does not parse anything. It wraps the given stream so that the events read through the
          // returned stream are checked against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, UDDIType.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException
        {
          // Validating wrapper that uses the caller's options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, UDDIType.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
}
