/*
 * Describes one JNDI provider's stored configuration as an XMLBeans-bound XML type and supplies a
 * Factory that creates and parses instances of it. Each element has a plain Java accessor pair
 * plus an x-prefixed pair that works on schema-typed values such as XmlString, XmlBoolean or
 * XmlLong. Optional elements add isSet and unset; the provider URL has neither. The credentials
 * sit in a nested UserPassword element. Every Factory method hands the static type handle to the
 * context type loader and casts the result to this interface.
 */
package com.bea.wli.sb.resources.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Resource configuration.
 *
 */
public interface JndiProviderEntry  extends XmlObject {
  /**
   * Schema type handle for this element. It is resolved once, when the interface is initialised,
   * from the type system found through this interface's own class loader. Every Factory method
   * passes it, which is what binds created or parsed XML to JndiProviderEntry.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(JndiProviderEntry.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s007183572186626054812DE34BE1ECD1").resolveHandle("jndiproviderentry719btype");

  /** Description. */
  public java.lang.String getDescription();

  /** Description. */
  public org.apache.xmlbeans.XmlString xgetDescription();

  /** Description. */
  public boolean isSetDescription();

  /** Description. */
  public void setDescription(java.lang.String description);

  /** Description. */
  public void xsetDescription(org.apache.xmlbeans.XmlString description);

  /** Description. */
  public void unsetDescription();

  /** Provider URL. */
  public java.lang.String getProviderUrl();

  /** Provider URL. */
  public org.apache.xmlbeans.XmlString xgetProviderUrl();

  /** Provider URL. */
  public void setProviderUrl(java.lang.String providerUrl);

  /** Provider URL. */
  public void xsetProviderUrl(org.apache.xmlbeans.XmlString providerUrl);

  /** Username: Password */
  public com.bea.wli.sb.resources.config.UserPassword getUserPassword();

  /** Username: Password */
  public boolean isSetUserPassword();

  /** Username: Password */
  public void setUserPassword(com.bea.wli.sb.resources.config.UserPassword userPassword);

  /** Username: Password */
  public com.bea.wli.sb.resources.config.UserPassword addNewUserPassword();

  /** Username: Password */
  public void unsetUserPassword();

  /** Cache values */
  public boolean getCacheValues();

  /** Cache values */
  public org.apache.xmlbeans.XmlBoolean xgetCacheValues();

  /** Cache values */
  public boolean isSetCacheValues();

  /** Cache values */
  public void setCacheValues(boolean cacheValues);

  /** Cache values */
  public void xsetCacheValues(org.apache.xmlbeans.XmlBoolean cacheValues);

  /** Cache values */
  public void unsetCacheValues();

  /** Request timeout */
  public long getRequestTimeout();

  /** Request timeout */
  public org.apache.xmlbeans.XmlLong xgetRequestTimeout();

  /** Request timeout */
  public boolean isSetRequestTimeout();

  /** Request timeout */
  public void setRequestTimeout(long requestTimeout);

  /** Request timeout */
  public void xsetRequestTimeout(org.apache.xmlbeans.XmlLong requestTimeout);

  /** Request timeout */
  public void unsetRequestTimeout();

  /**
   * Static entry points for instances of this type. All go through XmlBeans.getContextTypeLoader,
   * which resolves types via the current thread's context class loader. Overloads without an
   * XmlOptions argument pass null, so default options apply.
   */
  public static final class Factory {
    /**
     * Creates a new, empty instance of this type with no child elements set yet.
     */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry newInstance() {
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /**
     * Same as the no-argument form, but applies the given XmlOptions when creating the instance.
     */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry newInstance(XmlOptions options) {
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
      // Parses an XML string into an entry; malformed text is reported as XmlException.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @param xmlAsString the string value to parse */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // String parse with caller-supplied options, such as an error listener or validation
      // settings.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @param file read this file */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reads and parses the given file: read failures surface as IOException, parse failures as
      // XmlException.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @param file read this file */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // File parse that honours the given XmlOptions.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @param u read this URL */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Fetches the document from the URL and parses it, so both I/O and XML errors are possible.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @param u read this URL */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // URL parse with explicit options.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @param is read this InputStream */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses the document from a byte stream.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @param is read this InputStream */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Byte-stream parse with explicit options.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @param r read this Reader */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Parses from a character Reader, which supplies characters already decoded by the caller's
      // Reader.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @param r read this Reader */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
      // Reader parse with explicit options.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @param sr read this XMLStreamReader */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
      // Binds from a StAX XMLStreamReader. Unlike the file, URL and stream forms, no IOException
      // is declared.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @param sr read this XMLStreamReader */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // StAX parse with explicit options.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @param node read this Node */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
      // Builds an entry from an existing DOM node.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @param node read this Node */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
      // DOM parse with explicit options.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Reads from the XMLBeans XMLInputStream type; stream errors surface as XMLStreamException.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static com.bea.wli.sb.resources.config.JndiProviderEntry parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // XMLInputStream parse with explicit options.
      return (com.bea.wli.sb.resources.config.JndiProviderEntry) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Returns a wrapping stream that validates against this type while events are read, rather
      // than a parsed entry.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.resources.config.JndiProviderEntry.type, null );
    }
    
    /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
    public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
      // Validating wrapper with explicit options.
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.resources.config.JndiProviderEntry.type, options );
    }
    
    private Factory() { } // No instance of this class allowed
  }
}
