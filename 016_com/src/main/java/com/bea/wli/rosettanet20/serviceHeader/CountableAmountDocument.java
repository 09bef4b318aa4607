/*
 * Represents an XML document whose single root element holds a countable amount, an integer
 * exposed as java.math.BigInteger. Because of this, the Java side places no fixed-width limit on
 * the value, unlike int or long would. The get and set methods work with the BigInteger directly,
 * while xget and xset exchange the schema-typed CountableAmountType object. The nested Factory
 * creates or parses documents by passing this document's SchemaType to the XmlBeans context type
 * loader and casting the returned object to this interface.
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
import java.math.BigInteger;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one countableAmount element.
 *  This is a complex type.
 */
public interface CountableAmountDocument extends XmlObject {
    /**
     * Document-level schema type, resolved by handle from the shared type system. Every factory
     * method passes it to the loader, so it decides what every parse and newInstance call
     * produces.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("countableamount2886doctype");

    /**
     * Gets the "countableAmount" element
     */
    BigInteger getCountableAmount();

    /**
     * Gets (as xml) the "countableAmount" element
     */
    CountableAmountType xgetCountableAmount();

    /**
     * Sets the "countableAmount" element
     */
    void setCountableAmount(BigInteger countableAmount);

    /**
     * Sets (as xml) the "countableAmount" element
     */
    void xsetCountableAmount(CountableAmountType countableAmount);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document. The amount is added afterwards, for example with
         * setCountableAmount(BigInteger.valueOf(5)), after which getCountableAmount returns 5.
         */
        public static CountableAmountDocument newInstance() {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().newInstance(CountableAmountDocument.type, null);
        }

        /**
         * Same as newInstance() but passes the caller's options instead of null.
         */
        public static CountableAmountDocument newInstance(XmlOptions options) {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().newInstance(CountableAmountDocument.type, options);
        }

        /**
         * Each parse overload pairs one source with this document type and hands both to the
         * context type loader. Given input whose root is the countableAmount element with text 42,
         * getCountableAmount on the result returns BigInteger 42. The one-argument forms pass null
         * options, and unparseable input raises XmlException.
         */
        public static CountableAmountDocument parse(String xmlAsString) throws XmlException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CountableAmountDocument.type, null);
        }

        public static CountableAmountDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, CountableAmountDocument.type, options);
        }

        /**
         * The file, URL, stream and reader forms add IOException because the loader reads from the
         * source itself.
         */
        public static CountableAmountDocument parse(File file) throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(file, CountableAmountDocument.type, null);
        }

        public static CountableAmountDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(file, CountableAmountDocument.type, options);
        }

        public static CountableAmountDocument parse(URL u) throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(u, CountableAmountDocument.type, null);
        }

        public static CountableAmountDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(u, CountableAmountDocument.type, options);
        }

        public static CountableAmountDocument parse(InputStream is) throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(is, CountableAmountDocument.type, null);
        }

        public static CountableAmountDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(is, CountableAmountDocument.type, options);
        }

        public static CountableAmountDocument parse(Reader r) throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(r, CountableAmountDocument.type, null);
        }

        public static CountableAmountDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(r, CountableAmountDocument.type, options);
        }

        /**
         * The DOM node forms throw only XmlException, since the tree is already loaded.
         */
        public static CountableAmountDocument parse(Node node) throws XmlException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(node, CountableAmountDocument.type, null);
        }

        public static CountableAmountDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(node, CountableAmountDocument.type, options);
        }

        /**
         * The XMLInputStream forms declare XMLStreamException for failures of the underlying
         * stream.
         */
        public static CountableAmountDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(xis, CountableAmountDocument.type, null);
        }

        public static CountableAmountDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (CountableAmountDocument) XmlBeans.getContextTypeLoader().parse(xis, CountableAmountDocument.type, options);
        }

        /**
         * Returns a wrapper that validates the stream's events against this document type as they
         * are read, without building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CountableAmountDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CountableAmountDocument.type, options);
        }

        /**
         * Private so the factory is used only through its static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
