/*
 * Describes the capabilities a transport provider declares, as an XMLBeans XmlObject bound to one
 * schema type: which directions it supports, its URIs and selectors, dependencies, attachment and
 * message pattern support, and activation timing. Callers get an instance from the nested Factory,
 * either empty through newInstance or parsed from a string, file, URL, stream, reader, DOM node or
 * stream reader, and then read and change it through the accessors. For each boolean property, get
 * and set work with Java booleans while xget and xset work with the XmlBoolean node. Optional
 * properties add isSet and unset, and repeated ones add index-based accessors.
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
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TransportProviderConfiguration extends XmlObject {
  /**
   * Resolved once, when the interface is initialised. The named schema type system is loaded
   * through this interface's own class loader and the handle is looked up in it. Every Factory
   * method below passes this SchemaType, so the loader builds or parses objects of this type.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
      com.bea.wli.sb.transports.TransportProviderConfiguration.class.getClassLoader(),
      "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD")
      .resolveHandle("transportproviderconfiguration2e63type");

  /**
   * The inbound and outbound direction flags have no isSet or unset methods, so unlike the later
   * boolean properties, their presence cannot be tested or removed through this interface.
   */
  public boolean getInboundDirectionSupported();

  /**
   * Returns the schema-typed XmlBoolean for the flag, where getInboundDirectionSupported returns
   * only the Java boolean.
   */
  public XmlBoolean xgetInboundDirectionSupported();

  public void setInboundDirectionSupported(boolean inboundDirectionSupported);

  /**
   * Takes the value from an XmlBoolean rather than a Java boolean, for callers that already hold
   * one from another XmlObject.
   */
  public void xsetInboundDirectionSupported(XmlBoolean inboundDirectionSupported);

  public boolean getOutboundDirectionSupported();

  public XmlBoolean xgetOutboundDirectionSupported();

  public void setOutboundDirectionSupported(boolean outboundDirectionSupported);

  public void xsetOutboundDirectionSupported(XmlBoolean outboundDirectionSupported);

  /**
   * A primitive boolean cannot express absence, so call isSetSelfDescribed first when an absent
   * element must be told apart from one that holds false.
   */
  public boolean getSelfDescribed();

  public XmlBoolean xgetSelfDescribed();

  public boolean isSetSelfDescribed();

  public void setSelfDescribed(boolean selfDescribed);

  public void xsetSelfDescribed(XmlBoolean selfDescribed);

  /**
   * Removes the element entirely, after which isSetSelfDescribed reports false.
   */
  public void unsetSelfDescribed();

  /**
   * UDDI is a nested complex value. addNewUDDI creates and attaches an empty UDDIType for the
   * caller to fill in, whereas setUDDI replaces the value with one built elsewhere.
   */
  public UDDIType getUDDI();

  public boolean isSetUDDI();

  public void setUDDI(UDDIType uddi);

  public UDDIType addNewUDDI();

  public void unsetUDDI();

  /**
   * Follows the same optional-boolean pattern as SelfDescribed: the getter always yields a
   * boolean, so presence must be checked with isSetDeclareApplicationErrors.
   */
  public boolean getDeclareApplicationErrors();

  public XmlBoolean xgetDeclareApplicationErrors();

  public boolean isSetDeclareApplicationErrors();

  public void setDeclareApplicationErrors(boolean declareApplicationErrors);

  public void xsetDeclareApplicationErrors(XmlBoolean declareApplicationErrors);

  public void unsetDeclareApplicationErrors();

  /**
   * EnvValueType is a repeated element kept in document order. The array getter returns all
   * entries, while the int overloads address one entry whose index must lie between 0 and
   * sizeOfEnvValueTypeArray() minus one.
   */
  public EnvValueType[] getEnvValueTypeArray();

  public EnvValueType getEnvValueTypeArray(int i);

  public int sizeOfEnvValueTypeArray();

  /**
   * Replaces every existing entry with the given array, so passing an empty array leaves no
   * entries.
   */
  public void setEnvValueTypeArray(EnvValueType[] envValueTypeArray);

  public void setEnvValueTypeArray(int i, EnvValueType envValueType);

  /**
   * Inserts a new empty entry at index i and shifts later entries up. For example, with three
   * entries, insertNewEnvValueType(1) moves the old entries 1 and 2 to positions 2 and 3, and the
   * size becomes four.
   */
  public EnvValueType insertNewEnvValueType(int i);

  /**
   * Appends a new empty entry at the end and returns it for the caller to fill in.
   */
  public EnvValueType addNewEnvValueType();

  /**
   * Removes entry i and shifts later entries down by one. When removing several entries by index
   * in a loop, go from the highest index down so that no entry is skipped.
   */
  public void removeEnvValueType(int i);

  /**
   * The supported URIs are held in a single optional TransportURIType child, whose own accessors
   * manage the default URI and the URI list.
   */
  public TransportURIType getSupportedTransportUris();

  public boolean isSetSupportedTransportUris();

  public void setSupportedTransportUris(TransportURIType supportedTransportUris);

  public TransportURIType addNewSupportedTransportUris();

  public void unsetSupportedTransportUris();

  /**
   * XML selector support is an optional child that follows the same get, isSet, set, addNew and
   * unset pattern as SupportedTransportUris.
   */
  public SupportedXmlSelectorsType getSupportedXmlSelectors();

  public boolean isSetSupportedXmlSelectors();

  public void setSupportedXmlSelectors(SupportedXmlSelectorsType supportedXmlSelectors);

  public SupportedXmlSelectorsType addNewSupportedXmlSelectors();

  public void unsetSupportedXmlSelectors();

  /**
   * SOAP selector support is a separate optional child from the XML selectors, with the same
   * accessor pattern.
   */
  public SupportedSoapSelectorsType getSupportedSoapSelectors();

  public boolean isSetSupportedSoapSelectors();

  public void setSupportedSoapSelectors(SupportedSoapSelectorsType supportedSoapSelectors);

  public SupportedSoapSelectorsType addNewSupportedSoapSelectors();

  public void unsetSupportedSoapSelectors();

  /**
   * Dependencies use the same indexed pattern as EnvValueType. The single-item accessors are
   * getDependencyArray(int) and setDependencyArray(int, ...), while insert, add and remove have no
   * Array suffix.
   */
  public DependencyType[] getDependencyArray();

  public DependencyType getDependencyArray(int i);

  public int sizeOfDependencyArray();

  public void setDependencyArray(DependencyType[] dependencyArray);

  public void setDependencyArray(int i, DependencyType dependency);

  public DependencyType insertNewDependency(int i);

  public DependencyType addNewDependency();

  public void removeDependency(int i);

  /**
   * Like the other optional boolean flags, the getter returns a primitive whether or not the
   * element is present, so pair it with isSetSupportsXopMtom when absence matters.
   */
  public boolean getSupportsXopMtom();

  public XmlBoolean xgetSupportsXopMtom();

  public boolean isSetSupportsXopMtom();

  public void setSupportsXopMtom(boolean supportsXopMtom);

  public void xsetSupportsXopMtom(XmlBoolean supportsXopMtom);

  public void unsetSupportsXopMtom();

  /**
   * Another optional boolean flag: it is tested with isSetSupportsPageAttachments and cleared with
   * unsetSupportsPageAttachments.
   */
  public boolean getSupportsPageAttachments();

  public XmlBoolean xgetSupportsPageAttachments();

  public boolean isSetSupportsPageAttachments();

  public void setSupportsPageAttachments(boolean supportsPageAttachments);

  public void xsetSupportsPageAttachments(XmlBoolean supportsPageAttachments);

  public void unsetSupportsPageAttachments();

  /**
   * An optional complex child. addNew creates an empty one to fill in, and unset removes it so
   * that isSet reports false.
   */
  public SupportedMessagePatternsType getSuppportedMessagePatterns();

  public boolean isSetSuppportedMessagePatterns();

  public void setSuppportedMessagePatterns(SupportedMessagePatternsType suppportedMessagePatterns);

  public SupportedMessagePatternsType addNewSuppportedMessagePatterns();

  public void unsetSuppportedMessagePatterns();

  /**
   * An optional boolean flag. The getter cannot show absence, so use
   * isSetDelayActivationUntilServerRunning to learn whether a value was given.
   */
  public boolean getDelayActivationUntilServerRunning();

  public XmlBoolean xgetDelayActivationUntilServerRunning();

  public boolean isSetDelayActivationUntilServerRunning();

  public void setDelayActivationUntilServerRunning(boolean delayActivationUntilServerRunning);

  public void xsetDelayActivationUntilServerRunning(XmlBoolean delayActivationUntilServerRunning);

  public void unsetDelayActivationUntilServerRunning();

  /**
   * Static entry points for creating and parsing instances. Every method calls
   * XmlBeans.getContextTypeLoader() and passes type, and each overload without XmlOptions passes
   * null, meaning default options.
   */
  public static final class Factory {
    public static com.bea.wli.sb.transports.TransportProviderConfiguration newInstance() {
      // Builds an empty instance with no content, so each isSet method returns false until values
      // are added.
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().newInstance(
          type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration newInstance(XmlOptions options) {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().newInstance(
          type, options);
    }

    /**
     * Parses the whole string as XML of this type; malformed input raises XmlException.
     */
    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(String xmlAsString)
        throws XmlException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(String xmlAsString, XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(
          xmlAsString, type, options);
    }

    /**
     * Overloads that read from a file, URL, InputStream or Reader also declare IOException, for
     * failures while reading the source.
     */
    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(File file) throws XmlException,
        IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(file,
          type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(File file, XmlOptions options)
        throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(file,
          type, options);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(URL u) throws XmlException,
        IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader()
          .parse(u, type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(URL u, XmlOptions options)
        throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(u, type,
          options);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(InputStream is) throws XmlException,
        IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(is,
          type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(InputStream is, XmlOptions options)
        throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(is,
          type, options);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(Reader r) throws XmlException,
        IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader()
          .parse(r, type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(Reader r, XmlOptions options)
        throws XmlException, IOException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(r, type,
          options);
    }

    /**
     * Parses from a StAX reader and, having no I/O of its own, declares only XmlException.
     */
    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(XMLStreamReader sr)
        throws XmlException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(sr,
          type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(XMLStreamReader sr, XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(sr,
          type, options);
    }

    /**
     * Builds an instance from an existing DOM node instead of from text.
     */
    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(Node node) throws XmlException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader()
          .parse(node, type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(Node node, XmlOptions options)
        throws XmlException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(node,
          type, options);
    }

    /**
     * This XMLBeans stream type brings its own XMLStreamException, which is declared alongside
     * XmlException.
     */
    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(XMLInputStream xis)
        throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(xis,
          type, null);
    }

    public static com.bea.wli.sb.transports.TransportProviderConfiguration parse(XMLInputStream xis, XmlOptions options)
        throws XmlException, XMLStreamException {
      return (com.bea.wli.sb.transports.TransportProviderConfiguration) XmlBeans.getContextTypeLoader().parse(xis,
          type, options);
    }

    /**
     * Wraps the given stream so that events read through the returned stream are checked against
     * type as they pass.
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
