package com.bea.wli.control.mqmdHeaders;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Document type for the MQMDHeaders root element. The get, set and addNew methods here all work on
 * that single root child.
 */
public interface MQMDHeadersDocument extends XmlObject
{
    /**
     * Resolved once, when this interface is first initialized, from the type system found through
     * this interface's own class loader. The handle must name an entry in that type system. Every
     * Factory method below creates or parses against this value, so a wrong handle breaks all of
     * them at once.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(MQMDHeadersDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("mqmdheadersbf65doctype");
    
    /**
     * Gets the "MQMDHeaders" element
     */
    MQMDHeadersDocument.MQMDHeaders getMQMDHeaders();
    
    /**
     * Sets the "MQMDHeaders" element
     */
    void setMQMDHeaders(MQMDHeadersDocument.MQMDHeaders mqmdHeaders);
    
    /**
     * Appends and returns a new empty "MQMDHeaders" element
     */
    MQMDHeadersDocument.MQMDHeaders addNewMQMDHeaders();
    
    /**
     * An XML MQMDHeaders.
     *
     * This is a complex type.
     */
    public interface MQMDHeaders extends XmlObject
    {
        /**
         * Each child element has a plain getter, an xget that returns the XML view, and a set and
         * xset pair. Optional children also have isSet and unset. Feedback, PutApplType and
         * MQGMOCONVERT return primitives, and a primitive cannot report absence, so test isSet
         * before trusting their value. AccountingToken is base64Binary in the XML but is read and
         * written here as raw bytes. GroupMessage, GroupOptions and ReportOptions are complex
         * children with no xget form, so use get, set or addNew for them. Priority, Expiry,
         * WaitInterval and MessageSequenceNumber are declared as strings, so callers convert any
         * numbers themselves.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(MQMDHeadersDocument.MQMDHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("mqmdheaders4a0eelemtype");
        
        /**
         * Gets the "MessageType" element
         */
        java.lang.String getMessageType();
        
        /**
         * Gets (as xml) the "MessageType" element
         */
        org.apache.xmlbeans.XmlString xgetMessageType();
        
        /**
         * True if has "MessageType" element
         */
        boolean isSetMessageType();
        
        /**
         * Sets the "MessageType" element
         */
        void setMessageType(java.lang.String messageType);
        
        /**
         * Sets (as xml) the "MessageType" element
         */
        void xsetMessageType(org.apache.xmlbeans.XmlString messageType);
        
        /**
         * Unsets the "MessageType" element
         */
        void unsetMessageType();
        
        /**
         * Gets the "MessageId" element
         */
        java.lang.String getMessageId();
        
        /**
         * Gets (as xml) the "MessageId" element
         */
        org.apache.xmlbeans.XmlString xgetMessageId();
        
        /**
         * True if has "MessageId" element
         */
        boolean isSetMessageId();
        
        /**
         * Sets the "MessageId" element
         */
        void setMessageId(java.lang.String messageId);
        
        /**
         * Sets (as xml) the "MessageId" element
         */
        void xsetMessageId(org.apache.xmlbeans.XmlString messageId);
        
        /**
         * Unsets the "MessageId" element
         */
        void unsetMessageId();
        
        /**
         * Gets the "CorrelationId" element
         */
        java.lang.String getCorrelationId();
        
        /**
         * Gets (as xml) the "CorrelationId" element
         */
        org.apache.xmlbeans.XmlString xgetCorrelationId();
        
        /**
         * True if has "CorrelationId" element
         */
        boolean isSetCorrelationId();
        
        /**
         * Sets the "CorrelationId" element
         */
        void setCorrelationId(java.lang.String correlationId);
        
        /**
         * Sets (as xml) the "CorrelationId" element
         */
        void xsetCorrelationId(org.apache.xmlbeans.XmlString correlationId);
        
        /**
         * Unsets the "CorrelationId" element
         */
        void unsetCorrelationId();
        
        /**
         * Gets the "GroupMessage" element
         */
        MQMDHeadersDocument.MQMDHeaders.GroupMessage getGroupMessage();
        
        /**
         * True if has "GroupMessage" element
         */
        boolean isSetGroupMessage();
        
        /**
         * Sets the "GroupMessage" element
         */
        void setGroupMessage(MQMDHeadersDocument.MQMDHeaders.GroupMessage groupMessage);
        
        /**
         * Appends and returns a new empty "GroupMessage" element
         */
        MQMDHeadersDocument.MQMDHeaders.GroupMessage addNewGroupMessage();
        
        /**
         * Unsets the "GroupMessage" element
         */
        void unsetGroupMessage();
        
        /**
         * Gets the "Priority" element
         */
        java.lang.String getPriority();
        
        /**
         * Gets (as xml) the "Priority" element
         */
        org.apache.xmlbeans.XmlString xgetPriority();
        
        /**
         * True if has "Priority" element
         */
        boolean isSetPriority();
        
        /**
         * Sets the "Priority" element
         */
        void setPriority(java.lang.String priority);
        
        /**
         * Sets (as xml) the "Priority" element
         */
        void xsetPriority(org.apache.xmlbeans.XmlString priority);
        
        /**
         * Unsets the "Priority" element
         */
        void unsetPriority();
        
        /**
         * Gets the "Format" element
         */
        java.lang.String getFormat();
        
        /**
         * Gets (as xml) the "Format" element
         */
        org.apache.xmlbeans.XmlString xgetFormat();
        
        /**
         * True if has "Format" element
         */
        boolean isSetFormat();
        
        /**
         * Sets the "Format" element
         */
        void setFormat(java.lang.String format);
        
        /**
         * Sets (as xml) the "Format" element
         */
        void xsetFormat(org.apache.xmlbeans.XmlString format);
        
        /**
         * Unsets the "Format" element
         */
        void unsetFormat();
        
        /**
         * Gets the "CharacterSet" element
         */
        java.lang.String getCharacterSet();
        
        /**
         * Gets (as xml) the "CharacterSet" element
         */
        org.apache.xmlbeans.XmlString xgetCharacterSet();
        
        /**
         * True if has "CharacterSet" element
         */
        boolean isSetCharacterSet();
        
        /**
         * Sets the "CharacterSet" element
         */
        void setCharacterSet(java.lang.String characterSet);
        
        /**
         * Sets (as xml) the "CharacterSet" element
         */
        void xsetCharacterSet(org.apache.xmlbeans.XmlString characterSet);
        
        /**
         * Unsets the "CharacterSet" element
         */
        void unsetCharacterSet();
        
        /**
         * Gets the "Persistence" element
         */
        java.lang.String getPersistence();
        
        /**
         * Gets (as xml) the "Persistence" element
         */
        org.apache.xmlbeans.XmlString xgetPersistence();
        
        /**
         * True if has "Persistence" element
         */
        boolean isSetPersistence();
        
        /**
         * Sets the "Persistence" element
         */
        void setPersistence(java.lang.String persistence);
        
        /**
         * Sets (as xml) the "Persistence" element
         */
        void xsetPersistence(org.apache.xmlbeans.XmlString persistence);
        
        /**
         * Unsets the "Persistence" element
         */
        void unsetPersistence();
        
        /**
         * Gets the "Segmentation" element
         */
        java.lang.String getSegmentation();
        
        /**
         * Gets (as xml) the "Segmentation" element
         */
        org.apache.xmlbeans.XmlString xgetSegmentation();
        
        /**
         * True if has "Segmentation" element
         */
        boolean isSetSegmentation();
        
        /**
         * Sets the "Segmentation" element
         */
        void setSegmentation(java.lang.String segmentation);
        
        /**
         * Sets (as xml) the "Segmentation" element
         */
        void xsetSegmentation(org.apache.xmlbeans.XmlString segmentation);
        
        /**
         * Unsets the "Segmentation" element
         */
        void unsetSegmentation();
        
        /**
         * Gets the "Expiry" element
         */
        java.lang.String getExpiry();
        
        /**
         * Gets (as xml) the "Expiry" element
         */
        org.apache.xmlbeans.XmlString xgetExpiry();
        
        /**
         * True if has "Expiry" element
         */
        boolean isSetExpiry();
        
        /**
         * Sets the "Expiry" element
         */
        void setExpiry(java.lang.String expiry);
        
        /**
         * Sets (as xml) the "Expiry" element
         */
        void xsetExpiry(org.apache.xmlbeans.XmlString expiry);
        
        /**
         * Unsets the "Expiry" element
         */
        void unsetExpiry();
        
        /**
         * Gets the "UserId" element
         */
        java.lang.String getUserId();
        
        /**
         * Gets (as xml) the "UserId" element
         */
        org.apache.xmlbeans.XmlString xgetUserId();
        
        /**
         * True if has "UserId" element
         */
        boolean isSetUserId();
        
        /**
         * Sets the "UserId" element
         */
        void setUserId(java.lang.String userId);
        
        /**
         * Sets (as xml) the "UserId" element
         */
        void xsetUserId(org.apache.xmlbeans.XmlString userId);
        
        /**
         * Unsets the "UserId" element
         */
        void unsetUserId();
        
        /**
         * Gets the "MessageSequenceNumber" element
         */
        java.lang.String getMessageSequenceNumber();
        
        /**
         * Gets (as xml) the "MessageSequenceNumber" element
         */
        org.apache.xmlbeans.XmlString xgetMessageSequenceNumber();
        
        /**
         * True if has "MessageSequenceNumber" element
         */
        boolean isSetMessageSequenceNumber();
        
        /**
         * Sets the "MessageSequenceNumber" element
         */
        void setMessageSequenceNumber(java.lang.String messageSequenceNumber);
        
        /**
         * Sets (as xml) the "MessageSequenceNumber" element
         */
        void xsetMessageSequenceNumber(org.apache.xmlbeans.XmlString messageSequenceNumber);
        
        /**
         * Unsets the "MessageSequenceNumber" element
         */
        void unsetMessageSequenceNumber();
        
        /**
         * Gets the "GroupOptions" element
         */
        MQMDHeadersDocument.MQMDHeaders.GroupOptions getGroupOptions();
        
        /**
         * True if has "GroupOptions" element
         */
        boolean isSetGroupOptions();
        
        /**
         * Sets the "GroupOptions" element
         */
        void setGroupOptions(MQMDHeadersDocument.MQMDHeaders.GroupOptions groupOptions);
        
        /**
         * Appends and returns a new empty "GroupOptions" element
         */
        MQMDHeadersDocument.MQMDHeaders.GroupOptions addNewGroupOptions();
        
        /**
         * Unsets the "GroupOptions" element
         */
        void unsetGroupOptions();
        
        /**
         * Gets the "ReportOptions" element
         */
        MQMDHeadersDocument.MQMDHeaders.ReportOptions getReportOptions();
        
        /**
         * True if has "ReportOptions" element
         */
        boolean isSetReportOptions();
        
        /**
         * Sets the "ReportOptions" element
         */
        void setReportOptions(MQMDHeadersDocument.MQMDHeaders.ReportOptions reportOptions);
        
        /**
         * Appends and returns a new empty "ReportOptions" element
         */
        MQMDHeadersDocument.MQMDHeaders.ReportOptions addNewReportOptions();
        
        /**
         * Unsets the "ReportOptions" element
         */
        void unsetReportOptions();
        
        /**
         * Gets the "Feedback" element
         */
        int getFeedback();
        
        /**
         * Gets (as xml) the "Feedback" element
         */
        org.apache.xmlbeans.XmlInt xgetFeedback();
        
        /**
         * True if has "Feedback" element
         */
        boolean isSetFeedback();
        
        /**
         * Sets the "Feedback" element
         */
        void setFeedback(int feedback);
        
        /**
         * Sets (as xml) the "Feedback" element
         */
        void xsetFeedback(org.apache.xmlbeans.XmlInt feedback);
        
        /**
         * Unsets the "Feedback" element
         */
        void unsetFeedback();
        
        /**
         * Gets the "ReplyToQueueName" element
         */
        java.lang.String getReplyToQueueName();
        
        /**
         * Gets (as xml) the "ReplyToQueueName" element
         */
        org.apache.xmlbeans.XmlString xgetReplyToQueueName();
        
        /**
         * True if has "ReplyToQueueName" element
         */
        boolean isSetReplyToQueueName();
        
        /**
         * Sets the "ReplyToQueueName" element
         */
        void setReplyToQueueName(java.lang.String replyToQueueName);
        
        /**
         * Sets (as xml) the "ReplyToQueueName" element
         */
        void xsetReplyToQueueName(org.apache.xmlbeans.XmlString replyToQueueName);
        
        /**
         * Unsets the "ReplyToQueueName" element
         */
        void unsetReplyToQueueName();
        
        /**
         * Gets the "ReplyToQueueManager" element
         */
        java.lang.String getReplyToQueueManager();
        
        /**
         * Gets (as xml) the "ReplyToQueueManager" element
         */
        org.apache.xmlbeans.XmlString xgetReplyToQueueManager();
        
        /**
         * True if has "ReplyToQueueManager" element
         */
        boolean isSetReplyToQueueManager();
        
        /**
         * Sets the "ReplyToQueueManager" element
         */
        void setReplyToQueueManager(java.lang.String replyToQueueManager);
        
        /**
         * Sets (as xml) the "ReplyToQueueManager" element
         */
        void xsetReplyToQueueManager(org.apache.xmlbeans.XmlString replyToQueueManager);
        
        /**
         * Unsets the "ReplyToQueueManager" element
         */
        void unsetReplyToQueueManager();
        
        /**
         * Gets the "WaitInterval" element
         */
        java.lang.String getWaitInterval();
        
        /**
         * Gets (as xml) the "WaitInterval" element
         */
        org.apache.xmlbeans.XmlString xgetWaitInterval();
        
        /**
         * True if has "WaitInterval" element
         */
        boolean isSetWaitInterval();
        
        /**
         * Sets the "WaitInterval" element
         */
        void setWaitInterval(java.lang.String waitInterval);
        
        /**
         * Sets (as xml) the "WaitInterval" element
         */
        void xsetWaitInterval(org.apache.xmlbeans.XmlString waitInterval);
        
        /**
         * Unsets the "WaitInterval" element
         */
        void unsetWaitInterval();
        
        /**
         * Gets the "ApplicationIdData" element
         */
        java.lang.String getApplicationIdData();
        
        /**
         * Gets (as xml) the "ApplicationIdData" element
         */
        org.apache.xmlbeans.XmlString xgetApplicationIdData();
        
        /**
         * True if has "ApplicationIdData" element
         */
        boolean isSetApplicationIdData();
        
        /**
         * Sets the "ApplicationIdData" element
         */
        void setApplicationIdData(java.lang.String applicationIdData);
        
        /**
         * Sets (as xml) the "ApplicationIdData" element
         */
        void xsetApplicationIdData(org.apache.xmlbeans.XmlString applicationIdData);
        
        /**
         * Unsets the "ApplicationIdData" element
         */
        void unsetApplicationIdData();
        
        /**
         * Gets the "ApplicationOriginData" element
         */
        java.lang.String getApplicationOriginData();
        
        /**
         * Gets (as xml) the "ApplicationOriginData" element
         */
        org.apache.xmlbeans.XmlString xgetApplicationOriginData();
        
        /**
         * True if has "ApplicationOriginData" element
         */
        boolean isSetApplicationOriginData();
        
        /**
         * Sets the "ApplicationOriginData" element
         */
        void setApplicationOriginData(java.lang.String applicationOriginData);
        
        /**
         * Sets (as xml) the "ApplicationOriginData" element
         */
        void xsetApplicationOriginData(org.apache.xmlbeans.XmlString applicationOriginData);
        
        /**
         * Unsets the "ApplicationOriginData" element
         */
        void unsetApplicationOriginData();
        
        /**
         * Gets the "PutApplType" element
         */
        int getPutApplType();
        
        /**
         * Gets (as xml) the "PutApplType" element
         */
        org.apache.xmlbeans.XmlInt xgetPutApplType();
        
        /**
         * True if has "PutApplType" element
         */
        boolean isSetPutApplType();
        
        /**
         * Sets the "PutApplType" element
         */
        void setPutApplType(int putApplType);
        
        /**
         * Sets (as xml) the "PutApplType" element
         */
        void xsetPutApplType(org.apache.xmlbeans.XmlInt putApplType);
        
        /**
         * Unsets the "PutApplType" element
         */
        void unsetPutApplType();
        
        /**
         * Gets the "PutApplName" element
         */
        java.lang.String getPutApplName();
        
        /**
         * Gets (as xml) the "PutApplName" element
         */
        org.apache.xmlbeans.XmlString xgetPutApplName();
        
        /**
         * True if has "PutApplName" element
         */
        boolean isSetPutApplName();
        
        /**
         * Sets the "PutApplName" element
         */
        void setPutApplName(java.lang.String putApplName);
        
        /**
         * Sets (as xml) the "PutApplName" element
         */
        void xsetPutApplName(org.apache.xmlbeans.XmlString putApplName);
        
        /**
         * Unsets the "PutApplName" element
         */
        void unsetPutApplName();
        
        /**
         * Gets the "PutDateTime" element
         */
        java.lang.String getPutDateTime();
        
        /**
         * Gets (as xml) the "PutDateTime" element
         */
        org.apache.xmlbeans.XmlString xgetPutDateTime();
        
        /**
         * True if has "PutDateTime" element
         */
        boolean isSetPutDateTime();
        
        /**
         * Sets the "PutDateTime" element
         */
        void setPutDateTime(java.lang.String putDateTime);
        
        /**
         * Sets (as xml) the "PutDateTime" element
         */
        void xsetPutDateTime(org.apache.xmlbeans.XmlString putDateTime);
        
        /**
         * Unsets the "PutDateTime" element
         */
        void unsetPutDateTime();
        
        /**
         * Gets the "AccountingToken" element
         */
        byte[] getAccountingToken();
        
        /**
         * Gets (as xml) the "AccountingToken" element
         */
        org.apache.xmlbeans.XmlBase64Binary xgetAccountingToken();
        
        /**
         * True if has "AccountingToken" element
         */
        boolean isSetAccountingToken();
        
        /**
         * Sets the "AccountingToken" element
         */
        void setAccountingToken(byte[] accountingToken);
        
        /**
         * Sets (as xml) the "AccountingToken" element
         */
        void xsetAccountingToken(org.apache.xmlbeans.XmlBase64Binary accountingToken);
        
        /**
         * Unsets the "AccountingToken" element
         */
        void unsetAccountingToken();
        
        /**
         * Gets the "Version" element
         */
        java.lang.String getVersion();
        
        /**
         * Gets (as xml) the "Version" element
         */
        org.apache.xmlbeans.XmlString xgetVersion();
        
        /**
         * True if has "Version" element
         */
        boolean isSetVersion();
        
        /**
         * Sets the "Version" element
         */
        void setVersion(java.lang.String version);
        
        /**
         * Sets (as xml) the "Version" element
         */
        void xsetVersion(org.apache.xmlbeans.XmlString version);
        
        /**
         * Unsets the "Version" element
         */
        void unsetVersion();
        
        /**
         * Gets the "MessageConsumption" element
         */
        java.lang.String getMessageConsumption();
        
        /**
         * Gets (as xml) the "MessageConsumption" element
         */
        org.apache.xmlbeans.XmlString xgetMessageConsumption();
        
        /**
         * True if has "MessageConsumption" element
         */
        boolean isSetMessageConsumption();
        
        /**
         * Sets the "MessageConsumption" element
         */
        void setMessageConsumption(java.lang.String messageConsumption);
        
        /**
         * Sets (as xml) the "MessageConsumption" element
         */
        void xsetMessageConsumption(org.apache.xmlbeans.XmlString messageConsumption);
        
        /**
         * Unsets the "MessageConsumption" element
         */
        void unsetMessageConsumption();
        
        /**
         * Gets the "MQGMOCONVERT" element
         */
        boolean getMQGMOCONVERT();
        
        /**
         * Gets (as xml) the "MQGMOCONVERT" element
         */
        org.apache.xmlbeans.XmlBoolean xgetMQGMOCONVERT();
        
        /**
         * True if has "MQGMOCONVERT" element
         */
        boolean isSetMQGMOCONVERT();
        
        /**
         * Sets the "MQGMOCONVERT" element
         */
        void setMQGMOCONVERT(boolean mqgmoconvert);
        
        /**
         * Sets (as xml) the "MQGMOCONVERT" element
         */
        void xsetMQGMOCONVERT(org.apache.xmlbeans.XmlBoolean mqgmoconvert);
        
        /**
         * Unsets the "MQGMOCONVERT" element
         */
        void unsetMQGMOCONVERT();
        
        /**
         * An XML GroupMessage.
         *
         * This is a complex type.
         */
        public interface GroupMessage extends XmlObject
        {
            /**
             * Resolved through this nested interface's own class loader, the same way as the outer
             * types. GroupId has no isSet or unset, so it cannot be tested for or removed through
             * this interface. WaitForAllMsgs and LogicalOrder can be. Their getters return a
             * primitive boolean, so check isSet before reading them as meaningful.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(MQMDHeadersDocument.MQMDHeaders.GroupMessage.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("groupmessage584aelemtype");
            
            /**
             * Gets the "GroupId" attribute
             */
            java.lang.String getGroupId();
            
            /**
             * Gets (as xml) the "GroupId" attribute
             */
            org.apache.xmlbeans.XmlString xgetGroupId();
            
            /**
             * Sets the "GroupId" attribute
             */
            void setGroupId(java.lang.String groupId);
            
            /**
             * Sets (as xml) the "GroupId" attribute
             */
            void xsetGroupId(org.apache.xmlbeans.XmlString groupId);
            
            /**
             * Gets the "WaitForAllMsgs" attribute
             */
            boolean getWaitForAllMsgs();
            
            /**
             * Gets (as xml) the "WaitForAllMsgs" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetWaitForAllMsgs();
            
            /**
             * True if has "WaitForAllMsgs" attribute
             */
            boolean isSetWaitForAllMsgs();
            
            /**
             * Sets the "WaitForAllMsgs" attribute
             */
            void setWaitForAllMsgs(boolean waitForAllMsgs);
            
            /**
             * Sets (as xml) the "WaitForAllMsgs" attribute
             */
            void xsetWaitForAllMsgs(org.apache.xmlbeans.XmlBoolean waitForAllMsgs);
            
            /**
             * Unsets the "WaitForAllMsgs" attribute
             */
            void unsetWaitForAllMsgs();
            
            /**
             * Gets the "LogicalOrder" attribute
             */
            boolean getLogicalOrder();
            
            /**
             * Gets (as xml) the "LogicalOrder" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetLogicalOrder();
            
            /**
             * True if has "LogicalOrder" attribute
             */
            boolean isSetLogicalOrder();
            
            /**
             * Sets the "LogicalOrder" attribute
             */
            void setLogicalOrder(boolean logicalOrder);
            
            /**
             * Sets (as xml) the "LogicalOrder" attribute
             */
            void xsetLogicalOrder(org.apache.xmlbeans.XmlBoolean logicalOrder);
            
            /**
             * Unsets the "LogicalOrder" attribute
             */
            void unsetLogicalOrder();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Uses the context type loader, which follows the thread's context class loader
                 * rather than the loader that resolved type above. The cast fails with a
                 * ClassCastException if that loader yields an object not implementing this
                 * interface. The new value is not yet part of any MQMDHeaders. Attach it with
                 * setGroupMessage, or use addNewGroupMessage to build one in place.
                 */
                public static MQMDHeadersDocument.MQMDHeaders.GroupMessage newInstance() {
                  return (MQMDHeadersDocument.MQMDHeaders.GroupMessage) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.GroupMessage.type, null );
                }
                
                /**
                 * Same as the form above, but with caller options. Passing null here behaves
                 * exactly like that form.
                 */
                public static MQMDHeadersDocument.MQMDHeaders.GroupMessage newInstance(XmlOptions options) {
                  return (MQMDHeadersDocument.MQMDHeaders.GroupMessage) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.GroupMessage.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML GroupOptions.
         *
         * This is a complex type.
         */
        public interface GroupOptions extends XmlObject
        {
            /**
             * IsLastMessage is the only attribute, and it has neither isSet nor unset. Once
             * present, it cannot be removed through this interface. Its getter returns a primitive
             * boolean.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(MQMDHeadersDocument.MQMDHeaders.GroupOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("groupoptionsc1d3elemtype");
            
            /**
             * Gets the "IsLastMessage" attribute
             */
            boolean getIsLastMessage();
            
            /**
             * Gets (as xml) the "IsLastMessage" attribute
             */
            org.apache.xmlbeans.XmlBoolean xgetIsLastMessage();
            
            /**
             * Sets the "IsLastMessage" attribute
             */
            void setIsLastMessage(boolean isLastMessage);
            
            /**
             * Sets (as xml) the "IsLastMessage" attribute
             */
            void xsetIsLastMessage(org.apache.xmlbeans.XmlBoolean isLastMessage);
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a GroupOptions that belongs to no MQMDHeaders yet. Attach it with
                 * setGroupOptions, or use addNewGroupOptions to build one in place instead.
                 */
                public static MQMDHeadersDocument.MQMDHeaders.GroupOptions newInstance() {
                  return (MQMDHeadersDocument.MQMDHeaders.GroupOptions) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.GroupOptions.type, null );
                }
                
                /**
                 * Same as the form above, but with caller options. Passing null here behaves
                 * exactly like that form.
                 */
                public static MQMDHeadersDocument.MQMDHeaders.GroupOptions newInstance(XmlOptions options) {
                  return (MQMDHeadersDocument.MQMDHeaders.GroupOptions) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.GroupOptions.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML ReportOptions.
         *
         * This is a complex type.
         */
        public interface ReportOptions extends XmlObject
        {
            /**
             * All four report options are optional string elements with isSet and unset. None of
             * them is a boolean, so callers compare the text themselves.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(MQMDHeadersDocument.MQMDHeaders.ReportOptions.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("reportoptions1038elemtype");
            
            /**
             * Gets the "COA" element
             */
            java.lang.String getCOA();
            
            /**
             * Gets (as xml) the "COA" element
             */
            org.apache.xmlbeans.XmlString xgetCOA();
            
            /**
             * True if has "COA" element
             */
            boolean isSetCOA();
            
            /**
             * Sets the "COA" element
             */
            void setCOA(java.lang.String coa);
            
            /**
             * Sets (as xml) the "COA" element
             */
            void xsetCOA(org.apache.xmlbeans.XmlString coa);
            
            /**
             * Unsets the "COA" element
             */
            void unsetCOA();
            
            /**
             * Gets the "COD" element
             */
            java.lang.String getCOD();
            
            /**
             * Gets (as xml) the "COD" element
             */
            org.apache.xmlbeans.XmlString xgetCOD();
            
            /**
             * True if has "COD" element
             */
            boolean isSetCOD();
            
            /**
             * Sets the "COD" element
             */
            void setCOD(java.lang.String cod);
            
            /**
             * Sets (as xml) the "COD" element
             */
            void xsetCOD(org.apache.xmlbeans.XmlString cod);
            
            /**
             * Unsets the "COD" element
             */
            void unsetCOD();
            
            /**
             * Gets the "Exception" element
             */
            java.lang.String getException();
            
            /**
             * Gets (as xml) the "Exception" element
             */
            org.apache.xmlbeans.XmlString xgetException();
            
            /**
             * True if has "Exception" element
             */
            boolean isSetException();
            
            /**
             * Sets the "Exception" element
             */
            void setException(java.lang.String exception);
            
            /**
             * Sets (as xml) the "Exception" element
             */
            void xsetException(org.apache.xmlbeans.XmlString exception);
            
            /**
             * Unsets the "Exception" element
             */
            void unsetException();
            
            /**
             * Gets the "Expiration" element
             */
            java.lang.String getExpiration();
            
            /**
             * Gets (as xml) the "Expiration" element
             */
            org.apache.xmlbeans.XmlString xgetExpiration();
            
            /**
             * True if has "Expiration" element
             */
            boolean isSetExpiration();
            
            /**
             * Sets the "Expiration" element
             */
            void setExpiration(java.lang.String expiration);
            
            /**
             * Sets (as xml) the "Expiration" element
             */
            void xsetExpiration(org.apache.xmlbeans.XmlString expiration);
            
            /**
             * Unsets the "Expiration" element
             */
            void unsetExpiration();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Creates a ReportOptions that belongs to no MQMDHeaders yet. Attach it with
                 * setReportOptions, or use addNewReportOptions to build one in place instead.
                 */
                public static MQMDHeadersDocument.MQMDHeaders.ReportOptions newInstance() {
                  return (MQMDHeadersDocument.MQMDHeaders.ReportOptions) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.ReportOptions.type, null );
                }
                
                /**
                 * Same as the form above, but with caller options. Passing null here behaves
                 * exactly like that form.
                 */
                public static MQMDHeadersDocument.MQMDHeaders.ReportOptions newInstance(XmlOptions options) {
                  return (MQMDHeadersDocument.MQMDHeaders.ReportOptions) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.ReportOptions.type, options );
                }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates a standalone MQMDHeaders element outside any document. To fill in the root
             * of an existing document, use addNewMQMDHeaders on that document.
             */
            public static MQMDHeadersDocument.MQMDHeaders newInstance() {
              return (MQMDHeadersDocument.MQMDHeaders) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.type, null );
            }
            
            /**
             * Same as the form above, but with caller options. Passing null here behaves exactly
             * like that form.
             */
            public static MQMDHeadersDocument.MQMDHeaders newInstance(XmlOptions options) {
              return (MQMDHeadersDocument.MQMDHeaders) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.MQMDHeaders.type, options );
            }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * The new document has no MQMDHeaders root yet. Call addNewMQMDHeaders before setting any
         * header, or getMQMDHeaders has nothing to return.
         */
        public static MQMDHeadersDocument newInstance() {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.type, null );
        }
        
        /**
         * Every overload taking XmlOptions in this Factory matches its sibling that passes null,
         * and differs only in those options.
         */
        public static MQMDHeadersDocument newInstance(XmlOptions options) {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().newInstance( MQMDHeadersDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static MQMDHeadersDocument parse(java.lang.String xmlAsString) throws XmlException {
          // Parses against the document type, but parsing alone does not check the content against
          // the schema. Call validate() on the result when schema conformance matters. Malformed
          // XML raises XmlException.
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, MQMDHeadersDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static MQMDHeadersDocument parse(java.io.File file) throws XmlException, IOException {
          // Reads the whole file. IOException covers failures to read it, and XmlException covers
          // malformed XML.
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( file, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( file, MQMDHeadersDocument.type, options );
        }
        
        /**
         * Opens and reads the URL, with the same split between IOException and XmlException as the
         * file form.
         */
        public static MQMDHeadersDocument parse(java.net.URL u) throws XmlException, IOException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( u, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( u, MQMDHeadersDocument.type, options );
        }
        
        /**
         * Bytes are decoded according to the XML declaration or the options. This differs from the
         * Reader form, which receives characters that are already decoded.
         */
        public static MQMDHeadersDocument parse(java.io.InputStream is) throws XmlException, IOException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( is, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( is, MQMDHeadersDocument.type, options );
        }
        
        /**
         * Characters arrive already decoded, so any encoding named in the XML declaration plays no
         * part in reading them.
         */
        public static MQMDHeadersDocument parse(java.io.Reader r) throws XmlException, IOException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( r, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( r, MQMDHeadersDocument.type, options );
        }
        
        /**
         * Only XmlException is declared here, unlike the stream, reader, file and URL forms, which
         * also declare IOException.
         */
        public static MQMDHeadersDocument parse(javax.xml.stream.XMLStreamReader sr) throws XmlException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( sr, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( sr, MQMDHeadersDocument.type, options );
        }
        
        /**
         * Builds the document from an existing DOM node. Only XmlException is declared, since no
         * stream or file is read.
         */
        public static MQMDHeadersDocument parse(org.w3c.dom.Node node) throws XmlException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( node, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( node, MQMDHeadersDocument.type, options );
        }
        
        /**
         * Takes the XMLBeans XMLInputStream type, so callers must handle its own
         * XMLStreamException as well as XmlException.
         */
        public static MQMDHeadersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( xis, MQMDHeadersDocument.type, null );
        }
        
        public static MQMDHeadersDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (MQMDHeadersDocument) XmlBeans.getContextTypeLoader().parse( xis, MQMDHeadersDocument.type, options );
        }
        
        /**
         * Returns a stream that checks events against the MQMDHeaders document type as they are
         * read, rather than building a document object.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MQMDHeadersDocument.type, null );
        }
        
        /**
         * Same as the form above, but with caller options. Passing null here behaves exactly like
         * that form.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, MQMDHeadersDocument.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
