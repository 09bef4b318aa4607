/*
 * Models an XML document whose root holds a CookieValuesType, giving typed get, set and create
 * access to that single child, plus a Factory for creating, parsing and validating whole
 * documents. The type field is resolved once, by handle, from the same type system string used by
 * the other types here, and every Factory method hands it to the context type loader together with
 * optional options. A caller either parses existing XML through Factory.parse and then reads
 * getCookieValues, or calls Factory.newInstance and then addNewCookieValues to build the content
 * in place.
 */
package com.bea.wli.sb.transports.http;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Works at the document level, around the content that CookieValuesType describes; the three
 * accessors below are the only typed way into that content.
 */
public abstract interface CookieValuesDocument extends XmlObject {
  /**
   * Resolved during class initialisation through this interface's own class loader and reused by
   * every Factory method as the target type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          CookieValuesDocument.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
      .resolveHandle("cookievalues0da1doctype");

  /**
   * Returns the root child as a typed CookieValuesType view, from which the individual values are
   * read.
   */
  public abstract CookieValuesType getCookieValues();

  /**
   * Replaces the root child with the given CookieValuesType content.
   */
  public abstract void setCookieValues(CookieValuesType cookieValues);

  /**
   * Creates an empty CookieValuesType as the root child and returns it, so values can then be
   * added to it directly; this is the usual step after newInstance.
   */
  public abstract CookieValuesType addNewCookieValues();

  /**
   * Static entry points only; each method resolves through the calling thread's context type
   * loader at call time.
   */
  public static final class Factory {
    /**
     * Empty document with default options, whose root child is then created with
     * addNewCookieValues.
     */
    public static CookieValuesDocument newInstance() {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader()
          .newInstance(CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument newInstance(XmlOptions options) {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader()
          .newInstance(CookieValuesDocument.type, options);
    }

    /**
     * Parses the string as a whole document of this type; XML that cannot be parsed surfaces as
     * XmlException.
     */
    public static CookieValuesDocument parse(String xmlAsString)
        throws XmlException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(String xmlAsString,
        XmlOptions options) throws XmlException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, CookieValuesDocument.type, options);
    }

    /**
     * File parse; IOException covers reading the file, XmlException covers its content.
     */
    public static CookieValuesDocument parse(File file) throws XmlException,
        IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(file,
          CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(file,
          CookieValuesDocument.type, options);
    }

    /**
     * Fetches and parses the content behind the URL.
     */
    public static CookieValuesDocument parse(URL u) throws XmlException,
        IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(u,
          CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(u,
          CookieValuesDocument.type, options);
    }

    /**
     * Reads raw bytes, so the encoding comes from the XML itself.
     */
    public static CookieValuesDocument parse(InputStream is)
        throws XmlException, IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(is,
          CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(is,
          CookieValuesDocument.type, options);
    }

    /**
     * Reads already-decoded characters supplied by the caller's Reader.
     */
    public static CookieValuesDocument parse(Reader r) throws XmlException,
        IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(r,
          CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(r,
          CookieValuesDocument.type, options);
    }

    /**
     * Builds the document from a StAX reader; no IOException is declared for this source.
     */
    public static CookieValuesDocument parse(XMLStreamReader sr)
        throws XmlException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(sr,
          CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(XMLStreamReader sr,
        XmlOptions options) throws XmlException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(sr,
          CookieValuesDocument.type, options);
    }

    /**
     * Builds the document from an existing DOM node rather than from text.
     */
    public static CookieValuesDocument parse(Node node) throws XmlException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(node,
          CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(Node node, XmlOptions options)
        throws XmlException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(node,
          CookieValuesDocument.type, options);
    }

    /**
     * Parses from an XmlBeans XMLInputStream, which may also raise XMLStreamException.
     */
    public static CookieValuesDocument parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(xis,
          CookieValuesDocument.type, null);
    }

    public static CookieValuesDocument parse(XMLInputStream xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return (CookieValuesDocument) XmlBeans.getContextTypeLoader().parse(xis,
          CookieValuesDocument.type, options);
    }

    /**
     * Returns a wrapper over xis that validates events against the document type as they are read,
     * without building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          CookieValuesDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(
        XMLInputStream xis, XmlOptions options) throws XmlException,
        XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          CookieValuesDocument.type, options);
    }

    /**
     * Private so that Factory cannot be instantiated.
     */
    private Factory() {
    }
  }
}
