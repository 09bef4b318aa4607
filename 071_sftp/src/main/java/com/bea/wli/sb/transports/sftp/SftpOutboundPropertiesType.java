package com.bea.wli.sb.transports.sftp;

/**
 * An XMLBeans binding for the outbound schema type. It is backed by the same type system as
 * SftpInboundPropertiesType. Only timeout, authInfo and the five preferred strings have isSet and
 * unset accessors. destinationFileName has only get, set and addNew.
 */
public interface SftpOutboundPropertiesType extends org.apache.xmlbeans.XmlObject {
  /**
   * Resolved once, at interface initialisation, through this interface's class loader. The system
   * name and handle must match the compiled schema resources there, or the type cannot be
   * resolved.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(SftpOutboundPropertiesType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.sAD441AC9A01782CC05555C67C0A4A5A9").resolveHandle(
          "sftpoutboundpropertiestypeceebtype");

  /**
   * A short cannot signal absence, so check isSetTimeout first. Values range from -32768 to 32767.
   * For example, 40000 cast to short becomes -25536.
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
   * Gets the "destinationFileName" element
   */
  public abstract FileDestNameScheme getDestinationFileName();


  /**
   * Sets the "destinationFileName" element
   */
  public abstract void setDestinationFileName(FileDestNameScheme destinationFileName);


  /**
   * Appends and returns a new empty "destinationFileName" element
   */
  public abstract FileDestNameScheme addNewDestinationFileName();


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
     * Creates an empty, unattached instance with no elements present. Add what the schema requires
     * before calling validate().
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType newInstance() {
      // Context type loader, not the loader behind type. Null options select defaults.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Same as newInstance(), with caller-supplied XmlOptions.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType newInstance(
        org.apache.xmlbeans.XmlOptions options) {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().newInstance(com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.lang.String xmlAsString)
        throws org.apache.xmlbeans.XmlException {
      // Throws XmlException on malformed text. Schema validity is not checked unless validate() is
      // called on the result.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.lang.String xmlAsString,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // Options here control loading, for example stripping whitespace or comments.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type,
              options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.io.File file)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Unreadable files raise IOException. Bad content raises XmlException.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.io.File file,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(file, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.net.URL u)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The loader opens the URL itself, so access failures surface as IOException.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.net.URL u,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(u, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.io.InputStream is)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Byte input: the encoding is read from the document.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.io.InputStream is,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(is, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.io.Reader r)
        throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Character input: already decoded, so a declared encoding does not change how the text is
      // read.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(java.io.Reader r,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(r, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(
        javax.xml.stream.XMLStreamReader xsr) throws org.apache.xmlbeans.XmlException {
      // Builds the instance from the events of the given StAX reader.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xsr, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(
        javax.xml.stream.XMLStreamReader xsr, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xsr, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(org.w3c.dom.Node node)
        throws org.apache.xmlbeans.XmlException {
      // Loads from an already-parsed DOM node.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(org.w3c.dom.Node node,
        org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(node, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The XMLBeans XMLInputStream API may also throw XMLStreamException.
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    /**
     * Parses the XML text into a new document of this type.
     */
    public static com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType parse(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType)org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Returns a stream that validates events against this type while they are read.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
        org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Null options select default validation behaviour.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, null);
    }


    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
        org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
        throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType.type, options);
    }


    /**
     * Prevents instances; every member is static.
     */
    private Factory() {
    }
  }
}
