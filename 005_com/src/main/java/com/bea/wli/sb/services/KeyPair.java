/*
 * Describes one key pair entry as an XmlBeans-bound XML object with four string fields: an alias,
 * an optional password, an optional compat21 value and a purpose. The static type handle is
 * resolved from a named schema type system and drives every Factory method. Each Factory method
 * hands that handle to the context type loader, either to create an empty instance or to parse one
 * from text, files, URLs, streams, readers, StAX readers or DOM nodes. Callers then read and write
 * the fields through the plain or x-prefixed accessors.
 */
package com.bea.wli.sb.services;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface KeyPair
    extends XmlObject
{
	/**
	 * Schema type for this interface, looked up by handle in the type system visible to this class
	 * loader. Every Factory method passes it on so the loader knows which type to build. The same
	 * type system name is used by ServiceProviderEntry and ServiceProviderEntryDocument.
	 */
	public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.KeyPair.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF").resolveHandle("keypairb72ctype");

    public abstract String getAlias();

    /**
     * The x-prefixed accessors work on the XmlString wrapper rather than a Java String, keeping
     * the schema-typed value as an XML object.
     */
    public abstract XmlString xgetAlias();

    public abstract void setAlias(String alias);

    public abstract void xsetAlias(XmlString xmlstring);

    /**
     * Password may be absent: check isSetPassword before relying on getPassword, and call
     * unsetPassword to drop it from the XML.
     */
    public abstract String getPassword();

    public abstract XmlString xgetPassword();

    public abstract boolean isSetPassword();

    public abstract void setPassword(String password);

    public abstract void xsetPassword(XmlString xmlstring);

    public abstract void unsetPassword();

    /**
     * Compat21 follows the same optional pattern as Password, with its own isSet and unset pair.
     */
    public abstract String getCompat21();

    public abstract XmlString xgetCompat21();

    public abstract boolean isSetCompat21();

    public abstract void setCompat21(String compat21);

    public abstract void xsetCompat21(XmlString xmlstring);

    public abstract void unsetCompat21();

    /**
     * Alias and Purpose, unlike Password and Compat21, have no isSet or unset methods, so this
     * interface offers no way to remove them once present.
     */
    public abstract String getPurpose();

    public abstract XmlString xgetPurpose();

    public abstract void setPurpose(String purpose);

    public abstract void xsetPurpose(XmlString xmlstring);

    /**
     * Static creation and parsing entry points. Overloads without options pass null so the loader
     * uses its defaults, and each result is cast to KeyPair.
     */
    public static final class Factory
    {

        public static KeyPair newInstance()
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().newInstance(KeyPair.type, null);
        }

        public static KeyPair newInstance(XmlOptions xmloptions)
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().newInstance(KeyPair.type, xmloptions);
        }

        /**
         * Parses XML text into a KeyPair using KeyPair.type; malformed input surfaces as
         * XmlException.
         */
        public static KeyPair parse(String xmlText)
            throws XmlException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(xmlText, KeyPair.type, null);
        }

        public static KeyPair parse(String xmlText, XmlOptions xmloptions)
            throws XmlException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(xmlText, KeyPair.type, xmloptions);
        }

        /**
         * The File, URL, InputStream and Reader overloads also declare IOException for failures
         * while reading the source.
         */
        public static KeyPair parse(File file)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(file, KeyPair.type, null);
        }

        public static KeyPair parse(File file, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(file, KeyPair.type, xmloptions);
        }

        public static KeyPair parse(URL url)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(url, KeyPair.type, null);
        }

        public static KeyPair parse(URL url, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(url, KeyPair.type, xmloptions);
        }

        public static KeyPair parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(inputstream, KeyPair.type, null);
        }

        public static KeyPair parse(InputStream inputstream, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(inputstream, KeyPair.type, xmloptions);
        }

        public static KeyPair parse(Reader reader)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(reader, KeyPair.type, null);
        }

        public static KeyPair parse(Reader reader, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(reader, KeyPair.type, xmloptions);
        }

        public static KeyPair parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, KeyPair.type, null);
        }

        public static KeyPair parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
            throws XmlException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, KeyPair.type, xmloptions);
        }

        public static KeyPair parse(Node node)
            throws XmlException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(node, KeyPair.type, null);
        }

        public static KeyPair parse(Node node, XmlOptions xmloptions)
            throws XmlException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(node, KeyPair.type, xmloptions);
        }

        public static KeyPair parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(xmlinputstream, KeyPair.type, null);
        }

        public static KeyPair parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return (KeyPair)XmlBeans.getContextTypeLoader().parse(xmlinputstream, KeyPair.type, xmloptions);
        }

        /**
         * Wraps an XMLInputStream so the events pulled from it are validated against KeyPair.type
         * as they are read, instead of parsing them into a KeyPair.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, KeyPair.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, KeyPair.type, xmloptions);
        }

        /**
         * Private constructor: Factory only holds static methods and cannot be instantiated from
         * outside.
         */
        private Factory()
        {
        }
    }
}
