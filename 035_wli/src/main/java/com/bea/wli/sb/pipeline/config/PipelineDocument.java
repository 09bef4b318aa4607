/*
 * Represents an XML document whose root is one "pipeline" element and offers typed access to that
 * root. Its type field resolves the document's SchemaType once: PipelineDocumentClassHelper loads
 * and caches a class, whose class loader is used to find the compiled schema type system by name
 * before the handle is resolved in it. Factory methods differ only in the input source and whether
 * options are passed; each sends the SchemaType to the context type loader and casts what it
 * returns. Callers then work with the root through getPipeline, setPipeline and addNewPipeline.
 */
package com.bea.wli.sb.pipeline.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document containing one pipeline element.
 */
public interface PipelineDocument extends XmlObject {
  /**
   * The class is loaded by name only while cachedClass is null and is reused afterwards; its class
   * loader, rather than the caller's, decides where the schema type system is looked up. If the
   * class cannot be found, the helper throws NoClassDefFoundError without a checked exception, and
   * initialization of this interface fails.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((PipelineDocumentClassHelper.cachedClass
      == null
      ? (PipelineDocumentClassHelper.cachedClass = PipelineDocumentClassHelper.classForName("com.bea.wli.sb.pipeline.config.PipelineDocument"))
      : PipelineDocumentClassHelper.cachedClass).getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("pipeline05ecdoctype");

  /**
   * Gets the "pipeline" element
   */
  PipelineType getPipeline();

  /**
   * Sets the "pipeline" element
   */
  void setPipeline(PipelineType pipeline);

  /**
   * Appends and returns a new empty "pipeline" element
   */
  PipelineType addNewPipeline();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Starts an empty pipeline document through the context type loader; addNewPipeline or
     * setPipeline gives it its root.
     */
    public static PipelineDocument newInstance() {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().newInstance(PipelineDocument.type, null);
    }

    /**
     * Forwards the options to the loader; a null value gives the same result as the no-argument
     * form.
     */
    public static PipelineDocument newInstance(XmlOptions options) {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().newInstance(PipelineDocument.type, options);
    }

    /**
     * Parses a string containing a whole document; syntax errors are reported as XmlException.
     */
    public static PipelineDocument parse(java.lang.String xmlAsString) throws XmlException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PipelineDocument.type, null);
    }

    /**
     * Same as the one-argument string form, with the caller's options passed through.
     */
    public static PipelineDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, PipelineDocument.type, options);
    }

    /**
     * File input can also fail while opening or reading, which surfaces as IOException.
     */
    public static PipelineDocument parse(java.io.File file) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(file, PipelineDocument.type, null);
    }

    public static PipelineDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(file, PipelineDocument.type, options);
    }

    /**
     * Reads the document from a URL, so failures reaching or reading it are also reported as
     * IOException.
     */
    public static PipelineDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(u, PipelineDocument.type, null);
    }

    public static PipelineDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(u, PipelineDocument.type, options);
    }

    /**
     * Consumes bytes from the stream and lets the parser decode them.
     */
    public static PipelineDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(is, PipelineDocument.type, null);
    }

    public static PipelineDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(is, PipelineDocument.type, options);
    }

    /**
     * Consumes characters already decoded by the supplied Reader.
     */
    public static PipelineDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(r, PipelineDocument.type, null);
    }

    public static PipelineDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(r, PipelineDocument.type, options);
    }

    /**
     * Builds the document from a StAX XMLStreamReader; this form declares only XmlException.
     */
    public static PipelineDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(sr, PipelineDocument.type, null);
    }

    public static PipelineDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(sr, PipelineDocument.type, options);
    }

    /**
     * Builds the document from a DOM node instead of from serialized text.
     */
    public static PipelineDocument parse(org.w3c.dom.Node node) throws XmlException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(node, PipelineDocument.type, null);
    }

    public static PipelineDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(node, PipelineDocument.type, options);
    }

    /**
     * Reads from XMLBeans' own XMLInputStream, whose failures arrive as XMLStreamException.
     */
    public static PipelineDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(xis, PipelineDocument.type, null);
    }

    public static PipelineDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (PipelineDocument) XmlBeans.getContextTypeLoader().parse(xis, PipelineDocument.type, options);
    }

    /**
     * Does not build a PipelineDocument; it returns a stream that checks the events read from xis
     * against the pipeline document type.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PipelineDocument.type, null);
    }

    /**
     * As above, with the caller's options handed to the validating stream.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PipelineDocument.type, options);
    }

    /**
     * Private constructor so Factory serves only as a container for its static methods.
     */
    private Factory() {
    } // No instance of this class allowed
  }
}
