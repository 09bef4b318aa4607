package com.bea.wli.sb.transports.sftp;

import com.bea.wli.sb.transports.FilePathType;

/**
 * An XMLBeans binding for a schema type. Instances are views over an XML store, so every setter
 * changes the underlying document. Only pollerTargetManagedServer, downloadDirectory, timeout,
 * authInfo, archiveDirectory and the five preferred strings have isSet and unset accessors. The
 * other elements have no accessor here to test whether they are present or to remove them.
 */
public interface SftpInboundPropertiesType extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, when the interface is initialised, through this interface's own class loader.
   * The system name and handle must match the compiled schema resources on that loader, or the
   * type cannot be resolved. SftpOutboundPropertiesType resolves from the same type system, so
   * both depend on the same resources.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SftpInboundPropertiesType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle(
          "sftpinboundpropertiestypeb504type");

  /**
   * Primitive getters such as this one, getTimeout, getRetryCount and getReadLimit return a plain
   * value even when the element is absent. Call isSetTimeout before trusting getTimeout. The short
   * fields hold only -32768 to 32767. A timeout of 40000 cast to short becomes -25536 before it
   * reaches setTimeout.
   */
  public abstract boolean getRecursiveScan();


  /**
   * Gets (as xml) the "recursiveScan" element
   */
  public abstract org.apache.xmlbeans.XmlBoolean xgetRecursiveScan();


  /**
   * Sets the "recursiveScan" element
   */
  public abstract void setRecursiveScan(boolean recursiveScan);


  /**
   * Sets (as xml) the "recursiveScan" element
   */
  public abstract void xsetRecursiveScan(org.apache.xmlbeans.XmlBoolean recursiveScan);


  /**
   * Gets the "passByReference" element
   */
  public abstract boolean getPassByReference();


  /**
   * Gets (as xml) the "passByReference" element
   */
  public abstract org.apache.xmlbeans.XmlBoolean xgetPassByReference();


  /**
   * Sets the "passByReference" element
   */
  public abstract void setPassByReference(boolean passByReference);


  /**
   * Sets (as xml) the "passByReference" element
   */
  public abstract void xsetPassByReference(org.apache.xmlbeans.XmlBoolean passByReference);


  /**
   * Gets the "directStreaming" element
   */
  public abstract boolean getDirectStreaming();


  /**
   * Gets (as xml) the "directStreaming" element
   */
  public abstract org.apache.xmlbeans.XmlBoolean xgetDirectStreaming();


  /**
   * Sets the "directStreaming" element
   */
  public abstract void setDirectStreaming(boolean directStreaming);


  /**
   * Sets (as xml) the "directStreaming" element
   */
  public abstract void xsetDirectStreaming(org.apache.xmlbeans.XmlBoolean directStreaming);


  /**
   * Gets the "pollerTargetManagedServer" element
   */
  public abstract java.lang.String getPollerTargetManagedServer();


  /**
   * Gets (as xml) the "pollerTargetManagedServer" element
   */
  public abstract org.apache.xmlbeans.XmlString xgetPollerTargetManagedServer();


  /**
   * True if has "pollerTargetManagedServer" element
   */
  public abstract boolean isSetPollerTargetManagedServer();


  /**
   * Sets the "pollerTargetManagedServer" element
   */
  public abstract void setPollerTargetManagedServer(java.lang.String pollerTargetManagedServer);


  /**
   * Sets (as xml) the "pollerTargetManagedServer" element
   */
  public abstract void xsetPollerTargetManagedServer(org.apache.xmlbeans.XmlString pollerTargetManagedServer);


  /**
   * Unsets the "pollerTargetManagedServer" element
   */
  public abstract void unsetPollerTargetManagedServer();


  /**
   * Gets the "downloadDirectory" element
   */
  public abstract FilePathType getDownloadDirectory();


  /**
   * True if has "downloadDirectory" element
   */
  public abstract boolean isSetDownloadDirectory();


  /**
   * Sets the "downloadDirectory" element
   */
  public abstract void setDownloadDirectory(FilePathType downloadDirectory);


  /**
   * Appends and returns a new empty "downloadDirectory" element
   */
  public abstract FilePathType addNewDownloadDirectory();


  /**
   * Unsets the "downloadDirectory" element
   */
  public abstract void unsetDownloadDirectory();


  /**
   * Gets the "timeout" element
   */
  public abstract short getTimeout();


  /**
   * Gets (as xml) the "timeout" element
   */
  public abstract org.apache.xmlbeans.XmlShort xgetTimeout();


  /**
   * True if has "timeout" element
   */
  public abstract boolean isSetTimeout();


  /**
   * Sets the "timeout" element
   */
  public abstract void setTimeout(short timeout);


  /**
   * Sets (as xml) the "timeout" element
   */
  public abstract void xsetTimeout(org.apache.xmlbeans.XmlShort timeout);


  /**
   * Unsets the "timeout" element
   */
  public abstract void unsetTimeout();


  /**
   * Gets the "authInfo" element
   */
  public abstract SFTPTransferAuthInfo getAuthInfo();


  /**
   * True if has "authInfo" element
   */
  public abstract boolean isSetAuthInfo();


  /**
   * Sets the "authInfo" element
   */
  public abstract void setAuthInfo(SFTPTransferAuthInfo authInfo);


  /**
   * Appends and returns a new empty "authInfo" element
   */
  public abstract SFTPTransferAuthInfo addNewAuthInfo();


  /**
   * Unsets the "authInfo" element
   */
  public abstract void unsetAuthInfo();


  /**
   * Gets the "postReadAction" element
   */
  public abstract SftpPostReadActionEnum.Enum getPostReadAction();


  /**
   * Gets (as xml) the "postReadAction" element
   */
  public abstract SftpPostReadActionEnum xgetPostReadAction();


  /**
   * Sets the "postReadAction" element
   */
  public abstract void setPostReadAction(SftpPostReadActionEnum.Enum postReadAction);


  /**
   * Sets (as xml) the "postReadAction" element
   */
  public abstract void xsetPostReadAction(SftpPostReadActionEnum postReadAction);


  /**
   * Gets the "archiveDirectory" element
   */
  public abstract FilePathType getArchiveDirectory();


  /**
   * True if has "archiveDirectory" element
   */
  public abstract boolean isSetArchiveDirectory();


  /**
   * Sets the "archiveDirectory" element
   */
  public abstract void setArchiveDirectory(FilePathType archiveDirectory);


  /**
   * Appends and returns a new empty "archiveDirectory" element
   */
  public abstract FilePathType addNewArchiveDirectory();


  /**
   * Unsets the "archiveDirectory" element
   */
  public abstract void unsetArchiveDirectory();


  /**
   * Gets the "errorDirectory" element
   */
  public abstract FilePathType getErrorDirectory();


  /**
   * Sets the "errorDirectory" element
   */
  public abstract void setErrorDirectory(FilePathType errorDirectory);


  /**
   * Appends and returns a new empty "errorDirectory" element
   */
  public abstract FilePathType addNewErrorDirectory();


  /**
   * Gets the "retryCount" element
   */
  public abstract short getRetryCount();


  /**
   * Gets (as xml) the "retryCount" element
   */
  public abstract org.apache.xmlbeans.XmlShort xgetRetryCount();


  /**
   * Sets the "retryCount" element
   */
  public abstract void setRetryCount(short retryCount);


  /**
   * Sets (as xml) the "retryCount" element
   */
  public abstract void xsetRetryCount(org.apache.xmlbeans.XmlShort retryCount);


  /**
   * Gets the "fileMask" element
   */
  public abstract java.lang.String getFileMask();


  /**
   * Gets (as xml) the "fileMask" element
   */
  public abstract org.apache.xmlbeans.XmlString xgetFileMask();


  /**
   * Sets the "fileMask" element
   */
  public abstract void setFileMask(java.lang.String fileMask);


  /**
   * Sets (as xml) the "fileMask" element
   */
  public abstract void xsetFileMask(org.apache.xmlbeans.XmlString fileMask);


  /**
   * Gets the "pollInfo" element
   */
  public abstract FilePollInfo getPollInfo();


  /**
   * Sets the "pollInfo" element
   */
  public abstract void setPollInfo(FilePollInfo pollInfo);


  /**
   * Appends and returns a new empty "pollInfo" element
   */
  public abstract FilePollInfo addNewPollInfo();


  /**
   * Gets the "readLimit" element
   */
  public abstract short getReadLimit();


  /**
   * Gets (as xml) the "readLimit" element
   */
  public abstract org.apache.xmlbeans.XmlShort xgetReadLimit();


  /**
   * Sets the "readLimit" element
   */
  public abstract void setReadLimit(short readLimit);


  /**
   * Sets (as xml) the "readLimit" element
   */
  public abstract void xsetReadLimit(org.apache.xmlbeans.XmlShort readLimit);


  /**
   * Gets the "sortByArrival" element
   */
  public abstract boolean getSortByArrival();


  /**
   * Gets (as xml) the "sortByArrival" element
   */
  public abstract org.apache.xmlbeans.XmlBoolean xgetSortByArrival();


  /**
   * Sets the "sortByArrival" element
   */
  public abstract void setSortByArrival(boolean sortByArrival);


  /**
   * Sets (as xml) the "sortByArrival" element
   */
  public abstract void xsetSortByArrival(org.apache.xmlbeans.XmlBoolean sortByArrival);


  /**
   * Gets the "preferredCipher" element
   */
  public abstract java.lang.String getPreferredCipher();


  /**
   * Gets (as xml) the "preferredCipher" element
   */
  public abstract org.apache.xmlbeans.XmlString xgetPreferredCipher();


  /**
   * True if has "preferredCipher" element
   */
  public abstract boolean isSetPreferredCipher();


  /**
   * Sets the "preferredCipher" element
   */
  public abstract void setPreferredCipher(java.lang.String preferredCipher);


  /**
   * Sets (as xml) the "preferredCipher" element
   */
  public abstract void xsetPreferredCipher(org.apache.xmlbeans.XmlString preferredCipher);


  /**
   * Unsets the "preferredCipher" element
   */
  public abstract void unsetPreferredCipher();


  /**
   * Gets the "preferredHmac" element
   */
  public abstract java.lang.String getPreferredHmac();


  /**
   * Gets (as xml) the "preferredHmac" element
   */
  public abstract org.apache.xmlbeans.XmlString xgetPreferredHmac();


  /**
   * True if has "preferredHmac" element
   */
  public abstract boolean isSetPreferredHmac();


  /**
   * Sets the "preferredHmac" element
   */
  public abstract void setPreferredHmac(java.lang.String preferredHmac);


  /**
   * Sets (as xml) the "preferredHmac" element
   */
  public abstract void xsetPreferredHmac(org.apache.xmlbeans.XmlString preferredHmac);


  /**
   * Unsets the "preferredHmac" element
   */
  public abstract void unsetPreferredHmac();


  /**
   * Gets the "preferredPublicKey" element
   */
  public abstract java.lang.String getPreferredPublicKey();


  /**
   * Gets (as xml) the "preferredPublicKey" element
   */
  public abstract org.apache.xmlbeans.XmlString xgetPreferredPublicKey();


  /**
   * True if has "preferredPublicKey" element
   */
  public abstract boolean isSetPreferredPublicKey();


  /**
   * Sets the "preferredPublicKey" element
   */
  public abstract void setPreferredPublicKey(java.lang.String preferredPublicKey);


  /**
   * Sets (as xml) the "preferredPublicKey" element
   */
  public abstract void xsetPreferredPublicKey(org.apache.xmlbeans.XmlString preferredPublicKey);


  /**
   * Unsets the "preferredPublicKey" element
   */
  public abstract void unsetPreferredPublicKey();


  /**
   * Gets the "preferredKeyExchange" element
   */
  public abstract java.lang.String getPreferredKeyExchange();


  /**
   * Gets (as xml) the "preferredKeyExchange" element
   */
  public abstract org.apache.xmlbeans.XmlString xgetPreferredKeyExchange();


  /**
   * True if has "preferredKeyExchange" element
   */
  public abstract boolean isSetPreferredKeyExchange();


  /**
   * Sets the "preferredKeyExchange" element
   */
  public abstract void setPreferredKeyExchange(java.lang.String preferredKeyExchange);


  /**
   * Sets (as xml) the "preferredKeyExchange" element
   */
  public abstract void xsetPreferredKeyExchange(org.apache.xmlbeans.XmlString preferredKeyExchange);


  /**
   * Unsets the "preferredKeyExchange" element
   */
  public abstract void unsetPreferredKeyExchange();


  /**
   * Gets the "preferredCompression" element
   */
  public abstract java.lang.String getPreferredCompression();


  /**
   * Gets (as xml) the "preferredCompression" element
   */
  public abstract org.apache.xmlbeans.XmlString xgetPreferredCompression();


  /**
   * True if has "preferredCompression" element
   */
  public abstract boolean isSetPreferredCompression();


  /**
   * Sets the "preferredCompression" element
   */
  public abstract void setPreferredCompression(java.lang.String preferredCompression);


  /**
   * Sets (as xml) the "preferredCompression" element
   */
  public abstract void xsetPreferredCompression(org.apache.xmlbeans.XmlString preferredCompression);


  /**
   * Unsets the "preferredCompression" element
   */
  public abstract void unsetPreferredCompression();

  /**
   * A factory class with static methods for creating instances of this type.
   */

  public static final class Factory {
    /**
     * Creates an empty instance not attached to any document, with none of its elements present.
     * Any element the schema requires must be added before validate() succeeds.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType newInstance() {
      // Uses the thread's context type loader rather than the loader that resolved type. Null
      // options select library defaults.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Same as newInstance(), with caller-supplied XmlOptions.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      // Options apply only to creating this instance.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Parsing checks well-formedness and throws XmlException on malformed text. Call validate()
      // on the result to check it against the schema.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.lang.String xmlAsString,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Options here control loading, for example stripping whitespace or comments.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Besides XmlException for bad content, throws IOException when the file cannot be read.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.io.File file,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // As above, with caller options.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The loader opens and reads the URL itself, so access or network failures surface as
      // IOException.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.net.URL u,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // As above, with caller options.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Byte input: the character encoding is taken from the document itself.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.io.InputStream is,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // As above, with caller options.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Character input: the text is already decoded, so an encoding named in the XML declaration
      // does not change how it is read.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(java.io.Reader r,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // As above, with caller options.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(
        javax.xml.stream.XMLStreamReader xsr) throws org.apache.xmlbeans.XmlException {
      // Builds the instance from the events of the given StAX reader.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xsr, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(
        javax.xml.stream.XMLStreamReader xsr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      // As above, with caller options.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xsr, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Loads from a DOM node that is already parsed, not from text.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(org.w3c.dom.Node node,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // As above, with caller options.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Uses the XMLBeans XMLInputStream API, so stream failures also arrive as
      // XMLStreamException.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // As above, with caller options.
      return (com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Returns a stream that checks events against this type as they are read, instead of loading
     * them into an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Null options select default validation behaviour.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, null);
    }


    /**
     * As above, with caller options for validation.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType.type, options);
    }


    /**
     * Prevents instances; every member is static.
     */
    private Factory() {
    }
  }
}
