/*
 * Models a message tracing setting as an XML bean with three optional child elements (detail
 * level, maximum size and default encoding) and an optional enabled attribute. Each member has a
 * plain get/set pair for Java values, an x-pair for schema-typed XML values, and isSet/unset
 * methods, so an absent member is distinct from any value. Callers should check isSetMaxSize or
 * isSetEnabled before relying on getMaxSize or getEnabled, because a primitive int or boolean
 * cannot itself report absence. The detail level reuses the three-valued enum from
 * MessageTracingLevelEnum. Factory creates or parses instances through the context type loader,
 * using the type handle.
 */
package com.bea.wli.sb.services;

/**
 * An XML MessageTracingType(@http://www.bea.com/wli/sb/services): whether a service traces its messages, how much of each and up to which size, and the encoding used when a message names none.
 *
 * This is a complex type.
 */
public interface MessageTracingType extends org.apache.xmlbeans.XmlObject
{
    /**
     * Type handle resolved once through this interface's class loader. It comes from the same type
     * system name used by the sibling types in this package, so they are found together.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.MessageTracingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("messagetracingtypedcbetype");

    /**
     * Gets the "detailsLevel" element
     */
    com.bea.wli.sb.services.MessageTracingLevelEnum.Enum getDetailsLevel();

    /**
     * Gets (as xml) the "detailsLevel" element
     */
    com.bea.wli.sb.services.MessageTracingLevelEnum xgetDetailsLevel();

    /**
     * True if has "detailsLevel" element
     */
    boolean isSetDetailsLevel();

    /**
     * Sets the "detailsLevel" element
     */
    void setDetailsLevel(com.bea.wli.sb.services.MessageTracingLevelEnum.Enum detailsLevel);

    /**
     * Sets (as xml) the "detailsLevel" element
     */
    void xsetDetailsLevel(com.bea.wli.sb.services.MessageTracingLevelEnum detailsLevel);

    /**
     * Unsets the "detailsLevel" element
     */
    void unsetDetailsLevel();

    /**
     * Gets the "maxSize" element
     */
    int getMaxSize();

    /**
     * Gets (as xml) the "maxSize" element
     */
    org.apache.xmlbeans.XmlInt xgetMaxSize();

    /**
     * True if has "maxSize" element
     */
    boolean isSetMaxSize();

    /**
     * Sets the "maxSize" element
     */
    void setMaxSize(int maxSize);

    /**
     * Sets (as xml) the "maxSize" element
     */
    void xsetMaxSize(org.apache.xmlbeans.XmlInt maxSize);

    /**
     * Unsets the "maxSize" element
     */
    void unsetMaxSize();

    /**
     * Gets the "defaultEncoding" element
     */
    java.lang.String getDefaultEncoding();

    /**
     * Gets (as xml) the "defaultEncoding" element
     */
    org.apache.xmlbeans.XmlString xgetDefaultEncoding();

    /**
     * True if has "defaultEncoding" element
     */
    boolean isSetDefaultEncoding();

    /**
     * Sets the "defaultEncoding" element
     */
    void setDefaultEncoding(java.lang.String defaultEncoding);

    /**
     * Sets (as xml) the "defaultEncoding" element
     */
    void xsetDefaultEncoding(org.apache.xmlbeans.XmlString defaultEncoding);

    /**
     * Unsets the "defaultEncoding" element
     */
    void unsetDefaultEncoding();

    /**
     * Gets the "enabled" attribute
     */
    boolean getEnabled();

    /**
     * Gets (as xml) the "enabled" attribute
     */
    org.apache.xmlbeans.XmlBoolean xgetEnabled();

    /**
     * True if has "enabled" attribute
     */
    boolean isSetEnabled();

    /**
     * Sets the "enabled" attribute
     */
    void setEnabled(boolean enabled);

    /**
     * Sets (as xml) the "enabled" attribute
     */
    void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled);

    /**
     * Unsets the "enabled" attribute
     */
    void unsetEnabled();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty setting in which every isSet method reports false until the matching
         * setter is called.
         */
        public static com.bea.wli.sb.services.MessageTracingType newInstance() {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Hands the caller's options to the loader; the no-argument form passes null.
         */
        public static com.bea.wli.sb.services.MessageTracingType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text; malformed input raises XmlException. Elements or the attribute left out
         * of the text stay absent, so their isSet methods report false.
         */
        public static com.bea.wli.sb.services.MessageTracingType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        /**
         * Same as the default parse but with caller options; all parse overloads differ only in
         * source and options, and each casts what the loader returns for this type handle.
         */
        public static com.bea.wli.sb.services.MessageTracingType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * For files, URLs and byte streams, the parser reads the encoding from the XML document
         * itself; an unreadable source raises IOException.
         */
        public static com.bea.wli.sb.services.MessageTracingType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * A Reader supplies decoded characters, so the encoding declared in the XML does not
         * change how the text is read. This is unrelated to the defaultEncoding element that the
         * bean carries as data.
         */
        public static com.bea.wli.sb.services.MessageTracingType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parses from a StAX reader the caller already holds; no source is opened here, so only
         * XmlException is declared.
         */
        public static com.bea.wli.sb.services.MessageTracingType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the setting from a DOM node, for example an element already held inside a larger
         * DOM document.
         */
        public static com.bea.wli.sb.services.MessageTracingType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.services.MessageTracingType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.MessageTracingType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Prevents instances of the static-only Factory.
         */
        private Factory() { } // No instance of this class allowed
    }
}
