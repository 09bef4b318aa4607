package com.bea.wli.config.importexport;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * XMLBeans binding for a collection of exported items. It has an optional Properties element, a
 * repeated ExportedItemInfo element and the Name and Version attributes. The attributes have no
 * isSet/unset accessors. The ExportedItemInfo array methods that take an index refer to the items'
 * positions in document order.
 */
public interface ExportedItems extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, through this interface's class loader. The
     * type system name and the handle must match the compiled schema resources. All Factory
     * methods below build or parse against this type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExportedItems.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s606FAE83F3A4E3964907DA14D8B3BBB0").resolveHandle("exporteditems94c0type");

    /**
     * Gets the "Properties" element
     */
    Properties getProperties();

    /**
     * True if has "Properties" element
     */
    boolean isSetProperties();

    /**
     * Sets the "Properties" element
     */
    void setProperties(Properties properties);

    /**
     * Appends and returns a new empty "Properties" element
     */
    Properties addNewProperties();

    /**
     * Unsets the "Properties" element
     */
    void unsetProperties();

    /**
     * Gets array of all "ExportedItemInfo" elements
     */
    ExportedItemInfo[] getExportedItemInfoArray();

    /**
     * Gets ith "ExportedItemInfo" element
     */
    ExportedItemInfo getExportedItemInfoArray(int i);

    /**
     * Returns number of "ExportedItemInfo" element
     */
    int sizeOfExportedItemInfoArray();

    /**
     * Sets array of all "ExportedItemInfo" element
     */
    void setExportedItemInfoArray(ExportedItemInfo[] exportedItemInfoArray);

    /**
     * Sets ith "ExportedItemInfo" element
     */
    void setExportedItemInfoArray(int i, ExportedItemInfo exportedItemInfo);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ExportedItemInfo" element
     */
    ExportedItemInfo insertNewExportedItemInfo(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "ExportedItemInfo" element
     */
    ExportedItemInfo addNewExportedItemInfo();

    /**
     * Removes the ith "ExportedItemInfo" element
     */
    void removeExportedItemInfo(int i);

    /**
     * Gets the "Name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "Name" attribute
     */
    org.apache.xmlbeans.XmlString xgetName();

    /**
     * Sets the "Name" attribute
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "Name" attribute
     */
    void xsetName(org.apache.xmlbeans.XmlString name);

    /**
     * Gets the "Version" attribute
     */
    java.lang.String getVersion();

    /**
     * Gets (as xml) the "Version" attribute
     */
    org.apache.xmlbeans.XmlString xgetVersion();

    /**
     * Sets the "Version" attribute
     */
    void setVersion(java.lang.String version);

    /**
     * Sets (as xml) the "Version" attribute
     */
    void xsetVersion(org.apache.xmlbeans.XmlString version);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance with no items, no Properties and no attribute values set.
         */
        public static ExportedItems newInstance() {
          return (ExportedItems) XmlBeans.getContextTypeLoader().newInstance( ExportedItems.type, null );
          }

        /**
         * Same as newInstance(), with the options passed through to the loader.
         */
        public static ExportedItems newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ExportedItems) XmlBeans.getContextTypeLoader().newInstance( ExportedItems.type, options );
          }

        /** @param xmlAsString the string value to parse */
        public static ExportedItems parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as ExportedItems. Malformed XML is reported as XmlException, and the
          // cast expects the loader to return this type.
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              xmlAsString, ExportedItems.type, null );
          }

        /** @param xmlAsString the string value to parse */
        public static ExportedItems parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
          {
              return
                  (ExportedItems)XmlBeans.getContextTypeLoader().parse(
                  xmlAsString, ExportedItems.type, options );
          }

        /** @param file the file from which to load an xml document */
        public static ExportedItems parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader forms read from an external source, so they also
          // throw IOException.
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
                  file, ExportedItems.type, null );
          }

        /** @param file the file from which to load an xml document */
        public static ExportedItems parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              file, ExportedItems.type, options );
          }

        public static ExportedItems parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              u, ExportedItems.type, null );
          }

        public static ExportedItems parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              u, ExportedItems.type, options );
          }

        public static ExportedItems parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              is, ExportedItems.type, null );
          }

        public static ExportedItems parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              is, ExportedItems.type, options );
          }

        public static ExportedItems parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              r, ExportedItems.type, null );
          }

        public static ExportedItems parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              r, ExportedItems.type, options );
          }

        /**
         * The XMLStreamReader and Node forms do no I/O of their own and throw only XmlException.
         */
        public static ExportedItems parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              sr, ExportedItems.type, null );
          }

        public static ExportedItems parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              sr, ExportedItems.type, options );
          }

        public static ExportedItems parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              node, ExportedItems.type, null );
          }

        public static ExportedItems parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItems)XmlBeans.getContextTypeLoader().parse(
              node, ExportedItems.type, options );
          }

        /**
         * These forms use the older XMLBeans XMLInputStream API and can also throw
         * XMLStreamException.
         */
        public static ExportedItems parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (ExportedItems) XmlBeans.getContextTypeLoader().parse( xis, ExportedItems.type, null ); }

        public static ExportedItems parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (ExportedItems) XmlBeans.getContextTypeLoader().parse( xis, ExportedItems.type, options ); }

        /**
         * Wraps the stream so that its events are validated against ExportedItems.type as they are
         * read. No object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ExportedItems.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ExportedItems.type, options ); }

        /**
         * Factory only has static methods, so instances are not allowed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
