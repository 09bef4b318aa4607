/*
 * Gives typed XMLBeans access to a pipeline default branch whose content is at most one "flow"
 * element. The static type field finds the compiled schema type system through the class loader of
 * a class that DefaultBranchTypeClassHelper loads once and caches, then resolves this type's
 * handle within it. Every Factory method passes that SchemaType to the context type loader, which
 * builds or parses the instance; each result is then cast to this interface. The flow accessors
 * read, replace, create or remove the optional element inside one instance.
 */
package com.bea.wli.sb.pipeline.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XMLBeans type for a pipeline default branch, holding an optional "flow" element.
 */
public interface DefaultBranchType extends XmlObject {
  /**
   * On first use cachedClass is null, so the helper loads this interface by name and stores the
   * Class, and later reads reuse it. A missing class surfaces as an unchecked
   * NoClassDefFoundError, since an interface field initializer cannot throw a checked exception.
   * The type system name and the handle must match schema resources reachable from that class
   * loader, or resolution fails when the interface is initialized.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((DefaultBranchTypeClassHelper.cachedClass
      == null
      ? (DefaultBranchTypeClassHelper.cachedClass = DefaultBranchTypeClassHelper.classForName("com.bea.wli.sb.pipeline.config.DefaultBranchType"))
      : DefaultBranchTypeClassHelper.cachedClass).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
      .resolveHandle("defaultbranchtype3665type");

  /**
   * Gets the "flow" element
   */
  PipelineFlowType getFlow();

  /**
   * True if has "flow" element
   */
  boolean isSetFlow();

  /**
   * Sets the "flow" element
   */
  void setFlow(PipelineFlowType flow);

  /**
   * Appends and returns a new empty "flow" element
   */
  PipelineFlowType addNewFlow();

  /**
   * Unsets the "flow" element
   */
  void unsetFlow();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Builds an empty instance of this type through the context type loader with default options;
     * the optional flow element starts absent, so isSetFlow is false until setFlow or addNewFlow
     * adds one.
     */
    public static DefaultBranchType newInstance() {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().newInstance(DefaultBranchType.type, null);
    }

    /**
     * Passes the caller's options to the loader; passing null makes the same call as the
     * no-argument form, which itself passes null.
     */
    public static DefaultBranchType newInstance(XmlOptions options) {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().newInstance(DefaultBranchType.type, options);
    }

    /**
     * Parses XML text against this type; malformed input is reported as XmlException.
     */
    public static DefaultBranchType parse(java.lang.String xmlAsString) throws XmlException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(xmlAsString, DefaultBranchType.type, options);
    }

    /**
     * The File form, like the URL form below it, reads from an external source, so failures to
     * read it surface as IOException alongside XmlException.
     */
    public static DefaultBranchType parse(java.io.File file) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(file, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(file, DefaultBranchType.type, options);
    }

    public static DefaultBranchType parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(u, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(u, DefaultBranchType.type, options);
    }

    /**
     * Reads raw bytes, leaving character decoding to the parser, while the Reader form below
     * receives characters the caller's Reader has already decoded.
     */
    public static DefaultBranchType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(is, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(is, DefaultBranchType.type, options);
    }

    public static DefaultBranchType parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(r, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(r, DefaultBranchType.type, options);
    }

    /**
     * Builds the instance from a StAX XMLStreamReader; unlike the byte, character, file and URL
     * forms, it declares no IOException.
     */
    public static DefaultBranchType parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(sr, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(sr, DefaultBranchType.type, options);
    }

    /**
     * Builds the instance from an existing DOM node rather than from serialized XML.
     */
    public static DefaultBranchType parse(org.w3c.dom.Node node) throws XmlException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(node, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(node, DefaultBranchType.type, options);
    }

    /**
     * Takes XMLBeans' own XMLInputStream, so errors while reading that stream arrive as
     * XMLStreamException.
     */
    public static DefaultBranchType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(xis, DefaultBranchType.type, null);
    }

    public static DefaultBranchType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (DefaultBranchType) XmlBeans.getContextTypeLoader().parse(xis, DefaultBranchType.type, options);
    }

    /**
     * Returns a wrapper stream that checks the events read from xis against this type instead of
     * building an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DefaultBranchType.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, DefaultBranchType.type, options);
    }

    /**
     * A private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
