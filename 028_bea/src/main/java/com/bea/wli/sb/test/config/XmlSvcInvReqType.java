/*
 * Describes, as an XmlBeans-bound interface, an XML service invocation request that carries a
 * payload attribute and an operation name attribute, with an optional security child element. Its
 * static SchemaType comes from the same compiled type system named in XmlSvcCfgType, found through
 * the class loader of this interface, whose Class reference is cached in
 * XmlSvcInvReqTypeClassRefs. The nested Factory hands every creation, parse and validating-stream
 * request to the thread's context type loader together with that SchemaType, and casts the result
 * back to this interface.
 */
package com.bea.wli.sb.test.config;

/**
 * Payload and operation are attributes with only get, set and x-prefixed forms, so they cannot be
 * unset here. Security is a child element that can be tested, created empty with addNewSecurity,
 * replaced or removed. Payload uses XmlDataType, the same value type as an Operation entry's
 * sample, and operation uses XmlNCName, the same type as an Operation entry's name.
 */
public interface XmlSvcInvReqType extends BaseInvReqType {
  /**
   * Follows the same lazy lookup as XmlSvcCfgType. On first use the Class is loaded and cached,
   * its loader finds the type system, and resolveHandle picks this request type out of it. If the
   * class cannot be found, NoClassDefFoundError is raised, with the ClassNotFoundException as its
   * cause.
   */
  org.apache.xmlbeans.SchemaType type =
    (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        (XmlSvcInvReqTypeClassRefs.xmlSvcInvReqTypeClass == null ?
          (XmlSvcInvReqTypeClassRefs
            .xmlSvcInvReqTypeClass =
              XmlSvcInvReqTypeClassRefs.classForName("com.bea.wli.sb.test.config.XmlSvcInvReqType")) :
          XmlSvcInvReqTypeClassRefs.xmlSvcInvReqTypeClass)
            .getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
        "xmlsvcinvreqtype4bdatype");

  /**
   * Gets the "payload" attribute
   */
  java.lang.String getPayload();


  /**
   * Gets (as xml) the "payload" attribute
   */
  com.bea.wli.sb.test.config.XmlDataType xgetPayload();


  /**
   * Sets the "payload" attribute
   */
  void setPayload(
    java.lang.String payload);


  /**
   * Sets (as xml) the "payload" attribute
   */
  void xsetPayload(
    com.bea.wli.sb.test.config.XmlDataType payload);

  /**
   * Gets the "security" element
   */
  com.bea.wli.sb.test.config.SecurityType getSecurity();

  /**
   * True if has "security" element
   */
  boolean isSetSecurity();

  /**
   * Sets the "security" element
   */
  void setSecurity(
    com.bea.wli.sb.test.config.SecurityType security);

  /**
   * Appends and returns a new empty "security" element
   */
  com.bea.wli.sb.test.config.SecurityType addNewSecurity();

  /**
   * Unsets the "security" element
   */
  void unsetSecurity();

  /**
   * Gets the "operation" attribute
   */
  java.lang.String getOperation();

  /**
   * Gets (as xml) the "operation" attribute
   */
  org.apache.xmlbeans.XmlNCName xgetOperation();

  /**
   * Sets the "operation" attribute
   */
  void setOperation(
    java.lang.String operation);

  /**
   * Sets (as xml) the "operation" attribute
   */
  void xsetOperation(
    org.apache.xmlbeans.XmlNCName operation);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    public static com.bea.wli.sb.test.config.XmlSvcInvReqType newInstance() {
      // Builds an empty request with no security element and no attributes set. Null options make
      // the context type loader use its defaults.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
        com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType newInstance(
      org.apache.xmlbeans.XmlOptions options) {
      // Same as the no-argument form, except that the caller's options go to the loader unchanged.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
        com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.lang.String xmlAsString)
      throws org.apache.xmlbeans.XmlException {
      // Parses the whole string as XML of this request type. Malformed text, or content the loader
      // cannot read as this type, is reported as XmlException.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xmlAsString, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.lang.String xmlAsString,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException {
      // The options reach the parser for this call only, so a shared options object is not altered
      // by the parse.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xmlAsString, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.io.File file)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the request from the file, so a missing or unreadable file raises IOException in
      // addition to XmlException for bad XML.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        file, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.io.File file,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        file, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.net.URL u)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The document is fetched from the URL before parsing, and network or read failures come
      // back as IOException.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        u, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.net.URL u,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        u, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.io.InputStream is)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses a byte stream; no encoding is given here, so decoding the bytes is left to the
      // parser.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        is, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.io.InputStream is,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        is, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.io.Reader r)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader input is already characters, so the Reader's charset, not the parser, decides the
      // text.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        r, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      java.io.Reader r,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        r, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      javax.xml.stream.XMLStreamReader sr)
      throws org.apache.xmlbeans.XmlException {
      // Consumes StAX events from an XMLStreamReader, and only XmlException is declared because no
      // raw I/O is done here.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        sr, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      javax.xml.stream.XMLStreamReader sr,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        sr, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      org.w3c.dom.Node node)
      throws org.apache.xmlbeans.XmlException {
      // Builds the request from an existing DOM node instead of from text, so only XmlException
      // can arise.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        node, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      org.w3c.dom.Node node,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        node, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Uses the XmlBeans XMLInputStream, not StAX, so that stream's own XMLStreamException can
      // escape as well as XmlException.
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xis, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcInvReqType parse(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.test.config.XmlSvcInvReqType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xis, com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapper around xis that checks events against this request type as they are
      // read, instead of building an object.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
        com.bea.wli.sb.test.config.XmlSvcInvReqType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same wrapping as the single-argument form, with the caller's options given to the loader.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
        com.bea.wli.sb.test.config.XmlSvcInvReqType.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
