/*
 * Describes an ordered list of string values, exposed both as plain Strings and as XmlString
 * objects, with a Factory for creating, parsing and validating instances. Index-based methods
 * address items by position from zero, and the plain and x-prefixed forms read and write the same
 * items, the x forms returning XmlString objects instead of plain Strings. CookieValuesDocument
 * holds an instance of this type as its root content. The Factory works exactly as in the document
 * type, passing type and any options to the context type loader.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public abstract interface CookieValuesType extends XmlObject {
  /**
   * Resolved once by handle from the shared type system through this interface's own class loader,
   * then reused by every Factory method.
   */
  public static final SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          CookieValuesType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
      .resolveHandle("cookievaluestype8598type");

  /**
   * Returns every value in list order as plain Strings.
   */
  public abstract String[] getValueArray();

  /**
   * Returns the value at index, counting from zero.
   */
  public abstract String getValueArray(int index);

  /**
   * Returns every item as an XmlString rather than a plain String.
   */
  public abstract XmlString[] xgetValueArray();

  /**
   * Returns the item at index as an XmlString.
   */
  public abstract XmlString xgetValueArray(int index);

  /**
   * Gives the number of items without building an array; valid indexes run from zero to this count
   * minus one, so three values allow indexes 0, 1 and 2.
   */
  public abstract int sizeOfValueArray();

  /**
   * Replaces the whole list, so afterwards the size equals values.length.
   */
  public abstract void setValueArray(String[] values);

  /**
   * Overwrites the item already at index; to grow the list use addValue or insertValue instead.
   */
  public abstract void setValueArray(int index, String value);

  /**
   * XmlString form of replacing the whole list.
   */
  public abstract void xsetValueArray(XmlString[] values);

  /**
   * XmlString form of overwriting one existing item.
   */
  public abstract void xsetValueArray(int index, XmlString value);

  /**
   * Inserts before the item at index and shifts later items up by one; with values a, b, inserting
   * c at 1 gives a, c, b.
   */
  public abstract void insertValue(int index, String value);

  /**
   * Appends after the last item, so the new item's index equals the previous size.
   */
  public abstract void addValue(String value);

  /**
   * Inserts an empty XmlString at index, shifting later items up, and returns it for the caller to
   * fill.
   */
  public abstract XmlString insertNewValue(int index);

  /**
   * Appends an empty XmlString and returns it for the caller to fill.
   */
  public abstract XmlString addNewValue();

  /**
   * Removes the item at index and shifts later items down; a, c, b with index 1 removed gives a,
   * b.
   */
  public abstract void removeValue(int index);

  /**
   * Static entry points only, resolved through the calling thread's context type loader.
   */
  public static final class Factory {
    /**
     * Empty list with default options, filled afterwards with addValue or setValueArray.
     */
    public static CookieValuesType newInstance() {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().newInstance(
          CookieValuesType.type, null);
    }

    public static CookieValuesType newInstance(XmlOptions options) {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().newInstance(
          CookieValuesType.type, options);
    }

    /**
     * Parses the string as this list type; text that cannot be parsed surfaces as XmlException.
     */
    public static CookieValuesType parse(String xmlAsString)
        throws XmlException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, CookieValuesType.type, null);
    }

    public static CookieValuesType parse(String xmlAsString,
        XmlOptions options) throws XmlException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, CookieValuesType.type, options);
    }

    /**
     * File parse; IOException covers reading, XmlException covers content.
     */
    public static CookieValuesType parse(File file) throws XmlException,
        IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(file,
          CookieValuesType.type, null);
    }

    public static CookieValuesType parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(file,
          CookieValuesType.type, options);
    }

    /**
     * Fetches and parses the content behind the URL.
     */
    public static CookieValuesType parse(URL u) throws XmlException,
        IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(u,
          CookieValuesType.type, null);
    }

    public static CookieValuesType parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(u,
          CookieValuesType.type, options);
    }

    /**
     * Reads raw bytes, so the encoding comes from the XML itself.
     */
    public static CookieValuesType parse(InputStream is) throws XmlException,
        IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(is,
          CookieValuesType.type, null);
    }

    public static CookieValuesType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(is,
          CookieValuesType.type, options);
    }

    /**
     * Reads already-decoded characters from the caller's Reader.
     */
    public static CookieValuesType parse(Reader r) throws XmlException,
        IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(r,
          CookieValuesType.type, null);
    }

    public static CookieValuesType parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(r,
          CookieValuesType.type, options);
    }

    /**
     * Builds the list from a StAX reader; no IOException is declared.
     */
    public static CookieValuesType parse(XMLStreamReader sr)
        throws XmlException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(sr,
          CookieValuesType.type, null);
    }

    public static CookieValuesType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(sr,
          CookieValuesType.type, options);
    }

    /**
     * Builds the list from an existing DOM node instead of text.
     */
    public static CookieValuesType parse(Node node) throws XmlException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(node,
          CookieValuesType.type, null);
    }

    public static CookieValuesType parse(Node node, XmlOptions options)
        throws XmlException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(node,
          CookieValuesType.type, options);
    }

    /**
     * Parses from an XmlBeans XMLInputStream, which may raise XMLStreamException.
     */
    public static CookieValuesType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(xis,
          CookieValuesType.type, null);
    }

    public static CookieValuesType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (CookieValuesType) XmlBeans.getContextTypeLoader().parse(xis,
          CookieValuesType.type, options);
    }

    /**
     * Returns a wrapper over xis that validates events against this list type as they are read.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          CookieValuesType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(
        XMLInputStream xis, XmlOptions options) throws XmlException,
        XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          CookieValuesType.type, options);
    }

    /**
     * Private so that Factory cannot be instantiated.
     */
    private Factory() {
    }
  }
}
