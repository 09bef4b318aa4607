/*
 * Binds a document-level schema type that holds one dynamicRoute element, together with the nested
 * DynamicRoute type that describes that element's content. DynamicRoute extends the shared base
 * action type and adds two optional children, a service data expression and an outbound transform
 * action sequence, each with get, isSet, set, addNew and unset accessors. The outer Factory
 * creates or parses whole documents, while the nested Factory can only create empty DynamicRoute
 * instances; to read one from XML, parse the document and call getDynamicRoute. Both type handles
 * come from the same compiled type system as the case types in this package.
 */
package com.bea.wli.sb.stages.publish.config;

import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;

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
 * A document containing one dynamicRoute element.
 *
 * This is a complex type.
 */
public interface DynamicRouteDocument extends XmlObject {

  /**
   * Document-level handle, resolved when the interface is initialized; the outer Factory uses it
   * for parsing and creation.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DynamicRouteDocument.class.getClassLoader(),
                                                                  "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("dynamicroute8480doctype");

  /**
   * Returns the document's single dynamicRoute element.
   */
  DynamicRoute getDynamicRoute();

  /**
   * Replaces the document's dynamicRoute element with the given value.
   */
  void setDynamicRoute(DynamicRoute value);

  /**
   * Creates an empty dynamicRoute element in the document and returns it so its children can be
   * filled in.
   */
  DynamicRoute addNewDynamicRoute();

  /**
   * An XML dynamicRoute.
   *
   * This is a complex type.
   */
  interface DynamicRoute extends BaseActionType {
  
    /**
     * Handle for the element's own content type, separate from the document handle above; the
     * nested Factory creates instances with it.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(DynamicRoute.class.getClassLoader(),
                                                                    "schemaorg_apache_xmlbeans.system.s61EF51C48228E2FFCE8964EE0D5340D6").resolveHandle("dynamicroute3627elemtype");
  
    /**
     * The service child is optional, so test isSetService before relying on what this returns.
     */
    DataExprType getService();
  
    /**
     * True only when the service child is present in the XML.
     */
    boolean isSetService();
  
    /**
     * Sets the service child, creating it if it was absent.
     */
    void setService(DataExprType value);
  
    /**
     * Adds a new empty service expression and returns it for the caller to fill.
     */
    DataExprType addNewService();
  
    /**
     * Removes the service child, so isSetService becomes false.
     */
    void unsetService();
  
    /**
     * Outbound transform is the second optional child; its state is tracked apart from the service
     * child.
     */
    ActionSeqType getOutboundTransform();
  
    /**
     * Reports whether an outbound transform element is present.
     */
    boolean isSetOutboundTransform();
  
    void setOutboundTransform(ActionSeqType value);
  
    /**
     * Creates an empty action sequence as the outbound transform and returns it for adding
     * actions.
     */
    ActionSeqType addNewOutboundTransform();
  
    /**
     * Drops the outbound transform child; isSetOutboundTransform then returns false.
     */
    void unsetOutboundTransform();
  
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
      /**
       * Creates an empty DynamicRoute on its own, typed by the element content handle; this
       * Factory offers no parse methods.
       */
      public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.DynamicRoute newInstance() {
        return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.DynamicRoute) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.DynamicRoute.type, null); }
      
      public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.DynamicRoute newInstance(XmlOptions options) {
        return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.DynamicRoute) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.DynamicRoute.type, options); }
      
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory {
    /**
     * Creates an empty document using default options; add its element with addNewDynamicRoute.
     */
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument newInstance() {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument newInstance(XmlOptions options) {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    /**
     * Parses XML text into a document. Unparseable text raises XmlException, and the
     * single-argument form passes null options.
     */
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(String xmlAsString) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    /**
     * Reads the document from a file; I/O problems raise IOException alongside parse errors.
     */
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(File file) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(URL u) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(InputStream is) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(Reader r) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    /**
     * Takes a StAX reader the caller has already opened; only XmlException is declared.
     */
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(XMLStreamReader sr) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(Node node) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    /**
     * Takes the XmlBeans XMLInputStream form, which adds XMLStreamException to the possible
     * failures.
     */
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static com.bea.wli.sb.stages.publish.config.DynamicRouteDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.stages.publish.config.DynamicRouteDocument) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    /**
     * Wraps the stream so the events read through it are checked against the document type,
     * without building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, null); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.stages.publish.config.DynamicRouteDocument.type, options); }
    
    private Factory() { } // No instance of this class allowed
  }
}
