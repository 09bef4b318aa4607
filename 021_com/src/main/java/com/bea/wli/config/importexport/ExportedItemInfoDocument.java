/*
 * Typed XML document holding a single ExportedItemInfo element, built on XmlBeans. The type
 * constant ties the interface to its compiled schema type. Every Factory method hands that type to
 * the context type loader to create an empty document, or to parse one from a string, file, URL,
 * byte or character stream, StAX reader, DOM node or XmlBeans input stream, and casts the result
 * back to this interface.
 */
package com.bea.wli.config.importexport;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * A document containing one ExportedItemInfo element.
 */
public interface ExportedItemInfoDocument extends XmlObject
{
    /**
     * Resolved once when the interface is initialized, through the interface's own class loader
     * and a fixed type-system name; every Factory call below passes this value, so creating and
     * parsing all target the same schema type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExportedItemInfoDocument.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s606FAE83F3A4E3964907DA14D8B3BBB0").resolveHandle("exportediteminfo6417doctype");

    /**
     * Gets the "ExportedItemInfo" element
     */
    com.bea.wli.config.importexport.ExportedItemInfo getExportedItemInfo();

    /**
     * Sets the "ExportedItemInfo" element
     */
    void setExportedItemInfo(com.bea.wli.config.importexport.ExportedItemInfo exportedItemInfo);

    /**
     * Appends and returns a new empty "ExportedItemInfo" element
     */
    com.bea.wli.config.importexport.ExportedItemInfo addNewExportedItemInfo();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document; it holds no ExportedItemInfo until addNewExportedItemInfo or
         * setExportedItemInfo is called on it.
         */
        public static ExportedItemInfoDocument newInstance() {
          // Null options makes the loader fall back to its default options.
          return (ExportedItemInfoDocument) XmlBeans.getContextTypeLoader().newInstance( ExportedItemInfoDocument.type, null );
          }

        /**
         * Same as the no-argument form, but the given options steer how the instance is created.
         */
        public static ExportedItemInfoDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ExportedItemInfoDocument) XmlBeans.getContextTypeLoader().newInstance( ExportedItemInfoDocument.type, options );
          }

        /** @param xmlAsString the string value to parse */
        public static ExportedItemInfoDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML; input that cannot be parsed surfaces as XmlException
          // rather than as a null result.
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              xmlAsString, ExportedItemInfoDocument.type, null );
          }

        /** @param xmlAsString the string value to parse */
        public static ExportedItemInfoDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
          {
              // The options let the caller adjust parsing while the target type stays fixed to
              // this document type.
              return
                  (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
                  xmlAsString, ExportedItemInfoDocument.type, options );
          }

        /** @param file the file from which to load an xml document */
        public static ExportedItemInfoDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads from the file; a read failure raises IOException, while content that cannot be
          // parsed raises XmlException.
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
                  file, ExportedItemInfoDocument.type, null );
          }

        /** @param file the file from which to load an xml document */
        public static ExportedItemInfoDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              file, ExportedItemInfoDocument.type, options );
          }

        /**
         * Fetches the content from the URL before parsing, so access or transfer errors arrive as
         * IOException.
         */
        public static ExportedItemInfoDocument parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              u, ExportedItemInfoDocument.type, null );
          }

        public static ExportedItemInfoDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              u, ExportedItemInfoDocument.type, options );
          }

        /**
         * Reads raw bytes, so the parser works out the character encoding from the XML itself.
         */
        public static ExportedItemInfoDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              is, ExportedItemInfoDocument.type, null );
          }

        public static ExportedItemInfoDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              is, ExportedItemInfoDocument.type, options );
          }

        /**
         * Reads characters that are already decoded, so the character source decides the encoding
         * rather than the XML declaration.
         */
        public static ExportedItemInfoDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              r, ExportedItemInfoDocument.type, null );
          }

        public static ExportedItemInfoDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              r, ExportedItemInfoDocument.type, options );
          }

        /**
         * Builds the document from events pulled off a StAX reader; only XmlException is declared
         * on this path, with no IOException.
         */
        public static ExportedItemInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              sr, ExportedItemInfoDocument.type, null );
          }

        public static ExportedItemInfoDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              sr, ExportedItemInfoDocument.type, options );
          }

        /**
         * Turns an existing DOM node into this typed document instead of parsing text.
         */
        public static ExportedItemInfoDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              node, ExportedItemInfoDocument.type, null );
          }

        public static ExportedItemInfoDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfoDocument)XmlBeans.getContextTypeLoader().parse(
              node, ExportedItemInfoDocument.type, options );
          }

        /**
         * Same delegation for the XmlBeans XMLInputStream, which can also raise
         * XMLStreamException.
         */
        public static ExportedItemInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (ExportedItemInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, ExportedItemInfoDocument.type, null ); }

        public static ExportedItemInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (ExportedItemInfoDocument) XmlBeans.getContextTypeLoader().parse( xis, ExportedItemInfoDocument.type, options ); }

        /**
         * Unlike the parse methods, this builds no document: it wraps the input stream in one that
         * checks its events against this document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ExportedItemInfoDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ExportedItemInfoDocument.type, options ); }

        /**
         * Private so Factory only serves as a holder of static methods and cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
