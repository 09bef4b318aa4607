/*
 * Declares a typed XML view of JMS response headers, where each header is an optional element
 * reached through six accessors: a Java-valued get and set, a schema-typed xget and xset pair, an
 * isSet presence test and an unset. The type constant binds the interface to a schema type
 * resolved at class initialization. Every Factory method hands that constant to the context type
 * loader, so new or parsed documents come back as this interface. Callers get an instance from
 * Factory and then read or write headers on it. A primitive getter cannot report a missing
 * element, so isSet has to be called before trusting an int, long or boolean result.
 */
package com.bea.wli.sb.transports.jms;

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

public interface JmsResponseHeaders extends ResponseHeadersXML
{
    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized. It loads the named type system through this interface's own
     * class loader and resolves the handle to the SchemaType that every Factory method below
     * passes on. If the lookup throws, the interface fails to initialize and no accessor or
     * Factory call can be used.
     */
    SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(
            JmsResponseHeaders.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsresponseheaders0d0btype");


    /**
     * This is a String-typed header. The same element is also reached through the xget and xset
     * pair as an XmlString, which keeps its schema type for callers that need XML-level access
     * instead of plain text.
     */
    java.lang.String getJMSCorrelationID();


    org.apache.xmlbeans.XmlString xgetJMSCorrelationID();


    /**
     * This is the presence test for the optional element. The setters write the element and unset
     * removes it, so code that must tell missing from empty checks this first.
     */
    boolean isSetJMSCorrelationID();

    void setJMSCorrelationID(java.lang.String jMSCorrelationID);


    void xsetJMSCorrelationID(org.apache.xmlbeans.XmlString jMSCorrelationID);

    void unsetJMSCorrelationID();

    /**
     * The result is a primitive int, so the value alone cannot tell a missing element from a real
     * zero. Call isSetJMSDeliveryMode first when absence matters.
     */
    int getJMSDeliveryMode();

    org.apache.xmlbeans.XmlInt xgetJMSDeliveryMode();

    boolean isSetJMSDeliveryMode();

    void setJMSDeliveryMode(int jMSDeliveryMode);

    void xsetJMSDeliveryMode(org.apache.xmlbeans.XmlInt jMSDeliveryMode);

    void unsetJMSDeliveryMode();

    /**
     * This long getter follows the same rule as the int getters: a primitive has no absent state,
     * so check isSetJMSExpiration before reading.
     */
    long getJMSExpiration();

    org.apache.xmlbeans.XmlLong xgetJMSExpiration();

    boolean isSetJMSExpiration();

    void setJMSExpiration(long jMSExpiration);

    void xsetJMSExpiration(org.apache.xmlbeans.XmlLong jMSExpiration);

    void unsetJMSExpiration();

    java.lang.String getJMSMessageID();

    org.apache.xmlbeans.XmlString xgetJMSMessageID();

    boolean isSetJMSMessageID();

    void setJMSMessageID(java.lang.String jMSMessageID);

    void xsetJMSMessageID(org.apache.xmlbeans.XmlString jMSMessageID);

    void unsetJMSMessageID();

    int getJMSPriority();

    org.apache.xmlbeans.XmlInt xgetJMSPriority();

    boolean isSetJMSPriority();

    void setJMSPriority(int jMSPriority);

    void xsetJMSPriority(org.apache.xmlbeans.XmlInt jMSPriority);

    void unsetJMSPriority();

    /**
     * This getter returns a primitive boolean, so false cannot be told apart from a missing
     * element without isSetJMSRedelivered.
     */
    boolean getJMSRedelivered();

    org.apache.xmlbeans.XmlBoolean xgetJMSRedelivered();

    boolean isSetJMSRedelivered();

    void setJMSRedelivered(boolean jMSRedelivered);

    void xsetJMSRedelivered(org.apache.xmlbeans.XmlBoolean jMSRedelivered);

    void unsetJMSRedelivered();

    /**
     * The timestamp is a long, like the expiration above, and the same isSet-first rule applies.
     */
    long getJMSTimestamp();

    org.apache.xmlbeans.XmlLong xgetJMSTimestamp();

    boolean isSetJMSTimestamp();

    void setJMSTimestamp(long jMSTimestamp);


    void xsetJMSTimestamp(org.apache.xmlbeans.XmlLong jMSTimestamp);

    void unsetJMSTimestamp();

    java.lang.String getJMSType();

    org.apache.xmlbeans.XmlString xgetJMSType();

    boolean isSetJMSType();

    void setJMSType(java.lang.String jMSType);

    void xsetJMSType(org.apache.xmlbeans.XmlString jMSType);

    void unsetJMSType();

    /**
     * The delivery count is an int, so a count of zero and an absent element look the same unless
     * isSetJMSXDeliveryCount is checked.
     */
    int getJMSXDeliveryCount();

    org.apache.xmlbeans.XmlInt xgetJMSXDeliveryCount();

    boolean isSetJMSXDeliveryCount();

    void setJMSXDeliveryCount(int jMSXDeliveryCount);

    void xsetJMSXDeliveryCount(org.apache.xmlbeans.XmlInt jMSXDeliveryCount);

    void unsetJMSXDeliveryCount();

    java.lang.String getJMSXUserID();

    org.apache.xmlbeans.XmlString xgetJMSXUserID();

    boolean isSetJMSXUserID();

    void setJMSXUserID(java.lang.String jMSXUserID);

    void xsetJMSXUserID(org.apache.xmlbeans.XmlString jMSXUserID);

    void unsetJMSXUserID();

    java.lang.String getJMSXAppID();

    org.apache.xmlbeans.XmlString xgetJMSXAppID();

    boolean isSetJMSXAppID();

    void setJMSXAppID(java.lang.String jMSXAppID);

    void xsetJMSXAppID(org.apache.xmlbeans.XmlString jMSXAppID);

    void unsetJMSXAppID();

    java.lang.String getJMSXGroupID();

    org.apache.xmlbeans.XmlString xgetJMSXGroupID();

    boolean isSetJMSXGroupID();

    void setJMSXGroupID(java.lang.String jMSXGroupID);

    void xsetJMSXGroupID(org.apache.xmlbeans.XmlString jMSXGroupID);

    void unsetJMSXGroupID();

    /**
     * The group sequence is an int and needs the same presence check before its value is trusted.
     */
    int getJMSXGroupSeq();

    org.apache.xmlbeans.XmlInt xgetJMSXGroupSeq();

    boolean isSetJMSXGroupSeq();

    void setJMSXGroupSeq(int jMSXGroupSeq);

    void xsetJMSXGroupSeq(org.apache.xmlbeans.XmlInt jMSXGroupSeq);

    void unsetJMSXGroupSeq();

    /**
     * From here to the end of the list, the headers follow the same six-method pattern. Most are
     * String-typed. The int-typed ones are the message type and the put application type, and they
     * carry the isSet-first rule.
     */
    java.lang.String getJMSIBMFormat();

    org.apache.xmlbeans.XmlString xgetJMSIBMFormat();

    boolean isSetJMSIBMFormat();

    void setJMSIBMFormat(java.lang.String jMSIBMFormat);

    void xsetJMSIBMFormat(org.apache.xmlbeans.XmlString jMSIBMFormat);

    void unsetJMSIBMFormat();

    java.lang.String getJMSIBMPutDate();

    org.apache.xmlbeans.XmlString xgetJMSIBMPutDate();

    boolean isSetJMSIBMPutDate();

    void setJMSIBMPutDate(java.lang.String jMSIBMPutDate);


    void xsetJMSIBMPutDate(org.apache.xmlbeans.XmlString jMSIBMPutDate);

    void unsetJMSIBMPutDate();

    java.lang.String getJMSIBMPutTime();

    org.apache.xmlbeans.XmlString xgetJMSIBMPutTime();

    boolean isSetJMSIBMPutTime();

    void setJMSIBMPutTime(java.lang.String jMSIBMPutTime);

    void xsetJMSIBMPutTime(org.apache.xmlbeans.XmlString jMSIBMPutTime);

    void unsetJMSIBMPutTime();

    java.lang.String getJMSIBMReportException();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportException();

    boolean isSetJMSIBMReportException();

    void setJMSIBMReportException(java.lang.String jMSIBMReportException);

    void xsetJMSIBMReportException(org.apache.xmlbeans.XmlString jMSIBMReportException);

    void unsetJMSIBMReportException();

    java.lang.String getJMSIBMReportExpiration();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportExpiration();

    boolean isSetJMSIBMReportExpiration();

    void setJMSIBMReportExpiration(java.lang.String jMSIBMReportExpiration);

    void xsetJMSIBMReportExpiration(org.apache.xmlbeans.XmlString jMSIBMReportExpiration);

    void unsetJMSIBMReportExpiration();

    java.lang.String getJMSIBMReportCOA();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportCOA();

    boolean isSetJMSIBMReportCOA();

    void setJMSIBMReportCOA(java.lang.String jMSIBMReportCOA);

    void xsetJMSIBMReportCOA(org.apache.xmlbeans.XmlString jMSIBMReportCOA);

    void unsetJMSIBMReportCOA();

    java.lang.String getJMSIBMReportCOD();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportCOD();

    boolean isSetJMSIBMReportCOD();

    void setJMSIBMReportCOD(java.lang.String jMSIBMReportCOD);

    void xsetJMSIBMReportCOD(org.apache.xmlbeans.XmlString jMSIBMReportCOD);

    void unsetJMSIBMReportCOD();

    java.lang.String getJMSIBMReportPAN();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportPAN();

    boolean isSetJMSIBMReportPAN();

    void setJMSIBMReportPAN(java.lang.String jMSIBMReportPAN);

    void xsetJMSIBMReportPAN(org.apache.xmlbeans.XmlString jMSIBMReportPAN);

    void unsetJMSIBMReportPAN();

    java.lang.String getJMSIBMReportNAN();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportNAN();

    boolean isSetJMSIBMReportNAN();

    void setJMSIBMReportNAN(java.lang.String jMSIBMReportNAN);

    void xsetJMSIBMReportNAN(org.apache.xmlbeans.XmlString jMSIBMReportNAN);

    void unsetJMSIBMReportNAN();

    java.lang.String getJMSIBMReportPassMsgID();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportPassMsgID();

    boolean isSetJMSIBMReportPassMsgID();

    void setJMSIBMReportPassMsgID(java.lang.String jMSIBMReportPassMsgID);

    void xsetJMSIBMReportPassMsgID(org.apache.xmlbeans.XmlString jMSIBMReportPassMsgID);

    void unsetJMSIBMReportPassMsgID();

    java.lang.String getJMSIBMReportPassCorrelID();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportPassCorrelID();

    boolean isSetJMSIBMReportPassCorrelID();

    void setJMSIBMReportPassCorrelID(java.lang.String jMSIBMReportPassCorrelID);

    void xsetJMSIBMReportPassCorrelID(org.apache.xmlbeans.XmlString jMSIBMReportPassCorrelID);

    void unsetJMSIBMReportPassCorrelID();

    java.lang.String getJMSIBMReportDiscardMsg();

    org.apache.xmlbeans.XmlString xgetJMSIBMReportDiscardMsg();

    boolean isSetJMSIBMReportDiscardMsg();

    void setJMSIBMReportDiscardMsg(java.lang.String jMSIBMReportDiscardMsg);

    void xsetJMSIBMReportDiscardMsg(org.apache.xmlbeans.XmlString jMSIBMReportDiscardMsg);

    void unsetJMSIBMReportDiscardMsg();

    /**
     * This int-typed header returns a primitive that cannot be null, so test isSet before using
     * the value.
     */
    int getJMSIBMMsgType();

    org.apache.xmlbeans.XmlInt xgetJMSIBMMsgType();

    boolean isSetJMSIBMMsgType();

    void setJMSIBMMsgType(int jMSIBMMsgType);

    void xsetJMSIBMMsgType(org.apache.xmlbeans.XmlInt jMSIBMMsgType);

    void unsetJMSIBMMsgType();

    java.lang.String getJMSIBMFeedback();

    org.apache.xmlbeans.XmlString xgetJMSIBMFeedback();

    boolean isSetJMSIBMFeedback();

    void setJMSIBMFeedback(java.lang.String jMSIBMFeedback);

    void xsetJMSIBMFeedback(org.apache.xmlbeans.XmlString jMSIBMFeedback);

    void unsetJMSIBMFeedback();

    /**
     * This is another int-typed header, where zero and absent read the same without the presence
     * test.
     */
    int getJMSIBMPutApplType();

    org.apache.xmlbeans.XmlInt xgetJMSIBMPutApplType();

    boolean isSetJMSIBMPutApplType();

    void setJMSIBMPutApplType(int jMSIBMPutApplType);

    void xsetJMSIBMPutApplType(org.apache.xmlbeans.XmlInt jMSIBMPutApplType);

    void unsetJMSIBMPutApplType();

    java.lang.String getJMSIBMEncoding();

    org.apache.xmlbeans.XmlString xgetJMSIBMEncoding();

    boolean isSetJMSIBMEncoding();

    void setJMSIBMEncoding(java.lang.String jMSIBMEncoding);

    void xsetJMSIBMEncoding(org.apache.xmlbeans.XmlString jMSIBMEncoding);

    void unsetJMSIBMEncoding();

    java.lang.String getJMSIBMCharacterSet();

    org.apache.xmlbeans.XmlString xgetJMSIBMCharacterSet();

    boolean isSetJMSIBMCharacterSet();

    void setJMSIBMCharacterSet(java.lang.String jMSIBMCharacterSet);

    void xsetJMSIBMCharacterSet(org.apache.xmlbeans.XmlString jMSIBMCharacterSet);

    void unsetJMSIBMCharacterSet();

    java.lang.String getJMSIBMLastMsgInGroup();

    org.apache.xmlbeans.XmlString xgetJMSIBMLastMsgInGroup();

    boolean isSetJMSIBMLastMsgInGroup();

    void setJMSIBMLastMsgInGroup(java.lang.String jMSIBMLastMsgInGroup);

    void xsetJMSIBMLastMsgInGroup(org.apache.xmlbeans.XmlString jMSIBMLastMsgInGroup);

    /**
     * This is the last header accessor. Factory below is the only way this interface offers to
     * create or load instances.
     */
    void unsetJMSIBMLastMsgInGroup();
    /**
     * Static holder for creating and parsing instances. Each method forwards to
     * XmlBeans.getContextTypeLoader() together with JmsResponseHeaders.type, and the cast on each
     * return relies on the loader producing that type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of this type. The null argument means no XmlOptions are
         * applied.
         */
        public static JmsResponseHeaders newInstance() {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().newInstance( JmsResponseHeaders.type, null );
        }

        /**
         * Does the same as newInstance() but passes the caller's options through. The no-argument
         * form shows that the loader accepts null here.
         */
        public static JmsResponseHeaders newInstance(XmlOptions options) {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().newInstance( JmsResponseHeaders.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static JmsResponseHeaders parse(String xmlAsString)
            throws XmlException
        {
          // Parses a complete XML document held in the string. Parse failures surface as
          // XmlException, the only checked exception this overload declares.
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(String xmlAsString, XmlOptions options)
            throws XmlException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( xmlAsString, JmsResponseHeaders.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static JmsResponseHeaders parse(File file)
            throws XmlException, IOException
        {
          // The File and URL overloads add IOException because reading the source can fail before
          // parsing starts.
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( file, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(File file, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( file, JmsResponseHeaders.type, options );
        }

        public static JmsResponseHeaders parse(URL u)
            throws XmlException, IOException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( u, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(URL u, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( u, JmsResponseHeaders.type, options );
        }

        public static JmsResponseHeaders parse(InputStream is)
            throws XmlException, IOException
        {
          // The InputStream and Reader overloads read directly from the caller's source. They also
          // declare IOException for read failures.
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( is, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( is, JmsResponseHeaders.type, options );
        }

        public static JmsResponseHeaders parse(Reader r)
            throws XmlException, IOException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( r, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(Reader r, XmlOptions options)
            throws XmlException, IOException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( r, JmsResponseHeaders.type, options );
        }

        public static JmsResponseHeaders parse(XMLStreamReader sr)
            throws XmlException
        {
          // Accepts a StAX XMLStreamReader. Unlike the stream forms, it declares no IOException.
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( sr, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( sr, JmsResponseHeaders.type, options );
        }

        public static JmsResponseHeaders parse(Node node)
            throws XmlException
        {
          // Builds the typed view from an existing DOM node instead of from text.
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( node, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(Node node, XmlOptions options)
            throws XmlException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( node, JmsResponseHeaders.type, options );
        }

        public static JmsResponseHeaders parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          // This variant takes an XMLBeans XMLInputStream, so its read errors surface as
          // XMLStreamException alongside XmlException.
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( xis, JmsResponseHeaders.type, null );
        }
        public static JmsResponseHeaders parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return (JmsResponseHeaders) XmlBeans.getContextTypeLoader().parse( xis, JmsResponseHeaders.type, options );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
        {
          // Wraps the input so that events are validated against this schema type as they are
          // read, instead of being turned into a parsed object.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsResponseHeaders.type, null );
        }
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JmsResponseHeaders.type, options );
        }

        /**
         * The private constructor keeps Factory a static-only holder.
         */
        private Factory() { } 
    }
}
