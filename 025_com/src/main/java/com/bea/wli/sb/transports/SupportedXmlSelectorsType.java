/*
 * Declares a typed XMLBeans view of a schema type that holds a repeating list of selector names,
 * each one an XmlSelectorChoice enumeration value. The accessor methods read and edit that list
 * either as plain enum constants or as XmlSelectorChoice objects. The nested Factory creates
 * instances and parses input from many sources, always into this one schema type. Every Factory
 * call depends on the static type field having been resolved when the interface was loaded.
 */
package com.bea.wli.sb.transports;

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

public interface SupportedXmlSelectorsType extends XmlObject {
  /**
   * Looks up the compiled schema type by handle, in the type system loaded through this
   * interface's class loader. Every Factory method passes this value, so parsed or created
   * documents are typed as this schema type rather than as a generic XmlObject.
   */
  SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(SupportedXmlSelectorsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("supportedxmlselectorstype4f0ctype");

  /**
   * The get forms return enum constants, while the xget forms return the XmlSelectorChoice objects
   * that back each list entry.
   */
  XmlSelectorChoice.Enum[] getNameArray();

  /**
   * Index runs from 0 to sizeOfNameArray() minus one.
   */
  XmlSelectorChoice.Enum getNameArray(int index);

  XmlSelectorChoice[] xgetNameArray();

  XmlSelectorChoice xgetNameArray(int index);

  int sizeOfNameArray();

  /**
   * Replaces the whole list with the given values.
   */
  void setNameArray(XmlSelectorChoice.Enum[] nameArray);

  void setNameArray(int index, XmlSelectorChoice.Enum name);

  void xsetNameArray(XmlSelectorChoice[] nameArray);

  void xsetNameArray(int index, XmlSelectorChoice name);

  /**
   * Inserts at the index, moving later entries up by one, so inserting at 0 into a list of two
   * gives a list of three with the new value first.
   */
  void insertName(int index, XmlSelectorChoice.Enum name);

  void addName(XmlSelectorChoice.Enum name);

  /**
   * Returns the new, still empty entry so the caller can fill it in place.
   */
  XmlSelectorChoice insertNewName(int index);

  XmlSelectorChoice addNewName();

  /**
   * Removes the entry at the index, moving later entries down by one.
   */
  void removeName(int index);

  /**
   * Each method delegates to the context type loader of XmlBeans. The overloads without options
   * pass null, which means default options.
   */
  public static final class Factory {
    public static SupportedXmlSelectorsType newInstance() {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().newInstance(SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType newInstance(XmlOptions options) {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().newInstance(SupportedXmlSelectorsType.type, options);
    }

    /**
     * Throws XmlException when the text cannot be parsed as this type.
     */
    public static SupportedXmlSelectorsType parse(String xmlAsString) throws XmlException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, SupportedXmlSelectorsType.type, options);
    }

    public static SupportedXmlSelectorsType parse(File file) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(file, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(file, SupportedXmlSelectorsType.type, options);
    }

    public static SupportedXmlSelectorsType parse(URL u) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(u, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(u, SupportedXmlSelectorsType.type, options);
    }

    public static SupportedXmlSelectorsType parse(InputStream is) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(is, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(is, SupportedXmlSelectorsType.type, options);
    }

    public static SupportedXmlSelectorsType parse(Reader r) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(r, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(r, SupportedXmlSelectorsType.type, options);
    }

    public static SupportedXmlSelectorsType parse(XMLStreamReader sr) throws XmlException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(sr, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(sr, SupportedXmlSelectorsType.type, options);
    }

    public static SupportedXmlSelectorsType parse(Node node) throws XmlException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(node, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(Node node, XmlOptions options) throws XmlException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(node, SupportedXmlSelectorsType.type, options);
    }

    public static SupportedXmlSelectorsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(xis, SupportedXmlSelectorsType.type, null);
    }

    public static SupportedXmlSelectorsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (SupportedXmlSelectorsType)XmlBeans.getContextTypeLoader().parse(xis, SupportedXmlSelectorsType.type, options);
    }

    /**
     * Wraps the stream so that reading from it validates content against this schema type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupportedXmlSelectorsType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, SupportedXmlSelectorsType.type, options);
    }

    /**
     * Private, so the class only serves as a holder for static methods.
     */
    private Factory() {
    }
  }
}
