package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML document type.
 * Localname: PartnerIdentification
 * Java type: com.bea.wli.rosettanet20.deliveryHeader.PartnerIdentificationDocument
 */
public interface PartnerIdentificationDocument extends XmlObject
{
    /**
     * Schema type of the whole PartnerIdentification document, looked up by handle in the type
     * system held by TypeSystemHolder. Every method of the outer Factory passes this value to the
     * context type loader, so the handle has to stay in step with that compiled type system. The
     * nested PartnerIdentification element resolves its own, separate handle.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("partneridentification13a8doctype");

    /**
     * A bean class for PartnerIdentification.
     *
     * This is a complex type.
     */
    public interface PartnerIdentification extends XmlObject
    {
        /**
         * Schema type of the PartnerIdentification element content, separate from the document
         * type above. Only the nested Factory uses it, so what that Factory builds is the bare
         * element and not a document wrapping it.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("partneridentificatione6c6elemtype");

        /**
         * Gets the "Domain" element
         */
        DomainDocument.Domain getDomain();

        /**
         * True if has "Domain" element
         */
        boolean isSetDomain();

        /**
         * Sets the "Domain" element
         */
        void setDomain(DomainDocument.Domain domain);

        /**
         * Appends and returns a new empty "Domain" element
         */
        DomainDocument.Domain addNewDomain();

        /**
         * Unsets the "Domain" element
         */
        void unsetDomain();

        /**
         * Gets the "GlobalBusinessIdentifier" element
         */
        java.lang.String getGlobalBusinessIdentifier();

        /**
         * Gets (as xml) the "GlobalBusinessIdentifier" element
         */
        GlobalBusinessIdentifierType xgetGlobalBusinessIdentifier();

        /**
         * Sets the "GlobalBusinessIdentifier" element
         */
        void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier);

        /**
         * Sets (as xml) the "GlobalBusinessIdentifier" element
         */
        void xsetGlobalBusinessIdentifier(GlobalBusinessIdentifierType globalBusinessIdentifier);

        /**
         * Gets the "LocationID" element
         */
        LocationIDDocument.LocationID getLocationID();

        /**
         * True if has "LocationID" element
         */
        boolean isSetLocationID();

        /**
         * Sets the "LocationID" element
         */
        void setLocationID(LocationIDDocument.LocationID locationID);

        /**
         * Appends and returns a new empty "LocationID" element
         */
        LocationIDDocument.LocationID addNewLocationID();

        /**
         * Unsets the "LocationID" element
         */
        void unsetLocationID();

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        static final class Factory
        {
            /**
             * Returns a new, unanchored instance of this type or subtype.
             */
            public static PartnerIdentification newInstance() {
              // Null options means the loader's defaults apply. The cast holds because the loader
              // is asked for exactly this type, and the result may be this type or a subtype.
              return (PartnerIdentification) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentification.type, null ); }

            /**
             * Returns a new, unanchored instance of this type or subtype
             * with the specified options.
             */
            public static PartnerIdentification newInstance(XmlOptions options) {
              // Same as the no-argument form, except that the caller's options are passed to the
              // loader.
              return (PartnerIdentification) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentification.type, options ); }

            /**
             * Member classes of an interface are implicitly public and static, so this Factory can
             * be reached from outside even without a modifier. The private constructor keeps it a
             * holder of static methods only.
             */
            private Factory() { } // No instance
        }
    }

    /**
     * Gets the "PartnerIdentification" element
     */
    PartnerIdentification getPartnerIdentification();

    /**
     * Sets the "PartnerIdentification" element
     */
    void setPartnerIdentification(PartnerIdentification partnerIdentification);

    /**
     * Appends and returns a new empty "PartnerIdentification" element
     */
    PartnerIdentification addNewPartnerIdentification();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Returns a new, unanchored instance of this type or subtype.
         */
        public static PartnerIdentificationDocument newInstance() {
          // Builds a document-level instance. To build the element content alone, use
          // PartnerIdentification.Factory.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentificationDocument.type, null ); }

        /**
         * Returns a new, unanchored instance of this type or subtype
         * with the specified options.
         */
        public static PartnerIdentificationDocument newInstance(XmlOptions options) {
          // Same as the no-argument form, except that the caller's options are passed to the
          // loader.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().newInstance( PartnerIdentificationDocument.type, options ); }

        /**
         * Parses the specified document.
         * @throws XmlException If the document does not parse.
         */
        public static PartnerIdentificationDocument parse(String xmlAsString) throws XmlException {
          // The parse overloads differ only in input source and options. Each one names the
          // document type, so the loader builds a PartnerIdentificationDocument and the cast
          // expects one.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerIdentificationDocument.type, null ); }

        /**
         * Parses the specified document with the provided options.
         * @throws XmlException If the document does not parse.
         */
        public static PartnerIdentificationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, PartnerIdentificationDocument.type, options ); }

        /**
         * Parses the specified file.
         * @throws XmlException If the file does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(File file) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerIdentificationDocument.type, null ); }

        /**
         * Parses the specified file with the provided options.
         * @throws XmlException If the file does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerIdentificationDocument.type, options ); }

        /**
         * Parses the specified URL.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(URL file) throws XmlException, IOException {
          // The document is read from the given URL, and IOException covers a failure to fetch it.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerIdentificationDocument.type, null ); }

        /**
         * Parses the specified URL with the provided options.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(URL file, XmlOptions options) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( file, PartnerIdentificationDocument.type, options ); }

        /**
         * Parses the specified InputStream.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(InputStream input) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( input, PartnerIdentificationDocument.type, null ); }

        /**
         * Parses the specified InputStream with the provided options.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(InputStream input, XmlOptions options) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( input, PartnerIdentificationDocument.type, options ); }

        /**
         * Parses the specified Reader.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(Reader reader) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( reader, PartnerIdentificationDocument.type, null ); }

        /**
         * Parses the specified Reader with the provided options.
         * @throws XmlException If the document does not parse.
         * @throws IOException If there is an IO error reading the file.
         */
        public static PartnerIdentificationDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( reader, PartnerIdentificationDocument.type, options ); }

        /** Parses the specified XMLInputStream. */
        public static PartnerIdentificationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // XMLInputStream belongs to the WebLogic streaming API, so XMLStreamException is
          // declared alongside XmlException in place of IOException.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerIdentificationDocument.type, null ); }

        /** Parses the specified XMLInputStream with the provided options. */
        public static PartnerIdentificationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( xis, PartnerIdentificationDocument.type, options ); }

        /** Parses the specified DOM node. */
        public static PartnerIdentificationDocument parse(Node node) throws XmlException {
          // DOM input declares no IOException because the node is already in memory.
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerIdentificationDocument.type, null ); }

        /** Parses the specified DOM node with the provided options. */
        public static PartnerIdentificationDocument parse(Node node, XmlOptions options) throws XmlException {
          return (PartnerIdentificationDocument) XmlBeans.getContextTypeLoader().parse( node, PartnerIdentificationDocument.type, options ); }

        /** Wraps the specified XMLInputStream in one that validates against this type. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          // No cast is needed here because the loader returns a wrapping XMLInputStream that
          // validates against the document type.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerIdentificationDocument.type, null ); }

        /** Wraps the specified XMLInputStream in one that validates against this type, with the provided options. */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, PartnerIdentificationDocument.type, options ); }

        /**
         * The private constructor means this class can never be instantiated. It exists only to
         * group the static factory methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
