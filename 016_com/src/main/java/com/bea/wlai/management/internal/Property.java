/*
 * Maps the XML "property" element type of the schema type system held by TypeSystemHolder to Java:
 * a "value" element and a "name" attribute, each read and written either as a plain String or as
 * an XmlString. Factory turns inputs into Property instances. Every method asks the type loader of
 * the current thread's context class loader to build or parse against the single Property.type
 * handle, then casts the result. Each source has two overloads: one passes null options and the
 * other passes the caller's options through unchanged, so their results differ only by those
 * options.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * XML-bound "property" element of a PropertySet: an adapter property as a name/value pair, in the
 * form of Variable (name and value, each with an XML-typed x-accessor).
 */
public interface Property extends XmlObject
{
    /**
     * Resolved once, at interface initialization, from the shared type system holder. Every
     * Factory method below builds or validates against this handle.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("property389ctype");

    /**
     * Gets the "value" element
     */
    String getValue();

    /**
     * Gets (as xml) the "value" element
     */
    XmlString xgetValue();

    /**
     * Sets the "value" element
     */
    void setValue( String value );

    /**
     * Sets (as xml) the "value" element
     */
    void xsetValue( XmlString value );

    /**
     * Gets the "name" attribute
     */
    String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    XmlString xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName( String name );

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName( XmlString name );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns an empty instance, with no name attribute and no value element until the setters
         * are called.
         */
        public static Property newInstance()
        {
            // Uses the type loader of the current thread's context class loader. Null options
            // selects the loader's defaults.
            return (Property) XmlBeans.getContextTypeLoader().newInstance(Property.type, null);
        }

        public static Property newInstance( XmlOptions options )
        {
            // Same as newInstance(), but the given options are handed to the loader.
            return (Property) XmlBeans.getContextTypeLoader().newInstance(Property.type, options);
        }

        /**
         * @param xmlAsString the string value to parse
         */
        public static Property parse( java.lang.String xmlAsString )
                throws XmlException
        {
            // Parses the whole string as one instance of this type. Malformed or unmappable
            // content comes back as XmlException.
            return (Property) XmlBeans.getContextTypeLoader().parse(xmlAsString, Property.type, null);
        }

        /**
         * Options variant of parse(String): the only difference is that the given options reach
         * the loader instead of null.
         */
        public static Property parse( java.lang.String xmlAsString, XmlOptions options )
                throws XmlException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(xmlAsString, Property.type, options);
        }

        /**
         * @param file the file from which to load an xml document
         */
        public static Property parse( File file )
                throws XmlException, IOException
        {
            // Read failures come back as IOException, kept apart from XmlException for content
            // problems.
            return (Property) XmlBeans.getContextTypeLoader().parse(file, Property.type, null);
        }

        /**
         * Options variant of parse(File); read failures and content failures are reported the same
         * way as without options.
         */
        public static Property parse( File file, XmlOptions options )
                throws XmlException, IOException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(file, Property.type, options);
        }

        public static Property parse( URL u )
                throws XmlException, IOException
        {
            // The document is fetched from the URL first, so network failures also surface as
            // IOException.
            return (Property) XmlBeans.getContextTypeLoader().parse(u, Property.type, null);
        }

        /**
         * Options variant of parse(URL); the document is still fetched from the URL before it is
         * parsed.
         */
        public static Property parse( URL u, XmlOptions options )
                throws XmlException, IOException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(u, Property.type, options);
        }

        /**
         * Byte input: the parser works out the character encoding from the document's own bytes
         * and XML declaration, as the XML standard prescribes.
         */
        public static Property parse( InputStream is )
                throws XmlException, IOException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(is, Property.type, null);
        }

        /**
         * Options variant of parse(InputStream); the stream is consumed from its current position.
         */
        public static Property parse( InputStream is, XmlOptions options )
                throws XmlException, IOException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(is, Property.type, options);
        }

        /**
         * Character input: the text is already decoded, so an encoding named in the XML
         * declaration does not change how it is read.
         */
        public static Property parse( Reader r )
                throws XmlException, IOException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(r, Property.type, null);
        }

        /**
         * Options variant of parse(Reader).
         */
        public static Property parse( Reader r, XmlOptions options )
                throws XmlException, IOException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(r, Property.type, options);
        }

        public static Property parse( Node node )
                throws XmlException
        {
            // Works on an existing DOM node, so no IOException is declared.
            return (Property) XmlBeans.getContextTypeLoader().parse(node, Property.type, null);
        }

        /**
         * Options variant of parse(Node); like it, this declares only XmlException because nothing
         * is read from I/O.
         */
        public static Property parse( Node node, XmlOptions options )
                throws XmlException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(node, Property.type, options);
        }

        public static Property parse( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Builds the instance from streaming events.
            return (Property) XmlBeans.getContextTypeLoader().parse(xis, Property.type, null);
        }

        /**
         * Options variant of parse(XMLInputStream); stream errors surface as XMLStreamException
         * and content errors as XmlException.
         */
        public static Property parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return (Property) XmlBeans.getContextTypeLoader().parse(xis, Property.type, options);
        }

        /**
         * Wraps rather than parses: no Property is built here, and the caller reads the events
         * itself from the returned stream.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException
        {
            // Events read through the returned stream are validated against this type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Property.type, null);
        }

        /**
         * Options variant of newValidatingXMLInputStream; the options reach the loader along with
         * the stream and Property.type.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Property.type, options);
        }

        /**
         * Private and empty, so Factory cannot be instantiated.
         */
        private Factory()
        {
        } // No instance
    }
}
