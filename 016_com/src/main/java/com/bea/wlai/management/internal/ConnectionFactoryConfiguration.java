/*
 * Gives typed access to a connection factory configuration held as an XMLBeans XmlObject. The
 * document has a poolParameters element, a propertySet element and a connectionFactoryName
 * attribute. Each can be read and written as a plain value, and the attribute also through its
 * XmlString node using the x-prefixed methods. The static type handle ties the interface to its
 * schema type. The nested Factory sends every create, parse or stream request through the context
 * type loader with that handle, so each result comes back as a ConnectionFactoryConfiguration.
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

public interface ConnectionFactoryConfiguration extends XmlObject
{
    /**
     * Resolved once from the schema type system when the interface is initialised. Every Factory
     * method passes this handle to the loader, so the loader builds, parses or checks against this
     * schema type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem
            .resolveHandle("connectionfactoryconfiguration8e91type");

    /**
     * Gets the "poolParameters" element
     */
    PoolParameters getPoolParameters();

    /**
     * Sets the "poolParameters" element
     */
    void setPoolParameters(PoolParameters poolParameters);

    /**
     * Appends and returns a new empty "poolParameters" element
     */
    PoolParameters addNewPoolParameters();

    /**
     * Gets the "propertySet" element
     */
    PropertySet getPropertySet();

    /**
     * Sets the "propertySet" element
     */
    void setPropertySet(PropertySet propertySet);

    /**
     * Appends and returns a new empty "propertySet" element
     */
    PropertySet addNewPropertySet();

    /**
     * Gets the "connectionFactoryName" attribute
     */
    java.lang.String getConnectionFactoryName();

    /**
     * Gets (as xml) the "connectionFactoryName" attribute
     */
    XmlString xgetConnectionFactoryName();

    /**
     * Sets the "connectionFactoryName" attribute
     */
    void setConnectionFactoryName(java.lang.String connectionFactoryName);

    /**
     * Sets (as xml) the "connectionFactoryName" attribute
     */
    void xsetConnectionFactoryName(XmlString connectionFactoryName);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty instance with the loader's default options, the same as calling
         * newInstance(null).
         */
        public static ConnectionFactoryConfiguration newInstance()
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        /**
         * The options are handed to the loader unchanged; null behaves like the no-argument form.
         */
        public static ConnectionFactoryConfiguration newInstance(XmlOptions
                options)
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        /**
         * Parses ConnectionFactoryConfiguration
         */
        public static ConnectionFactoryConfiguration parse(String xmlAsString)
                throws XmlException
        {
            // Parses the whole string as one XML document of this type. Malformed text makes the
            // loader throw XmlException.
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        /**
         * Every two-argument parse form forwards its XmlOptions as given, while the one-argument
         * forms pass null so the loader's defaults apply.
         */
        public static ConnectionFactoryConfiguration parse(String xmlAsString,
                                                           XmlOptions options)
                throws XmlException
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
                                                      options);
        }

        /**
         * Parses ConnectionFactoryConfiguration
         */
        public static ConnectionFactoryConfiguration parse(File file)
                throws XmlException, IOException
        {
            // The loader reads the file itself. Read failures come back as IOException and parse
            // failures as XmlException.
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ConnectionFactoryConfiguration parse(File file,
                                                           XmlOptions options)
                throws XmlException, IOException
        {
            // Same as the File form above, with caller-supplied options such as those the loader
            // accepts for parsing.
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        /**
         * Parses ConnectionFactoryConfiguration
         */
        public static ConnectionFactoryConfiguration parse(URL u)
                throws XmlException, IOException
        {
            // The loader fetches the document from the URL, so network or file errors reach the
            // caller as IOException.
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ConnectionFactoryConfiguration parse(URL u,
                                                           XmlOptions options)
                throws XmlException, IOException
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        /**
         * Parses ConnectionFactoryConfiguration
         */
        public static ConnectionFactoryConfiguration parse(InputStream
                is)
                throws XmlException, IOException
        {
            // Reads raw bytes from the stream, so the document's own encoding information decides
            // how they are turned into text.
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ConnectionFactoryConfiguration parse(InputStream
                is, XmlOptions options)
                throws XmlException, IOException
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        /**
         * Parses ConnectionFactoryConfiguration
         */
        public static ConnectionFactoryConfiguration parse(Reader r)
                throws XmlException, IOException
        {
            // Takes text that the Reader has already decoded, so no byte decoding happens here.
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ConnectionFactoryConfiguration parse(Reader r,
                                                           XmlOptions options)
                throws XmlException, IOException
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses ConnectionFactoryConfiguration
         */
        public static ConnectionFactoryConfiguration parse(Node node)
                throws XmlException
        {
            // Parses from an existing DOM node rather than raw input. Only XmlException is
            // declared, because no I/O takes place.
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ConnectionFactoryConfiguration parse(Node node,
                                                           XmlOptions options)
                throws XmlException
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Parses from the XMLBeans XMLInputStream event stream. Errors reading that stream arrive
         * as XMLStreamException, and content errors as XmlException.
         */
        public static ConnectionFactoryConfiguration parse(XMLInputStream
                xis)
                throws XmlException, XMLStreamException
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ConnectionFactoryConfiguration parse(XMLInputStream
                xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (ConnectionFactoryConfiguration)
                XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that checks the events against this type as they are read,
         * rather than a parsed object. The caller must consume the returned stream for any
         * checking to happen.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
                xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream
                xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * Private constructor: Factory only offers static methods and is never instantiated.
         */
        private Factory()
        {
        } // No instance of this class allowed
    }
} // end interface ConnectionFactoryConfiguration
