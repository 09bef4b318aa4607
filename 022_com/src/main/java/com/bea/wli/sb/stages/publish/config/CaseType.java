/*
 * Declares the XmlBeans binding for a complex schema type that pairs an operator and a string
 * value with a repeating list of route elements. The static type handle ties the interface to its
 * compiled schema. The nested Factory hands that handle to the thread's context type loader to
 * build empty instances or to parse XML from strings, files, URLs, streams, readers, StAX readers,
 * DOM nodes or XMLInputStreams. Callers get an instance from Factory, then read and change it
 * through the accessors.
 */
package com.bea.wli.sb.stages.publish.config;

import com.bea.wli.sb.stages.config.OperatorType;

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
 * An XML CaseType.
 *
 * This is a complex type.
 */
public interface CaseType extends XmlObject {

  /**
   * Looks up the schema type once, when the interface is initialized, from the type system visible
   * to this interface's class loader. Every Factory method passes this handle, so the XML it
   * builds or parses is typed as this complex type. If the lookup throws, the interface fails to
   * initialize.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(CaseType.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("casetypeb711type");

  /**
   * Returns the operator as an enum constant; the x-prefixed form returns the underlying XML
   * object instead, which keeps its schema typing.
   */
  OperatorType.Enum getOperator();

  OperatorType xgetOperator();

  void setOperator(OperatorType.Enum value);

  /**
   * Stores a typed XML operator object rather than an enum constant; both setters replace the same
   * operator content.
   */
  void xsetOperator(OperatorType value);

  /**
   * Plain Java view of the value element; xgetValue and xsetValue work on the same content as an
   * XmlString.
   */
  String getValue();

  XmlString xgetValue();

  void setValue(String value);

  void xsetValue(XmlString value);

  /**
   * Returns the route children in document order; with no routes the array is empty.
   */
  RouteDocument.Route[] getRouteArray();

  /**
   * Positions are zero-based and valid from 0 to sizeOfRouteArray() minus 1.
   */
  RouteDocument.Route getRouteArray(int i);

  int sizeOfRouteArray();

  /**
   * Replaces the whole route list with the given array's entries.
   */
  void setRouteArray(RouteDocument.Route[] array);

  /**
   * Replaces only the route at position i and leaves the list length unchanged.
   */
  void setRouteArray(int i, RouteDocument.Route route);

  /**
   * Inserts a new empty route at position i and returns it to be filled in. Routes at i and after
   * move up one place, so with three routes, insertNewRoute(1) puts the new one at index 1 and the
   * old index-2 route at index 3.
   */
  RouteDocument.Route insertNewRoute(int i);

  /**
   * Appends an empty route after the last one and returns it.
   */
  RouteDocument.Route addNewRoute();

  /**
   * Removes the route at i; later routes shift down by one.
   */
  void removeRoute(int i);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Builds an empty instance of this type with default options.
     */
    public static com.bea.wli.sb.stages.publish.config.CaseType newInstance() {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType newInstance(XmlOptions options) {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    /**
     * Each parse overload reads the whole source and returns it typed as this schema type.
     * Malformed XML raises XmlException, and the one-argument forms pass null options so the
     * loader's defaults apply.
     */
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(String xmlAsString) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    /**
     * File, URL, stream and reader sources can also fail with IOException while they are read.
     */
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(File file) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(URL u) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(InputStream is) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(Reader r) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    /**
     * Takes input the caller has already turned into a StAX reader or DOM node, so no IOException
     * is declared.
     */
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(XMLStreamReader sr) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(Node node) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    /**
     * XMLInputStream input can also raise the XMLStreamException from the XmlBeans stream package.
     */
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.CaseType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.stages.publish.config.CaseType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    /**
     * Wraps the given stream so the events read through it are validated against this type; no
     * object is built.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.CaseType.type, null); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.CaseType.type, options); }
    
    private Factory() { } // No instance of this class allowed
  }
}
