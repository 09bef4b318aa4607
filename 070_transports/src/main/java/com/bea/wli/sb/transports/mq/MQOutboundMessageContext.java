/*
 * Builds and sends one outbound MQ request for a transport sender and, for two-way exchanges,
 * arranges how the reply is matched and later exposed. The constructor reads its settings either
 * from a service-bound MQ endpoint or from a standalone endpoint configuration. send() fills an
 * MQMessage from the sender's header metadata and then its payload, settles the correlation value,
 * gets a queue manager connection and queue, joins or starts an XA transaction when the connection
 * supports it, puts the message, and registers a pending async response. When a reply arrives,
 * initResponse() turns its descriptor fields and RFH2 properties into response metadata, which
 * getResponseMetaData() and getResponsePayload() then serve. A send with no pending response
 * instead schedules a work item that reports completion to the listener.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.mqconnection.MQConnectionContext;
import com.bea.wli.sb.resources.mqconnection.QueueManagerConnection;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformException;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.MQTransportLogger;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.ibm.mq.MQC;
import com.ibm.mq.MQException;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueue;
import com.ibm.mq.constants.MQConstants;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.transaction.SystemException;
import javax.transaction.Transaction;

/**
 * Holds the state for a single request/reply exchange. _reqMsg is created lazily by whichever
 * request setter runs first. _respMsg, its metadata and the payload offset are filled only by
 * initResponse, so the response getters depend on that call having run.
 */
public class MQOutboundMessageContext implements OutboundTransportMessageContext {
    /**
     * Message Id of outbound request message
     */
    private String _msgId;

    /**
     * The user specified correlation id
     */
    private String _correlationId;

    /**
     * Request metadata
     */
    private RequestMetaData _reqMetaData;

    /**
     * Response metadata
     */
    private ResponseMetaData _respMetaData;

    /**
     * Transport sender providing request metadata and payload
     * it contains endpoint reference
     */
    private TransportSender _sender;

    /**
     * Options to send messages. Specifies the target to
     * which the request will be sent
     */
    private TransportOptions _options;

    /**
     * Correlation pattern
     */
    private MQResponsePatternEnum.Enum _responsePattern;

    /**
     * placeholder for request MQMessage
     */
    private MQMessage _reqMsg;

    /**
     * placeholder for response MQMessage
     */
    private MQMessage _respMsg;

    /**
     * the offset of the response payload
     * (excluding the RFH2 headers)
     */
    private int _respPayloadOffset = 0;

    /**
     * Provider that instantiated this message context
     */
    TransportProvider _provider;

    /**
     * This boolean member identifies whether the
     * endpoint is inbound or not
     */
    private boolean _isInbound;

    /**
     * This member represents the outbound properties of
     * the mq endpoint
     */
    private MQOutboundProperties _outProps;

    /**
     * Dispatch policy used to schedule the post-send work
     */
    private String _dispatchPolicy;

    /**
     * This will be set based on responseRequired property
     * of the endpoint config
     */
    private boolean _isOneWay;

    /**
     * If set, it directs the transport to construct
     * the RFH headers
     */
    private boolean _processRFH2;

    /**
     * Put Message options for the endpoint
     */
    private int _PUTMessageOptions;

    /**
     * Reads every endpoint-derived setting once. A ServiceTransportSender supplies an MQEndPoint
     * with the dispatch policy, direction, response requirement, RFH2 flag, pattern and put
     * options. A NoServiceTransportSender supplies only an EndPointConfiguration, whose inbound or
     * outbound properties are picked by its inbound flag. On that second path _responsePattern,
     * _dispatchPolicy and _PUTMessageOptions are never assigned, so the pattern falls back to
     * MQ_CORRELATION_ID and the put options stay 0. Any other sender type is rejected with
     * IllegalArgumentException.
     */
    MQOutboundMessageContext(MQTransportProvider provider,
                             TransportSender sender, TransportOptions options) throws TransportException {
        // Checked only when assertions are enabled; otherwise the provider is stored as given.
        assert provider != null;
        _provider = provider;
        _sender = sender;
        _options = options;
        MQEndPointConfiguration mqConfig = null;

        if (sender instanceof ServiceTransportSender) {
            // For a service sender on this transport, the endpoint is expected to be an
            // MQEndPoint; any other type fails the cast.
            MQEndPoint mqep = (MQEndPoint)((ServiceTransportSender)sender).getEndPoint();
            _dispatchPolicy = mqep.getWorkerThreadDispatchPolicy();
            _isInbound = mqep.isInbound();
            _isOneWay = !mqep.isResponseRequired();
            _processRFH2 = mqep.getProcessRFH2();
            _responsePattern = mqep.getResponsePattern();
            mqConfig = mqep.getMQConfig();
            _PUTMessageOptions = mqep.getEndpointURIPutMessageOptions();
                        // An endpoint put-option value of 0 means none was configured, so
                        // MQPMO_SET_ALL_CONTEXT is used instead. send() later ORs the syncpoint
                        // flag onto this value.
                        if (_PUTMessageOptions == 0){
                            _PUTMessageOptions = MQConstants.MQPMO_SET_ALL_CONTEXT;
                        }
        } else if (sender instanceof NoServiceTransportSender) {
            //this is the case of Send Action outside a pipeline
            EndPointConfiguration config = ((NoServiceTransportSender)sender).getEndPointConfiguration();
            //the owning MQ endpoint would be null for SendMessage Action case
            mqConfig = MQTransportUtil.getMQConfig(config);
            _isInbound = config.getInbound();
            // One-way means the selected direction's properties do not require a response. For an
            // inbound configuration, the inbound responseRequired flag decides.
            _isOneWay = _isInbound ? !mqConfig.getInboundProperties().getResponseRequired() :
                    !mqConfig.getOutboundProperties().getResponseRequired();
            _processRFH2 = _isInbound ? mqConfig.getInboundProperties().getProcessRfh2() :
                    mqConfig.getOutboundProperties().getProcessRfh2();
        } else {
            throw new IllegalArgumentException("Illegal sender type");
        }
        // Outbound properties are read for both sender kinds. Later code treats a null value as
        // having no outbound side: the message is sent as a datagram and correlation is skipped.
        _outProps = mqConfig.getOutboundProperties();
        // Default pattern whenever the endpoint gave none, which is always the case on the
        // NoServiceTransportSender path.
        _responsePattern = (_responsePattern == null ?
                MQResponsePatternEnum.MQ_CORRELATION_ID : _responsePattern);

        if (MQTransportProvider.isDebugEnabled()) {
            MQTransportProvider.debug("MQO:<init>(" + hashCode() + "): endpoint="
                    + mqConfig + " transOpts=" + options);
        }

    }

    /**
     * send() uses the authority of this URI as the target queue name and derives the connection
     * reference from the whole URI.
     */
    public URI getURI() {
        return _options.getURI();
    }

    /**
     * Holds the string from a MessageId header until a put succeeds; send() then replaces it with
     * the hex form of the request's message id. It is null if neither has happened.
     */
    public String getMessageId() {
        return _msgId;
    }

    /**
     * Sets descriptor defaults before the header loop, so headers can override them. The type is
     * REQUEST only for a two-way exchange with outbound properties, and DATAGRAM otherwise. The
     * MQ_MESSAGE_ID pattern asks for no report options, while every other pattern asks for the
     * correlation id to be passed to the reply.
     */
    private void initializeRequestHeaders() {
        _reqMsg.messageType = (_outProps != null && !_isOneWay ?
                MQC.MQMT_REQUEST : MQC.MQMT_DATAGRAM);
        _reqMsg.report = (((MQResponsePatternEnum.MQ_MESSAGE_ID).equals(_responsePattern)) ?
                MQC.MQRO_NONE : MQC.MQRO_PASS_CORREL_ID);
        _reqMsg.putDateTime = new GregorianCalendar();
    }

    /**
     * Copies the sender's request headers onto the MQ message descriptor. Known names map to
     * fields, while unknown names and BackoutCount are ignored. Null values are skipped, and byte
     * ids are applied only when conversion yields bytes. RFH2Headers is collected during the loop
     * and built afterwards. Last, the reply-to fields are pointed at the endpoint's response URI.
     * Any IOException from conversion is rethrown as a TransportException.
     */
    private void setRequestMetaData(RequestMetaData rmd) throws TransportException {
        try {
            _reqMetaData = rmd;
            // Created lazily with the same check as in setRequestPayload, so whichever setter runs
            // first creates the message.
            if (_reqMsg == null) {
                _reqMsg = newMessage();
            }
            // Must run before the loop so that headers such as MessageType or Report can change
            // the defaults it sets.
            initializeRequestHeaders();
            String rfh2Headers = null;
            RequestHeaders headers = _reqMetaData.getHeaders();
            if (headers != null) {
                //if headers is null(nothing set from var), we will use the default
                // values of the message headers
                if (MQTransportProvider.isDebugEnabled()) {
                    MQTransportProvider.debug("MQOC.processing request headers");
                }

                Iterator<String> it = headers.getHeaderNames();
                while (it.hasNext()) {
                    String name = it.next();
                    Object value = headers.getHeader(name);

                    if (MQTransportProvider.isDebugEnabled()) {
                        MQTransportProvider.debug("MQOC.name=" + name + " value=" + value);
                    }
                    if (value == null) {
                        continue;
                    }

                    // The descriptor gets the byte form, while the original string is kept in
                    // _correlationId for the debug comparison in initResponse.
                    if (name.equals("CorrelationId")) {
                        String strValue = ((String) value);
                        byte[] correlationId = MQTransportUtil.getHeaderValueAsBytes(strValue);
                        if (correlationId != null) {
                            _reqMsg.correlationId = correlationId;
                            _correlationId = strValue;
                            if (MQTransportProvider.isDebugEnabled()) {
                                MQTransportProvider.debug("MQO:setReqMetaData(" + hashCode() +
                                        "): corrId set from headers " +
                                        MQUtil.byteArrayToHexString(correlationId));
                            }
                        }
                    } else if (name.equals("Expiry")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.expiry = intValue;

                    } else if (name.equals("MessageId")) {
                        String strValue = ((String) value);
                        byte[] messageId = MQTransportUtil.getHeaderValueAsBytes(strValue);
                        if (messageId != null) {
                            // The header string is kept as _msgId until a successful put replaces
                            // it.
                            _reqMsg.messageId = messageId;
                            _msgId = strValue;
                        }
                    } else if (name.equals("BackoutCount")) {
                        //ignore
                    } else if (name.equals("AccountingToken")) {
                        // Unlike CorrelationId, MessageId and GroupId, the raw header object is
                        // passed here rather than a String cast.
                        byte[] accountingToken = MQTransportUtil.getHeaderValueAsBytes(value);
                        if (accountingToken != null) {
                            _reqMsg.accountingToken = accountingToken;
                        }
                    } else if (name.equals("ApplicationIdData")) {
                        _reqMsg.applicationIdData = value.toString();
                    } else if (name.equals("ApplicationOriginData")) {
                        _reqMsg.applicationOriginData = value.toString();
                    } else if (name.equals("CharacterSet")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.characterSet = intValue;
                    } else if (name.equals("Encoding")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.encoding = intValue;
                    } else if (name.equals("Feedback")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.feedback = intValue;
                    } else if (name.equals("Format")) {
                        _reqMsg.format = value.toString();
                    } else if (name.equals("GroupId")) {
                        byte[] groupId = MQTransportUtil.getHeaderValueAsBytes((String) value);
                        if (groupId != null) {
                            _reqMsg.groupId = groupId;
                        }
                    } else if (name.equals("MessageFlags")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.messageFlags = intValue;
                    } else if (name.equals("MessageSequenceNumber")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.messageSequenceNumber = intValue;
                    } else if (name.equals("MessageType")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.messageType = intValue;
                    } else if (name.equals("OriginalLength")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.originalLength = intValue;
                    } else if (name.equals("Persistence")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.persistence = intValue;
                    } else if (name.equals("Priority")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.priority = intValue;
                    } else if (name.equals("PutApplicationName")) {
                        _reqMsg.putApplicationName = value.toString();
                    } else if (name.equals("PutApplicationType")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.putApplicationType = intValue;
                    } else if (name.equals("Report")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        // ORed rather than assigned. For example, the default MQRO_PASS_CORREL_ID
                        // plus a header value keeps both sets of bits.
                        _reqMsg.report |= intValue;
                    } else if (name.equals("UserId")) {
                        _reqMsg.userId = value.toString();
                    } else if (name.equals("Offset")) {
                        int intValue = MQTransportUtil.getHeaderValueAsInt(value);
                        _reqMsg.offset = intValue;
                    } else if (name.equals("ReplyToQueueManagerName")) {
                        _reqMsg.replyToQueueManagerName = value.toString();
                    } else if (name.equals("ReplyToQueueName")) {
                        _reqMsg.replyToQueueName = value.toString();
                    } else if (name.equals("RFH2Headers")) {
                        //delay processing for later
                        rfh2Headers = value.toString();
                    }
                }

                // Applied once after the loop, so header order does not matter. Without
                // _processRFH2 the collected RFH2Headers value is dropped.
                if (_processRFH2 && rfh2Headers != null) {
                    MQTransportUtil.buildRFH2Headers(_reqMsg, rfh2Headers);
                }
            }

            //point the reply-to queue (and its queue manager) at the endpoint's response URI, if any
            MQEndPoint endPoint = getEndPoint();
            // Only service-bound senders have an endpoint. For a standalone send there is no
            // response URI, and the reply-to fields come only from headers.
            URI responseURI = endPoint != null ? endPoint.getResponseURI() : null;
            if (_outProps != null && responseURI != null) {
                // Overrides any ReplyToQueueName header. For the dynamic-queue pattern, send()
                // overwrites it again with the name of the created queue.
                _reqMsg.replyToQueueName = MQTransportUtil.getLocalQueueName(responseURI);
                String qMgrName = MQConnectionContext.getInstance().getQueueManagerName(
                        MQTransportUtil.getMQConnectionRef(responseURI));
                // If no queue manager name is found for the response connection, the
                // header-supplied or default reply-to manager stays.
                if (qMgrName != null) {
                    _reqMsg.replyToQueueManagerName = qMgrName;
                }

            }

        } catch (IOException ioe) {
            throw TransportException.newInstance(ioe);
        }

    }

    /**
     * Streams the sender's payload into the request message through an MQMessageOutputStream. For
     * the TEXT message type, the encoding comes from the message's characterSet and the queue
     * manager CCSID. That characterSet may have been set by a CharacterSet header, which is why
     * send() runs the metadata step first. For other types opts stays null. A null source leaves
     * the body empty, but the message itself still exists.
     */
    private void setRequestPayload(Source src) throws TransportException {
        try {
            // Creates the message even when the payload is null, so send() still has a message to
            // put.
            if (_reqMsg == null) {
                _reqMsg = newMessage();
            }

            boolean isTextMessage = (_outProps != null && _outProps.getMessageType() ==
                    MQMessageTypeEnum.TEXT);

            if (src != null) {
                OutputStream os = null;
                TransformOptions opts = null;
                if (isTextMessage) {
                    String queueManagerCCSID = MQConnectionContext.getInstance().
                            getQueueManagerCCSID(MQTransportUtil.getMQConnectionRef(getURI()));
                    opts = new TransformOptions();
                    opts.setCharacterEncoding(
                            MQTransportUtil.getCharSet(String.valueOf(_reqMsg.characterSet),
                                    queueManagerCCSID));
                }
                os = new MQMessageOutputStream(_reqMsg);
                if (os != null) {
                    // With null opts, no character encoding is set for non-text messages.
                    src.writeTo(os, opts);
                    // A failure to close the stream is ignored and does not fail the send.
                    try {
                        os.close();
                    } catch (IOException ignore) {
                        //ignore
                    }
                }
            }

        } catch (IOException ioe) {
            throw TransportException.newInstance(ioe);
        } catch (TransformException te) {
            throw TransportException.newInstance(te);
        }


    }

    /**
     * Returns null until initResponse has processed a reply.
     */
    public ResponseMetaData getResponseMetaData() throws TransportException {
        return _respMetaData;
    }

    /**
     * Wraps the reply so that reading starts at _respPayloadOffset, past any parsed RFH2 header.
     * Any failure while creating the source becomes a TransportException.
     */
    public Source getResponsePayload() throws TransportException {
        try {
            return new MQMessageSource(_respMsg, _respPayloadOffset);
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Receives the reply message that was matched to this request. Every descriptor field is
     * exposed as a response header: CorrelationId and MessageId only when non-null, the rest
     * unconditionally. RFH2 properties are gathered into one string. When the reply format is the
     * eight-character RFH2 format name and RFH2 processing is on, the header is also parsed and
     * the payload offset is moved past it.
     */
    void initResponse(MQMessage msg) throws TransportException {
        try {
            if (MQTransportProvider.isDebugEnabled()) {
                // Debug only. An IOException while converting the stored correlation string is
                // swallowed so that logging cannot fail the response.
                try {
                    MQTransportProvider.debug("OMC:initResponse(" + hashCode()
                            + "): msg corrId:" + MQUtil.byteArrayToHexString(msg.correlationId) +
                            " internal corrid:" + MQUtil.
                            byteArrayToHexString(MQTransportUtil.getHeaderValueAsBytes(_correlationId)));
                } catch (IOException ioe) {
                }
            }


            _respMsg = msg;
            ResponseHeadersImpl headers = new ResponseHeadersImpl();
            Object value;
            value = _respMsg.correlationId;
            if (value != null) {
                headers.setHeader("CorrelationId", (byte[]) value);
            }

            headers.setHeader("Expiry", _respMsg.expiry);

            value = _respMsg.messageId;
            if (value != null) {
                headers.setHeader("MessageId", (byte[]) value);
            }

            headers.setHeader("AccountingToken", _respMsg.accountingToken);
            headers.setHeader("ApplicationIdData", _respMsg.applicationIdData);
            headers.setHeader("ApplicationOriginData", _respMsg.applicationOriginData);
            headers.setHeader("CharacterSet", _respMsg.characterSet);
            headers.setHeader("Encoding", _respMsg.encoding);
            headers.setHeader("Feedback", _respMsg.feedback);
            headers.setHeader("Format", _respMsg.format);
            headers.setHeader("GroupId", _respMsg.groupId);
            headers.setHeader("MessageFlags", _respMsg.messageFlags);
            headers.setHeader("MessageSequenceNumber", _respMsg.messageSequenceNumber);
            headers.setHeader("MessageType", _respMsg.messageType);
            headers.setHeader("OriginalLength", _respMsg.originalLength);
            headers.setHeader("Persistence", _respMsg.persistence);
            headers.setHeader("Priority", _respMsg.priority);
            headers.setHeader("PutApplicationName", _respMsg.putApplicationName);
            headers.setHeader("PutApplicationType", _respMsg.putApplicationType);
            headers.setHeader("ReplyToQueueManagerName", _respMsg.replyToQueueManagerName);
            headers.setHeader("ReplyToQueueName", _respMsg.replyToQueueName);
            headers.setHeader("Report", _respMsg.report);
            headers.setHeader("UserId", _respMsg.userId);
            headers.setHeader("Offset", _respMsg.offset);
            StringBuilder completeRfh2Headers = new StringBuilder();
            // The builder is shared with parseRFH2Header below. The RFH2Headers header is set from
            // whatever it holds after both calls.
            MQTransportUtil.convertRfh2PropsToString(_respMsg, completeRfh2Headers);

            //if this is the right format, then expose the rfh2 headers
            //and set the offset
            if ("MQHRF2  ".equals(_respMsg.format)
                    && _processRFH2) {
                // A reply that starts with an RFH2 header gets an offset past that header, so
                // getResponsePayload skips those bytes. In every other case the offset stays 0.
                _respPayloadOffset =
                        MQTransportUtil.parseRFH2Header(_respMsg, completeRfh2Headers);
            }

            // An empty builder means no RFH2 data, so no RFH2Headers header is added.
            if (completeRfh2Headers.length() > 0) {
                headers.setHeader("RFH2Headers", completeRfh2Headers.toString());
            }

            // The CCSID number is passed as a string, for example characterSet 1208 becomes
            // "1208".
            _respMetaData = new ResponseMetaDataImpl(headers,
                    MQTransportUtil.getCharSet(String.valueOf(_respMsg.characterSet)));
            if (MQTransportProvider.isDebugEnabled()) {
                MQTransportProvider.debug("OMC.initResponse meta data: "
                        + _respMetaData.toXML().toString());
            }
        } catch (TransportException te) {
            // Logged here and rethrown unchanged to the caller.
            MQTransportLogger.exception("Error encountered when initializing response", te);
            throw te;
        }
    }

    /**
     * Builds the pending-response entry for the correlation-id and message-id patterns, keyed by
     * the correlation bytes. Returns null for one-way exchanges. The expiry is in absolute
     * milliseconds: a response timeout of 30 seconds gives now plus 30000, and a timeout of 0 or
     * less gives 0.
     */
    private MQAsyncResponseContext.AsyncResponse prepareAsyncResponse(TransportSendListener listener,
                                                                      byte[] correlationValue) {
        MQAsyncResponseContext.AsyncResponse asyncRespEntry = null;
        if (_isOneWay) {
            return asyncRespEntry;
        }

        int timeout = _outProps.getResponseTimeout();
        long expires = (timeout > 0 ? System.currentTimeMillis()
                + timeout * 1000 : 0);

        asyncRespEntry = new MQAsyncResponseContext.AsyncResponse(this, correlationValue, listener, expires);
        if (MQTransportProvider.isDebugEnabled()) {
            MQTransportProvider.debug("OMC:prepareAsyncResp: " + asyncRespEntry);
        }

        return asyncRespEntry;
    }

    /**
     * Dynamic-queue variant. The entry holds the created reply queue and its connection instead of
     * correlation bytes, plus closeAfterUse, which says whether the entry must release that
     * connection. Returns null for one-way exchanges, and the expiry is computed as in the other
     * overload.
     */
    private MQAsyncResponseContext.AsyncResponse prepareAsyncResponse(TransportSendListener listener,
                                                                      MQQueue dynQueue,
                                                                      QueueManagerConnection conn,
                                                                      boolean closeAfterUse) {
        MQAsyncResponseContext.AsyncResponse asyncRespEntry = null;
        if (_isOneWay) {
            return asyncRespEntry;
        }

        int timeout = _outProps.getResponseTimeout();
        long expires = (timeout > 0 ? System.currentTimeMillis()
                + timeout * 1000 : 0);

        asyncRespEntry = new MQAsyncResponseContext.AsyncResponse(this, dynQueue, conn, listener, expires, closeAfterUse);
        if (MQTransportProvider.isDebugEnabled()) {
            MQTransportProvider.debug("OMC:prepareAsyncResp: " + asyncRespEntry);
        }

        return asyncRespEntry;
    }

    /**
     * Builds and puts the request, then arranges reply handling. In order: fill the message from
     * metadata, then from the payload; for two-way exchanges, settle the correlation value and
     * prepare the async response, which waits for a connection in the dynamic-queue case; get a
     * connection; open the queue; register the working response; join or start a transaction; put;
     * commit a local transaction; then schedule the acknowledgement or pass the response on. The
     * finally block rolls back a local transaction on failure and releases any connection this
     * call obtained.
     */
    public void send(TransportSendListener listener) throws TransportException {
        Transaction currentTxn = null;
        boolean localTxn = false;
        boolean dynQCorrelation = false;
        boolean isSameReqResQM = true;
        MQAsyncResponseContext.AsyncResponse response = null;
        MQEndPoint endPoint = getEndPoint();
        // Metadata must come before the payload, because it may set CharacterSet, which the
        // payload step uses to choose the text encoding.
        setRequestMetaData(_sender.getMetaData());
        setRequestPayload(_sender.getPayload());

        //nothing to send
        if (_reqMsg == null) {
            return;
        }

        //The outbound properties would be null (in two way case) only if the endpoint is an inbound
        //endpoint and if no outbound uri is configured.
        if (_outProps != null && !_isOneWay) {
            // 1) If the correlation value is auto generated, generate it and set it as the correlation id
            // or message id of the request, depending on the correlation pattern
            // 2) otherwise take the correlation value from the request message
            boolean autoGenID = _outProps.getAutoGenCorrelationValue();
            byte[] correlationBytes = null;
            if (autoGenID) {
                String correlationValue = MQTransportUtil.generateUid(endPoint.getServiceRef().
                        getFullName());
                if ((MQResponsePatternEnum.MQ_CORRELATION_ID).equals(_responsePattern)) {
                    correlationBytes = MQTransportUtil.getCorrelationValueAsBytes(correlationValue);
                    _reqMsg.correlationId = correlationBytes;
                } else {
                    correlationBytes = MQTransportUtil.getCorrelationValueAsBytes(correlationValue);
                    _reqMsg.messageId = correlationBytes;
                }
                if (MQTransportProvider.isDebugEnabled()) {
                    MQTransportProvider.debug("OMC:send: corrId autogen "
                            + MQUtil.byteArrayToHexString(correlationBytes));
                }
            } else {
                // the user has specified the correlation value. so inspect the messid/corrid of
                // the message to put for the correlation value used to register the async response.
                // throw an exception when user specified corrid or messid is null
                if ((MQResponsePatternEnum.DYNAMIC_QUEUE).equals(_responsePattern)) {
                    // No correlation bytes are needed: the reply is matched through its own
                    // dynamic queue, which is prepared later inside the try block.
                    dynQCorrelation = true;
                } else if ((MQResponsePatternEnum.MQ_CORRELATION_ID).equals(_responsePattern)) {
                    // A user-specified value comes from the CorrelationId header for this pattern,
                    // and from the MessageId header for the message-id pattern.
                    correlationBytes = _reqMsg.correlationId;
                } else {
                    correlationBytes = _reqMsg.messageId;
                }
                if (MQTransportProvider.isDebugEnabled()) {
                    MQTransportProvider.debug("OMC:send: corrId NOT autogen "
                            + MQUtil.byteArrayToHexString(correlationBytes));
                }
            }

            if (!dynQCorrelation) {
                // A user-chosen pattern without its header value cannot be matched, so the send
                // fails before any connection is taken.
                if (correlationBytes == null) {
                    String error = "The correlation value (MessageId/CorrelationId) must be "
                            + "specified when using a user-specified correlation pattern";
                    MQTransportLogger.logMQError("The correlation value (MessageId/CorrelationId) must be "
                            + "specified when using a user-specified correlation pattern");
                    throw new TransportException("The correlation value (MessageId/CorrelationId) must be "
                            + "specified when using a user-specified correlation pattern");
                }

                // if dynamic queue pattern, we ll do it later
                response = prepareAsyncResponse(listener, correlationBytes);
            }
        }

        boolean sendWithSyncpoint = false;
        boolean destroyConnection = false;
        // Stays true only while connectionToUse comes from the inbound connection map. Every path
        // that fetches a connection from MQConnectionContext clears it, which makes the finally
        // block release that connection.
        boolean reusedConnection = true;
        MQQueue queue = null;
        QueueManagerConnection qMgrConn = null;
        QueueManagerConnection connectionToUse = null;
        // Set by each catch block so that the finally block rolls back a locally started
        // transaction.
        boolean sendFailure = false;
        try {
            URI uri = getURI();
            if (MQTransportProvider.isDebugEnabled()) {
                MQTransportProvider.debug("OMC.run: Sending outbound request to " + uri);
            }
            Ref ref = MQTransportUtil.getMQConnectionRef(uri);

            // The URI authority is the name of the target queue.
            String queueName = uri.getAuthority();
            boolean adHocSend = false;
            // Exactly-once QoS with inbound transaction data in the opaque map, outside the
            // dynamic-queue pattern, puts under syncpoint. It uses a queue manager connection
            // shared per connection reference with the inbound side, so the put joins that
            // connection's unit of work.
            if (TransportOptions.QoSEnum.EXACTLY_ONCE == _options.getQoS()) {
                // By default, send with syncpoint option
                if (MQTransportProvider.isDebugEnabled()) {
                    MQTransportProvider.debug("OMC.run: QoS is exactly once");
                }
                HashMap opaqueData = (HashMap) _options.getOpaqueData();
                QueueManagerConnection reuseQMgrConn = null;
                Boolean inboundLocalMQTx = null;
                // The inbound marker is checked only for presence; its Boolean value is not used
                // further.
                if (opaqueData != null &&
                        (inboundLocalMQTx = (Boolean) opaqueData.get("Inbound_MQQueueManager_Initial")) != null
                        && !dynQCorrelation) {
                    sendWithSyncpoint = true;
                    Map<Ref, QueueManagerConnection> connections =  (Map) opaqueData.get("MQQueueManager_Instances");
                    // MQQueueManager_Instances maps connection refs to connections already held
                    // for this flow. On a miss, a new connection is fetched and stored so that
                    // later lookups in the flow find it.
                    reuseQMgrConn = connections.get(ref);
                    if (reuseQMgrConn != null) {
                        if (MQTransportProvider.isDebugEnabled()) {
                            MQTransportProvider.debug("OMC.run: reusing qmc");
                        }
                    } else {
                        reuseQMgrConn = MQConnectionContext.getInstance().
                                getQueueManagerConnection(ref);
                        // A connection fetched here counts as not reused, so the finally block of
                        // this call still disposes of it.
                        reusedConnection = false;
                        if (reuseQMgrConn == null) {
                            MQTransportLogger.queueNotAvailable(uri.getAuthority());
                            String errorMsg = MQTransportLogger.queueNotAvailableLoggable(uri.getAuthority()).getMessage(
                                    CallContext.getLocale());
                            throw new TransportException(errorMsg, "BEA-380002");
                        }
                        if (MQTransportProvider.isDebugEnabled()) {
                            MQTransportProvider.debug("OMC.run: got 2nd qmc");
                        }
                        connections.put(ref, reuseQMgrConn);
                    }

                    connectionToUse = reuseQMgrConn;
                }
            }

            // Non-transactional sends, and exactly-once sends without inbound data, take a pooled
            // connection that this call must release.
            if (connectionToUse == null) {
                qMgrConn = MQConnectionContext.getInstance().getQueueManagerConnection(ref);
                reusedConnection = false;
                if (qMgrConn == null) {
                    MQTransportLogger.queueNotAvailable(uri.getAuthority());
                    String errorMsg = MQTransportLogger.queueNotAvailableLoggable(uri.getAuthority()).getMessage(
                            CallContext.getLocale());
                    throw new TransportException(errorMsg, "BEA-380002");
                }
                if (MQTransportProvider.isDebugEnabled()) {
                    MQTransportProvider.debug("OMC.run: got qmc");
                }

                connectionToUse = qMgrConn;
            }

            try {
                // Tries the predefined queue definition first. An MQException here is ignored so
                // that the ad-hoc open below can be tried.
                queue = connectionToUse.getQueue(queueName, true); // retrieve pre-defined definitions first
            } catch (MQException mqe) {
                // now try to get ad-hoc definition -- will catch error later
            }

            if (queue == null) {
                try {
                    queue = connectionToUse.getQueue(queueName, false);
                } catch (MQException mqe) {
                    MQTransportLogger.sendError(ref.getFullName(), queueName);
                    String errorMsg = MQTransportLogger.sendErrorLoggable(ref.getFullName(), queueName).getMessage(
                            CallContext.getLocale());
                    throw new TransportException(errorMsg, mqe,
                            "BEA-380002");
                }

                // adhoc definition -- put
                if (queue != null) {
                    // adHocSend makes the put go by queue name through the queue manager rather
                    // than through the queue object.
                    adHocSend = true;
                }
            }

            //Prepare the async response here for the dynamic queue pattern
            if (dynQCorrelation) {
                //if the request(putQ MQtransport) and response(replyToQ MQTransport) URIs are same then use the same QM connection or else create
                //new QM connection
                isSameReqResQM = compareRequestResponseQM();
                // The reply queue must be created on the response side's queue manager. If that
                // differs, a separate pooled connection is fetched and the async response owns
                // closing it. If it is the same, the send connection is shared, and the response
                // closes it only when this call obtained it, which is why the finally block then
                // keeps it.
                if (!isSameReqResQM) {
                    Ref responseQMRef = MQTransportUtil.getMQConnectionRef(getEndPoint().getResponseURI());
                    QueueManagerConnection qmConnection = MQConnectionContext.getInstance().
                            getQueueManagerConnection(responseQMRef);
                    response = getAsyncResponseForDynamicQ(qmConnection, listener, true);
                } else {
                    response = getAsyncResponseForDynamicQ(connectionToUse, listener, !reusedConnection);
                }
            }

            //register the working response with the endpoint's async response context
            if (endPoint != null && response != null) {
                // Registered before the put and cleared again if the put throws; after a
                // successful put it is passed to putResponse.
                endPoint.getAsyncResponseContext().putWorkingResponse(response);
            }

            // An XA-enabled connection is always enlisted. If the caller's transaction exists, the
            // connection joins it, which also forces syncpoint. Otherwise a new local transaction
            // is started, bounded by the response timeout (0 without outbound properties), and
            // this call commits or rolls it back.
            if (connectionToUse.xaEnabled()) {
                currentTxn = MQUtil.getTxManager().getTransaction();
                if (currentTxn == null) {
                    int timeout = 0;
                    if (_outProps != null) {
                        timeout = _outProps.getResponseTimeout();
                    }
                    currentTxn = MQUtil.startTxn(timeout);
                    if (currentTxn == null) {
                        throw new TransportException("Failure to start a new transaction");
                    }
                    localTxn = true;

                } else {
                    //a transaction is already in progress, so send as part of it
                    sendWithSyncpoint = true;

                }

                currentTxn.enlistResource(connectionToUse.getXAResource());
            }

            int putOptions = 0;
            // Every put ORs this flag onto _PUTMessageOptions, for example MQPMO_SET_ALL_CONTEXT |
            // MQPMO_SYNCPOINT.
            if (sendWithSyncpoint) {
                putOptions = MQC.MQPMO_SYNCPOINT;
                if (MQTransportProvider.isDebugEnabled()) {
                    MQTransportProvider.debug("OMC:Sending with syncpoint");
                }
            } else {
                putOptions = MQC.MQPMO_NO_SYNCPOINT;
            }

            try {
                if (adHocSend) {
                    MQUtil.sendMessage(_reqMsg, connectionToUse.getQueueManager(), queueName, _PUTMessageOptions | putOptions);
                } else {
                    // Both lookups returned no queue without throwing, so the send fails with the
                    // send-error message.
                    if (queue == null) {
                        MQTransportLogger.sendError(ref.getFullName(), queueName);
                        String errorMsg = MQTransportLogger.sendErrorLoggable(ref.getFullName(), queueName).getMessage(
                                CallContext.getLocale());
                        throw new TransportException(errorMsg, "BEA-380002");
                    }
                    MQUtil.sendMessage(ref, _reqMsg, queue, _PUTMessageOptions | putOptions);
                }
            } catch (Throwable tt) {
                // drop the working response registered for this request
                if (endPoint != null && response != null) {
                    endPoint.getAsyncResponseContext().clearWorkingResponse(response);
                }

                // rethrow
                throw tt;
            }

            // Only a transaction started in this call is committed; a transaction belonging to the
            // caller is left to its owner.
            if (localTxn) {
                currentTxn.commit();
            }

            // Recorded in hex from the request message after the put.
            _msgId = MQUtil.byteArrayToHexString(_reqMsg.messageId);
            if (response == null) {
                //we have successfully placed message on output queue. We can simulate onAck here.
                //pass on the work to the work manager
                TransportManagerHelper.schedule(new PostMQAckWork(listener), _dispatchPolicy);
            } else {
                // For a two-way exchange no acknowledgement is scheduled here; the entry
                // registered earlier is handed to putResponse instead.
                if (endPoint != null) {
                    endPoint.getAsyncResponseContext().putResponse(response);
                }
            }
        } catch (TransportException e) {
            TransportException te = e;
            sendFailure = true;
            // An MQException cause decides how the connection is handled. destroyConnection tells
            // the finally block to destroy the connection rather than return it. If
            // destroyConnection is set, or the cause calls for taking the URI offline, the
            // exception is rebuilt with the transport's queue-unavailable error code and keeps its
            // cause.
            Throwable t = te.getCause();
            if (t != null && t instanceof MQException) {
                destroyConnection = MQUtil.releasePoolBasedOnMQException((MQException) t);
                if (destroyConnection || MQUtil.shouldTakeURIOffline((MQException) t)) {
                    te = new TransportException(te.getMessage(), t, "BEA-380002");
                }
            }
            throw te;

        } catch (SystemException se) {
            // A transaction-manager failure always marks a connection fetched by this call for
            // destruction.
            sendFailure = true;
            destroyConnection = true;
            throw TransportException.newInstance(se);
        } catch (Throwable t) {
            // Any other throwable is wrapped, including those rethrown by the put block.
            sendFailure = true;
            throw TransportException.newInstance(t);
        } finally {
            // Rolls back only a transaction started here. A rollback failure is logged at debug
            // and does not hide the original exception.
            if (sendFailure && localTxn && currentTxn != null) {
                //rollback if we started the txn
                try {
                    currentTxn.rollback();
                } catch (SystemException e1) {
                    MQTransportProvider.debug("Exception in rolling back the Txn " + e1.getMessage());
                }
            }
            // Connections reused from the inbound map belong to the flow and are never released
            // here.
            if (connectionToUse != null && !reusedConnection) {
                if (MQTransportProvider.isDebugEnabled()) {
                    MQTransportProvider.debug("OMC.send: disposing of qmc, destroy="
                            + destroyConnection);
                }
                // Destroying takes precedence over returning. A dynamic-queue send on the same
                // queue manager keeps the connection, because the async response was given it to
                // close.
                if (destroyConnection) {
                    MQConnectionContext.getInstance().destroyQueueManagerConnection(connectionToUse);
                } else if (!dynQCorrelation || (dynQCorrelation && !isSameReqResQM)) {
                    //in case of dynamicQ response pattern, return the QM connection only if
                    //the PUT and Reply ToQ are on different QM
                    MQTransportProvider.debug("returning qm connection from outbound request");
                    MQConnectionContext.getInstance().returnQueueManagerConnection(connectionToUse);
                }
            }
        }
    }

    /**
     * Compares the query parts of the two URIs to decide whether the reply queue lives on the send
     * queue manager. A response URI without a query counts as the same; otherwise the request and
     * response query strings must be equal.
     */
    private boolean compareRequestResponseQM() {
        URI responseURI = getEndPoint().getResponseURI();
        if (responseURI.getQuery() == null) {
            //User does not care on the QM
            return true;
        } else {
            URI requestURI = getURI();
            return requestURI.getQuery().equals(responseURI.getQuery());
        }
    }

    /**
     * Gets the reply queue for the dynamic-queue pattern from the configured model queue, using
     * the response URI authority as the name pattern. It then points the request's reply-to queue
     * name at that queue and returns an async response entry that holds the queue and the
     * connection.
     */
    private MQAsyncResponseContext.AsyncResponse getAsyncResponseForDynamicQ(QueueManagerConnection qmConnection,
                                                                             TransportSendListener listener,
                                                                             boolean closeAfterUse)
            throws TransportException {
        // replyToQ will be the URI value specified for the respURI
        String dynQPattern = getEndPoint().getResponseURI().getAuthority();
        String modelQ = getEndPoint().getMQConfig().getOutboundProperties().getModelQueue();
        MQQueue dynamicQ = null;
        boolean pooledQ = false;
        // Uses a pooled queue only when response pooling is both explicitly set and true;
        // otherwise a new dynamic queue is created for each call.
        pooledQ = (getEndPoint().getMQConfig().getOutboundProperties().isSetResponsePooling() &&
                getEndPoint().getMQConfig().getOutboundProperties().getResponsePooling());

        //create the dynamicQ here
        try {
            if (pooledQ) {
                dynamicQ = qmConnection.getDynamicQueue(modelQ, dynQPattern);
            } else {
                dynamicQ = qmConnection.createDynamicQueue(modelQ, dynQPattern);
            }
        } catch (MQException e) {
            boolean destroyConnection = MQUtil.releasePoolBasedOnMQException(e);
            // Releases the connection only when the caller handed ownership through closeAfterUse,
            // destroying it when the exception says the pool should be released.
            if (closeAfterUse) {
                if (destroyConnection) {
                    MQConnectionContext.getInstance().destroyQueueManagerConnection(qmConnection);
                } else {
                    MQConnectionContext.getInstance().returnQueueManagerConnection(qmConnection);
                }
            }

            //reason codes that point at an unusable model queue
            boolean badModelQ = false;
            if ((e.reasonCode == MQConstants.MQRC_Q_DELETED) ||
                    (e.reasonCode == MQConstants.MQRC_UNKNOWN_OBJECT_NAME) ||
                    (e.reasonCode == MQConstants.MQRC_UNKNOWN_Q_NAME)) {
                badModelQ = true;
            }

            // Queue-deleted and unknown-name reason codes give an error without a cause, carrying
            // the transport error code. Other codes also go through handleException and keep the
            // MQException as cause, which send() then inspects.
            if (badModelQ) {
                String errorMessage = MQUtil.getErrorMessage(e,
                        qmConnection.getQueueManagerName(), modelQ);
                throw new TransportException(errorMessage, "BEA-380002");
            } else {
                String errorMessage = MQUtil.getErrorMessage(e,
                        qmConnection.getQueueManagerName(), modelQ);
                MQUtil.handleException(e, qmConnection.getQueueManagerName(), modelQ);
                throw new TransportException(errorMessage, e);
            }

        }

        //set the replyToQ name
        _reqMsg.replyToQueueName = dynamicQ.name;

        //prepare the async response here
        return prepareAsyncResponse(listener, dynamicQ, qmConnection, closeAfterUse);

    }


    /**
     * Runs on the work manager under _dispatchPolicy after a successful put with no pending
     * response. It reports this context to the listener as the completed response.
     */
    private class PostMQAckWork implements Runnable {


        private TransportSendListener _listener;


        PostMQAckWork(TransportSendListener listener) {
            _listener = listener;

        }


        public void run() {
            _listener.onReceiveResponse(MQOutboundMessageContext.this);
        }
    }


    /**
     * Only service-bound senders carry an endpoint. Standalone sends get null, so callers check
     * the result before using it, as send() does before registering responses.
     */
    MQEndPoint getEndPoint() {
        if (_sender instanceof ServiceTransportSender) {
            return (MQEndPoint)((ServiceTransportSender)_sender).getEndPoint();
        } else {
            return null;
        }
    }

    /**
     * A fresh message with default descriptor fields, which initializeRequestHeaders, the header
     * loop and send() then override.
     */
    private MQMessage newMessage() {
        MQMessage msg = new MQMessage();
        return msg;
    }
}
