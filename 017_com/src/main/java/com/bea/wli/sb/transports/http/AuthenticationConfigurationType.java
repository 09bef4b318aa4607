/*
 * Binds one schema type to a typed XmlBeans view and supplies a static Factory for creating,
 * parsing or validating instances of it. The type field is resolved once, when the interface is
 * first initialised, by looking up a handle in a type system loaded through this interface's own
 * class loader. Each Factory method then passes that same SchemaType to the context type loader:
 * to build an empty instance, to parse XML from one of several kinds of source, or to wrap a
 * stream so it is validated as it is read. Overloads without an options argument pass null, which
 * leaves XmlBeans on its default options.
 */
package com.bea.wli.sb.transports.http;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Declares no accessors of its own, so instances are read and changed through the inherited
 * XmlObject API, such as cursors, selectPath and xmlText.
 */
public abstract interface AuthenticationConfigurationType extends XmlObject {
  /**
   * Looked up during class initialisation and shared by every Factory method as the type to
   * create, parse against or validate against. The lookup is tied to the loader that loaded this
   * interface, while the Factory methods go through the thread's context loader, so both must be
   * able to see the same type system.
   */
  public static final SchemaType type = (SchemaType) XmlBeans
      .typeSystemForClassLoader(
          AuthenticationConfigurationType.class.getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
      .resolveHandle("authenticationconfigurationtype329etype");

  /**
   * Holder for static entry points only; each method asks XmlBeans.getContextTypeLoader() at call
   * time, so what it resolves against depends on the calling thread's context class loader.
   */
  public static final class Factory {
    /**
     * Builds an empty instance with default options; the loader returns a plain XmlObject, so the
     * result is cast to this interface.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType newInstance() {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .newInstance(
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * Same as the no-argument form, but the options reach the loader; passing null makes this call
     * identical to the no-argument overload.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType newInstance(
        XmlOptions options) {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .newInstance(
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Parses the whole string as XML and returns it viewed as this schema type; text that is not
     * well-formed XML surfaces as XmlException.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        String xmlAsString) throws XmlException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              xmlAsString,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * Same parse as the single-argument form, with options such as parse or load settings passed
     * through; null means defaults.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              xmlAsString,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Reads the file and parses it; IOException covers failure to read the file, while
     * XmlException covers content that cannot be parsed.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        File file) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              file,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * File parse with options handed to the loader unchanged.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        File file, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              file,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Fetches the content behind the URL and parses it, so failures can come from the connection
     * as well as from the XML.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        URL u) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              u,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * URL parse with options handed to the loader unchanged.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        URL u, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              u,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Reads raw bytes, so the character encoding is worked out from the XML content rather than
     * supplied by the caller.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        InputStream is) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              is,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * Byte-stream parse with options handed to the loader unchanged.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        InputStream is, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              is,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Reads characters that are already decoded, so the caller's Reader, not the XML declaration,
     * decides how bytes became text.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        Reader r) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              r,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * Character-stream parse with options handed to the loader unchanged.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        Reader r, XmlOptions options) throws XmlException, IOException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              r,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Builds the object from events pulled from a StAX reader; unlike the file, URL and stream
     * overloads it declares no IOException.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        XMLStreamReader sr) throws XmlException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              sr,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              sr,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Builds the typed object from an existing DOM node instead of from serialised text.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        Node node) throws XmlException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              node,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * DOM parse with options handed to the loader unchanged.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              node,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Parses from an XmlBeans XMLInputStream, so errors raised by that stream arrive as
     * XMLStreamException alongside XmlException.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        XMLInputStream xis) throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              xis,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * XMLInputStream parse with options handed to the loader unchanged.
     */
    public static com.bea.wli.sb.transports.http.AuthenticationConfigurationType parse(
        XMLInputStream xis, XmlOptions options) throws XmlException,
        XMLStreamException {
      return (com.bea.wli.sb.transports.http.AuthenticationConfigurationType) XmlBeans
          .getContextTypeLoader()
          .parse(
              xis,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Does not build an object; it returns a wrapper over xis that checks the events against type
     * as the caller reads them.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return XmlBeans
          .getContextTypeLoader()
          .newValidatingXMLInputStream(
              xis,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              null);
    }

    /**
     * Validating wrapper with options handed to the loader unchanged; null gives the same result
     * as the single-argument form.
     */
    public static XMLInputStream newValidatingXMLInputStream(
        XMLInputStream xis, XmlOptions options) throws XmlException,
        XMLStreamException {
      return XmlBeans
          .getContextTypeLoader()
          .newValidatingXMLInputStream(
              xis,
              com.bea.wli.sb.transports.http.AuthenticationConfigurationType.type,
              options);
    }

    /**
     * Private so that Factory cannot be instantiated; every member is static.
     */
    private Factory() {
    }
  }
}
