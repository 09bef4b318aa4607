/*
 * Exposes the header fields of a received MQ message as request headers, filling them lazily the
 * first time any header accessor, toXML or getPayloadOffset is called. The constructor only stores
 * the message and endpoint. init copies each message descriptor field into the inherited header
 * store, Base64-encoding the byte-array identifiers and skipping null strings. It then gathers
 * RFH2 properties into one string and, when the endpoint is set to process RFH2 and the format
 * matches, records where the payload begins. Every public override calls init before delegating to
 * the superclass, so reads see the copied fields and writes land on top of them.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.ibm.mq.MQMessage;

import java.util.Iterator;

import weblogic.utils.encoders.BASE64Encoder;

/**
 * package private, used by InboundRequestMetaDataImpl to implement MQ specific 
 * extensions to RequestHeaders
 */
class InboundRequestHeadersImpl extends RequestHeadersImpl {
    /**
     * The received message whose descriptor fields init reads.
     */
    private MQMessage _reqMsg;
    /**
     * Byte position where the payload starts after an RFH2 header; it stays 0, meaning the payload
     * begins at the first byte, unless init parses such a header.
     */
    private int _payloadOffset;
    private AbstractTransportEndPoint _tep;
    /**
     * Set only at the end of a successful init; an exception leaves it false, so the next accessor
     * call repeats the whole copy.
     */
    private boolean isInitialized = false;

    InboundRequestHeadersImpl(MQMessage msg, TransportEndPoint tep) throws TransportException {        
        this._reqMsg = msg;
        // The cast requires an AbstractTransportEndPoint, whose service reference init later uses
        // to find the MQ endpoint; any other type fails here with a ClassCastException.
        this._tep = (AbstractTransportEndPoint)tep;
        _payloadOffset = 0;       
    }

    /**
     * Lazily copies the MQ message descriptor fields into the headers.
     */
    void init() {
        if (isInitialized) {
            return;
        }
        // Any exception is logged and swallowed, so callers then see only the headers set before
        // the failure.
        try {

            // AccountingToken
            byte [] accountingToken = _reqMsg.accountingToken;
            // Calls super.setHeader rather than this class's override, which would re-enter init
            // while isInitialized is still false.
            super.setHeader("AccountingToken", new BASE64Encoder().encodeBuffer(accountingToken));
            
            // ApplicationIdData
            String value = _reqMsg.applicationIdData;
            // String fields become headers only when non-null, so these may be absent; numeric
            // fields are always set.
            if (value != null) {
                super.setHeader("ApplicationIdData", value);
            }

            // ApplicationOriginData
            value = _reqMsg.applicationOriginData;
            if (value != null) {
                super.setHeader("ApplicationOriginData", value);
            }
            // BackoutCount
            super.setHeader("BackoutCount", _reqMsg.backoutCount);
    
            // CharacterSet
            super.setHeader("CharacterSet", _reqMsg.characterSet);
    
            // CorrelationId
            byte [] correlationId = _reqMsg.correlationId;
            super.setHeader("CorrelationId", new BASE64Encoder().encodeBuffer(correlationId));
    
            // Encoding
            super.setHeader("Encoding", _reqMsg.encoding);
            
            // Expiry
            super.setHeader("Expiry", _reqMsg.expiry);
            
            // Feedback
            super.setHeader("Feedback", _reqMsg.feedback);
    
            // Format
            value = _reqMsg.format;
            if (value != null) {
                super.setHeader("Format", _reqMsg.format);
            }
            
            // MessageFlags
            super.setHeader("MessageFlags", _reqMsg.messageFlags);
            
            // MessageId
            byte [] messageId = _reqMsg.messageId;
            super.setHeader("MessageId", new BASE64Encoder().encodeBuffer(messageId));
            
            // MessageSequenceNumber
            super.setHeader("MessageSequenceNumber", _reqMsg.messageSequenceNumber);
            
            // MessageType
            super.setHeader("MessageType", _reqMsg.messageType);
            
            // Offset
            super.setHeader("Offset", _reqMsg.offset);
            
            // OriginalLength
            super.setHeader("OriginalLength", _reqMsg.originalLength);
            
            // Persistence
            super.setHeader("Persistence", _reqMsg.persistence);
            
            // Priority
            super.setHeader("Priority", _reqMsg.priority);
            
            // PutApplicationName
            value = _reqMsg.putApplicationName;
            if (value != null) {
                super.setHeader("PutApplicationName", value);
            }
            
            // PutApplicationType
            super.setHeader("PutApplicationType", _reqMsg.putApplicationType);
            
            // ReplyToQueueManagerName
            value = _reqMsg.replyToQueueManagerName;
            if (value != null) {
                super.setHeader("ReplyToQueueManagerName", value);
            }
            
            // ReplyToQueueName
            value = _reqMsg.replyToQueueName;
            if (value != null) {
                super.setHeader("ReplyToQueueName", value);
            }
            
            // Report
            super.setHeader("Report", _reqMsg.report);
            
            // UserId
            super.setHeader("UserId", _reqMsg.userId);
            
            // GroupId
            byte [] groupId = _reqMsg.groupId;
            super.setHeader("GroupId", new BASE64Encoder().encodeBuffer(groupId));
            
            // load JMS headers and properties if required
            MQEndPoint endpoint = MQTransportProvider.getInstance().getEndPoint(_tep.getServiceRef());
            StringBuilder completeRfh2Headers = new StringBuilder();
            // get all the RFH2 properties
            MQTransportUtil.convertRfh2PropsToString(_reqMsg, completeRfh2Headers);
            // parse the RFH2 header and remember where the payload starts
            if (endpoint.getProcessRFH2() && "MQHRF2  ".equals(_reqMsg.format)) {
                _payloadOffset = MQTransportUtil.parseRFH2Header(_reqMsg, completeRfh2Headers);
            }
            
            // An empty builder adds no RFH2Headers header.
            if (completeRfh2Headers.length() > 0) {
                super.setHeader("RFH2Headers", completeRfh2Headers.toString());
            }

            isInitialized = true;

        } catch (Exception e) {
            MQTransportLogger.exception("MQInboundRequestHeadersImpl.init", e);
        }
    }

    @Override
    public Iterator<String> getHeaderNames() {
        init();
        return super.getHeaderNames();
    }

    @Override
    public boolean containsHeader(String name) {
        init();
        return super.containsHeader(name);
    }

    @Override
    public Object getHeader(String name) {
        init();
        return super.getHeader(name);
    }
        
    @Override
    public MQRequestHeaders toXML() throws TransportException {
        init();
        return (MQRequestHeaders) super.toXML();
    }

    @Override
    public void setHeader(String name, Object value) {
        // Running init first means the caller's value replaces the copied one instead of being
        // overwritten by a later lazy copy.
        init();
        super.setHeader(name, value);
    }

    @Override
    public void deleteHeader(String name) {
        init();
        super.deleteHeader(name);
    }
    
    /**
     * Calls init because the offset is known only after the RFH2 header has been parsed.
     */
    public int getPayloadOffset() {
        init();
        return _payloadOffset;
    }

}
