/*
 * Describes the inbound property block of an sb endpoint configuration as an XMLBeans type holding
 * one optional boolean, useSsl, with get, set, isSet and unset accessors. The Factory methods pass
 * the shared type constant to XmlBeans.getContextTypeLoader(). The loader then creates an empty
 * block, parses one from a string, file, URL, stream, reader, StAX reader, DOM node or
 * XMLInputStream, or wraps an XMLInputStream for validation. SBEndPointConfiguration holds one
 * such block through its inbound accessors.
 */
package com.bea.wli.sb.transports.sb;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface SBInboundProperties extends XmlObject
{
  /**
   * Resolved once at interface initialisation from the same type-system name that
   * SBEndPointConfiguration uses, through this interface's class loader; each Factory method
   * passes it so that results are typed as this interface.
   */
  public static final SchemaType type = (SchemaType)
  XmlBeans.typeSystemForClassLoader(SBInboundProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC47A9C4C1F5273E488890147F7518E5B").resolveHandle("sbinboundproperties54catype");
  /**
   * Returns a primitive, so it cannot signal absence; call isSetUseSsl to tell an unset flag from
   * one set to false.
   */
  public boolean getUseSsl();


  /**
   * Gives the flag as an XmlBoolean tied to the document, for schema-typed access.
   */
  public org.apache.xmlbeans.XmlBoolean xgetUseSsl();

  public boolean isSetUseSsl();

  /**
   * Sets the flag, after which isSetUseSsl returns true.
   */
  public void setUseSsl(boolean p);

  public void xsetUseSsl(org.apache.xmlbeans.XmlBoolean p);

  /**
   * Removes the flag so isSetUseSsl returns false and getUseSsl no longer reflects a stored value.
   */
  public void unsetUseSsl();

  /**
   * Holds only static methods; overloads with an options argument pass it through, and the others
   * pass null, which the loader treats as default options.
   */
  public static final class Factory
  {
    public static com.bea.wli.sb.transports.sb.SBInboundProperties newInstance() {
      // Returns a new block with useSsl unset.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }

    public static com.bea.wli.sb.transports.sb.SBInboundProperties newInstance(XmlOptions options) {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.lang.String xmlAsString) throws XmlException {
      // Throws XmlException when the string cannot be parsed as this type.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.io.File file) throws XmlException, IOException {
      // Reads from the file; read failures surface as IOException and parse failures as
      // XmlException.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.net.URL u) throws XmlException, IOException {
      // Fetches the content at the URL, so it can fail with IOException as well as XmlException.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.io.InputStream is) throws XmlException, IOException {
      // Parses raw bytes, leaving the parser to detect the character encoding from the XML.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.io.Reader r) throws XmlException, IOException {
      // Parses characters already decoded, so an encoding declared in the XML does not change how
      // they are read.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
      // Accepts a StAX reader; unlike the stream overloads it declares no IOException.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(org.w3c.dom.Node node) throws XmlException {
      // Builds from an existing DOM node already held in memory.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, XMLStreamException  {
      // Uses the XMLBeans XMLInputStream API, which adds XMLStreamException to the declared
      // failures.
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static com.bea.wli.sb.transports.sb.SBInboundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException  {
      return (com.bea.wli.sb.transports.sb.SBInboundProperties) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException  {
      // Returns a wrapped stream that checks events against this type as they are read, instead of
      // building a document.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBInboundProperties.type, null );
    }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException  {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.sb.SBInboundProperties.type, options );
    }
    private Factory() { } // No instance of this class allowed
  }
}
