/*
 * Defines typed XMLBeans access to an XML document whose root element carries five optional string
 * values: from, subject, attachments, sent and received. The outer interface stands for the whole
 * document and hands out its root element. The nested interface reads and writes each value either
 * as a plain String or as an XmlString, and can test whether it is present or remove it. Each
 * interface resolves its static SchemaType once, when the class is initialized. The two Factory
 * classes pass that SchemaType to the thread's context type loader to create empty instances or to
 * parse XML from many kinds of source.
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
 * The document wrapper, which holds only the root element and is the type that all the parse
 * methods return.
 */
public interface EmailEventGeneratorDocument extends XmlObject {
  /**
   * Resolved once at class initialization by loading the schema type system through this
   * interface's own class loader and looking up the handle string. Every Factory call below passes
   * this value, so the lookup must succeed before any of them can be used.
   */
  public static final SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
    com.bea.wli.eventGenerator.EmailEventGeneratorDocument.class.getClassLoader(),
    "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("emaileventgeneratora237doctype");

  /**
   * Returns the root element object; the from, subject and other values are read and written
   * through it rather than through the document.
   */
  EmailEventGeneratorDocument.EmailEventGenerator getEmailEventGenerator();

  void setEmailEventGenerator(EmailEventGeneratorDocument.EmailEventGenerator emailEventGenerator);

  /**
   * Creates a fresh root element inside this document and returns it for filling, which suits a
   * document built with Factory.newInstance().
   */
  EmailEventGeneratorDocument.EmailEventGenerator addNewEmailEventGenerator();

  /**
   * The root element type; its values come in groups of six accessors that all follow the same
   * pattern.
   */
  public interface EmailEventGenerator extends XmlObject {
    /**
     * Resolved like the document's type, but with a different handle string, so the element has
     * its own SchemaType distinct from the document's.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans.typeSystemForClassLoader(
      com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("emaileventgeneratora718elemtype");

    /**
     * Plain-String view of the from value; the xget form below returns the same value as a
     * schema-typed XmlString instead.
     */
    String getFrom();

    XmlString xgetFrom();

    /**
     * Tells an absent value apart from an empty one, because get alone cannot show whether the
     * value exists.
     */
    boolean isSetFrom();

    void setFrom(String from);

    void xsetFrom(XmlString from);

    /**
     * Removes the value entirely, so isSetFrom reports it as absent afterwards; setting it to an
     * empty string would keep it present.
     */
    void unsetFrom();

    /**
     * Subject accessors follow the same get, xget, isSet, set, xset and unset pattern as from.
     */
    String getSubject();

    XmlString xgetSubject();

    boolean isSetSubject();

    void setSubject(String subject);

    void xsetSubject(XmlString subject);

    void unsetSubject();

    /**
     * Attachments are held as one string, not as a list, so any splitting into several items
     * happens elsewhere.
     */
    String getAttachments();

    XmlString xgetAttachments();

    boolean isSetAttachments();

    void setAttachments(String attachments);

    void xsetAttachments(XmlString attachments);

    void unsetAttachments();

    /**
     * The sent and received values are strings here, not date types, so no date format is enforced
     * through these accessors.
     */
    String getSent();

    XmlString xgetSent();

    boolean isSetSent();

    void setSent(String sent);

    void xsetSent(XmlString sent);

    void unsetSent();

    String getReceived();

    XmlString xgetReceived();

    boolean isSetReceived();

    void setReceived(String received);

    void xsetReceived(XmlString received);

    void unsetReceived();

    /**
     * Builds bare element objects that are not inside a document, for example to pass to
     * setEmailEventGenerator.
     */
    public static final class Factory {
      public static EmailEventGeneratorDocument.EmailEventGenerator newInstance() {
        // Uses the context type loader, not the class loader that resolved type, and casts the
        // result to this interface.
        return (EmailEventGeneratorDocument.EmailEventGenerator) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator.type, null);
      }

      public static EmailEventGeneratorDocument.EmailEventGenerator newInstance(XmlOptions options) {
        return (EmailEventGeneratorDocument.EmailEventGenerator) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.EmailEventGeneratorDocument.EmailEventGenerator.type, options);
      }

      /**
       * The private constructor keeps the factory static-only.
       */
      private Factory() {
      }
    }
  }

  public static final class Factory {
    /**
     * Creates an empty document with no root element; addNewEmailEventGenerator is needed before
     * any values can be set.
     */
    public static EmailEventGeneratorDocument newInstance() {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument newInstance(XmlOptions options) {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    /**
     * Each parse overload binds the input to the document SchemaType and throws XmlException if it
     * cannot be read as this document. The one-argument forms pass null options, so the loader's
     * defaults apply.
     */
    public static EmailEventGeneratorDocument parse(String xmlAsString) throws XmlException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    /**
     * The File, URL, InputStream and Reader forms can also throw IOException when the source
     * itself cannot be read.
     */
    public static EmailEventGeneratorDocument parse(File file) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    public static EmailEventGeneratorDocument parse(URL u) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    public static EmailEventGeneratorDocument parse(InputStream is) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    public static EmailEventGeneratorDocument parse(Reader r) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    /**
     * Parses from a StAX reader; reading starts from whatever position the reader is currently at.
     */
    public static EmailEventGeneratorDocument parse(XMLStreamReader sr) throws XmlException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    /**
     * Builds the document from an existing DOM node instead of from text.
     */
    public static EmailEventGeneratorDocument parse(Node node) throws XmlException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(Node node, XmlOptions options) throws XmlException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    /**
     * Parses from the XMLBeans XMLInputStream API, which can throw that API's XMLStreamException.
     */
    public static EmailEventGeneratorDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static EmailEventGeneratorDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (EmailEventGeneratorDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    /**
     * Wraps the stream so that events read through it are checked against the document type,
     * instead of parsing them into an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.eventGenerator.EmailEventGeneratorDocument.type, options);
    }

    private Factory() {
    }
  }
}
