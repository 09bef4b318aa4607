/*
 * Declares the typed XmlBeans view of a document whose root is a single VersionIdentifier element
 * in the Preamble namespace, with plain-string and XmlString get and set access to its text. Every
 * method in the nested Factory hands its input to the thread's context type loader along with the
 * SchemaType held in type, then casts the result to this interface. Factory accepts strings,
 * files, URLs, byte streams, readers, DOM nodes and XMLInputStreams. VersionIdentifierDocumentImpl
 * supplies the accessors by reading and writing the element through the XmlBeans store.
 */
package com.bea.wli.rosettanet11.preamble;

import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one VersionIdentifier(@http://www.bea.com/wli/rosettanet11/Preamble).
 *
 * This is a complex type.
 */
public interface VersionIdentifierDocument extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved once, when the interface is initialized, by looking the handle up in the compiled
     * type system held by TypeSystemHolder. Every Factory method passes this SchemaType to the
     * loader, so the loader is told which schema type to build or parse.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("versionidentifierb4a6doctype");

    /**
     * Gets the "VersionIdentifier" element
     */
    public java.lang.String getVersionIdentifier();

    /**
     * Gets (as xml) the "VersionIdentifier" element
     */
    public XmlString xgetVersionIdentifier();

    /**
     * Sets the "VersionIdentifier" element
     */
    public void setVersionIdentifier(java.lang.String versionIdentifier);

    /**
     * Sets (as xml) the "VersionIdentifier" element
     */
    public void xsetVersionIdentifier(XmlString versionIdentifier);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty document of this type that has no VersionIdentifier element yet, so the
         * getters return null until a setter adds one. Null options mean the loader's defaults
         * apply.
         */
        public static VersionIdentifierDocument newInstance() {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(VersionIdentifierDocument.type, null );
        }

        /**
         * Works like the no-argument form, except that the caller's XmlOptions control how the
         * instance is created.
         */
        public static VersionIdentifierDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( VersionIdentifierDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static VersionIdentifierDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML and casts the result. Malformed input surfaces as
          // XmlException, and a result whose class does not implement this interface would fail
          // the cast with ClassCastException.
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VersionIdentifierDocument.type, null );
        }

        /** @param xmlAsString the string value to parse */
        public static VersionIdentifierDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, VersionIdentifierDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static VersionIdentifierDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the file. A read failure surfaces as IOException, kept apart from the
          // XmlException raised for bad XML.
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VersionIdentifierDocument.type, null );
        }

        /** @param file the file from which to load an xml document */
        public static VersionIdentifierDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, VersionIdentifierDocument.type, options );
        }

        /**
         * Fetches the content at the URL and parses it, with the same split between IOException
         * and XmlException as the File variant.
         */
        public static VersionIdentifierDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VersionIdentifierDocument.type, null );
        }

        public static VersionIdentifierDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, VersionIdentifierDocument.type, options );
        }

        /**
         * Parses from a byte stream. The InputStream and Reader overloads below follow the same
         * null-options and options pattern as the other inputs.
         */
        public static VersionIdentifierDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VersionIdentifierDocument.type, null );
        }

        public static VersionIdentifierDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, VersionIdentifierDocument.type, options );
        }

        public static VersionIdentifierDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VersionIdentifierDocument.type, null );
        }

        public static VersionIdentifierDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, VersionIdentifierDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node rather than from text. No IOException is
         * declared because nothing is read from an external source.
         */
        public static VersionIdentifierDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VersionIdentifierDocument.type, null );
        }

        public static VersionIdentifierDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, VersionIdentifierDocument.type, options );
        }

        /**
         * Parses from an XmlBeans XMLInputStream of events. Errors in the event stream come back
         * as XMLStreamException rather than IOException.
         */
        public static VersionIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VersionIdentifierDocument.type, null );
        }

        public static VersionIdentifierDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (VersionIdentifierDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, VersionIdentifierDocument.type, options );
        }

        /**
         * Returns a wrapper around the given event stream instead of a document. Events are
         * checked against this document type as they are read through the wrapper.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VersionIdentifierDocument.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, VersionIdentifierDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
