package com.bea.wli.sb.transports.file;

import org.apache.xmlbeans.XmlBeans;

/**
 * An XML Bean for the inbound properties of a file transport endpoint.
 *
 */
public interface FileInBoundProperties extends org.apache.xmlbeans.XmlObject {
    /**
     * Resolved from the same compiled type system as FileEndPointConfiguration, through this
     * interface's class loader, so the handle must exist in that system. Only fileMask,
     * pollerTargetManagedServer and archiveDir offer isSet and unset. pollingInterval, readLimit,
     * the three boolean flags, postAction, stageDir and errorDir have no presence test or unset
     * accessor here. FileEndPoint reads sortByArrival only for inbound endpoints.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
            FileInBoundProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A").resolveHandle("fileinboundproperties23eatype");

    /**
     * Gets the "fileMask" element
     */
    java.lang.String getFileMask();

    /**
     * Gets (as xml) the "fileMask" element
     */
    org.apache.xmlbeans.XmlString xgetFileMask();

    /**
     * True if has "fileMask" element
     */
    boolean isSetFileMask();

    /**
     * Sets the "fileMask" element
     */
    void setFileMask(java.lang.String fileMask);

    /**
     * Sets (as xml) the "fileMask" element
     */
    void xsetFileMask(org.apache.xmlbeans.XmlString fileMask);

    /**
     * Unsets the "fileMask" element
     */
    void unsetFileMask();

    /**
     * Gets the "pollingInterval" element
     */
    int getPollingInterval();

    /**
     * Gets (as xml) the "pollingInterval" element
     */
    org.apache.xmlbeans.XmlInt xgetPollingInterval();

    /**
     * Sets the "pollingInterval" element
     */
    void setPollingInterval(int pollingInterval);

    /**
     * Sets (as xml) the "pollingInterval" element
     */
    void xsetPollingInterval(org.apache.xmlbeans.XmlInt pollingInterval);

    /**
     * Gets the "sortByArrival" element
     */
    boolean getSortByArrival();

    /**
     * Gets (as xml) the "sortByArrival" element
     */
    org.apache.xmlbeans.XmlBoolean xgetSortByArrival();

    /**
     * Sets the "sortByArrival" element
     */
    void setSortByArrival(boolean sortByArrival);

    /**
     * Sets (as xml) the "sortByArrival" element
     */
    void xsetSortByArrival(org.apache.xmlbeans.XmlBoolean sortByArrival);

    /**
     * Gets the "postAction" element
     */
    com.bea.wli.sb.transports.file.FilePostActionType.Enum getPostAction();

    /**
     * Gets (as xml) the "postAction" element
     */
    com.bea.wli.sb.transports.file.FilePostActionType xgetPostAction();

    /**
     * Sets the "postAction" element
     */
    void setPostAction(com.bea.wli.sb.transports.file.FilePostActionType.Enum postAction);

    /**
     * Sets (as xml) the "postAction" element
     */
    void xsetPostAction(com.bea.wli.sb.transports.file.FilePostActionType postAction);

    /**
     * Gets the "readLimit" element
     */
    int getReadLimit();

    /**
     * Gets (as xml) the "readLimit" element
     */
    org.apache.xmlbeans.XmlInt xgetReadLimit();

    /**
     * Sets the "readLimit" element
     */
    void setReadLimit(int readLimit);

    /**
     * Sets (as xml) the "readLimit" element
     */
    void xsetReadLimit(org.apache.xmlbeans.XmlInt readLimit);

    /**
     * Gets the "passByReference" element
     */
    boolean getPassByReference();

    /**
     * Gets (as xml) the "passByReference" element
     */
    org.apache.xmlbeans.XmlBoolean xgetPassByReference();

    /**
     * Sets the "passByReference" element
     */
    void setPassByReference(boolean passByReference);

    /**
     * Sets (as xml) the "passByReference" element
     */
    void xsetPassByReference(org.apache.xmlbeans.XmlBoolean passByReference);

    /**
     * Gets the "pollerTargetManagedServer" element
     */
    java.lang.String getPollerTargetManagedServer();

    /**
     * Gets (as xml) the "pollerTargetManagedServer" element
     */
    org.apache.xmlbeans.XmlString xgetPollerTargetManagedServer();

    /**
     * True if has "pollerTargetManagedServer" element
     */
    boolean isSetPollerTargetManagedServer();

    /**
     * Sets the "pollerTargetManagedServer" element
     */
    void setPollerTargetManagedServer(java.lang.String pollerTargetManagedServer);

    /**
     * Sets (as xml) the "pollerTargetManagedServer" element
     */
    void xsetPollerTargetManagedServer(org.apache.xmlbeans.XmlString pollerTargetManagedServer);

    /**
     * Unsets the "pollerTargetManagedServer" element
     */
    void unsetPollerTargetManagedServer();

    /**
     * Gets the "scanSubDirectories" element
     */
    boolean getScanSubDirectories();

    /**
     * Gets (as xml) the "scanSubDirectories" element
     */
    org.apache.xmlbeans.XmlBoolean xgetScanSubDirectories();

    /**
     * Sets the "scanSubDirectories" element
     */
    void setScanSubDirectories(boolean scanSubDirectories);

    /**
     * Sets (as xml) the "scanSubDirectories" element
     */
    void xsetScanSubDirectories(org.apache.xmlbeans.XmlBoolean scanSubDirectories);

    /**
     * Gets the "archiveDir" element
     */
    com.bea.wli.sb.transports.FilePathType getArchiveDir();

    /**
     * True if has "archiveDir" element
     */
    boolean isSetArchiveDir();

    /**
     * Sets the "archiveDir" element
     */
    void setArchiveDir(com.bea.wli.sb.transports.FilePathType archiveDir);

    /**
     * Appends and returns a new empty "archiveDir" element
     */
    com.bea.wli.sb.transports.FilePathType addNewArchiveDir();

    /**
     * Unsets the "archiveDir" element
     */
    void unsetArchiveDir();

    /**
     * Gets the "stageDir" element
     */
    com.bea.wli.sb.transports.FilePathType getStageDir();

    /**
     * Sets the "stageDir" element
     */
    void setStageDir(com.bea.wli.sb.transports.FilePathType stageDir);

    /**
     * Appends and returns a new empty "stageDir" element
     */
    com.bea.wli.sb.transports.FilePathType addNewStageDir();

    /**
     * Gets the "errorDir" element
     */
    com.bea.wli.sb.transports.FilePathType getErrorDir();

    /**
     * Sets the "errorDir" element
     */
    void setErrorDir(com.bea.wli.sb.transports.FilePathType errorDir);

    /**
     * Appends and returns a new empty "errorDir" element
     */
    com.bea.wli.sb.transports.FilePathType addNewErrorDir();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    final class Factory {
        /**
         * Builds an empty inbound properties instance through the thread context class loader's
         * type loader. The cast fails if that loader maps this type to another class.
         */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties newInstance() {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        /**
         * Options variant; passing null gives the same result as newInstance().
         */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties newInstance(org.apache.xmlbeans.XmlOptions options) {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
            // Parses a complete XML string as this type. Malformed input raises XmlException
            // before any value is returned.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        /**
         * Options tune parsing only; null gives the defaults of the one-argument form.
         */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the whole file. An unreadable file raises IOException and bad XML raises
            // XmlException.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /** @param u the URL from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Opens and reads the URL; connection or read errors raise IOException.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /** @param is the InputStream from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Reads the document from the byte stream; read errors raise IOException.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /** @param r the Reader from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            // Character input: decoding already happened in the Reader, so an encoding named in
            // the XML declaration is not used to decode.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /** @param sr an XMLStreamReader from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
            // Starts at the StAX reader's current event and declares only XmlException.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /** @param node a Node from which to load an xml document */
        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
            // Builds the instance from an existing DOM node rather than from text.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties)org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XMLBeans stream API; its XMLStreamException is declared alongside
            // XmlException.
            return (com.bea.wli.sb.transports.file.FileInBoundProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static com.bea.wli.sb.transports.file.FileInBoundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.file.FileInBoundProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Returns a wrapper that checks events against this type as they are read.
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.file.FileInBoundProperties.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.file.FileInBoundProperties.type, options );
        }

        /**
         * Private, so Factory is never instantiated; it only groups the static creation methods.
         */
        private Factory()
      {

      }
    }
}
