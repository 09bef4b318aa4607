/*
 * Describes an XML document whose root is the GlobalDocumentFunctionCode element holding a string,
 * and provides a Factory that creates, parses or stream-validates such documents. The static type
 * field is resolved once from TypeSystemHolder, and every Factory method hands that same type to
 * the XmlBeans context type loader, so new and parsed instances are bound to one schema
 * definition. The accessors read or write the element's text either as a plain String or as a
 * schema-typed XmlString. Each Factory overload without options passes null, and the other
 * overloads pass the caller's options on unchanged.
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
 * This is an atomic type that is a document of type globalDocumentFunctionCode.
 *
 * This a document type that is a global definition.
 */
public interface GlobalDocumentFunctionCodeDocument extends XmlObject
{
    /**
     * Schema type bound to this interface, looked up by handle in the shared type system when the
     * interface is first initialized. Every Factory call reads it, so the first use of Factory
     * also performs this lookup. The handle string is the key for that lookup and must stay
     * exactly as written.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("globaldocumentfunctioncode8f3cdoctype");

    /**
     * Gets the "GlobalDocumentFunctionCode" element.
     * @return Actual Value.
     */
    java.lang.String getGlobalDocumentFunctionCode();

    /**
     * Gets the "GlobalDocumentFunctionCode" element.
     * @return Schema Value.
     */
    org.apache.xmlbeans.XmlString xgetGlobalDocumentFunctionCode();

    /**
     * Sets the "GlobalDocumentFunctionCode" element.
     *
     * @param globalDocumentFunctionCode Actual Value.
     */
    void setGlobalDocumentFunctionCode(java.lang.String globalDocumentFunctionCode);

    /**
     * Sets (as xml) the "GlobalDocumentFunctionCode" element.
     *
     * @param globalDocumentFunctionCode Schema Value.
     */
    void xsetGlobalDocumentFunctionCode(org.apache.xmlbeans.XmlString globalDocumentFunctionCode);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates a new document of this type with no content yet, using default loader options.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument newInstance()
        {
          // The context type loader resolves types through the current thread's context class
          // loader. The cast holds because the loader builds the instance for this interface's own
          // schema type.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * Works like newInstance() but forwards the caller's options. Passing null gives the same
         * result as the no-argument form, which passes null itself.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument newInstance(XmlOptions options)
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.lang.String xmlAsString) throws XmlException
        {
          // Parses the complete string as XML against this document type. Text that is not
          // well-formed XML is reported as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * Options version of the string parse. Null options match the one-argument overload.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.io.File file) throws XmlException, java.io.IOException
        {
          // Reads and parses the file. A failure to read it is reported as IOException, while bad
          // XML content is reported as XmlException.
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * Same file parse, with loader options supplied by the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /**
         * Fetches the document from the URL and parses it, so network or file access errors arrive
         * as IOException.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.net.URL u) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * URL parse with options supplied by the caller. Null behaves like the one-argument form.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /**
         * Parses raw bytes from the stream, so the parser, not the caller, works out the character
         * encoding.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * Byte-stream parse with options supplied by the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /**
         * Parses characters that the reader has already decoded, unlike the InputStream overload,
         * which takes raw bytes.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.io.Reader r) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * Reader parse with options supplied by the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node rather than from text. Only XmlException
         * is declared, since the node is already in memory and nothing is read.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(org.w3c.dom.Node node) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * DOM-node parse with options supplied by the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /**
         * Builds the document from a stream of XMLInputStream events. Stream failures are reported
         * as XMLStreamException and content problems as XmlException.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * Event-stream parse with options supplied by the caller.
         */
        public static com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return (com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /**
         * Returns a wrapper around xis that checks its events against this document type as the
         * caller pulls them, instead of building a bean.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, null );
        }

        /**
         * Validating wrapper that also forwards the caller's options to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument.type, options );
        }

        /**
         * Every member of Factory is static and uses the interface's type, so callers reach it as
         * Factory.parse or Factory.newInstance without creating an instance.
         */
        private Factory() { } // No instance of this class allowed
    }
}
