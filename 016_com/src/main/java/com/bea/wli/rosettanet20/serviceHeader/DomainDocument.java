/*
 * Binds a document whose root is a Domain element, and Domain's content is a FreeFormText element
 * of the type declared in FreeFormTextDocument. The outer interface reaches its root through
 * getDomain, setDomain and addNewDomain, and Domain reaches its text child the same way. A caller
 * therefore parses with DomainDocument.Factory and walks down from there. Each of the two
 * interfaces carries its own SchemaType, resolved by handle from TypeSystemHolder, and its Factory
 * passes that field to XmlBeans.getContextTypeLoader(). Domain.Factory offers only newInstance, so
 * parsing from text, files, streams or DOM happens at document level.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Stands for a whole XML document; its root element is exposed as Domain through the three
 * accessors below.
 */
public interface DomainDocument extends XmlObject
{
    /**
     * Document-level handle, distinct from Domain.type, which describes only the root element's
     * content. Each interface's Factory uses its own field.
     */
    static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("domain98dbdoctype");

    /**
     * Returns the root Domain element of this document.
     */
    public com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain getDomain();

    /**
     * Replaces the root Domain content with the given element.
     */
    public void setDomain(
            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain domain);

    /**
     * Adds an empty Domain root and returns it for filling in. After Factory.newInstance(), this
     * is the step that builds a document from scratch.
     */
    public com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain addNewDomain();

    /**
     * Element type for the Domain root. Its only child accessors deal with FreeFormText and reuse
     * the element type declared in FreeFormTextDocument, so the lang attribute is available here
     * too.
     */
    public interface Domain extends XmlObject
    {
        /**
         * Handle for the element content; an instance made with it is a detached Domain, not a
         * whole document.
         */
        static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("domainf17belemtype");

        /**
         * Returns the FreeFormText child, which carries both the text and its optional lang.
         */
        public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText getFreeFormText();

        /**
         * Replaces the FreeFormText child with the given element's content.
         */
        public void setFreeFormText(
                com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText freeFormText);

        /**
         * Adds an empty FreeFormText child and returns it; the text and lang are then set on the
         * returned object.
         */
        public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText();

        /**
         * Has only newInstance overloads; a Domain read from XML is obtained with
         * DomainDocument.Factory.parse followed by getDomain.
         */
        public static final class Factory
        {
            /**
             * Creates a detached Domain with the loader's default options, as null is passed.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain newInstance()
            {
                return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain.type,
                                null);
            }

            /**
             * Forwards the caller's options; null behaves like the no-argument form.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain newInstance(
                    XmlOptions options)
            {
                return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain) XmlBeans
                        .getContextTypeLoader().newInstance(
                                com.bea.wli.rosettanet20.serviceHeader.DomainDocument.Domain.type,
                                options);
            }

            private Factory()
            {
            } // No instance
        }
    }

    /**
     * Entry points for whole documents. Each parse overload reads one kind of source against the
     * document type and returns a DomainDocument, whose root is then reached through getDomain.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with no Domain root yet; addNewDomain starts one.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument newInstance()
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument newInstance(
                XmlOptions options)
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * The string holds the XML text, not a path; only XmlException is declared because no I/O
         * is done.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                String xmlAsString)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * Reading the file can fail apart from parsing, hence IOException next to XmlException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                File file)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * Reads from the URL target; a failure to reach it comes out as IOException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                java.net.URL u)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * Byte input; the XML parser determines the character encoding from the content.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                InputStream is)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * Character input; decoding was already done by whoever built the Reader.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                Reader r)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * Reads from a DOM node already in memory, so only XmlException is declared.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                Node node)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                Node node, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * Reads from an XMLBeans XMLInputStream; stream errors are reported as XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.DomainDocument parse(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.DomainDocument) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                            options);
        }

        /**
         * Produces no document; it wraps xis so that events read through the returned stream are
         * checked against the document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                    null);
        }

        /**
         * As above, with the caller's options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.DomainDocument.type,
                    options);
        }

        private Factory()
        {
        } // No instance
    }
}
