package com.bea.wli.sb.resources.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XML-bound connection entry. Tcp mode and bindings mode are optional children with isSet and
 * unset. The version, pool size, timeout, max wait and XA flag have neither, so their presence
 * cannot be tested or removed through this interface. Nothing shown prevents both modes from being
 * set at once.
 */
public interface MqConnectionEntry
  extends XmlObject
{
  /**
   * Unlike the sibling types, the class object is looked up by name through
   * MqConnectionEntryLoader and cached in its static field, and that class's loader is used to
   * find the type system. This runs while the interface initialises, so a failed lookup surfaces
   * as NoClassDefFoundError at first use. The type-system name matches the one the sibling types
   * use, so all three resolve from one type system.
   */
  final static SchemaType type =
    (SchemaType)XmlBeans.typeSystemForClassLoader( ( MqConnectionEntryLoader.mqConnectionEntryClass == null ? ( MqConnectionEntryLoader.mqConnectionEntryClass = MqConnectionEntryLoader.loadClass( "com.bea.wli.sb.resources.config.MqConnectionEntry" ) ) : MqConnectionEntryLoader.mqConnectionEntryClass ).getClassLoader(), "schemaorg_apache_xmlbeans.system.s45646B87461E79FEA7122E1EA1BB9835" ).resolveHandle( "mqconnectionentry0363type" );
  
  /**
   * Gets the tcp mode
   */
  public com.bea.wli.sb.resources.config.MqTcpModeType getTcpMode();
  
  /**
   * True if the tcp mode is set
   */
  public boolean isSetTcpMode();
  
  /**
   * Sets the tcp mode
   */
  public void setTcpMode( com.bea.wli.sb.resources.config.MqTcpModeType tcpMode );
  
  /**
   * Appends and returns a new empty tcp mode
   */
  public com.bea.wli.sb.resources.config.MqTcpModeType addNewTcpMode();
  
  /**
   * Unsets the tcp mode
   */
  public void unsetTcpMode();
  
  /**
   * Gets the bindings mode
   */
  public com.bea.wli.sb.resources.config.MqBindingsModeType getBindingsMode();
  
  /**
   * True if the bindings mode is set
   */
  public boolean isSetBindingsMode();
  
  /**
   * Sets the bindings mode
   */
  public void setBindingsMode( com.bea.wli.sb.resources.config.MqBindingsModeType bindingsMode );
  
  /**
   * Appends and returns a new empty bindings mode
   */
  public com.bea.wli.sb.resources.config.MqBindingsModeType addNewBindingsMode();
  
  /**
   * Unsets the bindings mode
   */
  public void unsetBindingsMode();
  
  /**
   * Gets the MQ version
   */
  public java.lang.String getMqVersion();
  
  /**
   * Gets (as xml) the MQ version
   */
  public org.apache.xmlbeans.XmlString xgetMqVersion();
  
  /**
   * Sets the MQ version
   */
  public void setMqVersion( java.lang.String mqVersion );
  
  /**
   * Sets (as xml) the MQ version
   */
  public void xsetMqVersion( org.apache.xmlbeans.XmlString mqVersion );
  
  /**
   * Gets the MQ connection pool size
   */
  public int getMqConnPoolSize();
  
  /**
   * Gets (as xml) the MQ connection pool size
   */
  public org.apache.xmlbeans.XmlInt xgetMqConnPoolSize();
  
  /**
   * Sets the MQ connection pool size
   */
  public void setMqConnPoolSize( int mqConnPoolSize );
  
  /**
   * Sets (as xml) the MQ connection pool size
   */
  public void xsetMqConnPoolSize( org.apache.xmlbeans.XmlInt mqConnPoolSize );
  
  /**
   * Gets the MQ connection timeout
   */
  public int getMqConnTimeout();
  
  /**
   * Gets (as xml) the MQ connection timeout
   */
  public org.apache.xmlbeans.XmlInt xgetMqConnTimeout();
  
  /**
   * Sets the MQ connection timeout
   */
  public void setMqConnTimeout( int mqConnTimeout );
  
  /**
   * Sets (as xml) the MQ connection timeout
   */
  public void xsetMqConnTimeout( org.apache.xmlbeans.XmlInt mqConnTimeout );
  
  /**
   * Gets the MQ connection max wait
   */
  public int getMqConnMaxWait();
  
  /**
   * Gets (as xml) the MQ connection max wait
   */
  public org.apache.xmlbeans.XmlInt xgetMqConnMaxWait();
  
  /**
   * Sets the MQ connection max wait
   */
  public void setMqConnMaxWait( int mqConnMaxWait );
  
  /**
   * Sets (as xml) the MQ connection max wait
   */
  public void xsetMqConnMaxWait( org.apache.xmlbeans.XmlInt mqConnMaxWait );
  
  /**
   * Gets the MQ XA enabled flag
   */
  public boolean getMqXaEnabled();
  
  /**
   * Gets (as xml) the MQ XA enabled flag
   */
  public org.apache.xmlbeans.XmlBoolean xgetMqXaEnabled();
  
  /**
   * Sets the MQ XA enabled flag
   */
  public void setMqXaEnabled( boolean mqXaEnabled );
  
  /**
   * Sets (as xml) the MQ XA enabled flag
   */
  public void xsetMqXaEnabled( org.apache.xmlbeans.XmlBoolean mqXaEnabled );
  
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  
  public static final class Factory
  {
    /**
     * Creates an empty entry with no mode child and no values. Callers fill it through
     * addNewTcpMode or addNewBindingsMode and the setters.
     */
    public static com.bea.wli.sb.resources.config.MqConnectionEntry newInstance() {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    /**
     * A null options argument means defaults, matching the no-argument form.
     */
    public static com.bea.wli.sb.resources.config.MqConnectionEntry newInstance( XmlOptions options ) {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.lang.String xmlAsString )
      throws org.apache.xmlbeans.XmlException {
      // The current thread's context class loader must see the schema types. Passing this type
      // fixes what the result is built as. Malformed XML raises XmlException.
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.lang.String xmlAsString, XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.io.File file )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The file is read here. I/O failures give IOException, and bad XML gives XmlException.
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.io.File file, XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.net.URL u )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The loader opens the URL itself, so reading can block on the network.
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.net.URL u, XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.io.InputStream is )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // The encoding is detected from the bytes, unlike the Reader forms.
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.io.InputStream is, XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.io.Reader r )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( java.io.Reader r, XmlOptions options )
      throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( javax.xml.stream.XMLStreamReader sr )
      throws org.apache.xmlbeans.XmlException {
      // Only XmlException is declared for StAX input.
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( org.w3c.dom.Node node )
      throws org.apache.xmlbeans.XmlException {
      // Parses from a DOM node rather than serialized text.
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( org.w3c.dom.Node node, XmlOptions options )
      throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // The XMLInputStream forms may also throw that API's XMLStreamException.
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static com.bea.wli.sb.resources.config.MqConnectionEntry parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.resources.config.MqConnectionEntry)XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Wraps the stream so events are validated against this type while they are read. No object
      // is built.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.MqConnectionEntry.type, null ); }
    
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
      throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.resources.config.MqConnectionEntry.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
