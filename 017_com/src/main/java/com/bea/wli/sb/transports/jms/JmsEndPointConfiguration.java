/*
 * Defines the typed XML view of a JMS endpoint's settings: the isQueue and isSecure flags, inbound
 * and outbound property blocks, two service-account references, a dispatch policy, request and
 * response encodings, and a JNDI timeout. The nested Factory builds or parses instances. Each
 * Factory method passes the static type field below to the XmlBeans context type loader, so every
 * result is bound to that schema type. Accessors come in a plain form for Java values and an
 * x-prefixed form for the XmlBeans simple-type objects. Optional members also have isSet and unset
 * methods, which test for the element and remove it.
 */
package com.bea.wli.sb.transports.jms;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * XmlBeans type for the JMS endpoint configuration.
 */
public interface JmsEndPointConfiguration extends XmlObject {
  /**
   * A factory class with static methods for creating instances
   * of this type.
   */
  public static final class Factory {
    /**
     * Creates an empty instance with default options, because null is passed. The context type
     * loader resolves types through the current thread's context class loader.
     */
    public static JmsEndPointConfiguration newInstance() {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newInstance(JmsEndPointConfiguration.type, null);
    }

    /**
     * Works like the no-argument form, but the caller's options control how the instance is
     * created.
     */
    public static JmsEndPointConfiguration newInstance(XmlOptions options) {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newInstance(JmsEndPointConfiguration.type, options);
    }

    /**
     * Parses the XML text into a new JMS configuration.
     */
    public static JmsEndPointConfiguration parse(String xmlAsString)
        throws XmlException {

      // Text that cannot be parsed raises XmlException. Null options mean the parser's defaults
      // apply.
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, JmsEndPointConfiguration.type, null);
    }

    /**
     * The caller's options apply only to this one parse.
     */
    public static JmsEndPointConfiguration parse(String xmlAsString, XmlOptions options) throws XmlException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xmlAsString, JmsEndPointConfiguration.type, options);
    }

    /**
     * Reads the file and parses its content. A failure to read surfaces as IOException, apart from
     * the XmlException raised for bad content.
     */
    public static JmsEndPointConfiguration parse(File file)
        throws XmlException, IOException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(file, JmsEndPointConfiguration.type, null);
    }

    /**
     * Parses a document from this file.
     */
    public static JmsEndPointConfiguration parse(File file, XmlOptions options)
      throws XmlException, IOException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(file, JmsEndPointConfiguration.type, options);
    }

    /**
     * Parses a document from this URL.
     */
    public static JmsEndPointConfiguration parse(URL u)
        throws XmlException, IOException {
      // Opens the URL and reads the whole document from it. Connection and read failures surface
      // as IOException.
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(u, JmsEndPointConfiguration.type, null);
    }

    public static JmsEndPointConfiguration parse(URL u, XmlOptions options)
        throws XmlException, IOException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(u, JmsEndPointConfiguration.type, options);
    }

    /**
     * The stream is read as bytes, so the document's own encoding declaration decides the
     * character set.
     */
    public static JmsEndPointConfiguration parse(InputStream is)
        throws XmlException, IOException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(is, JmsEndPointConfiguration.type, null);
    }

    public static JmsEndPointConfiguration parse(InputStream is, XmlOptions options)
        throws XmlException, IOException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(is, JmsEndPointConfiguration.type, options);
    }

    /**
     * A Reader supplies characters that are already decoded, so an encoding declaration in the
     * text does not change how it is decoded.
     */
    public static JmsEndPointConfiguration parse(Reader r)
        throws XmlException, IOException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(r, JmsEndPointConfiguration.type, null);
    }

    public static JmsEndPointConfiguration parse(Reader r, XmlOptions options)
        throws XmlException, IOException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.
          getContextTypeLoader().parse(r, JmsEndPointConfiguration.type, options);
    }

    /**
     * Builds the instance from events pulled off a StAX reader rather than from a whole document
     * source.
     */
    public static JmsEndPointConfiguration parse(XMLStreamReader sr)
        throws XmlException
    {
      return (JmsEndPointConfiguration) org.apache.xmlbeans.XmlBeans
          .getContextTypeLoader().parse(sr, JmsEndPointConfiguration.type, null);
    }

    public static JmsEndPointConfiguration parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {

      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(sr, JmsEndPointConfiguration.type, options);
    }

    /**
     * Binds an existing DOM node to this type. No I/O takes place, so only XmlException is
     * declared.
     */
    public static JmsEndPointConfiguration parse(Node node)
        throws XmlException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(node, JmsEndPointConfiguration.type, null);
    }

    public static JmsEndPointConfiguration parse(Node node, XmlOptions options)
        throws XmlException {

      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(node, JmsEndPointConfiguration.type, options);
    }

    /**
     * Parses an XmlBeans XMLInputStream, which adds XMLStreamException to the declared failures.
     */
    public static JmsEndPointConfiguration parse(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xis, JmsEndPointConfiguration.type, null);
    }

    public static JmsEndPointConfiguration parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException
    {
      return (JmsEndPointConfiguration)
        org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .parse(xis, JmsEndPointConfiguration.type, options);
    }

    /**
     * Wraps the stream so its events are validated against this type as they are read, instead of
     * being parsed into an instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException
    {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, JmsEndPointConfiguration.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {

      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader()
          .newValidatingXMLInputStream(xis, JmsEndPointConfiguration.type, options);
    }

    private Factory() { } // No instance of this class allowed
  }

  /**
   * Resolved once, when the interface is initialized, by looking up a handle in the type system
   * found through this interface's class loader. Every factory method passes this value, so
   * results bind to this schema type.
   */
  public static final SchemaType type = (SchemaType)
    XmlBeans.typeSystemForClassLoader(JmsEndPointConfiguration.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
       .resolveHandle("jmsendpointconfiguration81cftype");

  /**
   * Unlike the other members, isQueue has no isSet or unset pair, so the schema treats it as a
   * required part of the configuration.
   */
  boolean getIsQueue();

  /**
   * The x-prefixed accessors return or take the XmlBeans value object and keep its schema typing.
   * The plain forms convert to and from Java types.
   */
  XmlBoolean xgetIsQueue();

  void setIsQueue(boolean isQueue);

  void xsetIsQueue(XmlBoolean isQueue);

  boolean getIsSecure();

  XmlBoolean xgetIsSecure();

  /**
   * Returns false when the element is absent, which lets callers tell a missing value from an
   * explicit false.
   */
  boolean isSetIsSecure();

  void setIsSecure(boolean isSecure);

  void xsetIsSecure(XmlBoolean isSecure);

  /**
   * Removes the element, so isSetIsSecure returns false afterwards.
   */
  void unsetIsSecure();

  JmsOutboundPropertiesType getOutboundProperties();

  boolean isSetOutboundProperties();

  void setOutboundProperties(JmsOutboundPropertiesType outboundProperties);

  /**
   * Creates an empty outbound block inside this configuration and returns it, so the caller can
   * fill it in place.
   */
  JmsOutboundPropertiesType addNewOutboundProperties();

  void unsetOutboundProperties();

  JmsInboundPropertiesType getInboundProperties();

  boolean isSetInboundProperties();

  void setInboundProperties(JmsInboundPropertiesType inboundProperties);

  JmsInboundPropertiesType addNewInboundProperties();

  void unsetInboundProperties();

  /**
   * The JNDI and JMS service accounts are separate optional references, each with its own set,
   * addNew and unset methods.
   */
  com.bea.wli.sb.reference.ServiceAccountRef getJndiServiceAccount();

  boolean isSetJndiServiceAccount();

  void setJndiServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef jndiServiceAccount);

  com.bea.wli.sb.reference.ServiceAccountRef addNewJndiServiceAccount();

  void unsetJndiServiceAccount();

  com.bea.wli.sb.reference.ServiceAccountRef getJmsServiceAccount();

  boolean isSetJmsServiceAccount();

  void setJmsServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef jmsServiceAccount);

  com.bea.wli.sb.reference.ServiceAccountRef addNewJmsServiceAccount();

  void unsetJmsServiceAccount();

  String getDispatchPolicy();

  XmlString xgetDispatchPolicy();

  boolean isSetDispatchPolicy();

  void setDispatchPolicy(String dispatchPolicy);

  void xsetDispatchPolicy(XmlString dispatchPolicy);

  void unsetDispatchPolicy();

  String getRequestEncoding();

  XmlString xgetRequestEncoding();

  boolean isSetRequestEncoding();

  void setRequestEncoding(String requestEncoding);

  void xsetRequestEncoding(XmlString requestEncoding);

  void unsetRequestEncoding();

  String getResponseEncoding();

  XmlString xgetResponseEncoding();

  boolean isSetResponseEncoding();

  void setResponseEncoding(String responseEncoding);

  void xsetResponseEncoding(XmlString responseEncoding);

  void unsetResponseEncoding();

  /**
   * The primitive int form alone cannot show that the element is absent, so call isSetJndiTimeout
   * first when that matters.
   */
  int getJndiTimeout();

  XmlInt xgetJndiTimeout();

  boolean isSetJndiTimeout();

  void setJndiTimeout(int jndiTimeout);

  void xsetJndiTimeout(XmlInt jndiTimeout);

  void unsetJndiTimeout();
}
