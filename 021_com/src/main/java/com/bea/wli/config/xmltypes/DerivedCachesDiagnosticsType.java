package com.bea.wli.config.xmltypes;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML DerivedCachesDiagnosticsType(@).
 *
 * This is a complex type.
 */
public interface DerivedCachesDiagnosticsType extends XmlObject {
  /**
   * Schema type behind this interface, resolved once when the interface is first initialized,
   * through the class loader that loaded this interface. The system name and the handle must match
   * entries in the compiled schema holder on that loader. If the lookup throws, initialization
   * fails, and every later use of the interface, the Factory included, gets NoClassDefFoundError.
   * DerivedCachesDocument resolves from the same system name.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(DerivedCachesDiagnosticsType.class.getClassLoader(),
    "schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13").resolveHandle("derivedcachesdiagnosticstypeea8ctype");

  /**
   * Gets the "version" attribute
   */
  String getVersion();

  /**
   * Gets (as xml) the "version" attribute
   */
  org.apache.xmlbeans.XmlString xgetVersion();

  /**
   * Sets the "version" attribute
   */
  void setVersion(String version);

  /**
   * Sets (as xml) the "version" attribute
   */
  void xsetVersion(org.apache.xmlbeans.XmlString version);

  /**
   * Gets array of all derived cache elements
   */
  DerivedCacheDiagnosticsType[] getDerivedCacheArray();

  /**
   * Gets ith derived cache element
   */
  DerivedCacheDiagnosticsType getDerivedCacheArray(int i);

  /**
   * Returns number of derived cache elements
   */
  int sizeOfDerivedCacheArray();

  /**
   * Sets array of all derived cache elements
   */
  void setDerivedCacheArray(DerivedCacheDiagnosticsType[] derivedCacheArray);

  /**
   * Sets ith derived cache element
   */
  void setDerivedCacheArray(int i, DerivedCacheDiagnosticsType derivedCache);

  /**
   * Inserts and returns a new empty value (as xml) as the ith derived cache element
   */
  DerivedCacheDiagnosticsType insertNewDerivedCache(int i);

  /**
   * Appends and returns a new empty value (as xml) as the last derived cache element
   */
  DerivedCacheDiagnosticsType addNewDerivedCache();

  /**
   * Removes the ith derived cache element
   */
  void removeDerivedCache(int i);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Returns an empty instance with no version attribute and no derived cache elements, so
     * sizeOfDerivedCacheArray() is 0 until one is added. Here and in every overload below, a null
     * options argument selects the library defaults.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType newInstance() {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType newInstance( XmlOptions options ) {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Input is bound as the contents of this type, not as a derivedCaches document; parse a
      // whole document through DerivedCachesDocument.Factory instead. Parsing only checks that the
      // XML is well formed and throws XmlException otherwise. Schema rules are checked only when
      // validate() is called on the result.
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
      // The loader opens and reads the file itself. A read failure surfaces as IOException and
      // malformed content as XmlException.
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
      // The loader opens and reads the URL itself, so a failed fetch surfaces as IOException
      // before any XML is examined.
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
      // Bytes from the stream are decoded by the parser, so an encoding named in the XML
      // declaration is honoured.
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /** @param r the Reader from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
      // Characters from a Reader are already decoded, so any encoding named in the XML declaration
      // has no effect.
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /** @param node the Node from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /**
     * The overloads taking org.apache.xmlbeans.xml.stream.XMLInputStream use the library's older
     * streaming API, which XMLBeans deprecates; the XMLStreamReader overloads cover the same
     * input.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    /**
     * Wraps xis so that its events are checked against this type as they are read. No
     * DerivedCachesDiagnosticsType instance is built.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, null );
    }

    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.DerivedCachesDiagnosticsType.type, options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
