/*
 * Describes the XML configuration of an sb transport endpoint as an XMLBeans type: an optional
 * dispatch-policy string plus optional inbound and outbound property blocks, each with get, set,
 * isSet and unset accessors. Every Factory method hands the shared type constant to
 * XmlBeans.getContextTypeLoader(). The loader then creates an empty instance, parses one from a
 * string, file, URL, stream, reader, StAX reader, DOM node or XMLInputStream, or wraps an
 * XMLInputStream for validation. The inbound block is the SBInboundProperties type.
 */
package com.bea.wli.sb.transports.sb;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface SBEndPointConfiguration extends XmlObject
{
  /**
   * Resolved once, when the interface is first initialised, by looking up a handle in the type
   * system loaded through this interface's class loader; every Factory method passes it to the
   * loader so that results are typed as this interface.
   */
  public static final SchemaType type = (SchemaType)
  XmlBeans.typeSystemForClassLoader(SBEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").resolveHandle("sbendpointconfiguration03bftype");
  /**
   * Returns the dispatch policy text; because the element is optional, use isSetDispatchPolicy to
   * tell an absent policy from a present one.
   */
  public String getDispatchPolicy();

  /**
   * Gives the same value as an XmlString tied to the document, for schema-typed access.
   */
  public org.apache.xmlbeans.XmlString xgetDispatchPolicy();

  public boolean isSetDispatchPolicy();

  public void setDispatchPolicy(String dispatchPolicy);

  public void xsetDispatchPolicy(org.apache.xmlbeans.XmlString dispatchPolicy);

  /**
   * Removes the dispatch policy, after which isSetDispatchPolicy returns false.
   */
  public void unsetDispatchPolicy();

  /**
   * Returns the inbound block, or null when it is absent, so check isSetInboundProperties before
   * reading through it.
   */
  public SBInboundProperties getInboundProperties();

  public boolean isSetInboundProperties();

  public void setInboundProperties(SBInboundProperties inboundProperties);

  /**
   * Creates an empty inbound block inside this document and returns it for filling in, instead of
   * building one apart and passing it to setInboundProperties.
   */
  public SBInboundProperties addNewInboundProperties();

  public void unsetInboundProperties();

  /**
   * Mirrors the inbound accessors for the outbound block.
   */
  public SBOutboundProperties getOutboundProperties();

  public boolean isSetOutboundProperties();

  public void setOutboundProperties(SBOutboundProperties outboundProperties);

  public SBOutboundProperties addNewOutboundProperties();

  public void unsetOutboundProperties();

  /**
   * Holds only static methods; overloads with an options argument pass it through, and the others
   * pass null, which the loader treats as default options.
   */
  public static final class Factory
  {
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration newInstance() {
      // Returns a new document of this type with no optional element set.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }

    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration newInstance(XmlOptions options) {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.lang.String xmlAsString) throws XmlException {
      // Throws XmlException when the string cannot be parsed as this type.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.io.File file) throws XmlException, IOException {
      // Reads from the file; read failures surface as IOException and parse failures as
      // XmlException.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.net.URL u) throws XmlException, IOException {
      // Fetches the content at the URL, so it can fail with IOException as well as XmlException.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.io.InputStream is) throws XmlException, IOException {
      // Parses raw bytes, leaving the parser to detect the character encoding from the XML.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.io.Reader r) throws XmlException, IOException {
      // Parses characters that are already decoded, so an encoding declared in the XML does not
      // change how they are read.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // Accepts a StAX reader; unlike the stream overloads it declares no IOException.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(org.w3c.dom.Node node) throws XmlException {
      // Builds from an existing DOM node, such as a document or element already in memory.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException  {
      // Uses the XMLBeans XMLInputStream API, which adds XMLStreamException to the declared
      // failures.
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBEndPointConfiguration parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException  {
      return (com.bea.wli.sb.transports.sb.SBEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException  {
      // Returns a wrapped stream that checks events against this type as they are read, instead of
      // building a document.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, null );
    }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException  {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBEndPointConfiguration.type, options );
    }
    private Factory() { } // No instance of this class allowed
  }
}
