/*
 * Wraps an XML document whose root is one statEntry element in a typed interface on top of
 * XMLBeans. Data enters through Factory, which creates an empty document or parses a string, file,
 * URL, stream, reader, StAX reader or DOM node. Each Factory method passes the shared static type
 * to the context type loader and casts the result. The StatEntry child is then read, replaced or
 * created through the three accessors, all of which operate on that one root child.
 */
package com.bea.wli.sb.services;

import com.bea.wli.sb.services.StatEntry;
import javax.xml.namespace.QName;
import org.apache.xmlbeans.SchemaType;

/**
 * A document containing one statEntry(@http://www.bea.com/wli/sb/services) element.
 *
 * This is a complex type.
 */
public interface StatEntryDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Resolved by handle from a named type system through this interface's class loader; it is
     * shared by every Factory method and is the only thing telling the loader which document type
     * to produce.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.StatEntryDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("statentryf817doctype");

    /**
     * Returns the document's one StatEntry child; a document made by newInstance has none until
     * one is set or added.
     */
    StatEntry getStatEntry();
    /**
     * Replaces the root child with the given StatEntry.
     */
    void setStatEntry(StatEntry statEntry);
    /**
     * Inserts a fresh, empty StatEntry as the root child and hands it back for in-place editing,
     * the usual next step after newInstance.
     */
    StatEntry addNewStatEntry();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Passing null for options leaves every loader setting at its default.
         */
        public static com.bea.wli.sb.services.StatEntryDocument newInstance() {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Options are forwarded unchanged to the loader.
         */
        public static com.bea.wli.sb.services.StatEntryDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * The string must hold a complete statEntry document; anything the loader cannot parse or
         * bind is reported as XmlException.
         */
        public static com.bea.wli.sb.services.StatEntryDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * Reading from a file, URL, stream or reader can fail on I/O as well as on parsing, hence
         * the extra IOException on these overloads.
         */
        public static com.bea.wli.sb.services.StatEntryDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * With a caller-supplied StAX reader or DOM node, only parse and binding failures are
         * declared.
         */
        public static com.bea.wli.sb.services.StatEntryDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.services.StatEntryDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.StatEntryDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Private so Factory never gets instances and acts purely as a holder of static creation
         * methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
