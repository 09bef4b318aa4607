/*
 * Defines the bean view of an XML document whose root element,
 * GlobalPartnerRoleClassificationCode, holds a string, plus a Factory for creating, parsing and
 * stream-validating such documents. The static type field is resolved once from the shared
 * TypeSystemHolder. Every Factory method hands it to the XmlBeans context type loader, so all
 * instances, whether new or parsed, belong to one schema type. Callers read and write the
 * element's text as a plain String through get and set, or as an XmlString through xget and xset.
 * Factory overloads that take no options pass null to the loader, and the rest forward the
 * caller's options untouched.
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
 * This is an atomic type that is a document of type globalPartnerRoleClassificationCode.
 *
 * This a document type that is a global definition.
 */
public interface GlobalPartnerRoleClassificationCodeDocument extends XmlObject
{
    /**
     * Schema type for this interface, fetched by handle from the shared type system when the
     * interface is initialized. Every Factory method relies on it, so the lookup has happened by
     * the time any Factory call runs. The handle string is the key into that type system and must
     * not be altered.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("globalpartnerroleclassificationcodeb995doctype");

    /**
     * Gets the "GlobalPartnerRoleClassificationCode" element.
     * @return Actual Value.
     */
    java.lang.String getGlobalPartnerRoleClassificationCode();

    /**
     * Gets the "GlobalPartnerRoleClassificationCode" element.
     * @return Schema Value.
     */
    org.apache.xmlbeans.XmlString xgetGlobalPartnerRoleClassificationCode();

    /**
     * Sets the "GlobalPartnerRoleClassificationCode" element.
     *
     * @param globalPartnerRoleClassificationCode Actual Value.
     */
    void setGlobalPartnerRoleClassificationCode(java.lang.String globalPartnerRoleClassificationCode);

    /**
     * Sets (as xml) the "GlobalPartnerRoleClassificationCode" element.
     *
     * @param globalPartnerRoleClassificationCode Schema Value.
     */
    void xsetGlobalPartnerRoleClassificationCode(org.apache.xmlbeans.XmlString globalPartnerRoleClassificationCode);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document of this type with default options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument newInstance()
        {
          // getContextTypeLoader finds types via the current thread's context class loader. The
          // cast succeeds because the instance is built for this interface's own schema type.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * Variant of newInstance() that passes the caller's options to the loader. With null it
         * acts exactly like the no-argument form.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument newInstance(XmlOptions options)
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Treats the entire string as one XML document of this type. Malformed text is reported
          // through XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * String parse with options from the caller. Null reproduces the one-argument behaviour.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Opens and parses the file. Failure to read the file gives IOException, and invalid XML
          // gives XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * File parse with options from the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /**
         * Retrieves the content at the URL and parses it. Access errors arrive as IOException.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * URL parse with options from the caller. Null behaves like the overload without options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          // Raw bytes are handed to the parser, which works out the character encoding on its own.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * Byte-stream parse with options from the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /**
         * Takes characters the reader has already decoded, whereas the InputStream overload takes
         * raw bytes.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * Reader parse with options from the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /**
         * Turns an existing DOM node into a document of this type. Only XmlException is declared,
         * as the node is already in memory and no input is read.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * DOM-node parse with options from the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /**
         * Builds the document from XMLInputStream events. Problems reading the event stream come
         * back as XMLStreamException, and problems with the content come back as XmlException.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * Event-stream parse with options from the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /**
         * Wraps xis so that its events are validated against this document type while the caller
         * reads them. No bean is created.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, null );
        }

        /**
         * Validating wrapper that forwards options from the caller.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument.type, options );
        }

        /**
         * All of Factory's methods are static and pass the interface's type to the loader, so
         * callers use them directly as Factory.parse or Factory.newInstance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
