package com.bea.wli.config.importexport;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * XMLBeans binding for the ExportedItemInfo schema type. Fingerprint, TypeId, InstanceId and
 * Version have isSet/unset accessors, so each may be absent. Properties has neither, so it is
 * handled as a single element that is always present.
 */
public interface ExportedItemInfo extends XmlObject
{
    /**
     * Resolved once, when the interface is initialized, from the type system found through this
     * interface's class loader. The system name and the handle must match the compiled schema
     * resources on the classpath. Every Factory method below passes this type to the loader, so
     * results are typed as ExportedItemInfo.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ExportedItemInfo.class.getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s606FAE83F3A4E3964907DA14D8B3BBB0").resolveHandle("exportediteminfod407type");

    /**
     * Gets the "Fingerprint" element
     */
    long getFingerprint();

    /**
     * Gets (as xml) the "Fingerprint" element
     */
    org.apache.xmlbeans.XmlLong xgetFingerprint();

    /**
     * True if has "Fingerprint" element
     */
    boolean isSetFingerprint();

    /**
     * Sets the "Fingerprint" element
     */
    void setFingerprint(long fingerprint);

    /**
     * Sets (as xml) the "Fingerprint" element
     */
    void xsetFingerprint(org.apache.xmlbeans.XmlLong fingerprint);

    /**
     * Unsets the "Fingerprint" element
     */
    void unsetFingerprint();

    /**
     * Gets the "Properties" element
     */
    Properties getProperties();

    /**
     * Sets the "Properties" element
     */
    void setProperties(Properties properties);

    /**
     * Appends and returns a new empty "Properties" element
     */
    Properties addNewProperties();

    /**
     * Gets the "TypeId" element
     */
    java.lang.String getTypeId();

    /**
     * Gets (as xml) the "TypeId" element
     */
    org.apache.xmlbeans.XmlString xgetTypeId();

    /**
     * True if has "TypeId" element
     */
    boolean isSetTypeId();

    /**
     * Sets the "TypeId" element
     */
    void setTypeId(java.lang.String typeId);

    /**
     * Sets (as xml) the "TypeId" element
     */
    void xsetTypeId(org.apache.xmlbeans.XmlString typeId);

    /**
     * Unsets the "TypeId" element
     */
    void unsetTypeId();

    /**
     * Gets the "InstanceId" element
     */
    java.lang.String getInstanceId();

    /**
     * Gets (as xml) the "InstanceId" element
     */
    org.apache.xmlbeans.XmlString xgetInstanceId();

    /**
     * True if has "InstanceId" element
     */
    boolean isSetInstanceId();

    /**
     * Sets the "InstanceId" element
     */
    void setInstanceId(java.lang.String instanceId);

    /**
     * Sets (as xml) the "InstanceId" element
     */
    void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId);

    /**
     * Unsets the "InstanceId" element
     */
    void unsetInstanceId();

    /**
     * Gets the "Version" element
     */
    java.lang.String getVersion();

    /**
     * Gets (as xml) the "Version" element
     */
    org.apache.xmlbeans.XmlString xgetVersion();

    /**
     * True if has "Version" element
     */
    boolean isSetVersion();

    /**
     * Sets the "Version" element
     */
    void setVersion(java.lang.String version);

    /**
     * Sets (as xml) the "Version" element
     */
    void xsetVersion(org.apache.xmlbeans.XmlString version);

    /**
     * Unsets the "Version" element
     */
    void unsetVersion();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty instance in which no element is set yet. Callers fill it through the
         * setters or the addNew methods.
         */
        public static ExportedItemInfo newInstance() {
          return (ExportedItemInfo) XmlBeans.getContextTypeLoader().newInstance( ExportedItemInfo.type, null );
          }

        /**
         * Same as newInstance(), but the options are handed to the context type loader unchanged.
         */
        public static ExportedItemInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (ExportedItemInfo) XmlBeans.getContextTypeLoader().newInstance( ExportedItemInfo.type, options );
          }

        /** @param xmlAsString the string value to parse */
        public static ExportedItemInfo parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the text as this type. Malformed XML is reported as XmlException, and the cast
          // depends on the loader returning an instance of ExportedItemInfo.type.
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              xmlAsString, ExportedItemInfo.type, null );
          }

        /** @param xmlAsString the string value to parse */
        public static ExportedItemInfo parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
          {
              return
                  (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
                  xmlAsString, ExportedItemInfo.type, options );
          }

        /** @param file the file from which to load an xml document */
        public static ExportedItemInfo parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader forms also throw IOException, because they read
          // from an external source before parsing.
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
                  file, ExportedItemInfo.type, null );
          }

        /** @param file the file from which to load an xml document */
        public static ExportedItemInfo parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              file, ExportedItemInfo.type, options );
          }

        public static ExportedItemInfo parse(java.net.URL u)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              u, ExportedItemInfo.type, null );
          }

        public static ExportedItemInfo parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              u, ExportedItemInfo.type, options );
          }

        public static ExportedItemInfo parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              is, ExportedItemInfo.type, null );
          }

        public static ExportedItemInfo parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              is, ExportedItemInfo.type, options );
          }

        public static ExportedItemInfo parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              r, ExportedItemInfo.type, null );
          }

        public static ExportedItemInfo parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              r, ExportedItemInfo.type, options );
          }

        /**
         * The XMLStreamReader and DOM Node forms do no reading of their own, so they throw only
         * XmlException.
         */
        public static ExportedItemInfo parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              sr, ExportedItemInfo.type, null );
          }

        public static ExportedItemInfo parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              sr, ExportedItemInfo.type, options );
          }

        /**
         * The node is parsed as this type, and its content is read into the new object.
         */
        public static ExportedItemInfo parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              node, ExportedItemInfo.type, null );
          }

        public static ExportedItemInfo parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
            throws org.apache.xmlbeans.XmlException {
          return
              (ExportedItemInfo)XmlBeans.getContextTypeLoader().parse(
              node, ExportedItemInfo.type, options );
          }

        /**
         * These forms take the older XMLBeans XMLInputStream API and can also fail with
         * XMLStreamException from that stream.
         */
        public static ExportedItemInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (ExportedItemInfo) XmlBeans.getContextTypeLoader().parse( xis, ExportedItemInfo.type, null ); }

        public static ExportedItemInfo parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (ExportedItemInfo) XmlBeans.getContextTypeLoader().parse( xis, ExportedItemInfo.type, options ); }

        /**
         * Wraps the stream so that its events are validated against ExportedItemInfo.type as they
         * are read. No object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ExportedItemInfo.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ExportedItemInfo.type, options ); }

        /**
         * Factory holds only static methods, so it cannot be instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
