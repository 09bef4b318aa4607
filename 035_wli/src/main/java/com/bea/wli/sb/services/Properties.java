/*
 * Models an ordered, repeating list of property elements as an XML bean. Callers read the list
 * either as a whole array or by index. They change it by replacing the whole array, replacing one
 * entry, inserting or appending a new empty entry that they then fill in, or removing an entry by
 * index. Indexes run from 0 to sizeOfPropertyArray() minus one, and inserting or removing an entry
 * shifts the entries after it. Factory creates or parses instances through the context type
 * loader, using the type handle.
 */
package com.bea.wli.sb.services;

/**
 * An XML Properties(@http://www.bea.com/wli/sb/services): a bag of name/value properties, such as a service's UDDI category bag.
 *
 * This is a complex type.
 */
public interface Properties extends org.apache.xmlbeans.XmlObject
{
    /**
     * Type handle looked up once, through this interface's class loader, in the type system that
     * the sibling service types also use; every Factory method passes it to the loader.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(com.bea.wli.sb.services.Properties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("properties7260type");

    /**
     * Gets array of all "property" elements
     */
    com.bea.wli.sb.services.Property[] getPropertyArray();

    /**
     * Gets ith "property" element
     */
    com.bea.wli.sb.services.Property getPropertyArray(int i);

    /**
     * Returns number of "property" element
     */
    int sizeOfPropertyArray();

    /**
     * Sets array of all "property" element
     */
    void setPropertyArray(com.bea.wli.sb.services.Property[] array);

    /**
     * Sets ith "property" element
     */
    void setPropertyArray(int i, com.bea.wli.sb.services.Property v);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    com.bea.wli.sb.services.Property insertNewProperty(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    com.bea.wli.sb.services.Property addNewProperty();

    /**
     * Removes the ith "property" element
     */
    void removeProperty(int i);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates a list with zero properties. addNewProperty then appends entries: two calls give
         * indexes 0 and 1, and a following insertNewProperty(0) adds a new empty first entry and
         * moves those two to 1 and 2.
         */
        public static com.bea.wli.sb.services.Properties newInstance() {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }

        /**
         * Same as newInstance() with caller-supplied loader options; the plain form passes null.
         */
        public static com.bea.wli.sb.services.Properties newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }

        /**
         * Parses XML text into a list; malformed XML raises XmlException. The number of property
         * elements in the text becomes sizeOfPropertyArray().
         */
        public static com.bea.wli.sb.services.Properties parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }

        public static com.bea.wli.sb.services.Properties parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /**
         * File, URL and byte-stream sources let the XML parser detect the encoding from the
         * document; a read failure raises IOException.
         */
        public static com.bea.wli.sb.services.Properties parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        public static com.bea.wli.sb.services.Properties parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        public static com.bea.wli.sb.services.Properties parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        public static com.bea.wli.sb.services.Properties parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        public static com.bea.wli.sb.services.Properties parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        public static com.bea.wli.sb.services.Properties parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * Reader input is already decoded text, so the declared encoding does not affect how it is
         * read.
         */
        public static com.bea.wli.sb.services.Properties parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        public static com.bea.wli.sb.services.Properties parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Reads from a caller-supplied StAX reader; nothing is opened here, so only XmlException
         * is declared.
         */
        public static com.bea.wli.sb.services.Properties parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        public static com.bea.wli.sb.services.Properties parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * Builds the list from a DOM node, for example an element taken from a larger DOM
         * document.
         */
        public static com.bea.wli.sb.services.Properties parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        public static com.bea.wli.sb.services.Properties parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.sb.services.Properties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * Keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
