/*
 * Defines typed XMLBeans access to an XML document whose root element carries two optional string
 * values, a directory and a file name. The outer interface is the document and yields the root
 * element, and the nested interface reads, writes, tests and removes each value, either as a
 * String or as an XmlString. Each interface's SchemaType is resolved once from the compiled schema
 * type system when its class is initialized. The Factory classes hand that type to the thread's
 * context type loader, which creates empty objects or parses XML from strings, files, URLs,
 * streams, readers, StAX readers and DOM nodes.
 */
package com.bea.wli.eventGenerator;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The document-level type that every parse method returns; its content is reached only through the
 * root element accessors.
 */
public interface FileEventGeneratorDocument extends XmlObject {
  /**
   * Looked up when the interface is initialized, using this interface's class loader and the
   * handle string. Every Factory method below depends on this lookup having succeeded.
   */
  public static final SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
    com.bea.wli.eventGenerator.FileEventGeneratorDocument.class.getClassLoader(),
    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("fileeventgenerator4429doctype");

  FileEventGeneratorDocument.FileEventGenerator getFileEventGenerator();

  void setFileEventGenerator(FileEventGeneratorDocument.FileEventGenerator fileEventGenerator);

  /**
   * Creates and returns a new root element inside this document, ready to receive its directory
   * and file name.
   */
  FileEventGeneratorDocument.FileEventGenerator addNewFileEventGenerator();

  /**
   * The root element type; each of its two values has the same six accessors.
   */
  public interface FileEventGenerator extends XmlObject {
    /**
     * Uses a separate handle from the document's type, so the element's SchemaType differs from
     * the document's.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
      com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("fileeventgenerator84d8elemtype");

    /**
     * Returns the directory as plain text; xgetDirectory gives the same value as an XmlString.
     */
    String getDirectory();

    XmlString xgetDirectory();

    /**
     * The only way to tell an absent directory from an empty one.
     */
    boolean isSetDirectory();

    void setDirectory(String directory);

    void xsetDirectory(XmlString directory);

    /**
     * Removes the directory value, after which isSetDirectory reports it as absent.
     */
    void unsetDirectory();

    /**
     * The file name is held apart from the directory, so the two are never joined into one path
     * string here.
     */
    String getFileName();

    XmlString xgetFileName();

    boolean isSetFileName();

    void setFileName(String fileName);

    void xsetFileName(XmlString fileName);

    /**
     * Removes the file name value, leaving the directory untouched.
     */
    void unsetFileName();

    /**
     * Creates root element objects on their own, outside any document.
     */
    public static final class Factory {
      public static FileEventGeneratorDocument.FileEventGenerator newInstance() {
        return (FileEventGeneratorDocument.FileEventGenerator) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator.type, null);
      }

      public static FileEventGeneratorDocument.FileEventGenerator newInstance(XmlOptions options) {
        return (FileEventGeneratorDocument.FileEventGenerator) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.FileEventGeneratorDocument.FileEventGenerator.type, options);
      }

      /**
       * The private constructor means only the static methods can be used.
       */
      private Factory() {
      }
    }
  }

  public static final class Factory {
    /**
     * Gives a document with no root element yet, so addNewFileEventGenerator has to come first.
     */
    public static FileEventGeneratorDocument newInstance() {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument newInstance(XmlOptions options) {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    /**
     * Parses the text against the document SchemaType; a null options argument means the defaults
     * apply. XmlException signals input that cannot be read as this document.
     */
    public static FileEventGeneratorDocument parse(String xmlAsString) throws XmlException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    /**
     * The sources that do I/O (File, URL, InputStream and Reader) add IOException for read
     * failures.
     */
    public static FileEventGeneratorDocument parse(File file) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    public static FileEventGeneratorDocument parse(URL u) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    public static FileEventGeneratorDocument parse(InputStream is) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    public static FileEventGeneratorDocument parse(Reader r) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    /**
     * Reads from a StAX reader, beginning at the reader's current position.
     */
    public static FileEventGeneratorDocument parse(XMLStreamReader sr) throws XmlException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    /**
     * Binds an existing DOM node instead of parsing text.
     */
    public static FileEventGeneratorDocument parse(Node node) throws XmlException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(Node node, XmlOptions options) throws XmlException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    public static FileEventGeneratorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static FileEventGeneratorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (FileEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    /**
     * Returns a stream that checks the passing events against the document type, rather than
     * building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.eventGenerator.FileEventGeneratorDocument.type, options);
    }

    private Factory() {
    }
  }
}
