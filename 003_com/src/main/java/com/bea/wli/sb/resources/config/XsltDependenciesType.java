/*
 * XmlBeans binding for a list of XSLT dependencies: a sequence of Dependency elements, each an
 * XsltDependencyType. The static type field ties this interface to its compiled schema type, found
 * through the class loader that XsltDependenciesTypeClassHelper supplies. Every Factory method
 * hands that type to the thread's context type loader, so instances come from whatever type system
 * that loader can see. XsltConfiguration.updateDependencies reads and replaces whole lists of this
 * type on an entry.
 */
package com.bea.wli.sb.resources.config;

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
 * XmlBeans type holding a list of "Dependency" elements.
 */
public interface XsltDependenciesType extends XmlObject
{
    /**
     * Schema type resolved from the compiled type system of this class's loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
        ( XsltDependenciesTypeClassHelper.xsltDependenciesTypeClass == null
            ? ( XsltDependenciesTypeClassHelper.xsltDependenciesTypeClass = XsltDependenciesTypeClassHelper.classForName( "com.bea.wli.sb.resources.config.XsltDependenciesType" ) )
            : XsltDependenciesTypeClassHelper.xsltDependenciesTypeClass ).getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s9B89CF2FD1F484FF85D9596EB284CEB9" ).resolveHandle( "xsltdependenciestype893btype" );

    /**
     * Gets array of all "Dependency" element
     */
    XsltDependencyType[] getDependencyArray();

    /**
     * Gets ith "Dependency" element
     */
    XsltDependencyType getDependencyArray( int i );

    /**
     * Returns number of "Dependency" element
     */
    int sizeOfDependencyArray();

    /**
     * Sets array of all "Dependency" element
     */
    void setDependencyArray( XsltDependencyType[] dependencyArray );

    /**
     * Sets ith "Dependency" element
     */
    void setDependencyArray( int i, XsltDependencyType dependency );

    /**
     * Inserts and returns a new empty value (as xml) as the ith "Dependency" element
     */
    XsltDependencyType insertNewDependency( int i );

    /**
     * Appends and returns a new empty value (as xml) as the last "Dependency" element
     */
    XsltDependencyType addNewDependency();

    /**
     * Removes the ith "Dependency" element
     */
    void removeDependency( int i );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty, unattached list with no Dependency elements; reading type here runs
         * the interface's static initialization, which loads the schema type system, if nothing
         * has run it yet.
         */
        public static com.bea.wli.sb.resources.config.XsltDependenciesType newInstance()
        {
            // The loader returns a plain XmlObject, so the cast narrows it to this interface.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        /**
         * Same as newInstance(), except the caller's options reach the loader in place of null
         * defaults.
         */
        public static com.bea.wli.sb.resources.config.XsltDependenciesType newInstance( XmlOptions options )
        {
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( String xmlAsString )
            throws XmlException
        {
            // Parses XML text as this type; malformed text raises XmlException.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        /**
         * Options, when given, steer loading, for example whitespace stripping; passing null
         * behaves exactly like the one-argument form above.
         */
        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( String xmlAsString, XmlOptions options )
            throws XmlException
        {
            // The options object goes to the loader as given, so its settings apply to this parse
            // alone.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( File file )
            throws XmlException, IOException
        {
            // Reads and parses the whole file; read failures throw IOException and bad XML throws
            // XmlException.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( File file, XmlOptions options )
            throws XmlException, IOException
        {
            // File parse, with caller options in place of null.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( URL u )
            throws XmlException, IOException
        {
            // Opens the URL and parses what it returns, so network or protocol failures surface as
            // IOException.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( URL u, XmlOptions options )
            throws XmlException, IOException
        {
            // URL parse with the caller's options passed to the loader.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( InputStream is )
            throws XmlException, IOException
        {
            // Reads raw bytes, so the parser works out the character encoding from the XML itself.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( InputStream is, XmlOptions options )
            throws XmlException, IOException
        {
            // Byte-stream parse with caller-supplied options.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( Reader r )
            throws XmlException, IOException
        {
            // Reads characters the Reader has already decoded, so an encoding declaration in the
            // text does not change how they are read.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( Reader r, XmlOptions options )
            throws XmlException, IOException
        {
            // Character-stream parse with caller-supplied options.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( XMLStreamReader sr )
            throws XmlException
        {
            // Builds the instance from the events of a StAX reader.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( XMLStreamReader sr, XmlOptions options )
            throws XmlException
        {
            // StAX parse with options; null options behave like the form above.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( Node node )
            throws XmlException
        {
            // Loads from an existing DOM node rather than from serialized text.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( Node node, XmlOptions options )
            throws XmlException
        {
            // DOM parse with options, otherwise the same as the form above.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Accepts the XmlBeans XMLInputStream API; stream faults come through as
            // XMLStreamException alongside XmlException.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        public static com.bea.wli.sb.resources.config.XsltDependenciesType parse( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            // XMLInputStream parse with the options forwarded unchanged.
            return (com.bea.wli.sb.resources.config.XsltDependenciesType)
                XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
            throws XmlException, XMLStreamException
        {
            // Wraps xis so that its events are checked against this schema type as they are read.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XsltDependenciesType.type, null );
        }

        /**
         * Validating wrapper with options; null matches the one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.XsltDependenciesType.type, options );
        }

        /**
         * Private, so Factory is used only through its static methods and is never instantiated.
         */
        private Factory()
        {
        }
    }
}
