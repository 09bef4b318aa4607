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
 * An XML groupType.
 *
 * This is a complex type.
 */
public interface GroupType extends XmlObject
{
    /**
     * Resolved once, when this interface is initialized, from the same type system as
     * CategoryType. A group holds a list of functions and an id. Unlike a category, it has no
     * nested groups.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( ( GroupTypeHelper.groupTypeClass == null
            ? ( GroupTypeHelper.groupTypeClass = GroupTypeHelper.classForName( "com.bea.wli.sb.xquery.config.GroupType" ) )
            : GroupTypeHelper.groupTypeClass ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296" ).resolveHandle( "grouptypecbb3type" );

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
         * Creates an empty group with default options. Functions are then added with
         * addNewFunction or insertNewFunction.
         */
        public static com.bea.wli.sb.xquery.config.GroupType newInstance()
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        /**
         * Same as newInstance(), but the options are passed to the loader. A null value here is
         * what the no-argument form sends.
         */
        public static com.bea.wli.sb.xquery.config.GroupType newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.xquery.config.GroupType parse( String xmlAsString )
            throws XmlException
        {
            // The single-argument parse forms pass null options, so the loader's defaults apply.
            // The cast throws ClassCastException if the loader returns an object that is not a
            // GroupType.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.GroupType parse( File file )
            throws XmlException, IOException
        {
            // IOException covers failures to read the file. XmlException covers XML the loader
            // cannot parse as this type.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.GroupType parse( URL u )
            throws XmlException, IOException
        {
            // The URL is read by the loader. Network and access failures come back as IOException.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.GroupType parse( InputStream is )
            throws XmlException, IOException
        {
            // Read failures on the stream come back as IOException, and parse failures as
            // XmlException.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.GroupType parse( Reader r )
            throws XmlException, IOException
        {
            // A Reader supplies characters rather than bytes, so any encoding has already been
            // applied before the loader sees the text.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param sr the XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.GroupType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException
        {
            // Reads from the StAX reader's current position. Only XmlException is declared, and
            // stream errors are reported through it.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param node the Node from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.GroupType parse( Node node )
            throws XmlException
        {
            // Builds the instance from an existing DOM node instead of reading text.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( Node node, XmlOptions options )
            throws XmlException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /** @param xis the XMLInputStream from which to load an xml document */
        public static com.bea.wli.sb.xquery.config.GroupType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Uses the XMLBeans XMLInputStream interface, so stream failures surface as
            // XMLStreamException next to XmlException.
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static com.bea.wli.sb.xquery.config.GroupType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return (com.bea.wli.sb.xquery.config.GroupType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        /**
         * Builds no object. It returns a stream that validates the given events against the
         * GroupType type, and the caller reads from that returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.xquery.config.GroupType.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.xquery.config.GroupType.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
