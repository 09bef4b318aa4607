/*
 * Provides an XMLBeans binding for a schema type derived from xs:string, so its values are text
 * handled through XmlString. The type field is resolved once by handle from TypeSystemHolder. The
 * nested Factory creates values from Java objects, creates empty instances, parses XML from
 * several kinds of source and wraps an XMLInputStream for validation. Every Factory method except
 * newValue uses this type with XmlBeans.getContextTypeLoader(); newValue goes straight to the
 * SchemaType. FreeFormTextDocument.FreeFormText builds on this type and adds lang.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Declares no accessors beyond XmlString; the type field is what separates these values from plain
 * xs:string values.
 */
public interface FreeFormTextType extends XmlString
{
    /**
     * Resolved once, when the interface is first initialised, which any Factory method triggers by
     * reading it. The handle string must match an entry in TypeSystemHolder.typeSystem.
     */
    static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("freeformtexttype8f9etype");

    /**
     * All members are static. Every method except newValue asks XmlBeans.getContextTypeLoader(),
     * whose loader comes from the calling thread's context class loader.
     */
    public static final class Factory
    {
        /**
         * Turns a Java object, for example the String "ready", into a value of this type through
         * type alone, with no loader lookup.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType newValue(
                Object obj)
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type
                    .newValue(obj);
        }

        /**
         * Creates an empty value with the loader's default options, as null is passed.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType newInstance()
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        /**
         * Forwards the caller's options unchanged; null gives the same result as newInstance().
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType newInstance(
                XmlOptions options)
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * The string is the XML text, not a path. Bad XML raises XmlException, and no IOException
         * is declared because nothing is opened.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                String xmlAsString)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        /**
         * Every parse pair here differs only in passing null or the caller's options, so this one
         * matches parse(String) when options is null.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * Reads the file, so I/O failures are reported as IOException, apart from XmlException for
         * problems in the content.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                File file)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        /**
         * Same file reading, with the caller's options handed to the loader as given.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * Reads the URL target; a failure to reach it comes out as IOException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                java.net.URL u)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * Byte input, with the character encoding worked out by the XML parser from the document.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                InputStream is)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * Character input, already decoded by whoever built the Reader, so the parser does no byte
         * decoding of its own.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                Reader r)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * Reads from an in-memory DOM node, so only XmlException is declared.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                Node node)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                Node node, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * Reads XMLBeans XMLInputStream events; stream failures arrive as XMLStreamException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType parse(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                            options);
        }

        /**
         * Gives back a wrapped stream instead of a value; events read through it are validated
         * against type.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                    null);
        }

        /**
         * As above, with the caller's options forwarded.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.FreeFormTextType.type,
                    options);
        }

        private Factory()
        {
        } // No instance
    }
}
