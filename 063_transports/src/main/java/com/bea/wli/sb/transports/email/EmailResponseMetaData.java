/*
 * Binds the XML schema type for email response metadata and offers static ways to create or parse
 * instances of it. The interface constant type is resolved once, when the interface is
 * initialized, through ClassLiteralHelper's cached Class, whose class loader holds the compiled
 * schema type system. Every Factory method passes that type to the XmlBeans context type loader,
 * so created or parsed objects are typed as EmailResponseMetaData, and each method casts the
 * result to this interface. Each input kind has a pair of overloads: one with null options and one
 * that takes caller options.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

/**
 * Extends ResponseMetaDataXML, so an instance can be used wherever the transport layer expects
 * response metadata in XML form.
 */
public interface EmailResponseMetaData extends ResponseMetaDataXML {
  /**
   * Runs once, during interface initialization. If ClassLiteralHelper has no cached Class yet, it
   * loads this interface by name and stores it. It then takes that class's loader, asks XmlBeans
   * for the named type system and resolves the handle to a SchemaType. A failed class load
   * surfaces as NoClassDefFoundError, which fails initialization of this interface and so of every
   * Factory method that reads type.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
      org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(((ClassLiteralHelper.emailResponseMetaDataClass==null ? ClassLiteralHelper.emailResponseMetaDataClass = ClassLiteralHelper.loadClass("com.bea.wli.sb.transports.email.EmailResponseMetaData") : ClassLiteralHelper.emailResponseMetaDataClass)).getClassLoader(), "schemaorg_apache_xmlbeans.system.sB157A2CA3FD2784997146FB1232E6D68").resolveHandle("emailresponsemetadata0e52type");

  /**
   * Groups the static creation and parsing entry points. All of them go through
   * XmlBeans.getContextTypeLoader(), so the loader in effect belongs to the calling thread's
   * context, which need not be the loader that resolved type.
   */
  public static final class Factory {
    /**
     * Creates an empty instance of type with default options, the same as calling
     * newInstance(null).
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData newInstance() {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    /**
     * Same as the no-argument form, except that the given options, which may be null, control how
     * the instance is created.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * @param xmlAsString the string value to parse
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses a whole XML document held in the string; malformed XML is reported as XmlException
      // and no object is returned.
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    /**
     * The options are passed unchanged to the loader; null behaves like the single-argument form.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * @param file the file from which to load an xml document
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads the file itself, so I/O failures come out as IOException while content errors come
      // out as XmlException.
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * Reads the resource behind the URL; failures to open or read it surface as IOException.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * Reads raw XML bytes from the stream, so the parser works out the character encoding from the
     * document itself.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * Reads characters that are already decoded, so an encoding declared inside the document does
     * not change how the text is decoded.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * Builds the object from the events of a StAX reader that the caller has already positioned.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * Loads the content of a DOM node rather than a serialized document.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * Uses the XmlBeans XMLInputStream event API; read errors from that stream are declared as
     * XMLStreamException in addition to XmlException.
     */
    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    public static com.bea.wli.sb.transports.email.EmailResponseMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.transports.email.EmailResponseMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    /**
     * Does not parse anything. It returns a stream that yields the events of xis while checking
     * them against type.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, null);
    }

    /**
     * Options form of the validating wrapper; null options match the single-argument form.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.transports.email.EmailResponseMetaData.type, options);
    }

    private Factory() {
    } // No instance of this class allowed
  }
}
