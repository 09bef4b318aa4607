/*
 * Defines the typed XML view of a SOAP selector. A selector holds an optional locator string, an
 * ordered list of Mapping children, each pairing an operation with a value, and a selector type
 * taken from SoapSelectorChoice. Both this interface and the nested Mapping resolve their schema
 * types from the same named type system. Each keeps its own loaded interface class in a separate
 * static field of SoapSelectorTypeClasses. The outer Factory parses or creates selectors. The
 * Mapping factory only creates empty instances, so mappings are built with setters or added
 * through addNewMapping or insertNewMapping.
 */
package com.bea.wli.sb.services.bindings.config;

import com.bea.wli.sb.transports.SoapSelectorChoice;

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
 * Nested Mapping elements are stored in document order, and the index-based methods below address
 * them by that order.
 */
public interface SoapSelectorType extends XmlObject {
  /**
   * Uses the soapSelectorTypeClass cache field, kept apart from the field that Mapping uses, so
   * each interface loads its own class only once.
   */
  SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          (SoapSelectorTypeClasses.soapSelectorTypeClass == null ? (SoapSelectorTypeClasses.soapSelectorTypeClass = SoapSelectorTypeClasses
              .classForName("com.bea.wli.sb.services.bindings.config.SoapSelectorType"))
              : SoapSelectorTypeClasses.soapSelectorTypeClass)
              .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
      .resolveHandle("soapselectortype91a3type");

  /**
   * The locator is optional, so getLocator should be read together with isSetLocator, and
   * unsetLocator removes it from the XML.
   */
  String getLocator();

  XmlString xgetLocator();

  boolean isSetLocator();

  void setLocator(String locator);

  void xsetLocator(XmlString locator);

  void unsetLocator();

  /**
   * Gives all mappings as an array in document order. An empty array means the selector has no
   * mappings.
   */
  Mapping[] getMappingArray();

  /**
   * Gives the mapping at position i. Valid positions run from 0 to sizeOfMappingArray() minus 1.
   */
  Mapping getMappingArray(int i);

  int sizeOfMappingArray();

  /**
   * Replaces the whole list with the given array, so mappings left out of it are dropped.
   */
  void setMappingArray(Mapping[] mappingArray);

  void setMappingArray(int i, Mapping mapping);

  /**
   * Inserts a new empty mapping at position i and shifts the later ones up. For example, with
   * three mappings, insertNewMapping(1) gives four, and the old entry at index 1 moves to index 2.
   */
  Mapping insertNewMapping(int i);

  /**
   * Appends a new empty mapping after the last one and returns it for filling in.
   */
  Mapping addNewMapping();

  /**
   * Removes the mapping at i and shifts the later ones down, so a loop that removes entries while
   * counting upward skips the element right after each removal.
   */
  void removeMapping(int i);

  /**
   * Unlike the locator, the selector type has no isSet or unset method here, so this interface
   * treats it as always present.
   */
  SoapSelectorChoice.Enum getType();

  SoapSelectorChoice xgetType();

  void setType(SoapSelectorChoice.Enum selectorType);

  void xsetType(SoapSelectorChoice selectorType);

  /**
   * Pairs an operation with a value. Neither field has isSet or unset methods, so this interface
   * treats both as always present.
   */
  public static interface Mapping extends XmlObject {
    /**
     * Uses the binary name with a dollar sign because Mapping is a nested interface, and it fills
     * its own mappingClass cache field.
     */
    SchemaType type = (SchemaType) XmlBeans
        .typeSystemForClassLoader(
            (SoapSelectorTypeClasses.mappingClass == null ? (SoapSelectorTypeClasses.mappingClass = SoapSelectorTypeClasses
                .classForName("com.bea.wli.sb.services.bindings.config.SoapSelectorType$Mapping"))
                : SoapSelectorTypeClasses.mappingClass)
                .getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
        .resolveHandle("mapping235delemtype");

    String getOperation();

    XmlString xgetOperation();

    void setOperation(String operation);

    void xsetOperation(XmlString operation);

    String getValue();

    XmlString xgetValue();

    void setValue(String value);

    void xsetValue(XmlString value);

    /**
     * Offers only newInstance, so a standalone Mapping starts empty and is filled with its
     * setters.
     */
    public static final class Factory {
      public static com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping newInstance() {
        return (Mapping) XmlBeans.getContextTypeLoader().newInstance(Mapping.type, null);
      }

      public static com.bea.wli.sb.services.bindings.config.SoapSelectorType.Mapping newInstance(
          XmlOptions options) {
        return (Mapping) XmlBeans.getContextTypeLoader().newInstance(Mapping.type, options);
      }

      private Factory() {
      }
    }
  }

  /**
   * Creates and parses SoapSelectorType instances, mirroring the SoapBindingType factory but using
   * the selector's schema type.
   */
  public static final class Factory {
    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType newInstance() {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().newInstance(SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType newInstance(
        XmlOptions options) {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().newInstance(SoapSelectorType.type,
          options);
    }

    /**
     * Parses in-memory XML text against the selector type and throws XmlException on bad input.
     */
    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(String xmlAsString)
        throws XmlException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          SoapSelectorType.type, null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(String xmlAsString,
        XmlOptions options) throws XmlException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
          SoapSelectorType.type, options);
    }

    /**
     * The File, URL, stream and Reader variants add IOException for failures while reading.
     */
    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(File file)
        throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(file, SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(File file,
        XmlOptions options) throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(file, SoapSelectorType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(URL u)
        throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(u, SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(URL u,
        XmlOptions options) throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(u, SoapSelectorType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(InputStream is)
        throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(is, SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(InputStream is,
        XmlOptions options) throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(is, SoapSelectorType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(Reader r)
        throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(r, SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(Reader r,
        XmlOptions options) throws XmlException, IOException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(r, SoapSelectorType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(
        XMLStreamReader sr) throws XmlException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(sr, SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(
        XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(sr, SoapSelectorType.type,
          options);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(Node node)
        throws XmlException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(node, SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(Node node,
        XmlOptions options) throws XmlException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(node, SoapSelectorType.type,
          options);
    }

    /**
     * The XMLInputStream variants can also throw XMLStreamException.
     */
    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(xis, SoapSelectorType.type,
          null);
    }

    public static com.bea.wli.sb.services.bindings.config.SoapSelectorType parse(
        XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (SoapSelectorType) XmlBeans.getContextTypeLoader().parse(xis, SoapSelectorType.type,
          options);
    }

    /**
     * Wraps the stream so that reading through it validates against the selector schema type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          SoapSelectorType.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
        XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
          SoapSelectorType.type, options);
    }

    /**
     * The private constructor keeps this factory purely static.
     */
    private Factory() {
    }
  }
}
