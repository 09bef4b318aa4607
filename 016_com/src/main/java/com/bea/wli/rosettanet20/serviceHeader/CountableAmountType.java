/*
 * Provides an XMLBeans binding for a schema type derived from xs:nonNegativeInteger. The binding's
 * SchemaType is resolved by handle from TypeSystemHolder and kept in the type field. The nested
 * Factory is how callers get values. newValue converts a Java object, newInstance makes an empty
 * value, and each parse overload reads XML from one kind of source. Every Factory method works
 * against the same type field. In each pair of overloads, one form passes null and the other
 * passes the caller's XmlOptions. Each result is cast to this interface, so the loader must return
 * objects of this schema type.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNonNegativeInteger;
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
 * Declares no accessors of its own, so values use the number accessors inherited from
 * XmlNonNegativeInteger. What sets them apart is the type field below, which ties each instance to
 * this schema type instead of the built-in one.
 */
public interface CountableAmountType extends XmlNonNegativeInteger
{
    /**
     * Resolved once, when the interface is first initialised; any Factory method triggers this
     * because each one reads the field. The handle string is used as it stands and has to match an
     * entry in TypeSystemHolder.typeSystem.
     */
    static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("countableamounttype6170type");

    /**
     * Holds static entry points only. All of them except newValue go through
     * XmlBeans.getContextTypeLoader(), which takes its loader from the calling thread's context
     * class loader, so results depend on that thread's class loader setup.
     */
    public static final class Factory
    {
        /**
         * Builds a value straight from a Java object through type, with no loader lookup. For
         * example, a BigInteger of 5 lies within the xs:nonNegativeInteger range this type
         * inherits, while -1 lies outside it.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType newValue(
                Object obj)
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType)
                    com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type
                            .newValue(obj);
        }

        /**
         * Creates an empty value; null is passed in place of XmlOptions, so the loader's defaults
         * apply.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType newInstance()
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        /**
         * Forwards the caller's options unchanged, so passing null here gives the same result as
         * the no-argument form.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType newInstance(
                XmlOptions options)
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().newInstance(
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * The string is the XML text itself, not a file name or path. Bad XML surfaces as
         * XmlException, and no IOException is declared because nothing is opened.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                String xmlAsString)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        /**
         * Options-taking twin of parse(String); every parse pair in this Factory follows the same
         * pattern of null versus caller options.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                String xmlAsString, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(
                            xmlAsString,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * Reads the document from disk, so a missing or unreadable file comes out as IOException,
         * kept apart from XmlException for problems in the content.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                File file)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(file,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * Reads from the URL target, so a failure to reach it is reported as IOException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                java.net.URL u)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                java.net.URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(u,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * Reads raw bytes, leaving it to the XML parser to work out the character encoding from
         * the document itself.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                InputStream is)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(is,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * Takes characters that are already decoded, so the encoding is settled by whoever built
         * the Reader rather than by the parser.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                Reader r)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(r,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * Reads from an existing DOM node rather than from text, so only XmlException is declared.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                Node node)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                Node node, XmlOptions options)
                throws XmlException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(node,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * Consumes events from an XMLBeans XMLInputStream; stream failures come out as
         * XMLStreamException alongside XmlException.
         */
        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            null);
        }

        public static com.bea.wli.rosettanet20.serviceHeader.CountableAmountType parse(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (com.bea.wli.rosettanet20.serviceHeader.CountableAmountType) XmlBeans
                    .getContextTypeLoader().parse(xis,
                            com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                            options);
        }

        /**
         * Returns a stream instead of a value. It wraps xis so that events pulled through the
         * result are checked against type, which lets a caller validate while streaming.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                    null);
        }

        /**
         * Same wrapping, with the caller's options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
                    xis,
                    com.bea.wli.rosettanet20.serviceHeader.CountableAmountType.type,
                    options);
        }

        private Factory()
        {
        } // No instance
    }
}
