/*
 * Binds the outer schema type of this group: a repeating list of service elements, each a
 * ServiceDefinitionType, which in turn holds a ref attribute and a list of MessageType message
 * elements. The list is reached only by position: sizeOfServiceArray gives the count,
 * getServiceArray and setServiceArray read or replace one entry or the whole array, and
 * insertNewService, addNewService and removeService change the length. With two services,
 * removeService(0) leaves one, and the entry that was at position 1 is then at position 0. Objects
 * come from the nested Factory, which ties each result to the type constant below.
 */
package com.bea.wli.sb.transportdiags;

import org.apache.xmlbeans.SchemaType;

//
// Generated XmlBeans bindable implementation
//
public interface ServicesDefinitionType extends org.apache.xmlbeans.XmlObject
{
 /**
  * Resolved when the interface initializes, by loading the same type system name as the other two
  * interfaces through this interface's own class loader and looking up its own handle. Every
  * Factory call passes this constant, so results are bound to the services type rather than to any
  * other type in that system.
  */
 public static final SchemaType type = (SchemaType)
  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader (com.bea.wli.sb.transportdiags.ServicesDefinitionType.class.getClassLoader(),
   "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("servicesdefinitiontype37e9type");

 /**
  * Gets array of all &quot;service&quot; elements
  */
 public ServiceDefinitionType[] getServiceArray();

 /**
  * Gets ith &quot;service&quot; element
  */
 public ServiceDefinitionType getServiceArray (int i);

 /**
  * Returns number of &quot;service&quot; element
  */
 public int sizeOfServiceArray();

 /**
  * Sets array of all &quot;service&quot; element
  */
 public void setServiceArray (ServiceDefinitionType[] serviceArray);

 /**
  * Sets ith &quot;service&quot; element
  */
 public void setServiceArray (int i, ServiceDefinitionType service);

 /**
  * Inserts and returns a new empty value (as xml) as the ith &quot;service&quot; element
  */
 public ServiceDefinitionType insertNewService (int i);

 /**
  * Appends and returns a new empty value (as xml) as the last &quot;service&quot; element
  */
 public ServiceDefinitionType addNewService();

 /**
  * Removes the ith &quot;service&quot; element
  */
 public void removeService (int i);

 /**
  * Static creators and parsers for ServicesDefinitionType; every method delegates to the context
  * type loader and casts its XmlObject result to this interface.
  */
 public final class Factory
 {
  /**
   * Returns a new instance built with default options; services are then added with addNewService,
   * or with insertNewService(i) to place one before the current entry at position i.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType newInstance() {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * Variant taking XmlOptions; with null it does the same as the no-argument form, which passes
   * null itself.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType newInstance(org.apache.xmlbeans.XmlOptions options) {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }

  /** @param xmlAsString the string value to parse */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
    // Parses XML held in a String; only XmlException is declared because no I/O takes place.
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * String form that forwards the caller's XmlOptions to the loader unchanged.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }
  /**
   * Reads and parses the given file; failures to open or read it surface as IOException, failures
   * in the XML as XmlException.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * File form with caller-supplied options.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }
  /**
   * Loads XML from the URL; connection and read failures surface as IOException before anything is
   * bound.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * URL form with options; null options make it behave like the one-argument form.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }
  /**
   * Parses from a byte stream, so the XML itself decides the character encoding.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * Byte-stream form with options passed through.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }
  /**
   * Parses already-decoded characters from a Reader, so an encoding declaration in the XML does
   * not change how they are read.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * Reader form with caller-supplied options.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }
  /**
   * Binds from a StAX XMLStreamReader; only XmlException is declared in this signature.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * StAX form with options forwarded unchanged.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }
  /**
   * Binds an existing DOM node, reading its service children from the node tree instead of from
   * serialized text.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * DOM form with caller-supplied options.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }
  /**
   * Takes the XmlBeans XMLInputStream; errors while reading it surface as XMLStreamException,
   * parse errors as XmlException.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * XMLInputStream form with options passed through.
   */
  public static com.bea.wli.sb.transportdiags.ServicesDefinitionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return (com.bea.wli.sb.transportdiags.ServicesDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }

  /**
   * Returns a stream that validates the given stream against the schema
   * on the spot.
   */
  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    // Wraps the given stream with validation against the services schema type, using default
    // options.
    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, null ); }
  /**
   * Returns a stream that validates the given stream against the schema
   * on the spot.
   */
  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    // Same validating wrapper, forwarding the caller's XmlOptions.
    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.ServicesDefinitionType.type, options ); }

  /**
   * Private constructor: Factory holds only static methods and cannot be instantiated from
   * outside.
   */
  private Factory() { } // No instance of this class allowed
 }
}
