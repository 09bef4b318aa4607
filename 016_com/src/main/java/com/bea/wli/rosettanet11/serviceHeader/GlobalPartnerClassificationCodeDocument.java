/*
 * Models an XML document whose single root element, GlobalPartnerClassificationCode, carries a
 * string value, together with a Factory that creates, parses and stream-validates documents of
 * this kind. The interface's static type is looked up once in the shared TypeSystemHolder. Each
 * Factory method passes that type to the loader returned by XmlBeans.getContextTypeLoader, which
 * ties every new or parsed instance to the same schema type. The get and set pair works with the
 * element text as a Java String, and the xget and xset pair works with it as an XmlString.
 * Overloads without an options argument pass null, and the others forward the options as given.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document.
 * This is a document type.
 *
 * This is an atomic type that is a document of type globalPartnerClassificationCode.
 *
 * This a document type that is a global definition.
 */
public interface GlobalPartnerClassificationCodeDocument extends XmlObject
{
    /**
     * Resolved by handle from the type system held in TypeSystemHolder when this interface is
     * initialized. All Factory methods pass it to the loader, so the lookup runs no later than the
     * first Factory call. The handle is a lookup key and must be kept unchanged.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("globalpartnerclassificationcode65ffdoctype");

    /**
     * Gets the "GlobalPartnerClassificationCode" element.
     * @return Actual Value.
     */
    java.lang.String getGlobalPartnerClassificationCode();

    /**
     * Gets the "GlobalPartnerClassificationCode" element.
     * @return Schema Value.
     */
    org.apache.xmlbeans.XmlString xgetGlobalPartnerClassificationCode();

    /**
     * Sets the "GlobalPartnerClassificationCode" element.
     *
     * @param globalPartnerClassificationCode Actual Value.
     */
    void setGlobalPartnerClassificationCode(java.lang.String globalPartnerClassificationCode);

    /**
     * Sets (as xml) the "GlobalPartnerClassificationCode" element.
     *
     * @param globalPartnerClassificationCode Schema Value.
     */
    void xsetGlobalPartnerClassificationCode(org.apache.xmlbeans.XmlString globalPartnerClassificationCode);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Returns a fresh document of this type with no content, using default options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument newInstance()
        {
          // The loader is found through the current thread's context class loader. The cast is
          // valid because the object is created for this interface's own schema type.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * Same as the no-argument newInstance but passes the caller's options through. A null
         * argument is equivalent to calling newInstance().
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument newInstance(XmlOptions options)
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the whole string as one XML document of this type. Input that is not
          // well-formed XML raises XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * String parse that passes the caller's options to the loader. Null gives the behaviour of
         * the one-argument form.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Reads the file and parses its content. Reading problems surface as IOException and
          // malformed XML as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * File parse that forwards the caller's options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /**
         * Opens the URL and parses what it returns. Any access failure surfaces as IOException.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * URL parse that forwards the caller's options. Null matches the single-argument overload.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // The stream supplies undecoded bytes, so the parser determines the character encoding
          // itself.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * Byte-stream parse that forwards the caller's options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /**
         * Parses already-decoded characters from the reader, in contrast to the byte-based
         * InputStream overload.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * Reader parse that forwards the caller's options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /**
         * Converts an in-memory DOM node into a document of this type. No IOException is declared
         * because nothing is read from outside.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * DOM-node parse that forwards the caller's options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /**
         * Consumes XMLInputStream events to build the document. Errors in the event stream come
         * back as XMLStreamException and schema or content errors as XmlException.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * Event-stream parse that forwards the caller's options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /**
         * Does not build a bean. It wraps xis so that each event is checked against this document
         * type as it is read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, null );
        }

        /**
         * Validating wrapper that forwards the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerClassificationCodeDocument.type, options );
        }

        /**
         * Factory is used only through its static methods, which all route through the interface's
         * type field, so no instance is ever needed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
