/*
 * Models one default transport URI plus an ordered list of transport URI strings, as an XMLBeans
 * XmlObject bound to one schema type. Instances come from the nested Factory, either empty or
 * parsed from XML in any of the supported source forms. TransportProviderConfiguration holds one
 * of these through its SupportedTransportUris accessors. The default URI is a single value with
 * plain and XmlString accessors, while the list offers whole-array, indexed, insert, append and
 * remove operations.
 */
package com.bea.wli.sb.transports;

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

public interface TransportURIType extends XmlObject {
  /**
   * Looked up once at initialisation, from the named type system through this interface's class
   * loader. The Factory methods pass it so that results have this type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      com.bea.wli.sb.transports.TransportURIType.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("transporturitypedac2type");

  /**
   * There is no isSet or unset method, so the presence of the default URI cannot be tested or
   * removed through this interface.
   */
  public String getDefaultTransportUri();

  public XmlString xgetDefaultTransportUri();

  public void setDefaultTransportUri(String defaultTransportUri);

  public void xsetDefaultTransportUri(XmlString defaultTransportUri);

  /**
   * Returns every URI in document order. The int overloads read one entry, with i from 0 to
   * sizeOfTransportUriArray() minus one.
   */
  public String[] getTransportUriArray();

  public String getTransportUriArray(int i);

  /**
   * These variants return XmlString nodes instead of plain strings, for callers that need
   * XML-level access to each entry.
   */
  public XmlString[] xgetTransportUriArray();

  public XmlString xgetTransportUriArray(int i);

  public int sizeOfTransportUriArray();

  /**
   * Replaces the whole list, so an empty array clears it.
   */
  public void setTransportUriArray(String[] transportUriArray);

  public void setTransportUriArray(int i, String transportUri);

  public void xsetTransportUriArray(XmlString[] transportUriArray);

  public void xsetTransportUriArray(int i, XmlString transportUri);

  /**
   * Inserts a value at index i and shifts later entries up. For example, with URIs a and b,
   * insertTransportUri(0, c) gives c, a, b.
   */
  public void insertTransportUri(int i, String transportUri);

  /**
   * Appends a value after the current last entry.
   */
  public void addTransportUri(String transportUri);

  /**
   * Unlike insertTransportUri, this creates an empty XmlString at index i and returns it for the
   * caller to set.
   */
  public XmlString insertNewTransportUri(int i);

  public XmlString addNewTransportUri();

  /**
   * Removes entry i and moves later entries down one place, so the size drops by one.
   */
  public void removeTransportUri(int i);

  /**
   * Static creation and parsing. Each call delegates to XmlBeans.getContextTypeLoader() with type,
   * and overloads without XmlOptions pass null for default options.
   */
  public static final class Factory {
    public static com.bea.wli.sb.transports.TransportURIType newInstance() {
      // Creates an empty instance with no default URI and no list entries, so
      // sizeOfTransportUriArray() returns 0.
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().newInstance(type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType newInstance(XmlOptions options) {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().newInstance(type, options);
    }

    /**
     * Malformed XML raises XmlException. The File, URL, InputStream and Reader overloads also
     * declare IOException for read failures.
     */
    public static com.bea.wli.sb.transports.TransportURIType parse(String xmlAsString) throws XmlException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
          null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(String xmlAsString, XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type,
          options);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(File file) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(file, type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(file, type, options);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(URL u) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(u, type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(URL u, XmlOptions options) throws XmlException,
        IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(u, type, options);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(InputStream is) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(is, type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(is, type, options);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(Reader r) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(r, type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(Reader r, XmlOptions options) throws XmlException,
        IOException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(r, type, options);
    }

    /**
     * The StAX and DOM overloads perform no I/O of their own, so they declare only XmlException.
     */
    public static com.bea.wli.sb.transports.TransportURIType parse(XMLStreamReader sr) throws XmlException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(Node node) throws XmlException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(node, type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(node, type, options);
    }

    /**
     * Reads from the XMLBeans stream type, which brings its own XMLStreamException.
     */
    public static com.bea.wli.sb.transports.TransportURIType parse(XMLInputStream xis) throws XmlException,
        XMLStreamException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
    }

    public static com.bea.wli.sb.transports.TransportURIType parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.transports.TransportURIType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
    }

    /**
     * Wraps the stream so that reading from the result checks its events against type.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
        XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
    }

    /**
     * Prevents instances, since every member is static.
     */
    private Factory() {
    }
  }
}
