/*
 * Gives typed access to a transport provider's configuration XML: two direction flags (inbound and
 * outbound) that have no is-set check, an optional self-described flag with its own is-set and
 * unset calls, and an optional UDDI element of UDDIType.
 * TransportProvider.getProviderConfiguration returns this type. The static type field is resolved
 * once, and every Factory method hands it to the context type loader, so each created or parsed
 * object is bound to this schema type. Each pair of Factory methods differs only in the options
 * argument; the shorter form passes null so the loader uses its defaults.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML Bean representing the provider specific configuration for a
 * particular transport provider.
 */
public interface TransportProviderConfiguration extends XmlObject
{
    /**
     * Resolved when the interface is initialized: the type system is looked up by name through the
     * class loader that loaded this interface, and this type is then taken from it by handle. The
     * schema classes must therefore be visible to that same loader. UDDIType resolves its own type
     * from the same type system name.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TransportProviderConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("transportproviderconfiguration2e63type");
    
    /**
     * Gets the "Inbound-direction-supported" element
     */
    boolean getInboundDirectionSupported();
    
    /**
     * Gets (as xml) the "Inbound-direction-supported" element
     */
    XmlBoolean xgetInboundDirectionSupported();
    
    /**
     * Sets the "Inbound-direction-supported" element
     */
    void setInboundDirectionSupported(boolean inboundDirectionSupported);
    
    /**
     * Sets (as xml) the "Inbound-direction-supported" element
     */
    void xsetInboundDirectionSupported(XmlBoolean inboundDirectionSupported);
    
    /**
     * Gets the "Outbound-direction-supported" element
     */
    boolean getOutboundDirectionSupported();
    
    /**
     * Gets (as xml) the "Outbound-direction-supported" element
     */
    XmlBoolean xgetOutboundDirectionSupported();
    
    /**
     * Sets the "Outbound-direction-supported" element
     */
    void setOutboundDirectionSupported(boolean outboundDirectionSupported);
    
    /**
     * Sets (as xml) the "Outbound-direction-supported" element
     */
    void xsetOutboundDirectionSupported(XmlBoolean outboundDirectionSupported);
    
    /**
     * Gets the "Self-described" element
     */
    boolean getSelfDescribed();
    
    /**
     * Gets (as xml) the "Self-described" element
     */
    XmlBoolean xgetSelfDescribed();
    
    /**
     * True if has "Self-described" element
     */
    boolean isSetSelfDescribed();
    
    /**
     * Sets the "Self-described" element
     */
    void setSelfDescribed(boolean selfDescribed);
    
    /**
     * Sets (as xml) the "Self-described" element
     */
    void xsetSelfDescribed(XmlBoolean selfDescribed);
    
    /**
     * Unsets the "Self-described" element
     */
    void unsetSelfDescribed();
    
    /**
     * Gets the "UDDI" element
     */
    UDDIType getUDDI();
    
    /**
     * True if has "UDDI" element
     */
    boolean isSetUDDI();
    
    /**
     * Sets the "UDDI" element
     */
    void setUDDI(UDDIType uddi);
    
    /**
     * Appends and returns a new empty "UDDI" element
     */
    UDDIType addNewUDDI();
    
    /**
     * Unsets the "UDDI" element
     */
    void unsetUDDI();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this type; the null options make the context type loader
         * use its default settings.
         */
        public static TransportProviderConfiguration newInstance() {
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().newInstance( TransportProviderConfiguration.type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options go straight to the loader;
         * passing null gives the same result as the shorter form.
         */
        public static TransportProviderConfiguration newInstance( XmlOptions options ) {
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().newInstance( TransportProviderConfiguration.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static TransportProviderConfiguration parse( String xmlAsString )
        throws XmlException
        {
          // Parses the whole string as one XML document bound to this type and casts the result;
          // malformed XML surfaces as XmlException.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransportProviderConfiguration.type, null );
        }
        
        public static TransportProviderConfiguration parse( String xmlAsString, XmlOptions options )
        throws XmlException
        {
          // Same as the string parse above, except that the caller's options, rather than the
          // loader defaults, govern the parse.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, TransportProviderConfiguration.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static TransportProviderConfiguration parse( File file )
        throws XmlException, IOException
        {
          // Reads and parses the file with default options. Read failures surface as IOException,
          // and bad XML surfaces as XmlException.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( file, TransportProviderConfiguration.type, null );
        }
        
        public static TransportProviderConfiguration parse( File file, XmlOptions options )
        throws XmlException, IOException
        {
          // File form that uses the caller's options; the exceptions are the same as for the
          // default form.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( file, TransportProviderConfiguration.type, options );
        }
        
        public static TransportProviderConfiguration parse( URL u )
        throws XmlException, IOException
        {
          // Loads the document from the URL and parses it against this type with default options.
          // A failed fetch surfaces as IOException.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( u, TransportProviderConfiguration.type, null );
        }
        
        public static TransportProviderConfiguration parse( URL u, XmlOptions options )
        throws XmlException, IOException
        {
          // URL form that uses the caller's options.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( u, TransportProviderConfiguration.type, options );
        }
        
        public static TransportProviderConfiguration parse( InputStream is )
        throws XmlException, IOException
        {
          // Parses the bytes read from the stream as a document of this type, with default
          // options.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( is, TransportProviderConfiguration.type, null );
        }
        
        public static TransportProviderConfiguration parse( InputStream is, XmlOptions options )
        throws XmlException, IOException
        {
          // Stream form that uses the caller's options.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( is, TransportProviderConfiguration.type, options );
        }
        
        public static TransportProviderConfiguration parse( Reader r )
        throws XmlException, IOException
        {
          // Character-based counterpart of the stream form; the reader supplies already-decoded
          // text.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( r, TransportProviderConfiguration.type, null );
        }
        
        public static TransportProviderConfiguration parse( Reader r, XmlOptions options )
        throws XmlException, IOException
        {
          // Reader form that uses the caller's options.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( r, TransportProviderConfiguration.type, options );
        }
        
        public static TransportProviderConfiguration parse( XMLStreamReader sr )
        throws XmlException
        {
          // Builds the object from the events of a StAX XMLStreamReader, with default options.
          // Only XmlException is declared, because there is no separate I/O step.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( sr, TransportProviderConfiguration.type, null );
        }
        
        public static TransportProviderConfiguration parse( XMLStreamReader sr, XmlOptions options )
        throws XmlException
        {
          // StAX form that uses the caller's options.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( sr, TransportProviderConfiguration.type, options );
        }
        
        public static TransportProviderConfiguration parse( Node node )
        throws XmlException
        {
          // Builds the object from an existing DOM node instead of from text.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( node, TransportProviderConfiguration.type, null );
        }
        
        public static TransportProviderConfiguration parse( Node node, XmlOptions options )
        throws XmlException
        {
          // DOM form that uses the caller's options.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( node, TransportProviderConfiguration.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static TransportProviderConfiguration parse( XMLInputStream xis )
        throws XmlException, XMLStreamException
        {
          // Parses from the deprecated XMLBeans XMLInputStream. Stream errors surface as
          // XMLStreamException, alongside XmlException.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( xis, TransportProviderConfiguration.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static TransportProviderConfiguration parse( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException
        {
          // Deprecated stream form that uses the caller's options.
          return (TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse( xis, TransportProviderConfiguration.type, options );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
        throws XmlException, XMLStreamException
        {
          // Does not parse anything. It wraps the given stream so that the events read through the
          // returned stream are checked against this type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransportProviderConfiguration.type, null );
        }
        
        /** @deprecated {@link XMLInputStream} is deprecated */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
        throws XmlException, XMLStreamException
        {
          // Validating wrapper that uses the caller's options.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, TransportProviderConfiguration.type, options );
        }
        
        /**
         * The private constructor leaves Factory as a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
    
}
