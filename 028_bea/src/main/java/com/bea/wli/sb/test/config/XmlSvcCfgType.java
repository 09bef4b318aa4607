/*
 * Describes, as an XmlBeans-bound interface, an XML service configuration that holds a list of
 * operation entries and two boolean attributes, one of which can be left unset. Each bound
 * interface carries a static SchemaType resolved from a compiled type system, found through the
 * class loader of that interface, whose Class reference is cached in XmlSvcCfgTypeClassRefs. The
 * nested Factory classes hand every creation, parse and validating-stream request to the thread's
 * context type loader together with that SchemaType, then cast the result back to the interface.
 * Callers read and change the loaded document only through the accessors declared here.
 */
package com.bea.wli.sb.test.config;

/**
 * Accessors come in pairs: the plain form trades Java values, while the x-prefixed form trades
 * XmlBeans value objects such as XmlBoolean. Operation entries are addressed by position, with
 * sizeOfOperationArray giving how many there are. hasOwsmPolicyBindingMode has isSet and unset
 * methods, but hasSecurity has neither, so hasSecurity cannot be removed through this interface.
 */
public interface XmlSvcCfgType extends BaseSvcCfgType {
  /**
   * Resolved once, when the interface is initialized. If the cached Class in
   * XmlSvcCfgTypeClassRefs is still null, it is loaded with Class.forName and stored. Its class
   * loader then locates the named type system, and resolveHandle picks this type out of it by
   * handle. A class that cannot be found surfaces as NoClassDefFoundError, raised by classForName
   * with the ClassNotFoundException as its cause.
   */
  org.apache.xmlbeans.SchemaType type =
    (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
        (XmlSvcCfgTypeClassRefs.xmlSvcCfgTypeClass == null ?
          (XmlSvcCfgTypeClassRefs
            .xmlSvcCfgTypeClass =
              XmlSvcCfgTypeClassRefs.classForName("com.bea.wli.sb.test.config.XmlSvcCfgType")) :
          XmlSvcCfgTypeClassRefs.xmlSvcCfgTypeClass)
            .getClassLoader(),
        "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
        "xmlsvccfgtype706dtype");

  /**
   * Gets array of all "operation" elements
   */
  com.bea.wli.sb.test.config.XmlSvcCfgType.Operation[] getOperationArray();

  /**
   * Gets ith "operation" element
   */
  com.bea.wli.sb.test.config.XmlSvcCfgType.Operation getOperationArray(
    int i);

  /**
   * Returns number of "operation" element
   */
  int sizeOfOperationArray();

  /**
   * Sets array of all "operation" element
   */
  void setOperationArray(
    com.bea.wli.sb.test.config.XmlSvcCfgType.Operation[] operationArray);

  /**
   * Sets ith "operation" element
   */
  void setOperationArray(
    int i,
    com.bea.wli.sb.test.config.XmlSvcCfgType.Operation operation);

  /**
   * Inserts and returns a new empty value (as xml) as the ith "operation" element
   */
  com.bea.wli.sb.test.config.XmlSvcCfgType.Operation insertNewOperation(
    int i);

  /**
   * Appends and returns a new empty value (as xml) as the last "operation" element
   */
  com.bea.wli.sb.test.config.XmlSvcCfgType.Operation addNewOperation();

  /**
   * Removes the ith "operation" element
   */
  void removeOperation(
    int i);


  /**
   * Gets the "hasSecurity" attribute
   */
  boolean getHasSecurity();


  /**
   * Gets (as xml) the "hasSecurity" attribute
   */
  org.apache.xmlbeans.XmlBoolean xgetHasSecurity();


  /**
   * Sets the "hasSecurity" attribute
   */
  void setHasSecurity(
    boolean hasSecurity);


  /**
   * Sets (as xml) the "hasSecurity" attribute
   */
  void xsetHasSecurity(
    org.apache.xmlbeans.XmlBoolean hasSecurity);

  /**
   * Gets the "hasOwsmPolicyBindingMode" attribute
   */
  boolean getHasOwsmPolicyBindingMode();


  /**
   * Gets (as xml) the "hasOwsmPolicyBindingMode" attribute
   */
  org.apache.xmlbeans.XmlBoolean xgetHasOwsmPolicyBindingMode();


  /**
   * True if has "hasOwsmPolicyBindingMode" attribute
   */
  boolean isSetHasOwsmPolicyBindingMode();


  /**
   * Sets the "hasOwsmPolicyBindingMode" attribute
   */
  void setHasOwsmPolicyBindingMode(
    boolean hasOwsmPolicyBindingMode);


  /**
   * Sets (as xml) the "hasOwsmPolicyBindingMode" attribute
   */
  void xsetHasOwsmPolicyBindingMode(
    org.apache.xmlbeans.XmlBoolean hasOwsmPolicyBindingMode);


  /**
   * Unsets the "hasOwsmPolicyBindingMode" attribute
   */
  void unsetHasOwsmPolicyBindingMode();

  /**
   * The type of an "operation" element.
   */
  public interface Operation extends org.apache.xmlbeans.XmlObject {
    /**
     * Operation gets its own SchemaType by the same steps, but caches its Class separately in
     * operationClass, so the two interfaces resolve independently; only the handle differs. Of
     * Operation's attributes, sample can be tested and unset, while name has no such methods.
     */
    org.apache.xmlbeans.SchemaType type =
      (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
          (XmlSvcCfgTypeClassRefs.operationClass == null ?
            (XmlSvcCfgTypeClassRefs
              .operationClass =
                XmlSvcCfgTypeClassRefs.classForName("com.bea.wli.sb.test.config.XmlSvcCfgType$Operation")) :
            XmlSvcCfgTypeClassRefs.operationClass)
              .getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle(
          "operation6c00elemtype");

    /**
     * Gets the "sample" attribute
     */
    java.lang.String getSample();

    /**
     * Gets (as xml) the "sample" attribute
     */
    com.bea.wli.sb.test.config.XmlDataType xgetSample();

    /**
     * True if has "sample" attribute
     */
    boolean isSetSample();

    /**
     * Sets the "sample" attribute
     */
    void setSample(
      java.lang.String sample);

    /**
     * Sets (as xml) the "sample" attribute
     */
    void xsetSample(
      com.bea.wli.sb.test.config.XmlDataType sample);

    /**
     * Unsets the "sample" attribute
     */
    void unsetSample();

    /**
     * Gets the "name" attribute
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" attribute
     */
    org.apache.xmlbeans.XmlNCName xgetName();

    /**
     * Sets the "name" attribute
     */
    void setName(
      java.lang.String name);

    /**
     * Sets (as xml) the "name" attribute
     */
    void xsetName(
      org.apache.xmlbeans.XmlNCName name);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
      /**
       * This Factory offers creation only and has no parse methods. An entry is either built
       * standalone here or created in place through addNewOperation or insertNewOperation on the
       * parent.
       */
      public static com.bea.wli.sb.test.config.XmlSvcCfgType.Operation newInstance() {
        // Null options make the context type loader use its defaults, and handing it
        // Operation.type makes it build an instance of that type, which the cast relies on.
        return (com.bea.wli.sb.test.config.XmlSvcCfgType.Operation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
          com.bea.wli.sb.test.config.XmlSvcCfgType.Operation.type, null);
      }

      public static com.bea.wli.sb.test.config.XmlSvcCfgType.Operation newInstance(
        org.apache.xmlbeans.XmlOptions options) {
        // The options object is passed to the loader unchanged, so any settings it carries apply
        // to this one creation.
        return (com.bea.wli.sb.test.config.XmlSvcCfgType.Operation) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
          com.bea.wli.sb.test.config.XmlSvcCfgType.Operation.type, options);
      }

      private Factory() {
      } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Builds an empty XmlSvcCfgType with no operation entries and no attributes set; the caller
     * fills it in through the accessors.
     */
    public static com.bea.wli.sb.test.config.XmlSvcCfgType newInstance() {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
        com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType newInstance(
      org.apache.xmlbeans.XmlOptions options) {
      // Same as the no-argument form, except that the caller's options go to the loader instead of
      // null.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
        com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.lang.String xmlAsString)
      throws org.apache.xmlbeans.XmlException {
      // Parses the whole string as XML of this type. Malformed text, or content the loader cannot
      // read as this type, is reported as XmlException.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xmlAsString, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.lang.String xmlAsString,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException {
      // The options reach the parser, so settings such as validation or namespace handling apply
      // to this call only.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xmlAsString, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.io.File file)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the XML from the file, so besides XmlException for bad XML, a missing or unreadable
      // file raises IOException.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        file, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.io.File file,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        file, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.net.URL u)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches the document from the URL before parsing, and connection or read failures come
      // back as IOException.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        u, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.net.URL u,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        u, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.io.InputStream is)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses from a byte stream; no encoding is given here, so turning the bytes into characters
      // is left to the parser.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        is, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.io.InputStream is,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        is, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.io.Reader r)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader input is already characters, so no byte decoding happens here; the Reader's own
      // charset has already decided the text.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        r, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      java.io.Reader r,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        r, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      javax.xml.stream.XMLStreamReader sr)
      throws org.apache.xmlbeans.XmlException {
      // Consumes events from a StAX XMLStreamReader. Unlike the File, URL, InputStream and Reader
      // forms, it declares no IOException.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        sr, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      javax.xml.stream.XMLStreamReader sr,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        sr, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      org.w3c.dom.Node node)
      throws org.apache.xmlbeans.XmlException {
      // Builds the object from an existing DOM node instead of from text, so only XmlException is
      // declared.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        node, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      org.w3c.dom.Node node,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        node, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Takes an XmlBeans XMLInputStream, an event stream distinct from StAX, so its own
      // XMLStreamException can escape alongside XmlException.
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xis, com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static com.bea.wli.sb.test.config.XmlSvcCfgType parse(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.test.config.XmlSvcCfgType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
        xis, com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapper around xis that checks events against this SchemaType as they are read,
      // instead of building an object; null options mean loader defaults.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
        com.bea.wli.sb.test.config.XmlSvcCfgType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
      org.apache.xmlbeans.xml.stream.XMLInputStream xis,
      org.apache.xmlbeans.XmlOptions options)
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Same wrapping as the single-argument form, with the caller's options passed through.
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
        com.bea.wli.sb.test.config.XmlSvcCfgType.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
