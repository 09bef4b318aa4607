/*
 * Declares an XMLBeans document type whose root holds one derivedCaches element, with accessors
 * that read, replace or create that element as a DerivedCachesDiagnosticsType. The nested Factory
 * builds or parses instances. Every Factory method calls the XmlBeans context type loader and
 * passes the static type field, so each result is bound to this schema type, and that binding is
 * what makes the cast to DerivedCachesDocument valid. Each overload without options passes null,
 * which leaves the loader on its default options.
 */
package com.bea.wli.config.xmltypes;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * A document type holding a single derivedCaches element
 * of type DerivedCachesDiagnosticsType.
 */
public interface DerivedCachesDocument extends XmlObject {
  /**
   * Computed once, when the interface is initialized, by looking up a type system through this
   * interface's own class loader and resolving the named handle in it. Every Factory method below
   * hands this field to the loader.
   */
  public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
    XmlBeans.typeSystemForClassLoader(DerivedCachesDocument.class.getClassLoader(),
    "schemaorg_apache_xmlbeans.system.sFE6DB6DAB19AAB0B73C0E5A8C8943B13").resolveHandle("derivedcaches80b8doctype");

  /**
   * Gets the "derivedCaches" element
   */
  DerivedCachesDiagnosticsType getDerivedCaches();

  /**
   * Sets the "derivedCaches" element
   */
  void setDerivedCaches(DerivedCachesDiagnosticsType derivedCaches);

  /**
   * Appends and returns a new empty "derivedCaches" element
   */
  DerivedCachesDiagnosticsType addNewDerivedCaches();

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory {
    /**
     * Gives an empty document with no derivedCaches element yet. Call addNewDerivedCaches or
     * setDerivedCaches before reading the element.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument newInstance() {
      // The null options argument makes this the default-options form of the overload below.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * Same as the no-argument form, but the caller's options are passed through to the loader.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument newInstance( XmlOptions options ) {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses the whole string as XML and binds the root to this document type. Malformed XML
      // surfaces as XmlException.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // The options are passed unchanged to the loader and govern how the string is parsed.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(File file) throws org.apache.xmlbeans.XmlException, IOException {
      // Two failure kinds are kept apart: reading the file fails with IOException, while bad XML
      // fails with XmlException.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * Same as the single-argument file form, with caller options passed through.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /** @param u the URL from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, IOException {
      // The content is fetched from the URL before parsing, so a failed fetch surfaces as
      // IOException rather than XmlException.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * URL form with caller options passed through to the loader.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /** @param is the InputStream from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, IOException {
      // The stream is read as bytes, so the XML parser works out the character encoding, unlike
      // the Reader form below.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * InputStream form with caller options passed through.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /** @param r the Reader from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, IOException {
      // A Reader supplies characters that are already decoded, so any encoding in the XML
      // declaration does not change how the text is read.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * Reader form with caller options passed through.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, IOException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /** @param sr the XMLStreamReader from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Builds the document from the events of a StAX reader. Only XmlException is declared here,
      // since this overload does no stream I/O of its own.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * StAX form with caller options passed through.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /** @param node the Node from which to load an xml document */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds the document from an existing DOM node rather than from raw text.
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * DOM form with caller options passed through.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /**
     * Uses the XMLBeans stream type rather than StAX. Errors from the stream itself come out as
     * XMLStreamException, separate from XmlException.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * XMLInputStream form with caller options passed through.
     */
    public static com.bea.wli.config.xmltypes.DerivedCachesDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.config.xmltypes.DerivedCachesDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    /**
     * Returns a stream that wraps xis and checks its events against this document type as they are
     * read, rather than building an object.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, null );
    }

    /**
     * Validating stream with caller options passed to the loader.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.xmltypes.DerivedCachesDocument.type, options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
