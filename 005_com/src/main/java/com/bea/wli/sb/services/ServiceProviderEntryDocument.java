/*
 * Wraps a whole XML document whose root element is a ServiceProviderEntry, so the entry can be
 * parsed from or created as a standalone document. Callers parse input through the Factory and
 * then read the root with getServiceProviderEntry. To build from scratch, they call newInstance,
 * then addNewServiceProviderEntry, and fill in the returned entry. The static type is resolved
 * from the same named type system as ServiceProviderEntry and KeyPair, so all three types come
 * from one schema type system.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ServiceProviderEntryDocument
    extends XmlObject
{

    /**
     * Document-level schema type, distinct from ServiceProviderEntry.type; use this Factory when
     * the input's root element is the entry itself.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.ServiceProviderEntryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s5EBD606BA36FF632F3660E7C0F242EDF").resolveHandle("serviceproviderentryeff7doctype");

    /**
     * Returns the root entry, through which every field of the document is reached.
     */
    public abstract ServiceProviderEntry getServiceProviderEntry();

    /**
     * Replaces the root entry with the given one.
     */
    public abstract void setServiceProviderEntry(ServiceProviderEntry serviceproviderentry);

    /**
     * Creates a new empty root entry and returns it; this is the usual step after newInstance when
     * building a document from scratch.
     */
    public abstract ServiceProviderEntry addNewServiceProviderEntry();

    /**
     * Creation and parsing entry points for whole documents. Overloads without options pass null
     * so the context type loader uses its defaults, and each result is cast to
     * ServiceProviderEntryDocument.
     */
    public static final class Factory
    {

        /**
         * Creates an empty document with no root entry yet; call addNewServiceProviderEntry before
         * reading fields.
         */
        public static ServiceProviderEntryDocument newInstance()
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument newInstance(XmlOptions xmloptions)
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Parses XML text as a full document; malformed text surfaces as XmlException.
         */
        public static ServiceProviderEntryDocument parse(String xmlText)
            throws XmlException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlText, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(String xmlText, XmlOptions xmloptions)
            throws XmlException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlText, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Reads and parses the file: IOException covers failures reading it, and XmlException
         * covers failures parsing it.
         */
        public static ServiceProviderEntryDocument parse(File file)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(File file, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Fetches and parses the document at the URL, with the same exception split as the file
         * overloads.
         */
        public static ServiceProviderEntryDocument parse(URL url)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(URL url, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(url, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Parses from a byte stream, leaving character decoding to the parser.
         */
        public static ServiceProviderEntryDocument parse(InputStream inputstream)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(inputstream, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(InputStream inputstream, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(inputstream, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Parses from a character stream, so no byte decoding is involved.
         */
        public static ServiceProviderEntryDocument parse(Reader reader)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(Reader reader, XmlOptions xmloptions)
            throws XmlException, IOException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(reader, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Builds the document from a StAX reader's events; only XmlException is declared here.
         */
        public static ServiceProviderEntryDocument parse(XMLStreamReader xmlstreamreader)
            throws XmlException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
            throws XmlException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlstreamreader, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Builds the document from an existing DOM node.
         */
        public static ServiceProviderEntryDocument parse(Node node)
            throws XmlException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(Node node, XmlOptions xmloptions)
            throws XmlException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Builds the document from an XmlBeans XMLInputStream, which can also raise
         * XMLStreamException.
         */
        public static ServiceProviderEntryDocument parse(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static ServiceProviderEntryDocument parse(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return (ServiceProviderEntryDocument)XmlBeans.getContextTypeLoader().parse(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Returns a wrapper around the stream whose events are validated against the document type
         * as they are pulled, without building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions)
            throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, com.bea.wli.sb.services.ServiceProviderEntryDocument.type, xmloptions);
        }

        /**
         * Private constructor keeps Factory static-only.
         */
        private Factory()
        {
        }
    }

}
