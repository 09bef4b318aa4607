/*
 * Binds an address record with three string elements, streetNumberAndUnit, streetName and
 * postalCode, to the XmlBeans runtime. The nested Factory creates or parses instances by handing
 * the schema type held in the type field to the thread's context type loader and casting the
 * result to this interface. The getters, setters and their x-variants then read and write the
 * element values of that one instance. Each x-variant works on the XmlString node rather than on
 * its text as a java.lang.String. Objects of this type also appear as the adress element of
 * InternalApplicationType.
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
 * An XML schema type.
 * Java type: org.priravio.temp.exampleApp.application.InternalAddressType
 *
 * Automatically generated - do not modify.
 */
public interface InternalAddressType extends XmlObject
{
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance that is not tied to any parsed input. The body passes null
         * options, so every loader setting stays at its default and this overload behaves like the
         * next one called with null.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType newInstance() {
          // The cast to this interface relies on the loader building an object for
          // InternalAddressType.type. The new node holds none of the three elements until the
          // setters add them.
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        /**
         * Same as the no-argument newInstance, but the caller's XmlOptions reach the loader as
         * given instead of null.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType newInstance( XmlOptions options ) {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().newInstance( org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( String xmlAsString ) throws XmlException
        {
          // Parses the whole string as one document and types its content as InternalAddressType.
          // Text that does not parse surfaces as the declared XmlException. No IOException is
          // declared because the input is already in memory.
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( xmlAsString, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( File file ) throws XmlException, IOException
        {
          // Reads the file, so besides XmlException for content that does not parse, an
          // IOException can escape when the file cannot be opened or read.
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( File file, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( file, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }

        /**
         * The loader opens and reads the URL itself. A network or protocol failure therefore
         * surfaces as IOException, kept apart from XmlException for content that does not parse.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( URL u ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( URL u, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( u, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /**
         * The parser receives raw bytes, so the character encoding is taken from the XML input
         * rather than chosen by the caller.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( InputStream is ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( is, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /**
         * A Reader supplies characters that are already decoded, so an encoding named in the XML
         * declaration does not change how the text is read.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( Reader r ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( r, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /**
         * Takes a StAX reader from javax.xml.stream. Unlike the stream and file overloads, it
         * declares only XmlException.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( XMLStreamReader sr ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( sr, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /**
         * Builds the instance from an existing DOM node instead of raw text, so no IOException can
         * occur and only XmlException is declared.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( Node node ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( Node node, XmlOptions options ) throws XmlException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( node, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /**
         * Accepts the XmlBeans XMLInputStream, whose read failures surface as that package's
         * XMLStreamException rather than IOException.
         */
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        public static org.priravio.temp.exampleApp.application.InternalAddressType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
          return (org.priravio.temp.exampleApp.application.InternalAddressType) XmlBeans.getContextTypeLoader().parse( xis, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /**
         * Builds no object. It returns a stream that passes on the events of xis while checking
         * them against InternalAddressType.type as they are read, so the caller keeps pulling
         * events itself.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.InternalAddressType.type, null );
        }
        
        /**
         * Same wrapping as above, with the caller's options forwarded instead of null.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, org.priravio.temp.exampleApp.application.InternalAddressType.type, options );
        }
        
        /**
         * Every member above is static, so callers write InternalAddressType.Factory.parse(...)
         * directly.
         */
        private Factory() { } // No instance of this class allowed
    }
    
	/**
	 * Gets the "streetNumberAndUnit" element
	 */
	java.lang.String getStreetNumberAndUnit();
	
    /**
     * Gets (as xml) the "streetNumberAndUnit" element
     */
    org.apache.xmlbeans.XmlString xgetStreetNumberAndUnit();
	
	/**
	 * Sets the "streetNumberAndUnit" element
	 */
	void setStreetNumberAndUnit(java.lang.String streetNumberAndUnit);
	
    /**
     * Sets (as xml) the "streetNumberAndUnit" element
     */
    void xsetStreetNumberAndUnit(org.apache.xmlbeans.XmlString streetNumberAndUnit);
	
	/**
	 * Gets the "streetName" element
	 */
	java.lang.String getStreetName();
	
    /**
     * Gets (as xml) the "streetName" element
     */
    org.apache.xmlbeans.XmlString xgetStreetName();
	
	/**
	 * Sets the "streetName" element
	 */
	void setStreetName(java.lang.String streetName);
	
    /**
     * Sets (as xml) the "streetName" element
     */
    void xsetStreetName(org.apache.xmlbeans.XmlString streetName);
	
	/**
	 * Gets the "postalCode" element
	 */
	java.lang.String getPostalCode();
	
    /**
     * Gets (as xml) the "postalCode" element
     */
    org.apache.xmlbeans.XmlString xgetPostalCode();
	
	/**
	 * Sets the "postalCode" element
	 */
	void setPostalCode(java.lang.String postalCode);
	
    /**
     * Sets (as xml) the "postalCode" element
     */
    void xsetPostalCode(org.apache.xmlbeans.XmlString postalCode);
	
	
    /**
     * Resolved once, when the interface is first initialized. The type system named in the string
     * is looked up through this interface's own class loader, and the handle selects this type
     * within it. Every Factory method passes this value to the loader, so it fixes the schema type
     * of each created or parsed object. The field is declared after Factory but is read only when
     * a Factory method runs, so its place in the file does not matter.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        XmlBeans.typeSystemForClassLoader( org.priravio.temp.exampleApp.application.InternalAddressType.class
                                              .getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem" ).resolveHandle( "internaladdresstypef42atype" );
}
