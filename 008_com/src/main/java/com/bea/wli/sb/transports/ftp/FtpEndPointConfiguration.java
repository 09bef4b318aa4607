/*
 * Defines a typed XML view of an FTP endpoint's configuration. It has three optional parts: an
 * inbound-properties child, an outbound-properties child and a request-encoding string. Callers
 * get an instance from the nested Factory, which either creates an empty one or parses one from a
 * string, file, URL, byte stream, reader, DOM node or XML stream. Every Factory method passes the
 * schema type held in the static type field. Reading and editing then go through the accessors.
 * Each optional part can be tested with its isSet method before its value is used.
 */
package com.bea.wli.sb.transports.ftp;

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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FtpEndPointConfiguration extends XmlObject {
  /**
   * Resolved once, when the interface is initialised, by looking up a handle in the type system
   * tied to this interface's class loader. Each Factory method passes it so that created or parsed
   * objects are bound to this schema type.
   */
  public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(FtpEndPointConfiguration.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0").resolveHandle("ftpendpointconfiguration21f3type");

  /**
   * Each child element follows the same pattern: get reads it, isSet reports whether it is
   * present, set replaces it, addNew inserts a fresh empty child and returns it for filling in,
   * and unset removes it.
   */
  FtpInboundPropertiesType getInboundProperties();

  boolean isSetInboundProperties();

  void setInboundProperties(FtpInboundPropertiesType inboundProperties);

  FtpInboundPropertiesType addNewInboundProperties();

  void unsetInboundProperties();

  FtpOutboundPropertiesType getOutboundProperties();

  boolean isSetOutboundProperties();

  void setOutboundProperties(FtpOutboundPropertiesType outboundProperties);

  FtpOutboundPropertiesType addNewOutboundProperties();

  void unsetOutboundProperties();

  /**
   * The plain form reads and writes the text value, while the x-prefixed pair works with it as an
   * XmlString, which keeps the schema typing for validation.
   */
  String getRequestEncoding();

  XmlString xgetRequestEncoding();

  boolean isSetRequestEncoding();

  void setRequestEncoding(String requestEncoding);

  void xsetRequestEncoding(XmlString requestEncoding);

  void unsetRequestEncoding();

  /**
   * Holds only static entry points. Each one casts the context type loader's result to this
   * interface, and the overloads without options pass null options.
   */
  public static final class Factory {
    /**
     * Creates an instance with no children set, ready for set and addNew calls.
     */
    public static FtpEndPointConfiguration newInstance() {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().newInstance(FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration newInstance(XmlOptions options) {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().newInstance(FtpEndPointConfiguration.type, options);
    }

    /**
     * Parsing binds the input to this interface's schema type, and malformed XML is reported as
     * XmlException instead of being returned.
     */
    public static FtpEndPointConfiguration parse(String xmlAsString) throws XmlException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(String xmlAsString, XmlOptions options) throws XmlException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xmlAsString, FtpEndPointConfiguration.type, options);
    }

    /**
     * File, URL, stream and reader sources can also fail with IOException while the input is read.
     */
    public static FtpEndPointConfiguration parse(File file) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(file, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(File file, XmlOptions options) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(file, FtpEndPointConfiguration.type, options);
    }

    public static FtpEndPointConfiguration parse(URL u) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(u, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(u, FtpEndPointConfiguration.type, options);
    }

    public static FtpEndPointConfiguration parse(InputStream is) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(is, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(is, FtpEndPointConfiguration.type, options);
    }

    public static FtpEndPointConfiguration parse(Reader r) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(r, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(r, FtpEndPointConfiguration.type, options);
    }

    public static FtpEndPointConfiguration parse(XMLStreamReader sr) throws XmlException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(sr, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(sr, FtpEndPointConfiguration.type, options);
    }

    public static FtpEndPointConfiguration parse(Node node) throws XmlException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(node, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(Node node, XmlOptions options) throws XmlException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(node, FtpEndPointConfiguration.type, options);
    }

    public static FtpEndPointConfiguration parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xis, FtpEndPointConfiguration.type, null);
    }

    public static FtpEndPointConfiguration parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (FtpEndPointConfiguration)XmlBeans.getContextTypeLoader().parse(xis, FtpEndPointConfiguration.type, options);
    }

    /**
     * Wraps an existing XMLInputStream so that its events are checked against this schema type as
     * the caller reads them.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpEndPointConfiguration.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, FtpEndPointConfiguration.type, options);
    }

    /**
     * Private so that Factory itself cannot be instantiated; all use goes through its static
     * methods.
     */
    private Factory() {
    }
  }
}
