/*
 * Describes a service provider entry as an XmlBeans-bound XML object. It holds an optional
 * description, a provider type drawn from ServiceProviderType.Enum with no isSet or unset pair,
 * optional Credentials holding an ordered list of KeyPair elements, and an optional name. The
 * nested Credentials interface is the way to reach KeyPair objects here: callers get it through
 * getCredentials or addNewCredentials and then manage the list by index. Both the outer type and
 * Credentials resolve their schema types from the same named type system as KeyPair. The outer
 * Factory builds or parses whole entries from the usual XML sources.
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

public interface ServiceProviderEntry
    extends XmlObject
{

    /**
     * Schema type of the entry itself, used by the outer Factory. Do not confuse it with getType,
     * which returns the provider type value stored in the XML.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.ServiceProviderEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF").resolveHandle("serviceproviderentryd7e7type");

    /**
     * Element type for the credentials block, which holds a list of KeyPair children addressed by
     * zero-based index.
     */
    public static interface Credentials
        extends XmlObject
    {

        /**
         * Resolved from the same type system but under its own handle, so Credentials instances
         * carry a type distinct from the outer entry.
         */
        public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.ServiceProviderEntry.Credentials.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF").resolveHandle("credentials914felemtype");

        /**
         * Returns all KeyPair children as an array, while the int overload returns the one at a
         * zero-based index.
         */
        public abstract KeyPair[] getKeyPairArray();

        public abstract KeyPair getKeyPairArray(int index);

        /**
         * Count of KeyPair children. Valid indexes run from 0 to this value minus one, so an empty
         * block yields 0 and no index is valid.
         */
        public abstract int sizeOfKeyPairArray();

        /**
         * The array overload replaces the whole list with the given pairs; the indexed overload
         * replaces the single entry at that position.
         */
        public abstract void setKeyPairArray(KeyPair keypairs[]);

        public abstract void setKeyPairArray(int index, KeyPair keypair);

        /**
         * Creates an empty KeyPair at the index and shifts the existing entry there, and those
         * after it, one place later. For example, inserting at 1 in a list of three leaves the old
         * entries at 0, 2 and 3.
         */
        public abstract KeyPair insertNewKeyPair(int index);

        /**
         * Appends a new empty KeyPair at the end, at the index equal to sizeOfKeyPairArray()
         * before the call, and returns it for filling in.
         */
        public abstract KeyPair addNewKeyPair();

        /**
         * Removes the entry at the index, and later entries move one place earlier, so removals
         * inside a loop should run from the highest index down.
         */
        public abstract void removeKeyPair(int index);

        /**
         * Credentials can only be created empty here, as there are no parse methods; populated
         * instances come from parsing a whole entry or document and calling getCredentials.
         */
        public static final class Factory
        {

            public static Credentials newInstance()
            {
                return (Credentials)XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.ServiceProviderEntry.Credentials.type, null);
            }

            public static Credentials newInstance(XmlOptions xmloptions)
            {
                return (Credentials)XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.ServiceProviderEntry.Credentials.type, xmloptions);
            }

            private Factory()
            {
            }
        }
    }


    /**
     * Description is optional: test isSetDescription before reading, and unsetDescription removes
     * it.
     */
    public abstract String getDescription();

    public abstract XmlString xgetDescription();

    public abstract boolean isSetDescription();

    public abstract void setDescription(String description);

    public abstract void xsetDescription(XmlString xmlstring);

    public abstract void unsetDescription();

    /**
     * The provider type is read as a ServiceProviderType.Enum value, or through xgetType as the
     * schema-typed ServiceProviderType object.
     */
    public abstract ServiceProviderType.Enum getType();

    public abstract ServiceProviderType xgetType();

    public abstract void setType(ServiceProviderType.Enum typeEnum);

    public abstract void xsetType(ServiceProviderType serviceprovidertype);

    /**
     * Credentials is an optional child. getCredentials yields the existing block,
     * addNewCredentials creates an empty one to fill with addNewKeyPair, and unsetCredentials
     * removes it together with its pairs.
     */
    public abstract Credentials getCredentials();

    public abstract boolean isSetCredentials();

    public abstract void setCredentials(Credentials credentials);

    public abstract Credentials addNewCredentials();

    public abstract void unsetCredentials();

    /**
     * Name follows the same optional pattern as Description.
     */
    public abstract String getName();

    public abstract XmlString xgetName();

    public abstract boolean isSetName();

    public abstract void setName(String name);

    public abstract void xsetName(XmlString xmlstring);

    public abstract void unsetName();

    /**
     * Creation and parsing entry points for a whole entry. Overloads without options pass null so
     * the loader applies its defaults.
     */
    public static final class Factory
    {

        public static ServiceProviderEntry newInstance()
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry newInstance(XmlOptions xmloptions)
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        /**
         * Parses XML text into an entry using ServiceProviderEntry.type; syntax errors surface as
         * XmlException.
         */
        public static ServiceProviderEntry parse(String xmlText)
            throws XmlException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(xmlText, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(String xmlText, XmlOptions xmloptions)
            throws XmlException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(xmlText, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        /**
         * Source-based overloads add IOException for failures reading the file, URL, stream or
         * reader.
         */
        public static ServiceProviderEntry parse(File file)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(File file, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        public static ServiceProviderEntry parse(URL url)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(URL url, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        public static ServiceProviderEntry parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(inputstream, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(InputStream inputstream, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(inputstream, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        public static ServiceProviderEntry parse(Reader reader)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(Reader reader, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        public static ServiceProviderEntry parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
            throws XmlException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        public static ServiceProviderEntry parse(Node node)
            throws XmlException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(Node node, XmlOptions xmloptions)
            throws XmlException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        public static ServiceProviderEntry parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static ServiceProviderEntry parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return (ServiceProviderEntry)XmlBeans.getContextTypeLoader().parse(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        /**
         * Wraps an XMLInputStream so its events are validated against the entry type while being
         * read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntry.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntry.type, xmloptions);
        }

        /**
         * Private constructor keeps Factory static-only.
         */
        private Factory()
        {
        }
    }

}
