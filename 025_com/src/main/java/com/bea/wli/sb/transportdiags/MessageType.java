/*
 * Binds one XML schema complex type to a Java view with three child elements: a correlationMsgId
 * of CorrelationMsgType that may be nil, an expirationTime read either as a Calendar or in its
 * XmlDateTime form, and a msgDestination of MessageDestinationType. New or parsed instances come
 * from the nested Factory, which creates empty objects or parses XML from strings, files, URLs,
 * streams, readers and DOM nodes. Every Factory method hands the shared type constant to the
 * XmlBeans context type loader, so the object it returns is bound to this schema type.
 * ServiceDefinitionType holds objects of this type as its repeating message elements.
 */
package com.bea.wli.sb.transportdiags;

import org.apache.xmlbeans.SchemaType;

//
// Generated XmlBeans bindable implementation
//
public interface MessageType extends org.apache.xmlbeans.XmlObject
{
 /**
  * Resolved once, when the interface is initialized: the named type system is loaded through this
  * interface's own class loader and the handle is looked up in it. Each Factory method passes this
  * constant so the loader knows which schema type to build or parse as, even though the Factory
  * itself goes through the context type loader rather than this class loader.
  */
 public static final SchemaType type = (SchemaType)
  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader (com.bea.wli.sb.transportdiags.MessageType.class.getClassLoader(),
   "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("messagetype53a5type");

 /**
  * Reads the correlationMsgId child; when the element may carry xsi:nil, pair this with
  * isNilCorrelationMsgId to tell a nil element from one with content.
  */
 public CorrelationMsgType getCorrelationMsgId();

 /**
  * True when correlationMsgId is marked xsi:nil="true"; of the three children only this one has
  * nil accessors, so only it can be nilled through this interface.
  */
 public boolean isNilCorrelationMsgId();

 /**
  * Sets the child from an existing CorrelationMsgType object; to build a new child in place, call
  * addNewCorrelationMsgId and fill in the object it returns instead.
  */
 public void setCorrelationMsgId (CorrelationMsgType correlationMsgId);

 /**
  * Creates an empty correlationMsgId child and returns it, so callers can populate it directly as
  * a live view into this object's XML.
  */
 public CorrelationMsgType addNewCorrelationMsgId();

 /**
  * Nils the &quot;correlationMsgId&quot; element
  */
 public void setNilCorrelationMsgId();

 /**
  * Gets the &quot;expirationTime&quot; element
  */
 public java.util.Calendar getExpirationTime();

 /**
  * Gets (as xml) the &quot;expirationTime&quot; element
  */
 public org.apache.xmlbeans.XmlDateTime xgetExpirationTime();

 /**
  * Sets the &quot;expirationTime&quot; element
  */
 public void setExpirationTime (java.util.Calendar expirationTime);

 /**
  * Sets (as xml) the &quot;expirationTime&quot; element
  */
 public void xsetExpirationTime (org.apache.xmlbeans.XmlDateTime expirationTime);

 /**
  * The destination child has only plain get, set and addNew accessors, with no nil or xget forms.
  */
 public MessageDestinationType getMsgDestination();

 public void setMsgDestination (MessageDestinationType msgDestination);

 /**
  * Creates an empty msgDestination child and returns it for filling in place, in the same way as
  * addNewCorrelationMsgId.
  */
 public MessageDestinationType addNewMsgDestination();

 /**
  * Static entry points for creating or parsing MessageType objects; each method casts the
  * XmlObject that the context type loader returns to this interface.
  */
 public final class Factory
 {
  /**
   * Builds an empty MessageType; the null argument means default XmlOptions, and
   * XmlBeans.getContextTypeLoader resolves schema types through the current thread's context class
   * loader.
   */
  public static com.bea.wli.sb.transportdiags.MessageType newInstance() {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  /**
   * Same as the no-argument form but forwards the caller's XmlOptions to the loader.
   */
  public static com.bea.wli.sb.transportdiags.MessageType newInstance(org.apache.xmlbeans.XmlOptions options) {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.MessageType.type, options ); }

  /** @param xmlAsString the string value to parse */
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
    // Parses XML held in a String, so only XmlException is declared and no IOException can arise.
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  /**
   * Each parse overload comes in a pair: the one-argument form passes null options and the
   * two-argument form forwards the caller's XmlOptions unchanged.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.MessageType.type, options ); }
  /**
   * File, URL, InputStream and Reader sources can also throw IOException while the input is read,
   * in addition to XmlException for parse failures.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.MessageType.type, options ); }
  /**
   * Reads the XML from the URL before binding it, so connection or access failures surface as
   * IOException.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.MessageType.type, options ); }
  /**
   * Reads bytes, so the character encoding comes from the XML itself rather than from the caller.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.MessageType.type, options ); }
  /**
   * Reads characters that are already decoded, so an encoding declaration in the XML does not
   * change how they are read.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  public static com.bea.wli.sb.transportdiags.MessageType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.MessageType.type, options ); }
  /**
   * Binds from a StAX XMLStreamReader; only XmlException is declared here.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  public static com.bea.wli.sb.transportdiags.MessageType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.MessageType.type, options ); }
  /**
   * Binds an existing DOM node to this type instead of reading serialized text.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  public static com.bea.wli.sb.transportdiags.MessageType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.MessageType.type, options ); }
  /**
   * Takes the XmlBeans XMLInputStream, whose read errors surface as XMLStreamException.
   */
  public static com.bea.wli.sb.transportdiags.MessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  public static com.bea.wli.sb.transportdiags.MessageType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return (com.bea.wli.sb.transportdiags.MessageType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.MessageType.type, options ); }

  /**
   * Returns a stream that validates the given stream against the schema
   * on the spot.
   */
  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    // Wraps the given stream with validation against this schema type, using default options.
    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.MessageType.type, null ); }
  /**
   * Returns a stream that validates the given stream against the schema
   * on the spot.
   */
  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    // Same wrapping, with the caller's XmlOptions passed through.
    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.MessageType.type, options ); }

  /**
   * Private constructor: Factory holds only static methods and cannot be instantiated from
   * outside.
   */
  private Factory() { } // No instance of this class allowed
 }
}
