/*
 * Wraps a whole XML document whose root is a single "flow" element, reached through typed get, set
 * and add methods. The type field locates the compiled schema type system with the class loader of
 * a class that FlowDocumentClassHelper loads and caches, and resolves the document type's handle
 * inside it. Each Factory method hands that SchemaType to the context type loader to create or
 * parse a document and casts the result to this interface. Unlike DefaultBranchType, it declares
 * no isSet or unset methods for flow.
 */
package com.bea.wli.sb.pipeline.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one flow element.
 */
public interface FlowDocument extends XmlObject {
  /**
   * Evaluated once, when the interface is initialized, for example on the first Factory call that
   * reads FlowDocument.type. The ternary loads the class only while the helper's cachedClass is
   * still null and stores it for later reads. A ClassNotFoundException is turned into a
   * NoClassDefFoundError and thrown unchecked by the helper.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((FlowDocumentClassHelper.cachedClass
      == null
      ? (FlowDocumentClassHelper.cachedClass = FlowDocumentClassHelper.classForName("com.bea.wli.sb.pipeline.config.FlowDocument"))
      : FlowDocumentClassHelper.cachedClass).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("flow71f8doctype");

  /**
   * Gets the "flow" element
   */
  PipelineFlowType getFlow();

  /**
   * Sets the "flow" element
   */
  void setFlow(PipelineFlowType flow);

  /**
   * Appends and returns a new empty "flow" element
   */
  PipelineFlowType addNewFlow();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Creates a new document with default options; it has no flow root until setFlow or addNewFlow
     * supplies one.
     */
    public static FlowDocument newInstance() {
      return (FlowDocument) XmlBeans.getContextTypeLoader().newInstance(FlowDocument.type, null);
    }

    /**
     * Null options here make the same loader call as the no-argument form.
     */
    public static FlowDocument newInstance(XmlOptions options) {
      return (FlowDocument) XmlBeans.getContextTypeLoader().newInstance(FlowDocument.type, options);
    }

    /**
     * Parses a complete XML document held in a string; syntax errors surface as XmlException.
     */
    public static FlowDocument parse(java.lang.String xmlAsString) throws XmlException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, FlowDocument.type, null);
    }

    /**
     * The options are handed unchanged to the loader's parse, so null behaves exactly like the
     * one-argument form.
     */
    public static FlowDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, FlowDocument.type, options);
    }

    /**
     * Reads the given file; failure to open or read it surfaces as IOException.
     */
    public static FlowDocument parse(java.io.File file) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(file, FlowDocument.type, null);
    }

    public static FlowDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(file, FlowDocument.type, options);
    }

    /**
     * Fetches the document from the URL, so errors reaching or reading the resource also appear as
     * IOException.
     */
    public static FlowDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(u, FlowDocument.type, null);
    }

    public static FlowDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(u, FlowDocument.type, options);
    }

    public static FlowDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(is, FlowDocument.type, null);
    }

    public static FlowDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(is, FlowDocument.type, options);
    }

    /**
     * Takes characters from a Reader, so decoding is done by that Reader before parsing.
     */
    public static FlowDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(r, FlowDocument.type, null);
    }

    public static FlowDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(r, FlowDocument.type, options);
    }

    /**
     * Builds the document from a StAX reader; only XmlException is declared for this form.
     */
    public static FlowDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(sr, FlowDocument.type, null);
    }

    public static FlowDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(sr, FlowDocument.type, options);
    }

    /**
     * Builds the document from a DOM node instead of serialized text.
     */
    public static FlowDocument parse(org.w3c.dom.Node node) throws XmlException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(node, FlowDocument.type, null);
    }

    public static FlowDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(node, FlowDocument.type, options);
    }

    public static FlowDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(xis, FlowDocument.type, null);
    }

    public static FlowDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (FlowDocument) XmlBeans.getContextTypeLoader().parse(xis, FlowDocument.type, options);
    }

    /**
     * Wraps xis so that its events are checked against the flow document type as they are read; no
     * FlowDocument object is built.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FlowDocument.type, null);
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FlowDocument.type, options);
    }

    /**
     * Private so Factory cannot be instantiated; every member it offers is static.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
