/*
 * XML Type:  JmsRequestHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/jms
 * Java type: com.bea.wli.sb.transports.jms.JmsRequestHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jms;


/**
 * An XML JmsRequestHeaders(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public interface JmsRequestHeaders extends com.bea.wli.sb.transports.RequestHeadersXML
{
    /**
     * Schema type shared by the Factory methods and by every instance of this interface. It is
     * resolved once, when the interface is initialized, by loading the named type system through
     * the class loader of JmsRequestHeaders itself and looking up the handle string. Because every
     * header element below has isSet and unset accessors, each one can be absent. For the int,
     * long and boolean elements, check isSet before relying on a getter's result, since a
     * primitive return value cannot show absence.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(JmsRequestHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("jmsrequestheaders9b6btype");
    
    /**
     * Gets the "JMSCorrelationID" element
     */
    java.lang.String getJMSCorrelationID();
    
    /**
     * Gets (as xml) the "JMSCorrelationID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSCorrelationID();
    
    /**
     * True if has "JMSCorrelationID" element
     */
    boolean isSetJMSCorrelationID();
    
    /**
     * Sets the "JMSCorrelationID" element
     */
    void setJMSCorrelationID(java.lang.String jmsCorrelationID);
    
    /**
     * Sets (as xml) the "JMSCorrelationID" element
     */
    void xsetJMSCorrelationID(org.apache.xmlbeans.XmlString jmsCorrelationID);
    
    /**
     * Unsets the "JMSCorrelationID" element
     */
    void unsetJMSCorrelationID();
    
    /**
     * Gets the "JMSDeliveryMode" element
     */
    int getJMSDeliveryMode();
    
    /**
     * Gets (as xml) the "JMSDeliveryMode" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSDeliveryMode();
    
    /**
     * True if has "JMSDeliveryMode" element
     */
    boolean isSetJMSDeliveryMode();
    
    /**
     * Sets the "JMSDeliveryMode" element
     */
    void setJMSDeliveryMode(int jmsDeliveryMode);
    
    /**
     * Sets (as xml) the "JMSDeliveryMode" element
     */
    void xsetJMSDeliveryMode(org.apache.xmlbeans.XmlInt jmsDeliveryMode);
    
    /**
     * Unsets the "JMSDeliveryMode" element
     */
    void unsetJMSDeliveryMode();
    
    /**
     * Gets the "JMSExpiration" element
     */
    long getJMSExpiration();
    
    /**
     * Gets (as xml) the "JMSExpiration" element
     */
    org.apache.xmlbeans.XmlLong xgetJMSExpiration();
    
    /**
     * True if has "JMSExpiration" element
     */
    boolean isSetJMSExpiration();
    
    /**
     * Sets the "JMSExpiration" element
     */
    void setJMSExpiration(long jmsExpiration);
    
    /**
     * Sets (as xml) the "JMSExpiration" element
     */
    void xsetJMSExpiration(org.apache.xmlbeans.XmlLong jmsExpiration);
    
    /**
     * Unsets the "JMSExpiration" element
     */
    void unsetJMSExpiration();
    
    /**
     * Gets the "JMSMessageID" element
     */
    java.lang.String getJMSMessageID();
    
    /**
     * Gets (as xml) the "JMSMessageID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSMessageID();
    
    /**
     * True if has "JMSMessageID" element
     */
    boolean isSetJMSMessageID();
    
    /**
     * Sets the "JMSMessageID" element
     */
    void setJMSMessageID(java.lang.String jmsMessageID);
    
    /**
     * Sets (as xml) the "JMSMessageID" element
     */
    void xsetJMSMessageID(org.apache.xmlbeans.XmlString jmsMessageID);
    
    /**
     * Unsets the "JMSMessageID" element
     */
    void unsetJMSMessageID();
    
    /**
     * Gets the "JMSPriority" element
     */
    int getJMSPriority();
    
    /**
     * Gets (as xml) the "JMSPriority" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSPriority();
    
    /**
     * True if has "JMSPriority" element
     */
    boolean isSetJMSPriority();
    
    /**
     * Sets the "JMSPriority" element
     */
    void setJMSPriority(int jmsPriority);
    
    /**
     * Sets (as xml) the "JMSPriority" element
     */
    void xsetJMSPriority(org.apache.xmlbeans.XmlInt jmsPriority);
    
    /**
     * Unsets the "JMSPriority" element
     */
    void unsetJMSPriority();
    
    /**
     * Gets the "JMSRedelivered" element
     */
    boolean getJMSRedelivered();
    
    /**
     * Gets (as xml) the "JMSRedelivered" element
     */
    org.apache.xmlbeans.XmlBoolean xgetJMSRedelivered();
    
    /**
     * True if has "JMSRedelivered" element
     */
    boolean isSetJMSRedelivered();
    
    /**
     * Sets the "JMSRedelivered" element
     */
    void setJMSRedelivered(boolean jmsRedelivered);
    
    /**
     * Sets (as xml) the "JMSRedelivered" element
     */
    void xsetJMSRedelivered(org.apache.xmlbeans.XmlBoolean jmsRedelivered);
    
    /**
     * Unsets the "JMSRedelivered" element
     */
    void unsetJMSRedelivered();
    
    /**
     * Gets the "JMSTimestamp" element
     */
    long getJMSTimestamp();
    
    /**
     * Gets (as xml) the "JMSTimestamp" element
     */
    org.apache.xmlbeans.XmlLong xgetJMSTimestamp();
    
    /**
     * True if has "JMSTimestamp" element
     */
    boolean isSetJMSTimestamp();
    
    /**
     * Sets the "JMSTimestamp" element
     */
    void setJMSTimestamp(long jmsTimestamp);
    
    /**
     * Sets (as xml) the "JMSTimestamp" element
     */
    void xsetJMSTimestamp(org.apache.xmlbeans.XmlLong jmsTimestamp);
    
    /**
     * Unsets the "JMSTimestamp" element
     */
    void unsetJMSTimestamp();
    
    /**
     * Gets the "JMSType" element
     */
    java.lang.String getJMSType();
    
    /**
     * Gets (as xml) the "JMSType" element
     */
    org.apache.xmlbeans.XmlString xgetJMSType();
    
    /**
     * True if has "JMSType" element
     */
    boolean isSetJMSType();
    
    /**
     * Sets the "JMSType" element
     */
    void setJMSType(java.lang.String jmsType);
    
    /**
     * Sets (as xml) the "JMSType" element
     */
    void xsetJMSType(org.apache.xmlbeans.XmlString jmsType);
    
    /**
     * Unsets the "JMSType" element
     */
    void unsetJMSType();
    
    /**
     * Gets the "JMSXDeliveryCount" element
     */
    int getJMSXDeliveryCount();
    
    /**
     * Gets (as xml) the "JMSXDeliveryCount" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSXDeliveryCount();
    
    /**
     * True if has "JMSXDeliveryCount" element
     */
    boolean isSetJMSXDeliveryCount();
    
    /**
     * Sets the "JMSXDeliveryCount" element
     */
    void setJMSXDeliveryCount(int jmsxDeliveryCount);
    
    /**
     * Sets (as xml) the "JMSXDeliveryCount" element
     */
    void xsetJMSXDeliveryCount(org.apache.xmlbeans.XmlInt jmsxDeliveryCount);
    
    /**
     * Unsets the "JMSXDeliveryCount" element
     */
    void unsetJMSXDeliveryCount();
    
    /**
     * Gets the "JMSXUserID" element
     */
    java.lang.String getJMSXUserID();
    
    /**
     * Gets (as xml) the "JMSXUserID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSXUserID();
    
    /**
     * True if has "JMSXUserID" element
     */
    boolean isSetJMSXUserID();
    
    /**
     * Sets the "JMSXUserID" element
     */
    void setJMSXUserID(java.lang.String jmsxUserID);
    
    /**
     * Sets (as xml) the "JMSXUserID" element
     */
    void xsetJMSXUserID(org.apache.xmlbeans.XmlString jmsxUserID);
    
    /**
     * Unsets the "JMSXUserID" element
     */
    void unsetJMSXUserID();
    
    /**
     * Gets the "JMSXAppID" element
     */
    java.lang.String getJMSXAppID();
    
    /**
     * Gets (as xml) the "JMSXAppID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSXAppID();
    
    /**
     * True if has "JMSXAppID" element
     */
    boolean isSetJMSXAppID();
    
    /**
     * Sets the "JMSXAppID" element
     */
    void setJMSXAppID(java.lang.String jmsxAppID);
    
    /**
     * Sets (as xml) the "JMSXAppID" element
     */
    void xsetJMSXAppID(org.apache.xmlbeans.XmlString jmsxAppID);
    
    /**
     * Unsets the "JMSXAppID" element
     */
    void unsetJMSXAppID();
    
    /**
     * Gets the "JMSXGroupID" element
     */
    java.lang.String getJMSXGroupID();
    
    /**
     * Gets (as xml) the "JMSXGroupID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSXGroupID();
    
    /**
     * True if has "JMSXGroupID" element
     */
    boolean isSetJMSXGroupID();
    
    /**
     * Sets the "JMSXGroupID" element
     */
    void setJMSXGroupID(java.lang.String jmsxGroupID);
    
    /**
     * Sets (as xml) the "JMSXGroupID" element
     */
    void xsetJMSXGroupID(org.apache.xmlbeans.XmlString jmsxGroupID);
    
    /**
     * Unsets the "JMSXGroupID" element
     */
    void unsetJMSXGroupID();
    
    /**
     * Gets the "JMSXGroupSeq" element
     */
    int getJMSXGroupSeq();
    
    /**
     * Gets (as xml) the "JMSXGroupSeq" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSXGroupSeq();
    
    /**
     * True if has "JMSXGroupSeq" element
     */
    boolean isSetJMSXGroupSeq();
    
    /**
     * Sets the "JMSXGroupSeq" element
     */
    void setJMSXGroupSeq(int jmsxGroupSeq);
    
    /**
     * Sets (as xml) the "JMSXGroupSeq" element
     */
    void xsetJMSXGroupSeq(org.apache.xmlbeans.XmlInt jmsxGroupSeq);
    
    /**
     * Unsets the "JMSXGroupSeq" element
     */
    void unsetJMSXGroupSeq();
    
    /**
     * Gets the "JMSIBMFormat" element
     */
    java.lang.String getJMSIBMFormat();
    
    /**
     * Gets (as xml) the "JMSIBMFormat" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMFormat();
    
    /**
     * True if has "JMSIBMFormat" element
     */
    boolean isSetJMSIBMFormat();
    
    /**
     * Sets the "JMSIBMFormat" element
     */
    void setJMSIBMFormat(java.lang.String jmsibmFormat);
    
    /**
     * Sets (as xml) the "JMSIBMFormat" element
     */
    void xsetJMSIBMFormat(org.apache.xmlbeans.XmlString jmsibmFormat);
    
    /**
     * Unsets the "JMSIBMFormat" element
     */
    void unsetJMSIBMFormat();
    
    /**
     * Gets the "JMSIBMPutDate" element
     */
    java.lang.String getJMSIBMPutDate();
    
    /**
     * Gets (as xml) the "JMSIBMPutDate" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMPutDate();
    
    /**
     * True if has "JMSIBMPutDate" element
     */
    boolean isSetJMSIBMPutDate();
    
    /**
     * Sets the "JMSIBMPutDate" element
     */
    void setJMSIBMPutDate(java.lang.String jmsibmPutDate);
    
    /**
     * Sets (as xml) the "JMSIBMPutDate" element
     */
    void xsetJMSIBMPutDate(org.apache.xmlbeans.XmlString jmsibmPutDate);
    
    /**
     * Unsets the "JMSIBMPutDate" element
     */
    void unsetJMSIBMPutDate();
    
    /**
     * Gets the "JMSIBMPutTime" element
     */
    java.lang.String getJMSIBMPutTime();
    
    /**
     * Gets (as xml) the "JMSIBMPutTime" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMPutTime();
    
    /**
     * True if has "JMSIBMPutTime" element
     */
    boolean isSetJMSIBMPutTime();
    
    /**
     * Sets the "JMSIBMPutTime" element
     */
    void setJMSIBMPutTime(java.lang.String jmsibmPutTime);
    
    /**
     * Sets (as xml) the "JMSIBMPutTime" element
     */
    void xsetJMSIBMPutTime(org.apache.xmlbeans.XmlString jmsibmPutTime);
    
    /**
     * Unsets the "JMSIBMPutTime" element
     */
    void unsetJMSIBMPutTime();
    
    /**
     * Gets the "JMSIBMReportException" element
     */
    java.lang.String getJMSIBMReportException();
    
    /**
     * Gets (as xml) the "JMSIBMReportException" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportException();
    
    /**
     * True if has "JMSIBMReportException" element
     */
    boolean isSetJMSIBMReportException();
    
    /**
     * Sets the "JMSIBMReportException" element
     */
    void setJMSIBMReportException(java.lang.String jmsibmReportException);
    
    /**
     * Sets (as xml) the "JMSIBMReportException" element
     */
    void xsetJMSIBMReportException(org.apache.xmlbeans.XmlString jmsibmReportException);
    
    /**
     * Unsets the "JMSIBMReportException" element
     */
    void unsetJMSIBMReportException();
    
    /**
     * Gets the "JMSIBMReportExpiration" element
     */
    java.lang.String getJMSIBMReportExpiration();
    
    /**
     * Gets (as xml) the "JMSIBMReportExpiration" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportExpiration();
    
    /**
     * True if has "JMSIBMReportExpiration" element
     */
    boolean isSetJMSIBMReportExpiration();
    
    /**
     * Sets the "JMSIBMReportExpiration" element
     */
    void setJMSIBMReportExpiration(java.lang.String jmsibmReportExpiration);
    
    /**
     * Sets (as xml) the "JMSIBMReportExpiration" element
     */
    void xsetJMSIBMReportExpiration(org.apache.xmlbeans.XmlString jmsibmReportExpiration);
    
    /**
     * Unsets the "JMSIBMReportExpiration" element
     */
    void unsetJMSIBMReportExpiration();
    
    /**
     * Gets the "JMSIBMReportCOA" element
     */
    java.lang.String getJMSIBMReportCOA();
    
    /**
     * Gets (as xml) the "JMSIBMReportCOA" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportCOA();
    
    /**
     * True if has "JMSIBMReportCOA" element
     */
    boolean isSetJMSIBMReportCOA();
    
    /**
     * Sets the "JMSIBMReportCOA" element
     */
    void setJMSIBMReportCOA(java.lang.String jmsibmReportCOA);
    
    /**
     * Sets (as xml) the "JMSIBMReportCOA" element
     */
    void xsetJMSIBMReportCOA(org.apache.xmlbeans.XmlString jmsibmReportCOA);
    
    /**
     * Unsets the "JMSIBMReportCOA" element
     */
    void unsetJMSIBMReportCOA();
    
    /**
     * Gets the "JMSIBMReportCOD" element
     */
    java.lang.String getJMSIBMReportCOD();
    
    /**
     * Gets (as xml) the "JMSIBMReportCOD" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportCOD();
    
    /**
     * True if has "JMSIBMReportCOD" element
     */
    boolean isSetJMSIBMReportCOD();
    
    /**
     * Sets the "JMSIBMReportCOD" element
     */
    void setJMSIBMReportCOD(java.lang.String jmsibmReportCOD);
    
    /**
     * Sets (as xml) the "JMSIBMReportCOD" element
     */
    void xsetJMSIBMReportCOD(org.apache.xmlbeans.XmlString jmsibmReportCOD);
    
    /**
     * Unsets the "JMSIBMReportCOD" element
     */
    void unsetJMSIBMReportCOD();
    
    /**
     * Gets the "JMSIBMReportPAN" element
     */
    java.lang.String getJMSIBMReportPAN();
    
    /**
     * Gets (as xml) the "JMSIBMReportPAN" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportPAN();
    
    /**
     * True if has "JMSIBMReportPAN" element
     */
    boolean isSetJMSIBMReportPAN();
    
    /**
     * Sets the "JMSIBMReportPAN" element
     */
    void setJMSIBMReportPAN(java.lang.String jmsibmReportPAN);
    
    /**
     * Sets (as xml) the "JMSIBMReportPAN" element
     */
    void xsetJMSIBMReportPAN(org.apache.xmlbeans.XmlString jmsibmReportPAN);
    
    /**
     * Unsets the "JMSIBMReportPAN" element
     */
    void unsetJMSIBMReportPAN();
    
    /**
     * Gets the "JMSIBMReportNAN" element
     */
    java.lang.String getJMSIBMReportNAN();
    
    /**
     * Gets (as xml) the "JMSIBMReportNAN" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportNAN();
    
    /**
     * True if has "JMSIBMReportNAN" element
     */
    boolean isSetJMSIBMReportNAN();
    
    /**
     * Sets the "JMSIBMReportNAN" element
     */
    void setJMSIBMReportNAN(java.lang.String jmsibmReportNAN);
    
    /**
     * Sets (as xml) the "JMSIBMReportNAN" element
     */
    void xsetJMSIBMReportNAN(org.apache.xmlbeans.XmlString jmsibmReportNAN);
    
    /**
     * Unsets the "JMSIBMReportNAN" element
     */
    void unsetJMSIBMReportNAN();
    
    /**
     * Gets the "JMSIBMReportPassMsgID" element
     */
    java.lang.String getJMSIBMReportPassMsgID();
    
    /**
     * Gets (as xml) the "JMSIBMReportPassMsgID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportPassMsgID();
    
    /**
     * True if has "JMSIBMReportPassMsgID" element
     */
    boolean isSetJMSIBMReportPassMsgID();
    
    /**
     * Sets the "JMSIBMReportPassMsgID" element
     */
    void setJMSIBMReportPassMsgID(java.lang.String jmsibmReportPassMsgID);
    
    /**
     * Sets (as xml) the "JMSIBMReportPassMsgID" element
     */
    void xsetJMSIBMReportPassMsgID(org.apache.xmlbeans.XmlString jmsibmReportPassMsgID);
    
    /**
     * Unsets the "JMSIBMReportPassMsgID" element
     */
    void unsetJMSIBMReportPassMsgID();
    
    /**
     * Gets the "JMSIBMReportPassCorrelID" element
     */
    java.lang.String getJMSIBMReportPassCorrelID();
    
    /**
     * Gets (as xml) the "JMSIBMReportPassCorrelID" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportPassCorrelID();
    
    /**
     * True if has "JMSIBMReportPassCorrelID" element
     */
    boolean isSetJMSIBMReportPassCorrelID();
    
    /**
     * Sets the "JMSIBMReportPassCorrelID" element
     */
    void setJMSIBMReportPassCorrelID(java.lang.String jmsibmReportPassCorrelID);
    
    /**
     * Sets (as xml) the "JMSIBMReportPassCorrelID" element
     */
    void xsetJMSIBMReportPassCorrelID(org.apache.xmlbeans.XmlString jmsibmReportPassCorrelID);
    
    /**
     * Unsets the "JMSIBMReportPassCorrelID" element
     */
    void unsetJMSIBMReportPassCorrelID();
    
    /**
     * Gets the "JMSIBMReportDiscardMsg" element
     */
    java.lang.String getJMSIBMReportDiscardMsg();
    
    /**
     * Gets (as xml) the "JMSIBMReportDiscardMsg" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMReportDiscardMsg();
    
    /**
     * True if has "JMSIBMReportDiscardMsg" element
     */
    boolean isSetJMSIBMReportDiscardMsg();
    
    /**
     * Sets the "JMSIBMReportDiscardMsg" element
     */
    void setJMSIBMReportDiscardMsg(java.lang.String jmsibmReportDiscardMsg);
    
    /**
     * Sets (as xml) the "JMSIBMReportDiscardMsg" element
     */
    void xsetJMSIBMReportDiscardMsg(org.apache.xmlbeans.XmlString jmsibmReportDiscardMsg);
    
    /**
     * Unsets the "JMSIBMReportDiscardMsg" element
     */
    void unsetJMSIBMReportDiscardMsg();
    
    /**
     * Gets the "JMSIBMMsgType" element
     */
    int getJMSIBMMsgType();
    
    /**
     * Gets (as xml) the "JMSIBMMsgType" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSIBMMsgType();
    
    /**
     * True if has "JMSIBMMsgType" element
     */
    boolean isSetJMSIBMMsgType();
    
    /**
     * Sets the "JMSIBMMsgType" element
     */
    void setJMSIBMMsgType(int jmsibmMsgType);
    
    /**
     * Sets (as xml) the "JMSIBMMsgType" element
     */
    void xsetJMSIBMMsgType(org.apache.xmlbeans.XmlInt jmsibmMsgType);
    
    /**
     * Unsets the "JMSIBMMsgType" element
     */
    void unsetJMSIBMMsgType();
    
    /**
     * Gets the "JMSIBMFeedback" element
     */
    java.lang.String getJMSIBMFeedback();
    
    /**
     * Gets (as xml) the "JMSIBMFeedback" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMFeedback();
    
    /**
     * True if has "JMSIBMFeedback" element
     */
    boolean isSetJMSIBMFeedback();
    
    /**
     * Sets the "JMSIBMFeedback" element
     */
    void setJMSIBMFeedback(java.lang.String jmsibmFeedback);
    
    /**
     * Sets (as xml) the "JMSIBMFeedback" element
     */
    void xsetJMSIBMFeedback(org.apache.xmlbeans.XmlString jmsibmFeedback);
    
    /**
     * Unsets the "JMSIBMFeedback" element
     */
    void unsetJMSIBMFeedback();
    
    /**
     * Gets the "JMSIBMPutApplType" element
     */
    int getJMSIBMPutApplType();
    
    /**
     * Gets (as xml) the "JMSIBMPutApplType" element
     */
    org.apache.xmlbeans.XmlInt xgetJMSIBMPutApplType();
    
    /**
     * True if has "JMSIBMPutApplType" element
     */
    boolean isSetJMSIBMPutApplType();
    
    /**
     * Sets the "JMSIBMPutApplType" element
     */
    void setJMSIBMPutApplType(int jmsibmPutApplType);
    
    /**
     * Sets (as xml) the "JMSIBMPutApplType" element
     */
    void xsetJMSIBMPutApplType(org.apache.xmlbeans.XmlInt jmsibmPutApplType);
    
    /**
     * Unsets the "JMSIBMPutApplType" element
     */
    void unsetJMSIBMPutApplType();
    
    /**
     * Gets the "JMSIBMEncoding" element
     */
    java.lang.String getJMSIBMEncoding();
    
    /**
     * Gets (as xml) the "JMSIBMEncoding" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMEncoding();
    
    /**
     * True if has "JMSIBMEncoding" element
     */
    boolean isSetJMSIBMEncoding();
    
    /**
     * Sets the "JMSIBMEncoding" element
     */
    void setJMSIBMEncoding(java.lang.String jmsibmEncoding);
    
    /**
     * Sets (as xml) the "JMSIBMEncoding" element
     */
    void xsetJMSIBMEncoding(org.apache.xmlbeans.XmlString jmsibmEncoding);
    
    /**
     * Unsets the "JMSIBMEncoding" element
     */
    void unsetJMSIBMEncoding();
    
    /**
     * Gets the "JMSIBMCharacterSet" element
     */
    java.lang.String getJMSIBMCharacterSet();
    
    /**
     * Gets (as xml) the "JMSIBMCharacterSet" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMCharacterSet();
    
    /**
     * True if has "JMSIBMCharacterSet" element
     */
    boolean isSetJMSIBMCharacterSet();
    
    /**
     * Sets the "JMSIBMCharacterSet" element
     */
    void setJMSIBMCharacterSet(java.lang.String jmsibmCharacterSet);
    
    /**
     * Sets (as xml) the "JMSIBMCharacterSet" element
     */
    void xsetJMSIBMCharacterSet(org.apache.xmlbeans.XmlString jmsibmCharacterSet);
    
    /**
     * Unsets the "JMSIBMCharacterSet" element
     */
    void unsetJMSIBMCharacterSet();
    
    /**
     * Gets the "JMSIBMLastMsgInGroup" element
     */
    java.lang.String getJMSIBMLastMsgInGroup();
    
    /**
     * Gets (as xml) the "JMSIBMLastMsgInGroup" element
     */
    org.apache.xmlbeans.XmlString xgetJMSIBMLastMsgInGroup();
    
    /**
     * True if has "JMSIBMLastMsgInGroup" element
     */
    boolean isSetJMSIBMLastMsgInGroup();
    
    /**
     * Sets the "JMSIBMLastMsgInGroup" element
     */
    void setJMSIBMLastMsgInGroup(java.lang.String jmsibmLastMsgInGroup);
    
    /**
     * Sets (as xml) the "JMSIBMLastMsgInGroup" element
     */
    void xsetJMSIBMLastMsgInGroup(org.apache.xmlbeans.XmlString jmsibmLastMsgInGroup);
    
    /**
     * Unsets the "JMSIBMLastMsgInGroup" element
     */
    void unsetJMSIBMLastMsgInGroup();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a JmsRequestHeaders with no content, bound to type. The loader comes from
         * XmlBeans.getContextTypeLoader, so it depends on the current thread's context class
         * loader, not on the loader that resolved type. The result is cast to this interface
         * before it is returned.
         */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders newInstance() {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance() but with XmlOptions. The no-argument form passes null, which means
         * default options.
         */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the string as XML text, not as a file name or URL, and raises XmlException when
          // the text is not well-formed XML. Passing type tells the loader which schema type the
          // parsed content is given.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of parse(String). The options control loading, for example whitespace
          // stripping or namespace substitution, and null means defaults.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads and parses the whole file. Read failures surface as IOException, and malformed
          // XML as XmlException.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of parse(File); null options gives the same result as the one-argument
          // form.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens the URL and parses what it returns, so for a remote URL the call blocks on
          // network I/O and may fail with IOException.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of parse(URL); null options gives the same result as the one-argument
          // form.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from bytes, so the XML parser works out the character encoding from the
          // document itself rather than from a caller-chosen charset.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of parse(InputStream); null options gives the same result as the
          // one-argument form.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Parses from characters that are already decoded, so the Reader's own charset decides
          // how the text was read.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Options variant of parse(Reader); null options gives the same result as the
          // one-argument form.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          // Builds the object from the events a StAX XMLStreamReader delivers instead of from raw
          // text.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of parse(XMLStreamReader); null options gives the same result as the
          // one-argument form.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the object from an existing DOM node instead of from serialized text.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }
        
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Options variant of parse(Node); null options gives the same result as the one-argument
          // form.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Reads from the older XMLInputStream event API, which is deprecated; the
          // XMLStreamReader forms above cover the same case.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static com.bea.wli.sb.transports.jms.JmsRequestHeaders parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of the deprecated XMLInputStream parse; null options gives the same
          // result as the one-argument form.
          return (com.bea.wli.sb.transports.jms.JmsRequestHeaders) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Wraps an XMLInputStream so that its events are validated against type as they are
          // read. It returns the wrapping stream instead of building a JmsRequestHeaders object.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }
        
        /** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Options variant of newValidatingXMLInputStream; null options gives the same result as
          // the one-argument form.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * Factory holds only static methods, and the private constructor keeps it from being
         * instantiated.
         */
        private Factory() { } // No instance of this class allowed
    }
}
