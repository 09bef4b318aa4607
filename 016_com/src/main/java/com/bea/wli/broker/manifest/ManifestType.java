/*
 * XMLBeans type for the manifest's type value, a string limited to "channel" and "subscription".
 * The interface exposes the resolved schema type, constants for both values and a Factory whose
 * methods all delegate to the context type loader with that schema type and cast the result. The
 * nested Enum class holds one canonical object per value in a shared table, so values can be
 * looked up by string or int code and compared by identity.
 */
package com.bea.wli.broker.manifest;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Enumeration
 */
public interface ManifestType extends XmlString
{
    /**
     * Resolved once from the type system when the interface is initialized; every Factory method
     * passes it so loaded content is typed as this enumeration.
     */
    public static final SchemaType type = (SchemaType)
          TypeSystemHolder.typeSystem.resolveHandle("manifesttype25b1type");

    /**
     * Taken from Enum's table, so these constants are the same instances the table hands out for
     * "channel" and "subscription".
     */
    Enum CHANNEL = Enum.forString( "channel" );
    Enum SUBSCRIPTION = Enum.forString( "subscription" );

    /**
     * Int codes matching Enum's table, usable in switch statements on enumValue().intValue().
     */
    int INT_CHANNEL = Enum.INT_CHANNEL;
    int INT_SUBSCRIPTION = Enum.INT_SUBSCRIPTION;

    /**
     * Read and write the value as an enum object rather than as a plain string.
     */
    StringEnumAbstractBase enumValue();
    void set(StringEnumAbstractBase e);

    /**
     * newValue converts an object to this type, newInstance creates an empty instance, and each
     * parse overload reads a source with or without XmlOptions; the private constructor prevents
     * instances.
     */
    final class Factory
    {
        public static com.bea.wli.broker.manifest.ManifestType newValue(Object obj) {
            return (com.bea.wli.broker.manifest.ManifestType) type.newValue( obj ); }

        /**
         * The overloads without options pass null options to the loader.
         */
        public static com.bea.wli.broker.manifest.ManifestType newInstance() {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        public static com.bea.wli.broker.manifest.ManifestType newInstance(XmlOptions options) {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        public static com.bea.wli.broker.manifest.ManifestType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        public static com.bea.wli.broker.manifest.ManifestType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        public static com.bea.wli.broker.manifest.ManifestType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( file, type, null ); }
    public static com.bea.wli.broker.manifest.ManifestType parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.broker.manifest.ManifestType parse(java.net.URL url) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( url, type, null ); }
        public static com.bea.wli.broker.manifest.ManifestType parse(java.net.URL url, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( url, type, options ); }

        public static com.bea.wli.broker.manifest.ManifestType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( is, type, null ); }
    public static com.bea.wli.broker.manifest.ManifestType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        public static com.bea.wli.broker.manifest.ManifestType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( r, type, null ); }
    public static com.bea.wli.broker.manifest.ManifestType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        public static com.bea.wli.broker.manifest.ManifestType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        public static com.bea.wli.broker.manifest.ManifestType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        public static com.bea.wli.broker.manifest.ManifestType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        public static com.bea.wli.broker.manifest.ManifestType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.broker.manifest.ManifestType) XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Wraps an XML input stream so its events are checked against this type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }

        private Factory() { } // No instance
    }


    /**
     * Each value pairs its string with an int code; the private constructor means only the two
     * instances built in table can exist.
     */
    final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase
    {
        static final int INT_CHANNEL = 1;
        static final int INT_SUBSCRIPTION = 2;

            
        /**
         * Both lookups go through the shared table and return its canonical instance for the given
         * string or code.
         */
        public static Enum forString(String s) {
            return (Enum)table.forString(s); }
        public static Enum forInt(int i) {
            return (Enum)table.forInt(i); }

        private Enum(String s, int i) {
            super(s, i); }

        /**
         * Codes are set explicitly from the constants, so the order of this array does not fix
         * them.
         */
        public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table =
             new org.apache.xmlbeans.StringEnumAbstractBase.Table
         (
             new Enum[]
             {
                 new Enum("channel", INT_CHANNEL),
                 new Enum("subscription", INT_SUBSCRIPTION),
             }
         );

        private static final long serialVersionUID = 1L;
        /**
         * After deserialization this swaps the new object for the table's instance with the same
         * code, keeping identity comparisons such as the CHANNEL check in ChannelManifestHelper
         * valid.
         */
        private Object readResolve() {
            return forInt( intValue() ); // Canonicalize
        }
    }

}
