/*
 * Declares the XmlBeans binding for a complex schema type whose only content is a repeating list
 * of route elements, with no operator or value of its own. The static type handle resolves the
 * type from the same compiled type system that CaseType uses. The nested Factory passes that
 * handle to the context type loader to create empty instances, parse XML from any supported
 * source, or wrap an XMLInputStream for validation. Routes are then listed, read, inserted,
 * replaced and removed by index through the accessors.
 */
package com.bea.wli.sb.stages.publish.config;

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
 * An XML DefaultCaseType.
 *
 * This is a complex type.
 */
public interface DefaultCaseType extends XmlObject {

  /**
   * Resolved once, when the interface is initialized, through this interface's class loader. A
   * failure here stops the interface from initializing, and every Factory call depends on this
   * handle.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DefaultCaseType.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("defaultcasetype0b80type");

  /**
   * Gives every route child in document order; a case with no routes yields an empty array.
   */
  RouteDocument.Route[] getRouteArray();

  /**
   * Reads one route by zero-based index, which must be below sizeOfRouteArray().
   */
  RouteDocument.Route getRouteArray(int i);

  /**
   * Count of route children, and so one past the last valid index.
   */
  int sizeOfRouteArray();

  /**
   * Replaces the entire route list with the entries of the array passed in.
   */
  void setRouteArray(RouteDocument.Route[] array);

  /**
   * Overwrites the route at index i; the number of routes stays the same.
   */
  void setRouteArray(int i, RouteDocument.Route routeCtx);

  /**
   * Creates an empty route at index i and returns it. Existing routes from i onward move one place
   * later; with two routes, insertNewRoute(0) makes the new route first and the former first route
   * index 1.
   */
  RouteDocument.Route insertNewRoute(int i);

  /**
   * Adds an empty route at the end, after any existing ones, and returns it for filling in.
   */
  RouteDocument.Route addNewRoute();

  /**
   * Deletes the route at index i; routes after it move one place earlier.
   */
  void removeRoute(int i);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Creates an empty instance typed by the handle above, using the loader's default options.
     */
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType newInstance() {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    /**
     * Same as the no-argument form, but the caller's options shape how the instance is created.
     */
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType newInstance(XmlOptions options) {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    /**
     * The string must hold the XML text itself, not a path or URL; content that cannot be parsed
     * as this type raises XmlException.
     */
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(String xmlAsString) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    /**
     * Reads the file's content; besides parse errors, reading the file can raise IOException.
     */
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(File file) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(URL u) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(InputStream is) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(Reader r) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    /**
     * Parses from an already positioned StAX reader; only XmlException can be thrown.
     */
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(XMLStreamReader sr) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(Node node) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    /**
     * Accepts the XmlBeans XMLInputStream form, which can also fail with XMLStreamException.
     */
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DefaultCaseType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.stages.publish.config.DefaultCaseType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    /**
     * Returns a stream that checks the events passing through it against this type, instead of
     * building a DefaultCaseType.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, null); }
    
    /**
     * Same wrapping, with the caller's options applied to the validation.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.DefaultCaseType.type, options); }
    
    private Factory() { } // No instance of this class allowed
  }
}
