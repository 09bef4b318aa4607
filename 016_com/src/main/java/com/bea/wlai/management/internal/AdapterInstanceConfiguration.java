/*
 * Describes one adapter instance's configuration as a typed XMLBeans view: a single property set,
 * an ordered list of connection factory configurations, and scalar values for the instance ID,
 * auto-suspend flag and timeout, and inbound messaging flag and targets. Each scalar has a plain
 * accessor pair working in Java types and an x-prefixed pair working in the XMLBeans simple-type
 * wrappers. The nested Factory produces instances either empty or by parsing XML, always binding
 * them to the schema type held in the type field, so callers get this interface rather than a
 * generic XmlObject.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.IOException;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface AdapterInstanceConfiguration extends XmlObject
{
  /**
   * Looked up once from the schema type system holder by its handle; every Factory method passes
   * this to the context type loader, which ties created and parsed objects to this interface.
   */
  public static final SchemaType type = (SchemaType)
    TypeSystemHolder.typeSystem.resolveHandle("adapterinstanceconfiguration0319type");
  
  PropertySet getPropertySet();
  
  void setPropertySet(PropertySet propertySet);
  
  /**
   * Creates an empty property set child in place and returns it, so callers fill it afterwards
   * rather than building one separately and calling the setter.
   */
  PropertySet addNewPropertySet();
  
  /**
   * The array form returns all connection factory entries at once; the indexed overloads below
   * address single entries by zero-based position, within the range given by the size method.
   */
  ConnectionFactoryConfiguration[] getConnectionFactoryConfigurationArray();
  
  ConnectionFactoryConfiguration getConnectionFactoryConfigurationArray(int i);
  
  int sizeOfConnectionFactoryConfigurationArray();
  
  void setConnectionFactoryConfigurationArray(ConnectionFactoryConfiguration[] connectionFactoryConfigurationArray);
  
  void setConnectionFactoryConfigurationArray(int i, ConnectionFactoryConfiguration connectionFactoryConfiguration);
  
  /**
   * Inserting at position i places the new entry before the one currently there, so later entries
   * move up by one; for example, inserting at 1 into a list of 3 gives 4 entries with the old
   * second entry now at index 2.
   */
  ConnectionFactoryConfiguration insertNewConnectionFactoryConfiguration(int i);
  
  ConnectionFactoryConfiguration addNewConnectionFactoryConfiguration();
  
  void removeConnectionFactoryConfiguration(int i);
  
  java.lang.String getAdapterInstanceID();
  
  /**
   * The x-prefixed getter and setter deal in the XmlString wrapper rather than a Java String,
   * which lets callers handle the value as an XML simple-type object instead of a converted Java
   * value.
   */
  XmlString xgetAdapterInstanceID();
  
  void setAdapterInstanceID(java.lang.String adapterInstanceID);
  
  void xsetAdapterInstanceID(XmlString adapterInstanceID);
  
  boolean getAutoSuspendEnabled();
  
  XmlBoolean xgetAutoSuspendEnabled();
  
  void setAutoSuspendEnabled(boolean autoSuspendEnabled);
  
  void xsetAutoSuspendEnabled(XmlBoolean autoSuspendEnabled);
  
  /**
   * Read and written as a Java int through the plain pair, or as XmlInt through the x-prefixed
   * pair.
   */
  int getAutoSuspendTimeout();
  
  XmlInt xgetAutoSuspendTimeout();
  
  void setAutoSuspendTimeout(int autoSuspendTimeout);
  
  void xsetAutoSuspendTimeout(XmlInt autoSuspendTimeout);
  
  boolean getInboundMessagingEnabled();
  
  XmlBoolean xgetInboundMessagingEnabled();
  
  void setInboundMessagingEnabled(boolean inboundMessagingEnabled);
  
  void xsetInboundMessagingEnabled(XmlBoolean inboundMessagingEnabled);
  
  java.lang.String getInboundMessagingTargets();
  
  XmlString xgetInboundMessagingTargets();
  
  void setInboundMessagingTargets(java.lang.String inboundMessagingTargets);
  
  void xsetInboundMessagingTargets(XmlString inboundMessagingTargets);

  /**
   * Static entry points for obtaining instances; each one delegates to the context type loader
   * with this interface's schema type, and the overloads without options pass null, so the
   * loader's default options apply.
   */
  final class Factory
  {
    public static AdapterInstanceConfiguration newInstance() {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().newInstance( AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration newInstance(XmlOptions options) {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().newInstance( AdapterInstanceConfiguration.type, options ); }
    
    /** @param xmlAsString the string value to parse */
    public static AdapterInstanceConfiguration parse(java.lang.String xmlAsString) throws XmlException {
      // Parses the whole string as a document of this type; a parsing failure is reported as
      // XmlException.
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, AdapterInstanceConfiguration.type, options ); }
    
    /** @param file the file from which to load an xml document */
    public static AdapterInstanceConfiguration parse(java.io.File file) throws XmlException, IOException {
      // The file, URL, stream and reader overloads also declare IOException because they read from
      // an external source before parsing.
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( file, AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( file, AdapterInstanceConfiguration.type, options ); }
    
    public static AdapterInstanceConfiguration parse(java.net.URL u) throws XmlException, IOException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( u, AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( u, AdapterInstanceConfiguration.type, options ); }
    
    public static AdapterInstanceConfiguration parse(java.io.InputStream is) throws XmlException, IOException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( is, AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( is, AdapterInstanceConfiguration.type, options ); }
    
    public static AdapterInstanceConfiguration parse(java.io.Reader r) throws XmlException, IOException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( r, AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( r, AdapterInstanceConfiguration.type, options ); }
    
    public static AdapterInstanceConfiguration parse(Node node) throws XmlException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( node, AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration parse(Node node, XmlOptions options) throws XmlException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( node, AdapterInstanceConfiguration.type, options ); }
    
    public static AdapterInstanceConfiguration parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( xis, AdapterInstanceConfiguration.type, null ); }
    
    public static AdapterInstanceConfiguration parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (AdapterInstanceConfiguration) XmlBeans.getContextTypeLoader().parse( xis, AdapterInstanceConfiguration.type, options ); }
    
    /**
     * Wraps the given stream so that it is validated against this type as it is read, instead of
     * parsing it into an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AdapterInstanceConfiguration.type, null ); }
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AdapterInstanceConfiguration.type, options ); }
    
    /**
     * The private constructor keeps Factory a holder of static methods that cannot be
     * instantiated.
     */
    private Factory() { } // No instance of this class allowed
  }
}
