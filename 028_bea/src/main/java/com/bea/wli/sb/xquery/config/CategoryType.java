package com.bea.wli.sb.xquery.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML categoryType.
 *
 * This is a complex type.
 */
public interface CategoryType extends XmlObject
{
    /**
     * Resolved once, when this interface is initialized. The class is found by name and its class
     * loader locates the named type system, then the handle picks this type from it. The class is
     * cached in CategoryTypeHelper after the first lookup. If the lookup fails, a
     * NoClassDefFoundError is thrown and this interface cannot be used. Every factory method below
     * passes this type, so changing the type system name or the handle changes what all of them
     * build and parse.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( ( CategoryTypeHelper.categoryTypeClass == null
            ? ( CategoryTypeHelper.categoryTypeClass = CategoryTypeHelper.classForName( "com.bea.wli.sb.xquery.config.CategoryType" ) )
            : CategoryTypeHelper.categoryTypeClass ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).resolveHandle( "categorytype8ee4type" );

    /**
     * Gets array of all "group" elements
     */
    GroupType[] getGroupArray();

    /**
     * Gets ith "group" element
     */
    GroupType getGroupArray( int i );

    /**
     * Returns number of "group" element
     */
    int sizeOfGroupArray();

    /**
     * Sets array of all "group" element
     */
    void setGroupArray( GroupType[] array );

    /**
     * Sets ith "group" element
     */
    void setGroupArray( int i, GroupType value );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "group" element
     */
    GroupType insertNewGroup( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "group" element
     */
    GroupType addNewGroup();

    /**
     * Removes the ith "group" element
     */
    void removeGroup( int i );

    /**
     * Gets array of all "function" elements
     */
    FunctionType[] getFunctionArray();

    /**
     * Gets ith "function" element
     */
    FunctionType getFunctionArray( int i );

    /**
     * Returns number of "function" element
     */
    int sizeOfFunctionArray();

    /**
     * Sets array of all "function" element
     */
    void setFunctionArray( FunctionType[] array );

    /**
     * Sets ith "function" element
     */
    void setFunctionArray( int i, FunctionType value );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "function" element
     */
    FunctionType insertNewFunction( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "function" element
     */
    FunctionType addNewFunction();

    /**
     * Removes the ith "function" element
     */
    void removeFunction( int i );

    /**
     * Gets the "id" value
     */
    String getId();

    /**
     * Gets (as xml) the "id" value
     */
    org.apache.xmlbeans.XmlString xgetId();

    /**
     * Sets the "id" value
     */
    void setId( String id );

    /**
     * Sets (as xml) the "id" value
     */
    void xsetId( org.apache.xmlbeans.XmlString id );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    static final class Factory
    {
        /**
         * Creates an empty instance through the context type loader with default options. Groups,
         * functions and id must then be filled in by the caller.
         */
        public static com.bea.wli.sb.xquery.config.CategoryType newInstance()
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        /**
         * Same as newInstance(), but the options are passed to the loader. A null value here is
         * what the no-argument form sends.
         */
        public static com.bea.wli.sb.xquery.config.CategoryType newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( String xmlAsString )
            throws XmlException
        {
            // The single-argument parse forms pass null options, so the loader's defaults apply.
            // The cast throws ClassCastException if the loader returns an object that is not a
            // CategoryType.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        /**
         * Options given here apply to this parse only.
         */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( File file )
            throws XmlException, IOException
        {
            // IOException covers failures to read the file. XmlException covers XML the loader
            // cannot parse as this type.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.CategoryType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( URL u )
            throws XmlException, IOException
        {
            // The URL is read by the loader. Network and access failures come back as IOException.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.CategoryType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( InputStream is )
            throws XmlException, IOException
        {
            // Read failures on the stream come back as IOException, and parse failures as
            // XmlException.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.CategoryType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( Reader r )
            throws XmlException, IOException
        {
            // A Reader supplies characters rather than bytes, so any encoding has already been
            // applied before the loader sees the text.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.CategoryType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Reads from the StAX reader's current position. Only XmlException is declared, and
            // stream errors are reported through it.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.CategoryType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( Node node )
            throws XmlException
        {
            // Builds the instance from an existing DOM node instead of reading text.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.CategoryType parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.CategoryType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Uses the XMLBeans XMLInputStream interface, so stream failures surface as
            // XMLStreamException next to XmlException.
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.CategoryType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (com.bea.wli.sb.xquery.config.CategoryType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        /**
         * Builds no object. It returns a stream that validates the given events against this type,
         * and the caller reads from that returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.xquery.config.CategoryType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.xquery.config.CategoryType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
