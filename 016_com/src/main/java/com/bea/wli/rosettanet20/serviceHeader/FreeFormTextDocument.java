/*
 * Binds a document whose root is a FreeFormText element. That element is a string value from
 * FreeFormTextType plus an optional lang attribute typed as XmlLanguage. The document interface
 * reaches the root through get, set and addNew accessors. FreeFormText adds a plain and a typed
 * view of lang, together with a presence check and removal. DomainDocument.Domain reuses
 * FreeFormText as its child type, so a change to this element type affects both documents. Each
 * interface resolves its own SchemaType by handle from TypeSystemHolder, and each Factory passes
 * it to XmlBeans.getContextTypeLoader().
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlLanguage;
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
 * Stands for a whole document whose root element is FreeFormText.
 */
public interface FreeFormTextDocument extends XmlObject
{
    /**
     * Document-level handle. FreeFormText.type below describes only the root's content, and
     * FreeFormTextType.type describes the bare string without lang.
     */
    static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("freeformtext1bd4doctype");

    /**
     * Returns the root FreeFormText element.
     */
    public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText getFreeFormText();

    public void setFreeFormText(
            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText freeFormText);

    /**
     * Adds an empty FreeFormText root and returns it; this is how a document built with
     * Factory.newInstance() gets its content.
     */
    public com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText addNewFreeFormText();

    /**
     * Extends FreeFormTextType, so the element's text is read and written through the inherited
     * XmlString accessors. The only member added here is lang, which DomainDocument.Domain also
     * gets because it reuses this type.
     */
    public interface FreeFormText extends FreeFormTextType
    {
        /**
         * Handle for the element content with lang, separate from the plain string type it
         * extends.
         */
        static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("freeformtext839belemtype");

        /**
         * Plain String view of lang.
         */
        public java.lang.String getLang();

        /**
         * Typed view of the same value as an XmlLanguage, carrying the xs:language type rather
         * than a bare String.
         */
        public XmlLanguage xgetLang();

        /**
         * Tells whether lang is present; it is optional, so check this before relying on getLang.
         */
        public boolean isSetLang();

        /**
         * setLang takes a String and xsetLang takes an XmlLanguage; both write the one lang value
         * that the getters read.
         */
        public void setLang(java.lang.String lang);

        public void xsetLang(XmlLanguage lang);

        /**
         * Removes lang, after which isSetLang reports false.
         */
        public void unsetLang();

        /**
         * Has only newInstance overloads. A FreeFormText read from XML comes through
         * FreeFormTextDocument.Factory.parse and getFreeFormText, or through a Domain.
         */
        public static final class Factory
        {
            /**
             * Creates a detached FreeFormText with default options, since null is passed; it
             * starts without lang.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText newInstance()
            {
                return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText) XmlBeans
                        .getContextTypeLoader()
                        .newInstance(
                                com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText.type,
                                null);
            }

            /**
             * Forwards the caller's options; null behaves like the no-argument form.
             */
            public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText newInstance(
                    XmlOptions options)
            {
                return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText) XmlBeans
                        .getContextTypeLoader()
                        .newInstance(
                                com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.FreeFormText.type,
                                options);
            }

            private Factory()
            {
            } // No instance
        }
    }

    /**
     * Entry points for whole documents. Each overload pairs one input kind with this document type
     * and returns a FreeFormTextDocument, whose root is read with getFreeFormText.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document; addNewFreeFormText gives it a root.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument newInstance()
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument newInstance(
                XmlOptions options)
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * The string is the XML text itself; no I/O happens, so only XmlException is declared.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                String xmlAsString)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        /**
         * Caller options go to the loader as given, so null here matches parse(String).
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * Disk access can fail separately from parsing, which is why IOException is declared with
         * XmlException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                File file)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * Reads from the URL target; if it cannot be reached, the error comes out as IOException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                java.net.URL u)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * Byte input, with the character encoding worked out by the XML parser from the content.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                InputStream is)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * Character input; decoding was already done by whoever built the Reader.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                Reader r)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * Reads from a DOM node already in memory; only XmlException is declared.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                Node node)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                Node node, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * Reads XMLBeans XMLInputStream events; stream errors arrive as XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument parse(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                            options);
        }

        /**
         * Returns a wrapped stream rather than a document, validating events against the document
         * type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                    null);
        }

        /**
         * As above, with caller options.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.FreeFormTextDocument.type,
                    options);
        }

        private Factory()
        {
        } // No instance
    }
}
