/*
 * Sends one service bus request to a Tuxedo service or to a Tuxedo /Q queue, and turns the outcome
 * into a response payload and metadata for a TransportSendListener. The constructor reads the
 * Tuxedo outbound properties from the sender's endpoint. send then builds the request metadata and
 * payload and, from the URI scheme, mode, QoS and transaction state, chooses among tpcall,
 * tpacall, and tpenqueue followed by tpdequeue. Synchronous results reach the listener through
 * PostAckWork, scheduled on the configured dispatch policy. Asynchronous replies arrive through
 * AsyncReply, and TimeoutTask races them under the AsyncReply monitor. initResponse and initError
 * fill _respSrc and _respMetaData, which the listener later reads through getResponsePayload and
 * getResponseMetaData.
 */
package com.bea.wli.sb.transports.tuxedo;

import com.bea.alsb.platform.TransactionService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.TransportType;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.NoServiceTransportSender;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TuxedoTransportLogger;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.Timer;
import java.util.TimerTask;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.transaction.TransactionManager;

import weblogic.wtc.gwt.TuxedoConnection;
import weblogic.wtc.gwt.TuxedoConnectionFactory;
import weblogic.wtc.jatmi.ApplicationToMonitorInterface;
import weblogic.wtc.jatmi.CallDescriptor;
import weblogic.wtc.jatmi.EnqueueRequest;
import weblogic.wtc.jatmi.Reply;
import weblogic.wtc.jatmi.TPException;
import weblogic.wtc.jatmi.TPReplyException;
import weblogic.wtc.jatmi.TpacallAsyncReply;
import weblogic.wtc.jatmi.TuxedoReply;
import weblogic.wtc.jatmi.TypedBuffer;
import weblogic.wtc.jatmi.TypedString;

public class TuxedoOutboundMessageContext implements OutboundTransportMessageContext
{
    /**
     * Request payload after setRequestPayload has transformed it; send later casts it to
     * TuxedoSource to get the typed buffer.
     */
    private Source _reqSrc = null;
    /**
     * Response payload, filled by initResponse or by initError with a source; the acknowledgement
     * path in send sets it back to null.
     */
    private Source _respSrc = null;
    /**
     * Rebuilt from scratch by every initResponse, initError and acknowledgement;
     * getResponseMetaData dereferences it, so one of these must run before the listener reads it.
     */
    protected TuxedoResponseMetaDataImpl _respMetaData;
    protected TuxedoRequestMetaDataImpl  _reqMetaData;
    protected String                     _msgId;
    protected EndPointConfiguration      _config;
    protected TransportType              _runtimeParams;
    protected String                     _dispatchPolicy = null;
    private   TransportOptions           _options;
    private   Ref                        _ref;
    private   TransportSender            _sender;
    private   TuxedoEndPointConfiguration _tuxedoConfig = null;
    private   TuxedoOutboundProperties   _outProps = null;
    /**
     * From the outbound properties; when false, service calls keep the no-reply flag and the queue
     * path never dequeues, so send answers with a plain acknowledgement.
     */
    private   boolean                    _responseRequired = true;
    /**
     * Call timeout in seconds; send multiplies it by 1000 for the Timer, e.g. 30 becomes a 30000
     * ms delay, and 0 or less schedules no timeout.
     */
    private   long                       _timeout;
    /**
     * Correlation id bytes for the /Q enqueue and dequeue; set only on the queue path of send.
     */
    private   byte []                    _corrId;

    TransportProvider _provider;
    
    /**
     * Read once when the class loads; Integer.getInteger gives 0 when the property is absent or
     * not an integer.
     */
    protected static int           _debugPayload       = 
        Integer.getInteger("com.bea.wli.sb.transports.debugPayload", new Integer(0));
    
    /**
     * Only ServiceTransportSender and NoServiceTransportSender are accepted; the latter supplies
     * no service ref, so _ref stays null. The response flag and timeout are read from the
     * provider-specific Tuxedo configuration that _tuxedoConfig holds.
     */
    TuxedoOutboundMessageContext(TransportProvider provider,
                                 TransportSender sender,
                                 TransportOptions options) throws TransportException {
        _sender = sender;
        _provider = provider;

        _options = options;
        if (sender instanceof ServiceTransportSender) {
            _ref    = ((ServiceTransportSender)sender).getEndPoint().getServiceRef();
            _config = ((ServiceTransportSender)sender).getEndPoint().getConfiguration();        
        }
        else if (sender instanceof NoServiceTransportSender) {
            _config = ((NoServiceTransportSender)sender).getEndPointConfiguration();
        }
        else {
            throw new IllegalArgumentException("illegal sender type");
        }
        // A fresh id per context; the queue path uses it as the correlation id when the request
        // metadata carries none.
        _msgId    = TuxedoUtil.newMessageId();
        if (_config != null && _config.isSetProviderSpecific()) {
            _tuxedoConfig = TuxedoUtil.getTuxedoConfig(_config);
        }
        _outProps = _tuxedoConfig.getOutboundProperties();
        _responseRequired = _outProps.getResponseRequired();
        _timeout = _outProps.getTimeout();
        _corrId = null;
    }

    public URI getURI() {
        return _options.getURI();
    }
    
    public EndPointConfiguration getEndPointConfiguration() {
        return _config;
    }
    
    public Ref getServiceRef() {
        return _ref;
    }
    
    public String getMessageId() {
        return _msgId;
    }
    
    /**
     * Accepts metadata of any type: foreign implementations are rebuilt by round-tripping through
     * XML, Tuxedo ones are used as given. In both cases the character encoding is then replaced by
     * the service's configured request encoding, which may be null.
     */
    public void setRequestMetaData(RequestMetaData rmd) throws TransportException {
        debug("+TuxedoOutboundMessageContext.setRequestMetaData - data = " + rmd);

        if (!(rmd instanceof TuxedoRequestMetaDataImpl)) {
            try {
                TuxedoRequestMetaData tuxedoRequestMetaData = 
                    TuxedoUtil.getTuxedoRequestMetaData(rmd.toXML());
                _reqMetaData = new TuxedoRequestMetaDataImpl(tuxedoRequestMetaData);
            } 
            // metadata is recreated from xml, which might throw apparently
            // unrelated exceptions.        
            catch (Exception e) {
                throw TransportException.newInstance(e);
            }
        }
        else {
            _reqMetaData = (TuxedoRequestMetaDataImpl) rmd;
        }
        _reqMetaData.setCharacterEncoding(getRequestEncoding());
        debug("TuxedoOutboundMessageContext.setRequestMetaData - encoding = " + _reqMetaData.getCharacterEncoding());
        debug("-TuxedoOutboundMessageContext.setRequestMetaData - corrID = " + _reqMetaData.getQCorrID());
    }
    
    /**
     * Returns the request encoding configured on the endpoint, or null when none is set; send
     * passes this value both into the request metadata and into the transform options.
     */
    private String getRequestEncoding() {
        // if the encoding is set on the service, use it
        if (_tuxedoConfig.isSetRequestEncoding()) {
            return _tuxedoConfig.getRequestEncoding();
        }

        // did not specify an encoding - will use the default
        return null;
    }
    
    /**
     * The request is only available as a Source through setRequestPayload, never as a stream.
     */
    public InputStream getRequestInputStream() throws TransportException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Converts the caller's source to a TuxedoSource with the shared transformer; send supplies
     * the options that carry the buffer type, subtype, service ref, configuration and encoding.
     * Any failure is wrapped in a TransportException.
     */
    public void setRequestPayload(Source src, TransformOptions options)
        throws TransportException {
      
        debug("TuxedoOutboundMessageContext.setRequestPayload");
        try {
            debug("TuxedoOutboundMessageContext.setRequestPayload - options: " + options.toString());
            _reqSrc = TransportManagerHelper.getTransportManager().getTransformer().transform(src,
                                                                                             TuxedoSource.class,
                                                                                             options);
        }
        catch (Exception e) {
            throw new TransportException(e);
        }
    }
    
    /**
     * Valid only after send's acknowledgement path, initResponse or initError has set
     * _respMetaData.
     */
    public ResponseMetaData getResponseMetaData() throws TransportException {
        debug("TuxedoOutBoundMessageContext.getResponseMetaData - tperrno: " +  
              _respMetaData.getTPErrno());
        return _respMetaData;
    }
  
    public Source getResponsePayload() throws TransportException {
        debug("TuxedoOutboundMessageContext.getResponsePayload");
        return _respSrc;
    }
    
    /**
     * Sends the request and reports the result to listener, either before returning (queue,
     * transactional tpcall and acknowledgement paths) or later from AsyncReply or TimeoutTask.
     * Tuxedo errors raised during the send are thrown as TransportException rather than passed to
     * the listener.
     */
    public void send(TransportSendListener listener) throws TransportException {
        debug("+TuxedoOutboundMessageContext.send");
        int flags;
        String service = null;
        TuxedoQService qService = null;

        // queue scheme goes through Tuxedo /Q, the plain scheme calls a service
        if (getURI().getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
            // The queue URI supplies the send and receive queue spaces and names and the failure
            // queue name used further down.
            qService = TuxedoUtil.parseQService(getURI(), new TuxedoQService());
            debug("TuxedoOutboundMessageContext.send - sendQSpace: " + qService.getSendQSpace());
            debug("TuxedoOutboundMessageContext.send - sendQName: " + qService.getSendQName());
            debug("TuxedoOutboundMessageContext.send - receiveQSpace: " + qService.getReceiveQSpace());
            debug("TuxedoOutboundMessageContext.send - receiveQName: " + qService.getReceiveQName());
            debug("TuxedoOutboundMessageContext.send - failureQName: " + qService.getFailureQName());
        }
        else if (getURI().getScheme().equals(TuxedoUtil.TUXEDO_SCHEME)) {
            try {
                // The service name is the scheme-specific part up to the first '/', e.g.
                // "TOUPPER/x" gives "TOUPPER". Without a '/', indexOf returns -1 and substring
                // throws.
                service = getURI().getSchemeSpecificPart().substring(0, 
                                                                     getURI().getSchemeSpecificPart().indexOf('/'));
            }
            catch (IndexOutOfBoundsException ioobe) { // no '/' present; the whole part is the service name
                service = getURI().getSchemeSpecificPart();       
            }
        }
        else {
            throw new TransportException("Wrong scheme in URI: " + getURI().getScheme());
        }

        debug("TuxedoOutboundMessageContext.send - Mode type=" + _options.getMode());
        debug("TuxedoOutboundMessageContext.send - QoS=" + _options.getQoS());
        debug("TuxedoOutboundMessageContext.send - Sender ServiceRef=" + getServiceRef());

        // Look up the Tuxedo connection factory in JNDI
        try {
            // The connection is looked up and opened on every send. It is closed with tpterm on
            // each path that finishes synchronously, and stays open while an asynchronous reply is
            // pending.
            Context ctx = new InitialContext();
            TuxedoConnectionFactory factory = (TuxedoConnectionFactory) 
                ctx.lookup("tuxedo.services.TuxedoConnection");   
            TuxedoConnection tux = factory.getTuxedoConnection();
            debug("TuxedoOutboundMessageContext.send - obtained TuxedoConnection");
            Timer timer = null;
            AsyncReply replyCallback = null;
            CallDescriptor cd;
            // Flag bits start clear; 0x4 (no reply) and 0x8 (no transaction) are added below.
            flags = 0;
            String bufferType = _outProps.getRequestBufferType();
            debug("TuxedoOutboundMessageContext.send - Tuxedo Buffer Type=" + bufferType);

            String bufferSubtype = _outProps.getRequestBufferSubtype();
            debug("TuxedoOutboundMessageContext.send - Tuxedo Buffer Subtype=" + bufferSubtype);

            // These options drive setRequestPayload's transform; initResponse later builds the
            // same kind of options with IS_REQUEST false.
            TransformOptions options = new TransformOptions();
            options.put("IS_REQUEST", true);
            options.put("TUX_BUFFER_TYPE", bufferType);
            options.put("TUX_BUFFER_SUBTYPE", bufferSubtype);
            options.put("SERVICE_REF", getServiceRef());
            options.put("TUXEDO_CONFIG", _tuxedoConfig);
            options.put("ENCODING", getRequestEncoding());
            debug("TuxedoOutboundMessageContext.send - metadata encoding: " + _sender.getMetaData().getCharacterEncoding());
            // Must run before the queue branch, which reads the correlation id from _reqMetaData,
            // and before any call that reads _reqSrc.
            setRequestMetaData(_sender.getMetaData());
            setRequestPayload(_sender.getPayload(), options);
      
            if (service != null) { // tuxedo svc call; service != null only when getURI().getScheme() is tuxedo
                // Service calls start as no-reply. The bit is cleared, and the timer and
                // AsyncReply are created, only when a response is required and the mode is
                // request-response. Mode defaults to request-response when no MODE option is
                // given. A one-way call therefore keeps flags 0x4 and a null replyCallback.
                flags = 0x4;                          // TPNOREPLY indication
                TransportOptions.ModeEnum mode = TransportOptions.ModeEnum.REQUEST_RESPONSE;
                if (this._options.hasOption("MODE")) {
                    mode = this._options.getMode();  
                }
                if (_responseRequired && mode.equals(TransportOptions.ModeEnum.REQUEST_RESPONSE)) {
                    timer = new Timer();
                    replyCallback = new AsyncReply(listener, timer);
                    flags &= ~0x4;
                    debug("TuxedoOutboundMessageContext.send - TPNOREPLY unset");
                }
                debug("TuxedoOutboundMessageContext.send - mode=" + mode);
            }

            // With an active transaction, best-effort QoS calls the service outside of it.
            TransactionManager txManager = TransactionService.get().getTransactionManager();
            // Best effort counts only when a QOS option is present and equals BEST_EFFORT; without
            // an active transaction this check never sets the bit.
            if (null != txManager.getTransaction()) {
                boolean bestEffortOnly = false;
                if (_options.hasOption("QOS")) {
                    bestEffortOnly = _options.getQoS().equals(TransportOptions.QoSEnum.BEST_EFFORT);
                }
                if (bestEffortOnly) {
                    debug("TuxedoOutboundMessageContext.send - TPNOTRAN");
                    flags |= 0x8;
                }
            }
            // The configured suspend setting sets the same bit whether or not a transaction is
            // active; setting it twice has no further effect.
            if (_outProps.getSuspendTransaction()) {
                debug("TuxedoOutboundMessageContext.send - TPNOTRAN");
                flags |= 0x8;
            }

            if (getURI().getScheme().equals(TuxedoUtil.TUXEDO_QUEUE_SCHEME)) {
                String receiveQName = null;
                // getBytes uses the platform default charset, and the acknowledgement path
                // converts the bytes back with new String in the same charset.
                if (_reqMetaData.getQCorrID() != null) {
                    _corrId = _reqMetaData.getQCorrID().getBytes();
                }
                else {
                    _corrId = getMessageId().getBytes();
                    debug("TuxedoOutboundMessageContext.send - corrId.length: " + _corrId.length + " value: " + new String(_corrId));
                }
                // reply queue is only named when the receive q space is unset or the same as the send q space
                if (qService.getReceiveQSpace() == null || 
                    (qService.getReceiveQSpace() != null && qService.getReceiveQSpace().equals(qService.getSendQSpace()))) {
                  // E.g. send space "QS1" with receive space "QS2" names no reply queue in the
                  // enqueue, yet the dequeue below still reads from "QS2" when a receive queue
                  // name is set.
                  receiveQName = qService.getReceiveQName();
                }
                // enqueue msg to Q space configured
                if (qService.getSendQSpace() != null && qService.getSendQSpace().length() > 0 &&
                    qService.getSendQName() != null && qService.getSendQName().length() > 0) {
                    // The request carries the correlation id, the reply queue name (possibly null)
                    // and the failure queue name with the enqueue.
                    EnqueueRequest ctl = new EnqueueRequest(null, 
                                                            null,
                                                            null,
                                                            1, 
                                                            1,
                                                            null,
                                                            _corrId,
                                                            receiveQName,
                                                            qService.getFailureQName(),
                                                            true,
                                                            false,
                                                            0);
                    tux.tpenqueue(qService.getSendQSpace(), 
                                  qService.getSendQName(), 
                                  ctl, 
                                  ((TuxedoSource)_reqSrc).getTuxedoBuffer(),
                                  flags);
                }
                // dequeue msg from receive queue specified
                if (_responseRequired && qService.getReceiveQName() != null) {              
                    // default to the send q space, if receive q space not specified
                    String receiveQSpace = qService.getReceiveQSpace();
                    // A null or empty receive queue space falls back to the send queue space.
                    if (receiveQSpace == null || (receiveQSpace != null && receiveQSpace.equals(""))) {
                        receiveQSpace = qService.getSendQSpace();
                    }
                    
                    Reply reply = tux.tpdequeue(receiveQSpace, 
                                                qService.getReceiveQName(),
                                                null,
                                                _corrId, 
                                                true,
                                                false,
                                                flags);
                    initResponse(reply.getReplyBuffer(), reply.gettpurcode());
                    TransportManagerHelper.schedule(new PostAckWork(listener, true), 
                                                    _tuxedoConfig.getDispatchPolicy());

                    debug("-TuxedoOutboundMessageContext.send(05).queue");
                    tux.tpterm();
                    return;
                }
            }
            else {
                // Inside an active transaction that the no-transaction bit does not exclude, the
                // call is a synchronous tpcall within the transaction instead of tpacall. Its
                // timer is cancelled because no asynchronous reply will come, and the method
                // returns before the acknowledgement block.
                if (null != txManager.getTransaction() && (flags & 0x8) == 0) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    Reply reply = tux.tpcall(service, ((TuxedoSource)_reqSrc).getTuxedoBuffer(), flags);
                    initResponse(reply.getReplyBuffer(), reply.gettpurcode());
                    tux.tpterm();
                    TransportManagerHelper.schedule(new PostAckWork(listener, true), 
                                                    _tuxedoConfig.getDispatchPolicy());

                    debug("-TuxedoOutboundMessageContext.send(10)");
                    return;
                }
                
                // the response reaches the listener through replyCallback
                cd = tux.tpacall(service, 
                                 ((TuxedoSource)_reqSrc).getTuxedoBuffer(),
                                 flags, 
                                 replyCallback);  
                // A timer exists only when a reply is expected. The timeout task cancels the call
                // if AsyncReply has not finished first.
                if (timer != null && _timeout > 0) {
                    try {
                        timer.schedule(new TimeoutTask(tux, cd, listener, replyCallback), (1000 * _timeout));
                    }
                    catch (IllegalStateException e) {
                        // timer already cancelled by the reply
                    }
                }       
            }

            // Acknowledges at once when no reply will be delivered: no response is required, a
            // queue send names no receive queue, or no callback exists. The queue path never
            // creates a callback. The response carries status OK, no payload, and the configured
            // or default encoding; queue sends also return the correlation id.
            if (!_responseRequired || (qService != null && qService.getReceiveQName() == null) || replyCallback == null) {
                // send ack to issuer
                debug("TuxedoOutboundMessageContext.send - send ack");
                _respSrc = null;
                String encoding = getResponseEncoding(_respSrc);
                if (encoding == null || encoding.equals("")) {
                    encoding = Charset.defaultCharset().name();
                }
                _respMetaData = new TuxedoResponseMetaDataImpl(encoding);
                _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
                if (qService != null) {
                    debug("TuxedoOutboundMessageContext.send - setting CorrID " + new String(_corrId));
                    _respMetaData.setQCorrID(new String(_corrId));
                }
                TransportManagerHelper.schedule(new PostAckWork(listener, true), 
                                                _tuxedoConfig.getDispatchPolicy());
            }
            // Closes the connection only when no asynchronous reply is pending on it.
            if (replyCallback == null) {
                tux.tpterm();
            }
            debug("-TuxedoOutboundMessageContext.send(20)");
        }
        catch (TPException tpe) {
            debug("-TuxedoOutboundMessageContext.send(30) " + tpe);
            // Uses the same tperrno split as the error codes in AsyncReply: 6 and 8 get code
            // 380002, all others 380000.
            switch(tpe.gettperrno()) {
            case 6:
            case 8:
                throw new TransportException(tpe.getMessage(), tpe, "BEA-380002");
            default:
                throw new TransportException(tpe.getMessage(), tpe, "BEA-380000");
            }
        }
        catch (TransportException e) {
            debug("-TuxedoOutboundMessageContext.send(40)");
            throw e;
        }
        catch (Exception e) {
            debug("-TuxedoOutboundMessageContext.send(50)");
            throw new TransportException(e);
        }
        catch (Throwable t) {
            debug("-TuxedoOutboundMessageContext.send(60)");
            throw new TransportException(t);
        }
    }

    /**
     * A null reply buffer becomes an empty TypedString, so a response source always exists. The
     * encoding is the configured response encoding, else the buffer's own, else the JVM default
     * charset. The user return code from the reply is kept in the metadata.
     */
    public void initResponse(TypedBuffer buffer, int tpurcode) throws TransportException {
      if (buffer == null) {
        buffer = new TypedString();
      }
      String bufferType = buffer.getType();
      TransformOptions options = new TransformOptions();
      options.put("IS_REQUEST", false);
      options.put("TUX_BUFFER_TYPE", bufferType);
      options.put("SERVICE_REF", getServiceRef());
      options.put("TUXEDO_CONFIG", _tuxedoConfig);
      _respSrc = new TuxedoSource(buffer, options);
      String encoding = getResponseEncoding(_respSrc);
      if (encoding == null || encoding.equals("")) {
        encoding = Charset.defaultCharset().name();
      }
      _respMetaData = new TuxedoResponseMetaDataImpl(encoding);
      _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
      _respMetaData.setTPURCode(tpurcode);
    } 

    /**
     * Keeps src as the error payload and maps tperrno to a status: 6 or 8 give a connection error,
     * 11 an application error, and anything else a generic error. The message, tperrno and user
     * return code are copied into the metadata.
     */
    public void initError(Source src, TPException exception) throws TransportException {
        _respSrc = src;
        String encoding = getResponseEncoding(src);
        if (encoding == null || encoding.equals("")) {
            encoding = Charset.defaultCharset().name();
        }
        _respMetaData = new TuxedoResponseMetaDataImpl(encoding);
        if (exception.gettperrno() == 6 || exception.gettperrno() == 8) {
            _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR);
        }
        else if (exception.gettperrno() == 11) {
            _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
        }
        else {
            _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
        }
        _respMetaData.setResponseMessage(exception.toString());
        _respMetaData.setTPErrno(exception.gettperrno());
        _respMetaData.setTPURCode(exception.gettpurcode());
    }

    /**
     * Same status mapping as above, but _respSrc is left unchanged and the encoding is always the
     * JVM default charset.
     */
    public void initError(TPException exception) throws TransportException {
        _respMetaData = new TuxedoResponseMetaDataImpl(Charset.defaultCharset().name());
        if (exception.gettperrno() == 6 || exception.gettperrno() == 8) {
            _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_CONNECTION_ERROR);
        }
        else if (exception.gettperrno() == 11) {
            _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
        }
        else {
            _respMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);
        }
        _respMetaData.setResponseMessage(exception.toString());
        _respMetaData.setTPErrno(exception.gettperrno());
        _respMetaData.setTPURCode(exception.gettpurcode());
    }

    /**
     * Looks in a fixed order: configured response encoding first, then the encoding of a
     * TuxedoSource, else null. Callers replace null or "" with the default charset.
     */
    private String getResponseEncoding(Source src) {
        // if the encoding is set on the service, use it
        if (_tuxedoConfig.isSetResponseEncoding()) {
            debug("TuxedoOutboundMessageContext.getResponseEncoding - Return configuration encoding: " + _tuxedoConfig.getResponseEncoding() );
            return _tuxedoConfig.getResponseEncoding();
        }

        // answer the buffer encoding, if the message has one
        if (src instanceof TuxedoSource) {
            debug("TuxedoOutboundMessageContext.getResponseEncoding - Return buffer encoding: " + ((TuxedoSource)src).getEncoding() );
            return ((TuxedoSource)src).getEncoding();
        }

        // We are done looking, return null as we could not find the encoding
        debug("TuxedoOutboundMessageContext.getResponseEncoding - No encoding specified");
        return null;
    }

    /**
     * Nothing to release here; send and the callbacks close the Tuxedo connection.
     */
    public void close() {
        // No-op
    }
    
    /**
     * begin inner class AsyncReply
     */
    class AsyncReply implements TpacallAsyncReply {
        /**
         * Used by tpacall as the reply callback; its synchronized methods share one monitor with
         * TimeoutTask.run, so a reply and a timeout for the same call are processed one at a time.
         */
        private TransportSendListener _listener;
        private Timer                 _timer;
        /**
         * Marks the call as finished. The timeout task sets it before reporting, and success and
         * failure set it after reporting, so whichever of reply or timeout comes second returns
         * without notifying the listener.
         */
        private boolean               _timedOut;     

        public AsyncReply(TransportSendListener listener, Timer timer) {
            _listener = listener;
            _timer = timer;
            _timedOut = false;
        }

        public synchronized boolean getTimedout() {
            return _timedOut;
        }

        public synchronized void setTimedout(boolean timedOut) {
            _timedOut = timedOut;
        }

        /**
         * Stops the timer, then skips all work if the timeout was already reported. The provider's
         * class loader is installed while the response is built and delivered. A failure building
         * the response reaches the listener as onError with code 380000.
         */
        public synchronized void success(ApplicationToMonitorInterface atmi, CallDescriptor cd, Reply successReply) {
            ClassLoader prevCl = null;
            _timer.cancel();
            if (_timedOut) {
                return;
            }
            try {
                prevCl = Thread.currentThread().getContextClassLoader();
                Thread.currentThread().setContextClassLoader(_provider.getClass().getClassLoader());
            }
            catch (Exception e) {
                debug("+TuxedoOutboundMessageContext.AsyncReply.success - problem setting context class loader to provider's");
            }
            if (successReply.getReplyBuffer() != null) {
                debug("+TuxedoOutboundMessageContext.AsyncReply.success - buffer=" + successReply.getReplyBuffer().getType());
            }
            else {
                debug("+TuxedoOutboundMessageContext.AsyncReply.success - null buffer");
            }
            debug("TuxedoOutboundMessageContext.AsyncReply.success - calls onReceiveResponse");
            try {
                initResponse(successReply.getReplyBuffer(), successReply.gettpurcode());
                _listener.onReceiveResponse(TuxedoOutboundMessageContext.this);
            }
            catch (TransportException te) {
                _listener.onError(TuxedoOutboundMessageContext.this, "BEA-380000", te.getLocalizedMessage());
            }
            debug("-TuxedoOutboundMessageContext.AsyncReply.success");
            if (prevCl != null) {
                Thread.currentThread().setContextClassLoader(prevCl);
            }
            _timedOut = true;
        }

        public synchronized void failure(ApplicationToMonitorInterface atmi, CallDescriptor cd, TPException failureReply) {
            TPReplyException tre;
            Reply reply;
            String errorCode;
            debug("+TuxedoOutboundMessageContext.AsyncReply.failure");
            _timer.cancel();
            if (_timedOut) {
                return;
            }
            try {
                // Unlike success, the provider class loader is installed only around the log call
                // and restored at once.
                ClassLoader prevCl = Thread.currentThread().getContextClassLoader();
                Thread.currentThread().setContextClassLoader(_provider.getClass().getClassLoader());
                TuxedoTransportLogger.replyFailure(failureReply.toString());
                Thread.currentThread().setContextClassLoader(prevCl);
            }
            catch (Exception e) {
                debug("TuxedoOutboundMessageContext.AsyncReply.failure - problem setting class loader");
            }

            try {
                // A reply exception can carry a reply buffer; it becomes the error payload, and an
                // empty TypedString stands in when the buffer is null.
                if (failureReply instanceof TPReplyException) {
                    tre = (TPReplyException)failureReply;
                    reply = tre.getExceptionReply();
                    if (reply != null) {
                        if (reply.getReplyBuffer() == null) {
                            ((TuxedoReply)reply).setReplyBuffer(new TypedString());
                        }

                        String bufferType = reply.getReplyBuffer().getType();

                        TransformOptions options = new TransformOptions();
                        options.put("IS_REQUEST", false);
                        options.put("TUX_BUFFER_TYPE", bufferType);
                        options.put("SERVICE_REF", getServiceRef());
                        options.put("TUXEDO_CONFIG", _tuxedoConfig);

                        TuxedoSource respSrc = new TuxedoSource(reply.getReplyBuffer(), options);
                        initError(respSrc, failureReply);
                    }
                }
                
                if (!(failureReply instanceof TPReplyException)) {
                    initError(failureReply);
                }
                // The error code follows tperrno: 11 gives 380001, 6 or 8 gives 380002, and all
                // others 380000.
                errorCode = "BEA-380000";
                if (failureReply.gettperrno() == 11) {
                    errorCode = "BEA-380001";
                }
                else if (failureReply.gettperrno() == 8 ||
                         failureReply.gettperrno() == 6) {
                    errorCode = "BEA-380002";
                }
                _listener.onError(TuxedoOutboundMessageContext.this, errorCode, failureReply.toString());
                debug("-TuxedoOutboundMessageContext.AsyncReply.failure(10)");
            }
            catch (TransportException te) {
                _listener.onError(TuxedoOutboundMessageContext.this, "BEA-380000", te.getLocalizedMessage());
                debug("-TuxedoOutboundMessageContext.AsyncReply.failure(20)");
            }
            _timedOut = true;
        }
    }
    // end inner class AsyncReply

    // begin inner class PostAckWork
    private class PostAckWork implements Runnable {
      /**
       * Scheduled on the dispatch policy so that the listener is called off the thread running
       * send.
       */
      private TransportSendListener _listener;
      private boolean               _success;
      private TPException           _tpe = null;
      
      PostAckWork(TransportSendListener listener, boolean success) {
        _listener = listener;
        _success = success;
      }
      
      PostAckWork(TransportSendListener listener, boolean success, TPException tpe) {
        _listener = listener;
        _success = success;
        _tpe = tpe;
      }
      
      /**
       * On success the listener reads the response that send already built. On failure the
       * response is built here from _tpe, with errno 11 giving code 380001, 6 or 8 giving 380002,
       * and anything else 380000.
       */
      public void run() {
        debug("TuxedoOutboundMessageContext.PostAckWork.run - success == " + _success);
        if (_success) {
          _listener.onReceiveResponse(TuxedoOutboundMessageContext.this);
        }
        else {
          try {
            initError(_tpe);
          }
          catch (TransportException tpe) {
            debug("TuxedoOutboundMessageContext.PostAckWork.run - success == " + _success);
          }
          String errorCode = "BEA-380000";
          if (_tpe.gettperrno() == 11) {
            errorCode = "BEA-380001";
          }
          else if (_tpe.gettperrno() == 8 ||
                   _tpe.gettperrno() == 6) {
            errorCode = "BEA-380002";
          }
          _listener.onError(TuxedoOutboundMessageContext.this, 
                            errorCode,
                            "Error while invoking Tuxedo service: " + _tpe.toString());
        }
      }
    }
    // end inner class PostAckWork

    // begin inner class TimeoutTask
    private class TimeoutTask extends TimerTask {
        /**
         * Runs on the send's Timer thread after _timeout seconds.
         */
        private TuxedoConnection  _tux;
        private CallDescriptor    _cd;
        private TransportSendListener _listener;
        private AsyncReply        _replyCallback;

        TimeoutTask(TuxedoConnection tux, CallDescriptor cd, TransportSendListener listener, AsyncReply replyCallback) {
            _tux = tux;
            _cd = cd;
            _listener = listener;
            _replyCallback = replyCallback;
        }

        /**
         * Holds the AsyncReply monitor so a reply cannot be processed at the same time. If no
         * reply has finished, it marks the call as timed out, cancels it with tpcancel, and
         * reports a TPException with errno 13. initError maps errno 13 to the generic error
         * status, and the listener gets code 380000. Exceptions are only logged.
         */
        public void run() {
            try {
                debug("+TuxedoOutboundMessageContext.TimeoutTask.run");
                synchronized (_replyCallback) {
                    if (_replyCallback.getTimedout()) {
                        return;
                    }           
                    _replyCallback.setTimedout(true);
                    _tux.tpcancel(_cd, 0);
                    TPException tpe = 
                      new TPException(13, "Tuxedo Tranport call timed out");
                    
                    initError(tpe);
                    _listener.onError(TuxedoOutboundMessageContext.this, "BEA-380000",
                                      "Error while invoking Tuxedo service: " + tpe.toString());
                }
            }
            catch (Exception e) {
                debug("-TuxedoOutboundMessageContext.TimeoutTask.run - exception happened: "  + e);           
            }
        }
    }
    // end inner class TimeoutTask

    private static void debug(String str) {
        // Forwards to the provider's debug output; callers build the message string even when
        // debugging is off.
        TuxedoTransportProvider.debug(str);
    }
    
    private static boolean isDebugEnabled() {
        return TuxedoTransportProvider.isDebugEnabled();
    }
}
