/*
 * Defines the typed XML view of a web service binding. It extends the general binding type with
 * three optional children: a WSDL reference and two qualified names, one for the binding and one
 * for the port. SoapBindingType builds on this interface by adding SOAP-specific fields. The
 * static type field resolves this type's handle in the same named schema type system as the SOAP
 * binding and selector types. It uses an interface class cached in WebServiceBindingTypeClasses.
 * The Factory sends every create, parse and validating-stream request to the context type loader
 * with this schema type and casts the result to this interface.
 */
package com.bea.wli.sb.services.bindings.config;

import com.bea.wli.sb.resources.config.WsdlRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Each child follows the same pattern: get, isSet, set, addNew and unset.
 */
public interface WebServiceBindingType extends BindingType {
  /**
   * Fills the webServiceBindingTypeClass cache field on first use and reuses it afterwards. If the
   * class is missing, initialization fails with NoClassDefFoundError from classForName.
   */
  SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          (WebServiceBindingTypeClasses.webServiceBindingTypeClass == null ? (WebServiceBindingTypeClasses.webServiceBindingTypeClass = WebServiceBindingTypeClasses
              .classForName("com.bea.wli.sb.services.bindings.config.WebServiceBindingType"))
              : WebServiceBindingTypeClasses.webServiceBindingTypeClass)
              .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
      .resolveHandle("webservicebindingtype2f1btype");

  /**
   * The WSDL reference is optional, so callers should check isSetWsdl before relying on a value
   * from getWsdl.
   */
  WsdlRef getWsdl();

  boolean isSetWsdl();

  void setWsdl(WsdlRef wsdl);

  /**
   * Creates an empty WSDL reference child, attaches it and returns it so the caller can fill it in
   * place.
   */
  WsdlRef addNewWsdl();

  /**
   * Removes the WSDL reference element, after which isSetWsdl reports false.
   */
  void unsetWsdl();

  /**
   * Gives the binding's qualified name as a QualifiedNameType child element, not as a plain
   * string.
   */
  QualifiedNameType getBinding();

  boolean isSetBinding();

  void setBinding(QualifiedNameType binding);

  /**
   * Creates and attaches an empty binding name element for the caller to fill.
   */
  QualifiedNameType addNewBinding();

  void unsetBinding();

  /**
   * The port name is a separate optional child from the binding name, so either one can be present
   * without the other.
   */
  QualifiedNameType getPort();

  boolean isSetPort();

  void setPort(QualifiedNameType port);

  QualifiedNameType addNewPort();

  void unsetPort();

  /**
   * Every method is a stateless pass-through. A null options argument gives the context type
   * loader's defaults.
   */
  public static final class Factory {
    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType newInstance() {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().newInstance(
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType newInstance(
        XmlOptions options) {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().newInstance(
          WebServiceBindingType.type, options);
    }

    /**
     * Parses in-memory XML text against the web service binding type and throws XmlException when
     * it does not parse.
     */
    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(String xmlAsString) throws XmlException
    {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          WebServiceBindingType.type, options);
    }

    /**
     * Reading a File, and likewise a URL, InputStream or Reader in the overloads that follow, can
     * also fail with IOException.
     */
    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(File file) throws XmlException
        , IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(file,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(file,
          WebServiceBindingType.type, options);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(URL u) throws XmlException,
        IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(u,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(URL u, XmlOptions options) throws XmlException
        , IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(u,
          WebServiceBindingType.type, options);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(InputStream is) throws XmlException
        , IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(is,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(InputStream is, XmlOptions options) throws XmlException
        , IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(is,
          WebServiceBindingType.type, options);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(Reader r) throws XmlException,
        IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(r,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(Reader r, XmlOptions options) throws XmlException
        , IOException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(r,
          WebServiceBindingType.type, options);
    }

    /**
     * Reads events from the caller's StAX reader.
     */
    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(XMLStreamReader sr) throws XmlException
        {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(sr,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(sr,
          WebServiceBindingType.type, options);
    }

    /**
     * Builds the typed view from an existing DOM node.
     */
    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(Node node) throws XmlException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(node,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(Node node, XmlOptions options) throws XmlException
        {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(node,
          WebServiceBindingType.type, options);
    }

    /**
     * The XMLInputStream variants can also throw XMLStreamException from the stream itself.
     */
    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(xis,
          WebServiceBindingType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.WebServiceBindingType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (WebServiceBindingType) XmlBeans.getContextTypeLoader().parse(xis,
          WebServiceBindingType.type, options);
    }

    /**
     * Wraps the given stream so that consuming it validates the events against this schema type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          WebServiceBindingType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          WebServiceBindingType.type, options);
    }

    /**
     * The private constructor blocks creation of this holder of static factory methods.
     */
    private Factory() {
    }
  }
}
