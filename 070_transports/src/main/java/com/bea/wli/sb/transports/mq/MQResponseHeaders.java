/*
 * Gives typed XML access to a set of response header values, all of them strings or ints. Each
 * value has plain and XML-typed getters and setters, a presence test and a removal method, and a
 * nested Factory creates or parses instances. Every Factory method hands the work to the XmlBeans
 * context type loader and binds the result to the schema type held in the type field. That field
 * must therefore resolve before any instance can exist. It is resolved once, when the interface
 * initializes, through the class cached by MQResponseHeadersClassLookup.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.ResponseHeadersXML;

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

/**
 * Callers obtain instances only through Factory. Every field below repeats the same six-member
 * accessor pattern, whether the field is string-typed or int-typed.
 */
public interface MQResponseHeaders extends ResponseHeadersXML {
  /**
   * Resolves the schema type once, at interface initialization. The cached Class is loaded by
   * classForName only while the cache is null. Its class loader then locates the named type
   * system, and resolveHandle picks this type out of it. If the class cannot be loaded,
   * classForName throws NoClassDefFoundError, so initializing this interface fails and so does
   * every Factory call that depends on it.
   */
  public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
          (MQResponseHeadersClassLookup.cachedMQResponseHeadersClass == null ? (MQResponseHeadersClassLookup.cachedMQResponseHeadersClass = MQResponseHeadersClassLookup.classForName("com.bea.wli.sb.transports.mq.MQResponseHeaders")) : MQResponseHeadersClassLookup.cachedMQResponseHeadersClass).getClassLoader(),
          "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7").resolveHandle("mqresponseheaders5ca3type");

  /**
   * Each field has six members. get returns the Java value and xget returns the XmlString or
   * XmlInt view of the same content. isSet tells whether a value is present. set and xset store
   * the value from either form, and unset removes it so that isSet becomes false.
   */
  java.lang.String getAccountingToken();

  org.apache.xmlbeans.XmlString xgetAccountingToken();

  /**
   * Call this before getAccountingToken when an absent token must be told apart from a stored one.
   */
  boolean isSetAccountingToken();

  void setAccountingToken(java.lang.String accountingToken);

  void xsetAccountingToken(org.apache.xmlbeans.XmlString accountingToken);

  void unsetAccountingToken();

  java.lang.String getApplicationIdData();

  org.apache.xmlbeans.XmlString xgetApplicationIdData();

  boolean isSetApplicationIdData();

  void setApplicationIdData(java.lang.String applicationIdData);

  void xsetApplicationIdData(org.apache.xmlbeans.XmlString applicationIdData);

  void unsetApplicationIdData();

  java.lang.String getApplicationOriginData();

  org.apache.xmlbeans.XmlString xgetApplicationOriginData();

  boolean isSetApplicationOriginData();

  void setApplicationOriginData(java.lang.String applicationOriginData);

  void xsetApplicationOriginData(org.apache.xmlbeans.XmlString applicationOriginData);

  void unsetApplicationOriginData();

  /**
   * This is the first int-typed field. An int cannot be null, so getBackoutCount has no way to
   * report a missing value, and isSetBackoutCount is the only way to tell absence from a stored
   * number. The same holds for every int field below.
   */
  int getBackoutCount();

  org.apache.xmlbeans.XmlInt xgetBackoutCount();

  boolean isSetBackoutCount();

  void setBackoutCount(int backoutCount);

  /**
   * xset takes an XmlInt, so a value already held as an XML object can be copied in without first
   * converting it to a Java int.
   */
  void xsetBackoutCount(org.apache.xmlbeans.XmlInt backoutCount);

  void unsetBackoutCount();

  int getCharacterSet();

  org.apache.xmlbeans.XmlInt xgetCharacterSet();

  boolean isSetCharacterSet();

  void setCharacterSet(int characterSet);

  void xsetCharacterSet(org.apache.xmlbeans.XmlInt characterSet);

  void unsetCharacterSet();

  java.lang.String getCorrelationId();

  org.apache.xmlbeans.XmlString xgetCorrelationId();

  boolean isSetCorrelationId();

  void setCorrelationId(java.lang.String correlationId);

  void xsetCorrelationId(org.apache.xmlbeans.XmlString correlationId);

  void unsetCorrelationId();

  int getEncoding();

  org.apache.xmlbeans.XmlInt xgetEncoding();

  boolean isSetEncoding();

  void setEncoding(int encoding);

  void xsetEncoding(org.apache.xmlbeans.XmlInt encoding);

  void unsetEncoding();

  int getExpiry();

  org.apache.xmlbeans.XmlInt xgetExpiry();

  boolean isSetExpiry();

  void setExpiry(int expiry);

  void xsetExpiry(org.apache.xmlbeans.XmlInt expiry);

  void unsetExpiry();

  int getFeedback();

  org.apache.xmlbeans.XmlInt xgetFeedback();

  boolean isSetFeedback();

  void setFeedback(int feedback);

  void xsetFeedback(org.apache.xmlbeans.XmlInt feedback);

  void unsetFeedback();

  java.lang.String getFormat();

  org.apache.xmlbeans.XmlString xgetFormat();

  boolean isSetFormat();

  void setFormat(java.lang.String format);

  void xsetFormat(org.apache.xmlbeans.XmlString format);

  void unsetFormat();

  java.lang.String getGroupId();

  org.apache.xmlbeans.XmlString xgetGroupId();

  boolean isSetGroupId();

  void setGroupId(java.lang.String groupId);

  void xsetGroupId(org.apache.xmlbeans.XmlString groupId);

  void unsetGroupId();

  int getMessageFlags();

  org.apache.xmlbeans.XmlInt xgetMessageFlags();

  boolean isSetMessageFlags();

  void setMessageFlags(int messageFlags);

  void xsetMessageFlags(org.apache.xmlbeans.XmlInt messageFlags);

  void unsetMessageFlags();

  java.lang.String getMessageId();

  org.apache.xmlbeans.XmlString xgetMessageId();

  boolean isSetMessageId();

  void setMessageId(java.lang.String messageId);

  void xsetMessageId(org.apache.xmlbeans.XmlString messageId);

  void unsetMessageId();

  int getMessageSequenceNumber();

  org.apache.xmlbeans.XmlInt xgetMessageSequenceNumber();

  boolean isSetMessageSequenceNumber();

  void setMessageSequenceNumber(int messageSequenceNumber);

  void xsetMessageSequenceNumber(org.apache.xmlbeans.XmlInt messageSequenceNumber);

  void unsetMessageSequenceNumber();

  int getMessageType();

  org.apache.xmlbeans.XmlInt xgetMessageType();

  boolean isSetMessageType();

  void setMessageType(int messageType);

  void xsetMessageType(org.apache.xmlbeans.XmlInt messageType);

  void unsetMessageType();

  int getOffset();

  org.apache.xmlbeans.XmlInt xgetOffset();

  boolean isSetOffset();

  void setOffset(int offset);

  void xsetOffset(org.apache.xmlbeans.XmlInt offset);

  void unsetOffset();

  int getOriginalLength();

  org.apache.xmlbeans.XmlInt xgetOriginalLength();

  boolean isSetOriginalLength();

  void setOriginalLength(int originalLength);

  void xsetOriginalLength(org.apache.xmlbeans.XmlInt originalLength);

  void unsetOriginalLength();

  java.lang.String getPersistence();

  org.apache.xmlbeans.XmlString xgetPersistence();

  boolean isSetPersistence();

  void setPersistence(java.lang.String persistence);

  void xsetPersistence(org.apache.xmlbeans.XmlString persistence);

  void unsetPersistence();

  int getPriority();

  org.apache.xmlbeans.XmlInt xgetPriority();

  boolean isSetPriority();

  void setPriority(int priority);

  void xsetPriority(org.apache.xmlbeans.XmlInt priority);

  void unsetPriority();

  java.lang.String getPutApplicationName();

  org.apache.xmlbeans.XmlString xgetPutApplicationName();

  boolean isSetPutApplicationName();

  void setPutApplicationName(java.lang.String putApplicationName);

  void xsetPutApplicationName(org.apache.xmlbeans.XmlString putApplicationName);

  void unsetPutApplicationName();

  int getPutApplicationType();

  org.apache.xmlbeans.XmlInt xgetPutApplicationType();

  boolean isSetPutApplicationType();

  void setPutApplicationType(int putApplicationType);

  void xsetPutApplicationType(org.apache.xmlbeans.XmlInt putApplicationType);

  void unsetPutApplicationType();

  /**
   * The value is held as a string rather than a date type, so callers format and parse it
   * themselves.
   */
  java.lang.String getPutDateTime();

  org.apache.xmlbeans.XmlString xgetPutDateTime();

  boolean isSetPutDateTime();

  void setPutDateTime(java.lang.String putDateTime);

  void xsetPutDateTime(org.apache.xmlbeans.XmlString putDateTime);

  void unsetPutDateTime();

  java.lang.String getReplyToQueueName();

  org.apache.xmlbeans.XmlString xgetReplyToQueueName();

  boolean isSetReplyToQueueName();

  void setReplyToQueueName(java.lang.String replyToQueueName);

  void xsetReplyToQueueName(org.apache.xmlbeans.XmlString replyToQueueName);

  void unsetReplyToQueueName();

  java.lang.String getReplyToQueueManagerName();

  org.apache.xmlbeans.XmlString xgetReplyToQueueManagerName();

  boolean isSetReplyToQueueManagerName();

  void setReplyToQueueManagerName(java.lang.String replyToQueueManagerName);

  void xsetReplyToQueueManagerName(org.apache.xmlbeans.XmlString replyToQueueManagerName);

  void unsetReplyToQueueManagerName();

  int getReport();

  org.apache.xmlbeans.XmlInt xgetReport();

  boolean isSetReport();

  void setReport(int report);

  void xsetReport(org.apache.xmlbeans.XmlInt report);

  void unsetReport();

  java.lang.String getUserId();

  org.apache.xmlbeans.XmlString xgetUserId();

  boolean isSetUserId();

  void setUserId(java.lang.String userId);

  void xsetUserId(org.apache.xmlbeans.XmlString userId);

  void unsetUserId();

  int getVersion();

  org.apache.xmlbeans.XmlInt xgetVersion();

  boolean isSetVersion();

  void setVersion(int version);

  void xsetVersion(org.apache.xmlbeans.XmlInt version);

  void unsetVersion();

  /**
   * This is the last field, and its members follow the same pattern as the rest, so adding a field
   * means adding all six members together.
   */
  java.lang.String getRFH2Headers();

  org.apache.xmlbeans.XmlString xgetRFH2Headers();

  boolean isSetRFH2Headers();

  void setRFH2Headers(java.lang.String rfh2Headers);

  void xsetRFH2Headers(org.apache.xmlbeans.XmlString rfh2Headers);

  void unsetRFH2Headers();

  /**
   * Every method asks XmlBeans.getContextTypeLoader(), which works from the current thread's
   * context class loader, to build or parse against MQResponseHeaders.type, and then casts the
   * result. The overloads without XmlOptions pass null, which selects default options.
   */
  public static final class Factory {
    /**
     * Returns an empty instance with no field stored, so every isSet method reports false until
     * values are set.
     */
    public static MQResponseHeaders newInstance() {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders newInstance(org.apache.xmlbeans.XmlOptions options) {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(MQResponseHeaders.type, options);
    }

    /**
     * Parses XML text as this type. Malformed XML raises XmlException instead of returning an
     * object.
     */
    public static MQResponseHeaders parse(java.lang.String xmlAsString) throws XmlException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString, MQResponseHeaders.type, options);
    }

    /**
     * The File, URL, InputStream and Reader overloads add IOException for read failures, on top of
     * XmlException for bad XML.
     */
    public static MQResponseHeaders parse(File file) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file, MQResponseHeaders.type, options);
    }

    public static MQResponseHeaders parse(URL u) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u, MQResponseHeaders.type, options);
    }

    public static MQResponseHeaders parse(InputStream is) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is, MQResponseHeaders.type, options);
    }

    public static MQResponseHeaders parse(Reader r) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r, MQResponseHeaders.type, options);
    }

    /**
     * XMLStreamReader and DOM Node sources are already open or already parsed, so these overloads
     * declare only XmlException.
     */
    public static MQResponseHeaders parse(XMLStreamReader sr) throws XmlException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr, MQResponseHeaders.type, options);
    }

    public static MQResponseHeaders parse(Node node) throws XmlException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(Node node, XmlOptions options) throws XmlException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node, MQResponseHeaders.type, options);
    }

    /**
     * The XMLInputStream overloads also declare XMLStreamException, which comes from the XmlBeans
     * stream API they read from.
     */
    public static MQResponseHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MQResponseHeaders.type, null);
    }

    public static MQResponseHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (MQResponseHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis, MQResponseHeaders.type, options);
    }

    /**
     * Wraps a stream so its events are checked against this type as they are read. The result is
     * the wrapping stream, not a bound instance.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQResponseHeaders.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQResponseHeaders.type, options);
    }

    /**
     * The constructor is private so Factory is never instantiated and serves only to group static
     * methods.
     */
    private Factory() {
    }
  }
}
