/*
 * Defines a typed XML view of MQ request header values together with a factory that creates or
 * parses such views. Each header property comes as six methods: a plain Java getter and setter,
 * xget and xset that work with the XMLBeans wrapper type, isSet to test whether the value is
 * present, and unset to remove it. The static type constant resolves the schema type once, when
 * the interface is initialized, and stores the loaded interface Class in
 * MQRequestHeadersClassHelper.cachedClass on the way. Every Factory method passes that type to the
 * context type loader, so the instances it returns are bound to this schema type.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.RequestHeadersXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * The type constant is built in four steps. It takes this interface's Class from the helper cache,
 * or loads it by name and caches it when the cache is still null. It then asks XMLBeans for the
 * type system visible to that Class's loader and resolves the handle within it. If the class
 * cannot be found, interface initialization fails with NoClassDefFoundError.
 */
public interface MQRequestHeaders extends RequestHeadersXML {
   // Schema type resolved from the compiled XMLBeans type system of this class's loader.
   SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((MQRequestHeadersClassHelper.cachedClass == null
         ? (MQRequestHeadersClassHelper.cachedClass = MQRequestHeadersClassHelper.classForName("com.bea.wli.sb.transports.mq.MQRequestHeaders"))
         : MQRequestHeadersClassHelper.cachedClass).getClassLoader(),
         "schemaorg_apache_xmlbeans.system.s23A92882AEE50DA21F7F04E6E2AAF3D7")
         .resolveHandle("mqrequestheaderse74ftype");

   /**
    * String properties pair getAccountingToken with xgetAccountingToken; the x forms read and
    * write the XmlString wrapper instead of a plain String, and isSetAccountingToken tells whether
    * the element is present at all.
    */
   String getAccountingToken();

   XmlString xgetAccountingToken();

   boolean isSetAccountingToken();

   /**
    * Setting a value creates the element when it is absent, so isSetAccountingToken then reports
    * true.
    */
   void setAccountingToken(String value);

   void xsetAccountingToken(XmlString value);

   /**
    * After unsetAccountingToken removes the value, isSetAccountingToken reports false.
    */
   void unsetAccountingToken();

   String getApplicationIdData();

   XmlString xgetApplicationIdData();

   boolean isSetApplicationIdData();

   void setApplicationIdData(String value);

   void xsetApplicationIdData(XmlString value);

   void unsetApplicationIdData();

   String getApplicationOriginData();

   XmlString xgetApplicationOriginData();

   boolean isSetApplicationOriginData();

   void setApplicationOriginData(String value);

   void xsetApplicationOriginData(XmlString value);

   void unsetApplicationOriginData();

   /**
    * Int properties return a primitive, which cannot carry absence, so callers test
    * isSetBackoutCount before trusting a 0 from getBackoutCount.
    */
   int getBackoutCount();

   XmlInt xgetBackoutCount();

   boolean isSetBackoutCount();

   void setBackoutCount(int value);

   void xsetBackoutCount(XmlInt value);

   void unsetBackoutCount();

   int getCharacterSet();

   XmlInt xgetCharacterSet();

   boolean isSetCharacterSet();

   void setCharacterSet(int value);

   void xsetCharacterSet(XmlInt value);

   void unsetCharacterSet();

   String getCorrelationId();

   XmlString xgetCorrelationId();

   boolean isSetCorrelationId();

   void setCorrelationId(String value);

   void xsetCorrelationId(XmlString value);

   void unsetCorrelationId();

   int getEncoding();

   XmlInt xgetEncoding();

   boolean isSetEncoding();

   void setEncoding(int value);

   void xsetEncoding(XmlInt value);

   void unsetEncoding();

   int getExpiry();

   XmlInt xgetExpiry();

   boolean isSetExpiry();

   void setExpiry(int value);

   void xsetExpiry(XmlInt value);

   void unsetExpiry();

   int getFeedback();

   XmlInt xgetFeedback();

   boolean isSetFeedback();

   void setFeedback(int value);

   void xsetFeedback(XmlInt value);

   void unsetFeedback();

   String getFormat();

   XmlString xgetFormat();

   boolean isSetFormat();

   void setFormat(String value);

   void xsetFormat(XmlString value);

   void unsetFormat();

   String getGroupId();

   XmlString xgetGroupId();

   boolean isSetGroupId();

   void setGroupId(String value);

   void xsetGroupId(XmlString value);

   void unsetGroupId();

   int getMessageFlags();

   XmlInt xgetMessageFlags();

   boolean isSetMessageFlags();

   void setMessageFlags(int value);

   void xsetMessageFlags(XmlInt value);

   void unsetMessageFlags();

   String getMessageId();

   XmlString xgetMessageId();

   boolean isSetMessageId();

   void setMessageId(String value);

   void xsetMessageId(XmlString value);

   void unsetMessageId();

   int getMessageSequenceNumber();

   XmlInt xgetMessageSequenceNumber();

   boolean isSetMessageSequenceNumber();

   void setMessageSequenceNumber(int value);

   void xsetMessageSequenceNumber(XmlInt value);

   void unsetMessageSequenceNumber();

   int getMessageType();

   XmlInt xgetMessageType();

   boolean isSetMessageType();

   void setMessageType(int value);

   void xsetMessageType(XmlInt value);

   void unsetMessageType();

   int getOffset();

   XmlInt xgetOffset();

   boolean isSetOffset();

   void setOffset(int value);

   void xsetOffset(XmlInt value);

   void unsetOffset();

   int getOriginalLength();

   XmlInt xgetOriginalLength();

   boolean isSetOriginalLength();

   void setOriginalLength(int value);

   void xsetOriginalLength(XmlInt value);

   void unsetOriginalLength();

   /**
    * Persistence is carried as text, unlike Priority and the other numeric fields, which use int
    * and XmlInt.
    */
   String getPersistence();

   XmlString xgetPersistence();

   boolean isSetPersistence();

   void setPersistence(String value);

   void xsetPersistence(XmlString value);

   void unsetPersistence();

   int getPriority();

   XmlInt xgetPriority();

   boolean isSetPriority();

   void setPriority(int value);

   void xsetPriority(XmlInt value);

   void unsetPriority();

   String getPutApplicationName();

   XmlString xgetPutApplicationName();

   boolean isSetPutApplicationName();

   void setPutApplicationName(String value);

   void xsetPutApplicationName(XmlString value);

   void unsetPutApplicationName();

   int getPutApplicationType();

   XmlInt xgetPutApplicationType();

   boolean isSetPutApplicationType();

   void setPutApplicationType(int value);

   void xsetPutApplicationType(XmlInt value);

   void unsetPutApplicationType();

   /**
    * PutDateTime is carried as a String through both the plain and XmlString accessors, so callers
    * who need a date value parse it themselves.
    */
   String getPutDateTime();

   XmlString xgetPutDateTime();

   boolean isSetPutDateTime();

   void setPutDateTime(String value);

   void xsetPutDateTime(XmlString value);

   void unsetPutDateTime();

   String getReplyToQueueName();

   XmlString xgetReplyToQueueName();

   boolean isSetReplyToQueueName();

   void setReplyToQueueName(String value);

   void xsetReplyToQueueName(XmlString value);

   void unsetReplyToQueueName();

   String getReplyToQueueManagerName();

   XmlString xgetReplyToQueueManagerName();

   boolean isSetReplyToQueueManagerName();

   void setReplyToQueueManagerName(String value);

   void xsetReplyToQueueManagerName(XmlString value);

   void unsetReplyToQueueManagerName();

   int getReport();

   XmlInt xgetReport();

   boolean isSetReport();

   void setReport(int value);

   void xsetReport(XmlInt value);

   void unsetReport();

   String getUserId();

   XmlString xgetUserId();

   boolean isSetUserId();

   void setUserId(String value);

   void xsetUserId(XmlString value);

   void unsetUserId();

   int getVersion();

   XmlInt xgetVersion();

   boolean isSetVersion();

   void setVersion(int value);

   void xsetVersion(XmlInt value);

   void unsetVersion();

   /**
    * RFH2Headers is held as one string, so any structure inside it is left for the caller to
    * interpret.
    */
   String getRFH2Headers();

   XmlString xgetRFH2Headers();

   boolean isSetRFH2Headers();

   void setRFH2Headers(String value);

   void xsetRFH2Headers(XmlString value);

   void unsetRFH2Headers();

   /**
    * Factory is how callers obtain instances. Every method delegates to
    * XmlBeans.getContextTypeLoader() with MQRequestHeaders.type, and overloads without options
    * pass null so that library defaults apply.
    */
   public static final class Factory {
      /**
       * Creates an instance with no elements yet, so the isSet checks report false until setters
       * run.
       */
      public static MQRequestHeaders newInstance() {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().newInstance(MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders newInstance(XmlOptions options) {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().newInstance(MQRequestHeaders.type, options);
      }

      /**
       * Parses the text as XML of this type; malformed input raises XmlException.
       */
      public static MQRequestHeaders parse(String xmlAsString) throws XmlException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(xmlAsString, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(String xmlAsString, XmlOptions options) throws XmlException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(xmlAsString, MQRequestHeaders.type, options);
      }

      /**
       * The File, URL, InputStream and Reader overloads also declare IOException for failures
       * while reading the source.
       */
      public static MQRequestHeaders parse(File file) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(file, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(file, MQRequestHeaders.type, options);
      }

      public static MQRequestHeaders parse(URL u) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(u, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(u, MQRequestHeaders.type, options);
      }

      public static MQRequestHeaders parse(InputStream is) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(is, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(is, MQRequestHeaders.type, options);
      }

      public static MQRequestHeaders parse(Reader r) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(r, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(r, MQRequestHeaders.type, options);
      }

      /**
       * The XMLStreamReader and Node overloads take input that is already tokenized or parsed, so
       * they declare only XmlException.
       */
      public static MQRequestHeaders parse(XMLStreamReader sr) throws XmlException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(sr, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(sr, MQRequestHeaders.type, options);
      }

      public static MQRequestHeaders parse(Node node) throws XmlException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(node, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(Node node, XmlOptions options) throws XmlException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(node, MQRequestHeaders.type, options);
      }

      /**
       * The XMLInputStream overloads use the XMLBeans stream API and can also raise its
       * XMLStreamException.
       */
      public static MQRequestHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(xis, MQRequestHeaders.type, null);
      }

      public static MQRequestHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return (MQRequestHeaders)XmlBeans.getContextTypeLoader().parse(xis, MQRequestHeaders.type, options);
      }

      /**
       * Wraps the stream so that its events are checked against this schema type as they are
       * pulled, instead of building an instance.
       */
      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQRequestHeaders.type, null);
      }

      public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
         return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MQRequestHeaders.type, options);
      }

      /**
       * Private, so Factory is used only through its static methods.
       */
      private Factory() {
      }
   }
}
