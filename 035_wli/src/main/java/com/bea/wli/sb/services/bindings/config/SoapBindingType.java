/*
 * Defines the typed XML view of a SOAP binding. It adds an optional selector child and two
 * optional boolean flags to the web service binding it extends. The static type field finds the
 * schema type system through this interface's class loader and then resolves this type's handle
 * inside that system. The interface class is looked up once and kept in a static field of
 * SoapBindingTypeClasses. Each Factory method passes that schema type, plus the caller's options
 * or null, to the context type loader, which builds or parses the instance. The result is then
 * cast to this interface.
 */
package com.bea.wli.sb.services.bindings.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Getters and setters read and write the underlying XML store, so a change made through one view
 * shows through any other view of the same element.
 */
public interface SoapBindingType extends WebServiceBindingType {
  /**
   * The ternary loads the interface class only while the cache field is still null, and stores it
   * so later reads reuse it. If the class cannot be found, classForName throws
   * NoClassDefFoundError, and this interface then fails to initialize.
   */
  SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          (SoapBindingTypeClasses.soapBindingTypeClass == null ? (SoapBindingTypeClasses.soapBindingTypeClass = SoapBindingTypeClasses
              .classForName("com.bea.wli.sb.services.bindings.config.SoapBindingType"))
              : SoapBindingTypeClasses.soapBindingTypeClass)
              .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
      .resolveHandle("soapbindingtype2b25type");

  /**
   * Gives the selector child element. The isSetSelector flag tells whether that child is present.
   */
  SoapSelectorType getSelector();

  boolean isSetSelector();

  void setSelector(SoapSelectorType selector);

  /**
   * Creates an empty selector child, attaches it and returns it so the caller can fill it in
   * place.
   */
  SoapSelectorType addNewSelector();

  void unsetSelector();

  /**
   * A primitive boolean cannot show that the flag is absent, so a caller that must tell an unset
   * flag from false should check isSetWSICompliant first.
   */
  boolean getWSICompliant();

  /**
   * Gives the flag as an XmlBoolean so the caller can work with the schema-typed value rather than
   * a plain boolean.
   */
  XmlBoolean xgetWSICompliant();

  boolean isSetWSICompliant();

  void setWSICompliant(boolean wsiCompliant);

  void xsetWSICompliant(XmlBoolean wsiCompliant);

  /**
   * Removes the flag from the XML, after which isSetWSICompliant reports false.
   */
  void unsetWSICompliant();

  /**
   * The SOAP 1.2 flag follows the same get, xget, isSet, set, xset and unset pattern as the WS-I
   * flag.
   */
  boolean getIsSoap12();

  XmlBoolean xgetIsSoap12();

  boolean isSetIsSoap12();

  void setIsSoap12(boolean isSoap12);

  void xsetIsSoap12(XmlBoolean isSoap12);

  void unsetIsSoap12();

  /**
   * Every method here is a stateless pass-through to the context type loader. A null options
   * argument selects the loader's default behaviour.
   */
  public static final class Factory {
    public static com.bea.wli.sb.services.bindings.config.SoapBindingType newInstance() {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().newInstance(
          SoapBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType newInstance(
        XmlOptions options) {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().newInstance(
          SoapBindingType.type, options);
    }

    /**
     * Parses a whole XML text held in memory against the SOAP binding schema type, and throws
     * XmlException when the text cannot be parsed.
     */
    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(String xmlAsString)
        throws XmlException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          SoapBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(
        String xmlAsString, XmlOptions options) throws XmlException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          SoapBindingType.type, options);
    }

    /**
     * The File, URL, InputStream and Reader variants also throw IOException because they read from
     * an outside source.
     */
    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(File file)
        throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(file, SoapBindingType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(File file,
        XmlOptions options) throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(file, SoapBindingType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(URL u)
        throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(u, SoapBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(URL u,
        XmlOptions options) throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(u, SoapBindingType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(InputStream is)
        throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(is, SoapBindingType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(InputStream is,
        XmlOptions options) throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(is, SoapBindingType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(Reader r)
        throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(r, SoapBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(Reader r,
        XmlOptions options) throws XmlException, IOException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(r, SoapBindingType.type,
          options);
    }

    /**
     * Reads from the caller's StAX reader.
     */
    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(
        XMLStreamReader sr) throws XmlException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(sr, SoapBindingType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(
        XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(sr, SoapBindingType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(Node node)
        throws XmlException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(node, SoapBindingType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(Node node,
        XmlOptions options) throws XmlException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(node, SoapBindingType.type,
          options);
    }

    /**
     * The XMLInputStream variants can also throw XMLStreamException from the underlying stream.
     */
    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(xis, SoapBindingType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapBindingType parse(XMLInputStream xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return (SoapBindingType) XmlBeans.getContextTypeLoader().parse(xis, SoapBindingType.type,
          options);
    }

    /**
     * Wraps the given stream so that reading through it validates the events against this schema
     * type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          SoapBindingType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          SoapBindingType.type, options);
    }

    /**
     * The private constructor stops anyone creating a Factory, which only holds static methods.
     */
    private Factory() {
    }
  }
}
