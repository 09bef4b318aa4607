/*
 * Gives typed access to one XML schema complex type that holds throttling settings, with a nested
 * Factory that creates or parses instances and accessor methods for its child elements. Each
 * Factory method hands the work to the XmlBeans context type loader together with the static
 * SchemaType in `type`, then casts the result to this interface, so `type` must resolve before any
 * Factory call can give a usable object. The capacity, maxQueueLength and timeToLive elements each
 * come with isSet and unset methods, which makes them optional. The enabled element has neither,
 * so callers can read or replace it but cannot remove it. The plain getters return primitives,
 * which cannot show that an element is absent, so check the matching isSet method before trusting
 * a getter's value.
 */
package com.bea.wli.sb.services;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

public interface ThrottlingType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Builds an empty instance of the schema type. Passing null as the options makes the
         * loader use its defaults, and that is the only difference between each one-argument
         * overload in this Factory and its two-argument twin.
         */
        public static ThrottlingType newInstance()
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().newInstance( ThrottlingType.type, null );
        }

        public static ThrottlingType newInstance( XmlOptions options )
        {
          // The options object goes to the loader unchanged, so settings chosen by the caller
          // apply to this one creation only.
          return (ThrottlingType) XmlBeans.getContextTypeLoader().newInstance( ThrottlingType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static ThrottlingType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Treats the whole string as one XML document of this type. Malformed text surfaces as
          // XmlException instead of a null result.
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ThrottlingType.type, null );
        }

        public static ThrottlingType parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ThrottlingType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static ThrottlingType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file is opened and read by the loader. A failure to read it arrives as
          // IOException, kept separate from the XmlException raised for bad XML.
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( file, ThrottlingType.type, null );
        }
        
        public static ThrottlingType parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( file, ThrottlingType.type, options );
        }
        
        /**
         * The loader fetches the URL's content before parsing, so a network or protocol failure
         * shows up as IOException.
         */
        public static ThrottlingType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( u, ThrottlingType.type, null );
        }
        
        public static ThrottlingType parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( u, ThrottlingType.type, options );
        }
        
        /**
         * The source here is raw bytes, so working out the character encoding is left to the XML
         * parser, unlike the Reader overload below, whose characters are already decoded.
         */
        public static ThrottlingType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( is, ThrottlingType.type, null );
        }
        
        public static ThrottlingType parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( is, ThrottlingType.type, options );
        }
        
        public static ThrottlingType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( r, ThrottlingType.type, null );
        }
        
        public static ThrottlingType parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( r, ThrottlingType.type, options );
        }

        /**
         * Takes its input as StAX events instead of bytes or characters, which is why only
         * XmlException is declared and no IOException.
         */
        public static ThrottlingType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( sr, ThrottlingType.type, null );
        }

        public static ThrottlingType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( sr, ThrottlingType.type, options );
        }

        /**
         * Builds the typed object from an existing DOM node instead of re-reading serialized text.
         */
        public static ThrottlingType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( node, ThrottlingType.type, null );
        }

        public static ThrottlingType parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( node, ThrottlingType.type, options );
        }

        /**
         * Reads through the XmlBeans XMLInputStream interface, whose stream-level failures come
         * back as XMLStreamException next to XmlException.
         */
        public static ThrottlingType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( xis, ThrottlingType.type, null );
        }

        public static ThrottlingType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (ThrottlingType) XmlBeans.getContextTypeLoader().parse( xis, ThrottlingType.type, options );
        }

        /**
         * Returns a stream that wraps the given one and checks its content against `type` while it
         * is read, rather than parsing it into a ThrottlingType here.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ThrottlingType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ThrottlingType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }

    /**
     * Gets the "capacity" element
     */
    public long getCapacity();
    
    /**
     * Gets (as xml) the "capacity" element
     */
    public org.apache.xmlbeans.XmlLong xgetCapacity();
    
    /**
     * True if has "capacity" element
     */
    public boolean isSetCapacity();
    
    /**
     * Sets the "capacity" element
     */
    public void setCapacity( long capacity );
    
    /**
     * Sets (as xml) the "capacity" element
     */
    public void xsetCapacity( org.apache.xmlbeans.XmlLong capacity );
    
    /**
     * Unsets the "capacity" element
     */
    public void unsetCapacity();
    
    /**
     * Gets the "maxQueueLength" element
     */
    public int getMaxQueueLength();
    
    /**
     * Gets (as xml) the "maxQueueLength" element
     */
    public org.apache.xmlbeans.XmlInt xgetMaxQueueLength();
    
    /**
     * True if has "maxQueueLength" element
     */
    public boolean isSetMaxQueueLength();
    
    /**
     * Sets the "maxQueueLength" element
     */
    public void setMaxQueueLength( int maxQueueLength );
    
    /**
     * Sets (as xml) the "maxQueueLength" element
     */
    public void xsetMaxQueueLength( org.apache.xmlbeans.XmlInt maxQueueLength );
    
    /**
     * Unsets the "maxQueueLength" element
     */
    public void unsetMaxQueueLength();
    
    /**
     * Gets the "timeToLive" element
     */
    public long getTimeToLive();
    
    /**
     * Gets (as xml) the "timeToLive" element
     */
    public org.apache.xmlbeans.XmlLong xgetTimeToLive();
    
    /**
     * True if has "timeToLive" element
     */
    public boolean isSetTimeToLive();
    
    /**
     * Sets the "timeToLive" element
     */
    public void setTimeToLive( long timeToLive );
    
    /**
     * Sets (as xml) the "timeToLive" element
     */
    public void xsetTimeToLive( org.apache.xmlbeans.XmlLong timeToLive );
    
    /**
     * Unsets the "timeToLive" element
     */
    public void unsetTimeToLive();
    
    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled();
    
    /**
     * Gets (as xml) the "enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled();
    
    /**
     * Sets the "enabled" element
     */
    public void setEnabled( boolean enabled );
    
    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled( org.apache.xmlbeans.XmlBoolean enabled );
    
    /**
     * Resolved once, when the interface is initialized, by looking up the named handle in the
     * XmlBeans type system tied to this interface's class loader. The compiled schema metadata for
     * that system name must therefore be reachable from that class loader, since every Factory
     * method and every instance depend on this SchemaType.
     */
    public static final org.apache.xmlbeans.SchemaType type =
        (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader( ThrottlingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC" ).resolveHandle( "throttlingtypef432type" );
    
}
