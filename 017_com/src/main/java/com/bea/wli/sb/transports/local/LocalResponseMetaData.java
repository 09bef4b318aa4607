/*
 * Defines the XMLBeans type for local-transport response metadata and a static factory that
 * creates or parses instances of it. The schema type is resolved once, when the interface is
 * initialized. Each factory method then passes that same type, the caller's input and the options
 * to the thread's context type loader. The one-argument forms pass null options, so they act as
 * the two-argument forms with default options. Each result is cast to this interface, so the cast
 * relies on the loader returning an instance bound to this type.
 */
package com.bea.wli.sb.transports.local;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * LocalUtil.getLocalResponseMetaData returns an object of this interface unchanged and re-parses
 * any other XML bean into it.
 */
public interface LocalResponseMetaData extends ResponseMetaDataXML {

  /**
   * The class object for this interface is read from the cache field in ClassLiteralLoader and is
   * loaded by name only while that field is still null. Its class loader locates the named type
   * system, and the named handle is resolved from it to give the schema type. If the class cannot
   * be found, loading fails with NoClassDefFoundError and the interface fails to initialize.
   */
  static final SchemaType type = (SchemaType)
      XmlBeans.typeSystemForClassLoader(
          (ClassLiteralLoader.localResponseMetaDataClass==null?(ClassLiteralLoader.localResponseMetaDataClass=ClassLiteralLoader.loadClass("com.bea.wli.sb.transports.local.LocalResponseMetaData")):ClassLiteralLoader.localResponseMetaDataClass).getClassLoader(), 
          "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("localresponsemetadataa0f2type");
  
  /**
   * Holds static entry points only, and each one forwards to the context type loader with the
   * shared type.
   */
  public static final class Factory {
    /**
     * Creates a new, empty instance of the type with default options.
     */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData newInstance() {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().newInstance( type, null );    }

    public static com.bea.wli.sb.transports.local.LocalResponseMetaData newInstance( XmlOptions options ) {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().newInstance( type, options );    }

    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.lang.String xmlAsString ) throws XmlException {
      // Parses the whole string as this type, and a parse failure surfaces as XmlException.
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
    }

    /** @param file the file from which to load an xml document */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.io.File file ) throws XmlException, java.io.IOException {
      // Reads and parses the file; read problems surface as IOException and bad XML as
      // XmlException.
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( file, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( file, type, options );
    }

    /**
     * Opens the URL and parses its content, with the same split between IOException and
     * XmlException.
     */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.net.URL u ) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( u, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( u, type, options );
    }

    /**
     * Parses bytes read from the stream.
     */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( is, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( is, type, options );
    }

    /**
     * Parses characters from the reader, whose decoding has already been done by the reader.
     */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.io.Reader r ) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( r, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( r, type, options );
    }

    /**
     * Builds the instance from the events pulled from the StAX reader.
     */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( sr, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( sr, type, options );
    }

    /**
     * Builds the instance from an existing DOM node instead of from text.
     */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( org.w3c.dom.Node node ) throws XmlException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( node, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( node, type, options );
    }

    /**
     * Parses the XMLBeans-specific event stream; errors reading that stream surface as
     * XMLStreamException.
     */
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( xis, type, null );
    }
    public static com.bea.wli.sb.transports.local.LocalResponseMetaData parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return (com.bea.wli.sb.transports.local.LocalResponseMetaData) XmlBeans.getContextTypeLoader().parse( xis, type, options );
    }

    /**
     * Wraps the stream so that its events are validated against the type as they are read, instead
     * of building an instance.
     */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
    }
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
    }

    private Factory() { } // No instance of this class allowed
  }
}
