/*
 * Binds an XML response metadata object to its schema type and supplies a Factory to create or
 * parse it. The interface adds no accessors beyond those it inherits from ResponseMetaDataXML. The
 * type field is resolved once, when the interface initializes, using the class cached in
 * MQResponseMetaDataClassLookup. Every Factory method passes that type to the XmlBeans context
 * type loader. This interface uses the same type system name as MQResponseHeaders, so both types
 * are found in one schema type system, each by its own handle.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface MQResponseMetaData extends ResponseMetaDataXML {
  /**
   * Uses the same lookup as MQResponseHeaders but with its own cache class and handle. The Class
   * is loaded only while the cache is null, its class loader finds the type system, and
   * resolveHandle selects this type. A missing class surfaces as NoClassDefFoundError, which fails
   * initialization of the interface.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
          (MQResponseMetaDataClassLookup.cachedMQResponseMetaDataClass == null ? (MQResponseMetaDataClassLookup.cachedMQResponseMetaDataClass = MQResponseMetaDataClassLookup.classForName("com.bea.wli.sb.transports.mq.MQResponseMetaData")) : MQResponseMetaDataClassLookup.cachedMQResponseMetaDataClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("mqresponsemetadatad3c8type");

  /**
   * Every method casts the loader's result to MQResponseMetaData. The overloads without XmlOptions
   * pass null, which selects default options.
   */
  public static final class Factory {
    /**
     * Creates an empty instance of this type, bound to the type resolved above.
     */
    public static MQResponseMetaData newInstance() {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MQResponseMetaData.type, options);
    }

    /**
     * Malformed XML text raises XmlException instead of returning an object.
     */
    public static MQResponseMetaData parse(java.lang.String xmlAsString) throws XmlException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MQResponseMetaData.type, options);
    }

    /**
     * File, URL, InputStream and Reader sources can also fail with IOException while they are
     * being read.
     */
    public static MQResponseMetaData parse(File file) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(File file, XmlOptions options) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MQResponseMetaData.type, options);
    }

    public static MQResponseMetaData parse(URL u) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MQResponseMetaData.type, options);
    }

    public static MQResponseMetaData parse(InputStream is) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MQResponseMetaData.type, options);
    }

    public static MQResponseMetaData parse(Reader r) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MQResponseMetaData.type, options);
    }

    /**
     * Stream reader and Node sources are already open or parsed, so these overloads declare only
     * XmlException.
     */
    public static MQResponseMetaData parse(XMLStreamReader sr) throws XmlException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MQResponseMetaData.type, options);
    }

    public static MQResponseMetaData parse(Node node) throws XmlException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(Node node, XmlOptions options) throws XmlException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MQResponseMetaData.type, options);
    }

    /**
     * XMLInputStream sources can also raise XMLStreamException from the XmlBeans stream API.
     */
    public static MQResponseMetaData parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MQResponseMetaData.type, null);
    }

    public static MQResponseMetaData parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (MQResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MQResponseMetaData.type, options);
    }

    /**
     * Returns a wrapper that validates events against this type as they are read, not a bound
     * instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQResponseMetaData.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQResponseMetaData.type, options);
    }

    /**
     * The private constructor keeps Factory a holder of static methods only.
     */
    private Factory() {
    }
  }
}
