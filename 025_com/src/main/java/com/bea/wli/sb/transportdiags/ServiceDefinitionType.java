/*
 * Binds a schema type that carries a string ref attribute and a repeating sequence of message
 * elements, each a MessageType, and is itself the item type of the service list in
 * ServicesDefinitionType. The ref attribute is read or written either as a plain String or in its
 * XmlString form. The message list is addressed by position: sizeOfMessageArray gives the count,
 * and insertNewMessage, addNewMessage and removeMessage shift later positions. With three
 * messages, insertNewMessage(1) moves the old entries at 1 and 2 to 2 and 3, and the count becomes
 * 4. Objects come from the nested Factory, which binds every result to the type constant.
 */
package com.bea.wli.sb.transportdiags;

import org.apache.xmlbeans.SchemaType;

//
// Generated XmlBeans bindable implementation
//
public interface ServiceDefinitionType extends org.apache.xmlbeans.XmlObject
{
 /**
  * Looked up when the interface initializes, from the same type system name that MessageType and
  * ServicesDefinitionType use but under its own handle. The Factory passes it on every call, so
  * created or parsed objects carry this schema type and expose the ref and message accessors.
  */
 public static final SchemaType type = (SchemaType)
  org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader (com.bea.wli.sb.transportdiags.ServiceDefinitionType.class.getClassLoader(),
   "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("servicedefinitiontypefc24type");

 /**
  * Gets the &quot;ref&quot; attribute
  */
 public java.lang.String getRef();

 /**
  * Gets (as xml) the &quot;ref&quot; attribute
  */
 public org.apache.xmlbeans.XmlString xgetRef();

 /**
  * Sets the &quot;ref&quot; attribute
  */
 public void setRef (java.lang.String ref);

 /**
  * Sets (as xml) the &quot;ref&quot; attribute
  */
 public void xsetRef (org.apache.xmlbeans.XmlString ref);

 /**
  * Gets array of all &quot;message&quot; elements
  */
 public MessageType[] getMessageArray();

 /**
  * Gets ith &quot;message&quot; element
  */
 public MessageType getMessageArray (int i);

 /**
  * Returns number of &quot;message&quot; element
  */
 public int sizeOfMessageArray();

 /**
  * Sets array of all &quot;message&quot; element
  */
 public void setMessageArray (MessageType[] messageArray);

 /**
  * Sets ith &quot;message&quot; element
  */
 public void setMessageArray (int i, MessageType message);

 /**
  * Inserts and returns a new empty value (as xml) as the ith &quot;message&quot; element
  */
 public MessageType insertNewMessage (int i);

 /**
  * Appends and returns a new empty value (as xml) as the last &quot;message&quot; element
  */
 public MessageType addNewMessage();

 /**
  * Removes the ith &quot;message&quot; element
  */
 public void removeMessage (int i);

 /**
  * Static creators and parsers for ServiceDefinitionType; each delegates to the context type
  * loader and casts its XmlObject result to this interface.
  */
 public final class Factory
 {
  /**
   * Returns a new instance built with default options; callers then set ref and append messages
   * with addNewMessage, each append placing the new element at position sizeOfMessageArray before
   * the call.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType newInstance() {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * Variant taking XmlOptions; passing null here behaves like the no-argument form, which passes
   * null itself.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType newInstance(org.apache.xmlbeans.XmlOptions options) {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }

  /** @param xmlAsString the string value to parse */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
    // Parses XML held in a String, so only XmlException can be thrown and no I/O is involved.
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * String form that forwards the caller's XmlOptions, for settings that shape how the text is
   * parsed.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }
  /**
   * Reads and parses the given file; problems opening or reading it surface as IOException,
   * problems in the XML as XmlException.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * File form with caller-supplied options passed straight to the loader.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }
  /**
   * Loads XML from the URL; connection and read failures surface as IOException before any binding
   * happens.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * URL form with options; behaves like the one-argument form when options is null.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }
  /**
   * Parses from a byte stream, so the XML itself decides the character encoding.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * Byte-stream form with options forwarded unchanged.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }
  /**
   * Parses already-decoded characters from a Reader, so an encoding declaration in the XML does
   * not affect how they are read.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * Reader form with caller-supplied options.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }
  /**
   * Binds from a StAX XMLStreamReader; only XmlException is declared, since this signature does no
   * stream I/O of its own.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * StAX form with options passed through.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }
  /**
   * Binds an existing DOM node instead of serialized text, so the ref attribute and message
   * children are read from the node tree.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * DOM form with caller-supplied options.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }
  /**
   * Takes the XmlBeans XMLInputStream; errors while reading it surface as XMLStreamException,
   * parse errors as XmlException.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * XMLInputStream form with options forwarded.
   */
  public static com.bea.wli.sb.transportdiags.ServiceDefinitionType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    return (com.bea.wli.sb.transportdiags.ServiceDefinitionType) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }

  /**
   * Returns a stream that validates the given stream against the schema
   * on the spot.
   */
  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    // Wraps the given stream with validation against this schema type, using default options.
    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, null ); }
  /**
   * Returns a stream that validates the given stream against the schema
   * on the spot.
   */
  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
    // Same validating wrapper, with the caller's XmlOptions passed through.
    return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transportdiags.ServiceDefinitionType.type, options ); }

  /**
   * Private constructor: Factory holds only static methods and cannot be instantiated from
   * outside.
   */
  private Factory() { } // No instance of this class allowed
 }
}
