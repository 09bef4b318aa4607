/*
 * Gives typed XMLBeans access to a document whose content is a list of category entries. Each of
 * the two type constants looks up its interface's Class through the helper's cache. It takes that
 * class's loader, loads the named schema type system from it and resolves one handle to a
 * SchemaType. The factories pass those SchemaType constants to the context type loader, so each
 * instance they create or parse is bound to the matching type. Callers reach the categories
 * through the root XqueryFunctions object and its indexed category accessors.
 */
package com.bea.wli.sb.xquery.config;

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

public interface XqueryFunctionsDocument extends XmlObject {
  /**
   * Resolved once, when the interface initializes. The first reader of the cached field loads the
   * class by name and stores it in the helper, and later readers reuse the stored Class. A failure
   * to load the class comes out of the helper unchecked, so initialization of the interface aborts
   * instead of leaving a null type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          (XqueryFunctionsDocumentClassHelper.cachedXqueryFunctionsDocumentClass == null ? (XqueryFunctionsDocumentClassHelper.cachedXqueryFunctionsDocumentClass = XqueryFunctionsDocumentClassHelper.loadClass("com.bea.wli.sb.xquery.config.XqueryFunctionsDocument"))
              : XqueryFunctionsDocumentClassHelper.cachedXqueryFunctionsDocumentClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
      .resolveHandle("xqueryfunctions7835doctype");

  public XqueryFunctions getXqueryFunctions();

  public void setXqueryFunctions(XqueryFunctions xqueryFunctions);

  public XqueryFunctions addNewXqueryFunctions();

  /**
   * Content type of the root element, holding a repeatable list of CategoryType children that the
   * methods below address by position.
   */
  public static interface XqueryFunctions extends XmlObject {
    /**
     * Resolved from the same schema type system as the document type but through its own cached
     * Class, so either interface can initialize first without needing the other.
     */
    public static final SchemaType type = (SchemaType) XmlBeans
        .typeSystemForClassLoader(
            (XqueryFunctionsDocumentClassHelper.cachedXqueryFunctionsClass == null ? (XqueryFunctionsDocumentClassHelper.cachedXqueryFunctionsClass = XqueryFunctionsDocumentClassHelper.loadClass("com.bea.wli.sb.xquery.config.XqueryFunctionsDocument$XqueryFunctions"))
                : XqueryFunctionsDocumentClassHelper.cachedXqueryFunctionsClass)
                .getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
        .resolveHandle("xqueryfunctionsb00celemtype");

    /**
     * The whole-list forms return or replace every category at once, while the indexed forms below
     * work on one category by its position.
     */
    public CategoryType[] getCategoryArray();

    public CategoryType getCategoryArray(int i);

    public int sizeOfCategoryArray();

    public void setCategoryArray(CategoryType[] categoryArray);

    public void setCategoryArray(int i, CategoryType category);

    /**
     * insertNewCategory places a new empty category at position i, while addNewCategory appends
     * one at the end; both return the new object for the caller to fill in.
     */
    public CategoryType insertNewCategory(int i);

    public CategoryType addNewCategory();

    public void removeCategory(int i);

    /**
     * Creates a fresh XqueryFunctions instance of its schema type; the no-argument form passes
     * null options to get the defaults.
     */
    public static final class Factory {
      public static XqueryFunctions newInstance() {
        return (XqueryFunctions) XmlBeans.getContextTypeLoader().newInstance(
            XqueryFunctions.type, null);
      }

      public static XqueryFunctions newInstance(XmlOptions options) {
        return (XqueryFunctions) XmlBeans.getContextTypeLoader().newInstance(
            XqueryFunctions.type, options);
      }

      private Factory() {
      }
    }
  }

  /**
   * Each method fetches the context type loader on every call and hands it
   * XqueryFunctionsDocument.type, so results are typed as this document; the one-argument
   * overloads pass null options for the defaults.
   */
  public static final class Factory {
    public static XqueryFunctionsDocument newInstance() {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().newInstance(
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument newInstance(XmlOptions options) {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().newInstance(
          XqueryFunctionsDocument.type, options);
    }

    /**
     * The String, File, URL, InputStream and Reader overloads differ only in their input source;
     * all but the String ones also declare IOException for read failures.
     */
    public static XqueryFunctionsDocument parse(String xmlAsString) throws XmlException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(String xmlAsString, XmlOptions options)
        throws XmlException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          XqueryFunctionsDocument.type, options);
    }

    public static XqueryFunctionsDocument parse(File file) throws XmlException, IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(file,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(file,
          XqueryFunctionsDocument.type, options);
    }

    public static XqueryFunctionsDocument parse(URL u) throws XmlException, IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(u,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(URL u, XmlOptions options) throws XmlException,
        IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(u,
          XqueryFunctionsDocument.type, options);
    }

    public static XqueryFunctionsDocument parse(InputStream is) throws XmlException, IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(is,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(is,
          XqueryFunctionsDocument.type, options);
    }

    public static XqueryFunctionsDocument parse(Reader r) throws XmlException, IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(r,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(r,
          XqueryFunctionsDocument.type, options);
    }

    /**
     * The StAX reader and DOM node overloads read input that is already parsed, so they declare
     * only XmlException.
     */
    public static XqueryFunctionsDocument parse(XMLStreamReader sr) throws XmlException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(sr,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(sr,
          XqueryFunctionsDocument.type, options);
    }

    public static XqueryFunctionsDocument parse(Node node) throws XmlException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(node,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(Node node, XmlOptions options)
        throws XmlException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(node,
          XqueryFunctionsDocument.type, options);
    }

    /**
     * The overloads over the XMLBeans XMLInputStream type also declare that package's
     * XMLStreamException alongside XmlException.
     */
    public static XqueryFunctionsDocument parse(XMLInputStream xis) throws XmlException,
        XMLStreamException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xis,
          XqueryFunctionsDocument.type, null);
    }

    public static XqueryFunctionsDocument parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (XqueryFunctionsDocument) XmlBeans.getContextTypeLoader().parse(xis,
          XqueryFunctionsDocument.type, options);
    }

    /**
     * Wraps the given stream so its events are checked against the document type as they are read,
     * instead of building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          XqueryFunctionsDocument.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          XqueryFunctionsDocument.type, options);
    }

    /**
     * Private, so Factory is only a holder for static methods.
     */
    private Factory() {
    }
  }
}
