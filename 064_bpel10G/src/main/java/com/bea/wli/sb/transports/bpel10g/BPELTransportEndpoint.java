/*
 * Sends service-bus outbound messages to a BPEL process engine and hands back the result. A send
 * parses the target URI and builds a codec from the service's codec factory. It then converts the
 * outbound payload to a single XML element, unmarshals it into a NormalizedMessage, adds
 * transaction and WS-Addressing properties, looks up the engine's delivery service through JNDI,
 * and posts to it or sends it a request. The remote call runs on the calling thread; only the
 * notification of the TransportSendListener is scheduled, as a Runnable under the configured
 * dispatch policy. Results and BPEL faults reach that Runnable through an OutboundContext, whose
 * response code selects the listener callback.
 */
package com.bea.wli.sb.transports.bpel10g;

import com.bea.alsb.platform.TransactionService;
import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.CodecService;
import com.bea.alsb.ws.codec.IClientCodec;
import com.bea.alsb.ws.codec.ICodecContext;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.message.IConcreteFault;
import com.bea.alsb.ws.codec.message.IConcreteMessage;
import com.bea.alsb.ws.codec.wsdl.IWsdlOperation;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.sources.DOMSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.bpel10G.BPEL10GEndpointConfiguration;
import com.bea.wli.sb.transports.bpel10g.codec.BPELAbstractFaultMessage;
import com.bea.wli.sb.transports.bpel10g.codec.BPELAbstractMessage;
import com.bea.wli.sb.transports.bpel10g.codec.BPELClientCodecContext;
import com.bea.wli.sb.transports.bpel10g.codec.BPELDataHandler;
import com.bea.wli.sb.transports.bpel10g.model.ConfigObject;
import com.bea.wli.sb.transports.bpel10g.model.Role;
import com.bea.wli.sb.transports.bpel10g.model.URIObject;
import com.bea.wli.sb.transports.bpel10g.provider.ProviderRegistry;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.sb.SBTransportUtils;
import com.bea.wli.sb.transports.util.AbstractTransportEndPoint;
import com.bea.wli.sb.util.Guid;
import com.oracle.bpel.client.BPELFault;
import com.oracle.bpel.client.Locator;
import com.oracle.bpel.client.NormalizedMessage;
import com.oracle.bpel.client.ServerException;
import com.oracle.bpel.client.delivery.IDeliveryService;

import java.net.URI;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import weblogic.logging.Loggable;

/**
 * Outbound endpoint for one service. Its configuration-derived fields are assigned only by the
 * constructor and initData and are only read afterwards, so concurrent sends share them without
 * changing them.
 */
public class BPELTransportEndpoint extends AbstractTransportEndPoint
{
    /**
     * Both are static, fetched once when the class loads and shared by every endpoint. The manager
     * reports which transaction is current; the service suspends and resumes it.
     */
    private static TransactionService _txService = TransactionService.get();
    private static TransactionManager _txManager =
        _txService.getTransactionManager();

    private BPELTransportProvider _provider;
    private BPEL10GEndpointConfiguration _config;
    /**
     * The role decides which WS-Addressing properties handleWsAddressing sets on each request.
     */
    private Role _role;
    /**
     * Public URI of the callback proxy. It stays null when no callback proxy is configured or when
     * the proxy's provider is neither "sb" nor "http".
     */
    private String _callbackURI;
    /**
     * When true, an EXACTLY_ONCE send made inside a transaction suspends that transaction for the
     * BPEL call instead of requiring a transactional protocol.
     */
    private boolean _suspendTx;
    /**
     * Service account that supplies JNDI credentials; null means the lookup environment gets no
     * security principal.
     */
    private Ref _jndiSvcAccount;
    /**
     * Null unless configured; passed unchanged to TransportManagerHelper.schedule.
     */
    private String _dispatchPolicy;
    /**
     * Built once from the service reference and used to create a new client codec for each send.
     */
    private ICodecFactory _codecFactory;

    /**
     * Public constructor called by transport SPI.
     * @param provider  Provider instance associated with this instance.
     * @param ref       Service reference.
     * @param config    Base endpoint configuration.
     * @throws TransportException
     */
    public BPELTransportEndpoint(BPELTransportProvider provider, Ref ref,
        EndPointConfiguration config) throws TransportException
    {
        // _config must be assigned before initData runs, because initData derives every other
        // field from it.
        super(ref, config);
        _provider = provider;
        _config = BPELTransportUtils.getConfig(config);
        initData();
    }

    /**
     * Initialize instance variables from endpoint configuration.
     * @throws TransportException
     */
    private void initData() throws TransportException
    {
        // The ConfigObject view is used only here; the values the sends need are copied into
        // fields.
        ConfigObject cfgObj = ConfigObject.create(_config);
        _role = cfgObj.getRole();
        if (cfgObj.hasCallbackProxy())
        {
            try
            {
                // The callback proxy name is resolved to a proxy service, and that service's
                // provider id decides how its public URI is computed. Any other provider id leaves
                // _callbackURI null without error.
                Ref ref = Ref.makeRef("ProxyService",
                    Ref.getNames(cfgObj.getCallbackProxy()));
                ServiceInfo svcInfo = TransportManagerHelper.getServiceInfo(ref);
                String pvdID = svcInfo.getEndPointConfiguration().getProviderId();
                if ("sb".equals(pvdID))
                {
                    URI uri = SBTransportUtils.toPublicServiceURI(
                        svcInfo.getEndPointConfiguration());
                    _callbackURI = uri.toString();
                }
                else if ("http".equals(pvdID))
                {
                    URI uri = HttpUtil.toPublicServiceURI(
                        svcInfo.getEndPointConfiguration());
                    _callbackURI = uri.toString();
                }
            }
            catch (Exception e)
            {
                // Any exception while resolving the proxy aborts endpoint creation, carrying the
                // cause's message.
                String msg = BPELTransportText.ERROR_GETTING_CALLBACK_INFO
                    .toString(new Object[]{e.getMessage()});
                throw new TransportException(msg, e);
            }
        }
        if (cfgObj.hasJndiServiceAccount())
        {
            _jndiSvcAccount = Ref.makeRef("ServiceAccount",
                Ref.getNames(cfgObj.getJndiServiceAccount()));
        }
        _suspendTx = cfgObj.getSuspendTx();
        if (cfgObj.hasDispatchPolicy())
        {
            _dispatchPolicy = cfgObj.getDispatchPolicy();
        }
        try
        {
            // The codec factory is keyed by this endpoint's service reference. A failure here
            // aborts construction, so later sends never run without a factory.
            _codecFactory = CodecService.get().getCodecFactory(getServiceRef());
        }
        catch (CodecException e)
        {
            String msg = BPELTransportText.ERROR_CREATE_CODEC_FACTORY
                .toString(new Object[]{e.getMessage()});
            throw new TransportException(msg, e);
        }

    }

//
// TransportEndPoint implementation
//

    /**
     * Get BPEL configuration object.
     * @return Configuration object
     * @throws TransportException
     */
    public BPEL10GEndpointConfiguration getConfig() throws TransportException
    {
        return _config;
    }

    /**
     * Get the transport provider for this endpoint.
     * @return Transport provider
     */
    public TransportProvider getProvider()
    {
        return _provider;
    }

    /**
     * Is endpoint transactional? Yes.
     * @return true
     * @throws TransportException
     */
    public boolean isTransactional() throws TransportException
    {
        return true;
    }

    /**
     * Get message pattern.
     * @return Synchronous.
     * @throws TransportException
     */
    public TransportEndPoint.MessagePatternEnum getMessagePattern() throws TransportException
    {
        return TransportEndPoint.MessagePatternEnum.SYNCHRONOUS;
    }

    /**
     * Send a message asynchronously to the endpoint.
     * @param sender   Source of request message to send.
     * @param listener Transport send listener.
     * @param options  Transport options for the send.
     * @throws TransportException
     */
    public void sendMessageAsync(TransportSender sender,
        final TransportSendListener listener, TransportOptions options)
        throws TransportException
    {
        // The URI is parsed and checked before any transaction handling, so a bad or marker URI
        // fails without touching the transaction.
        URIObject uriObj = getURI(options);
        Runnable work;
        // Only EXACTLY_ONCE sends look at the current transaction; every other QoS goes straight
        // to building the work.
        if (options.getQoS() == TransportOptions.QoSEnum.EXACTLY_ONCE) {
            Transaction tx = getTransaction();
            ProviderRegistry.Provider provider =
                ProviderRegistry.getProvider(uriObj.getProtocol());
            // With no current transaction there is nothing to suspend or check, so the protocol's
            // transaction support does not matter.
            if (tx == null) {
                work = sendMessageAsync(sender, listener, options, uriObj);
            }
            else if (_suspendTx)
            {
                // The whole preparation, including the remote BPEL call, runs while the
                // transaction is suspended. The finally block resumes it whether or not that call
                // throws.
                Transaction suspendedTx = suspendTransaction();
                try {
                     work = sendMessageAsync(sender, listener, options, uriObj);
                }
                finally
                {
                    resumeTransaction(suspendedTx);
                }
            }
            else {
                // Keeping the transaction active requires a protocol that supports transactions;
                // otherwise the send is refused before any message is built.
                if (!provider.supportsTransaction())
                {
                    Loggable l = TransportLogLogger
                        .transactionUnsupportedProtocolLoggable(
                        uriObj.getProtocol());
                    throw new TransportException(l);
                }
                work = sendMessageAsync(sender, listener, options, uriObj);
            }
        }
        else {
            work = sendMessageAsync(sender, listener, options, uriObj);
        }
        // Only the listener callback is scheduled. By this point the BPEL call has already
        // finished, and any TransportException it raised went to the caller instead of the
        // listener.
        TransportManagerHelper.schedule(work, _dispatchPolicy);
    }

    /**
     * Performs the whole exchange synchronously and returns a Runnable that reports the outcome to
     * the listener. The steps run in a fixed order: the codec context feeds both codec creation
     * and request decoding, and the request must exist before properties and addressing data are
     * added to it.
     */
    public Runnable sendMessageAsync(TransportSender sender,
        final TransportSendListener listener, TransportOptions options,
        URIObject uriObj)
        throws TransportException
    {
        // Create a codec context.
        BPELClientCodecContext codecContext = createCodecContext();
        // Create a codec for the operation.
        IClientCodec codec = createCodec(options, codecContext);
        // Decode to a NormalizedMessage.
        NormalizedMessage request = createRequest(codec, codecContext, sender);
        // Set required message properties.
        setProperties(request, options);
        // Sets the ReplyTo address and the conversation id from WS-Addressing data already inside
        // the decoded request.
        handleWsAddressing(request, codecContext);
        // Now set up the request.
        final OutboundContext outCtx = newContext(uriObj);
        // A new JNDI environment and Locator are created for every send.
        IDeliveryService service = getDeliveryService(uriObj, sender);
        try
        {
            IWsdlOperation operation = codec.getOperation();
            // One-way operations are posted and return nothing. The context therefore keeps a null
            // payload and status OK, and the listener later gets onReceiveResponse.
            if (operation.isOneWay())
            {
                // Without a partner link, the operation is addressed by process and revision
                // alone; with one, the partner link and partner role are passed as well.
                if (uriObj.getPartnerLink() == null)
                {
                    service.post(uriObj.getProcess(),
                            uriObj.getRevision(),
                            operation.getName(),
                            request);
                }
                else
                {
                    service.post(uriObj.getProcess(),
                            uriObj.getRevision(),
                            uriObj.getPartnerLink(),
                            uriObj.getPartnerRole(),
                            operation.getName(),
                            request);
                }
            }
            else
            {
                try {
                    NormalizedMessage response;
                    if (uriObj.getPartnerLink() == null) {
                        response = service.request(uriObj.getProcess(),
                            uriObj.getRevision(),
                            operation.getName(),
                            request);
                    }
                    else
                    {
                        response = service.request(uriObj.getProcess(),
                            uriObj.getRevision(),
                            uriObj.getPartnerLink(),
                            uriObj.getPartnerRole(),
                            operation.getName(),
                            request);
                    }
                    // The response is marshalled on the calling thread, so encoding errors surface
                    // as a TransportException to the caller.
                    Source payload = createResponse(codec, response);
                    outCtx.setResponsePayload(payload);
                }
                catch (ServerException e)
                {
                    // Only a ServerException whose root cause is a BPELFault becomes a response:
                    // the fault is marshalled into the payload and flagged as an application
                    // error.
                    Throwable cause = e.getRootCause();
                    if (cause instanceof BPELFault)
                    {
                        Source payload = createFault(codec, (BPELFault)cause);
                        outCtx.setResponsePayload(payload);
                        // 2 marks a fault response
                        outCtx.getResponseMetaData()
                            .setResponseCode(TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR);
                    }
                    else
                    {
                        // Rethrown here, it is caught by the outer ServerException handler below
                        // and becomes a TransportException with code BEA-380000.
                        throw e;
                    }
                }
            }
        } catch (RemoteException re) {
            // Failures of the remote call itself carry code BEA-380002.
            throw new TransportException(re.getMessage(), re, "BEA-380002");
        }
        catch (ServerException se)
        {
            throw new TransportException(se.getMessage(), se, "BEA-380000");
        }

        // The Runnable only reads the response code already stored in the context and does no I/O
        // itself.
        return new Runnable()
        {
            public void run()
            {
                // Example: a BPEL fault leaves TRANSPORT_STATUS_APPLICATION_ERROR, which routes to
                // onError with BEA-380001 and the metadata's response message. Any code other than
                // OK or application error goes to onError with BEA-380000.
                int code = outCtx.getResponseMetaData().getResponseCode();
                switch (code)
                {
                    case TransportManager.TRANSPORT_STATUS_OK:
                        listener.onReceiveResponse(outCtx);
                        break;
                    case TransportManager.TRANSPORT_STATUS_APPLICATION_ERROR:
                        listener.onError(outCtx, "BEA-380001",
                            outCtx.getResponseMetaData().getResponseMessage());
                        break;
                    default:
                        listener.onError(outCtx, "BEA-380000",
                            outCtx.getResponseMetaData().getResponseMessage());
                        break;
                }
            }
        };
    }

    /**
     * Builds a new codec context for each send around a new DocumentBuilder from the provider's
     * shared factory, so concurrent sends never share a builder; JAXP does not require builders to
     * be thread-safe. Any exception, including parser configuration errors, becomes a
     * TransportException with the same message.
     */
    private BPELClientCodecContext createCodecContext()
        throws TransportException
    {
        try
        {
            DocumentBuilderFactory factory =
                BPELTransportProvider.instance().getDocumentBuilderFactory();
            DocumentBuilder builder = factory.newDocumentBuilder();
            BPELDataHandler dataHdlr = new BPELDataHandler(builder);
            return new BPELClientCodecContext(dataHdlr);
        }
        catch (Exception e)
        {
            throw new TransportException(e.getMessage(), e);
        }
    }

    /**
     * Create client codec for the operation.
     * @param options Transport options for the send.
     * @param codecContext Codec contect to be used.
     * @return Client codec created.
     * @throws TransportException
     */
    private IClientCodec createCodec(TransportOptions options,
        ICodecContext codecContext) throws TransportException
    {
        // A failure to create the codec is reported through the invalid-operation message for this
        // operation name only; the CodecException is not attached as a cause.
        String operation = options.getOperationName();
        try
        {
            return _codecFactory.newClientCodec(operation, codecContext);
        }
        catch (CodecException e)
        {
            Loggable l = TransportLogLogger.invalidOperationLoggable(operation);
            throw new TransportException(l);
        }
    }

    /**
     * Create a normalized message from the decoded request.
     * @param codec Client codec with which we will invoke unmarshall().
     * @param sender Message source.
     * @return Normalized message.
     * @throws TransportException
     */
    private NormalizedMessage createRequest(IClientCodec codec,
        BPELClientCodecContext codecContext, TransportSender sender)
        throws TransportException
    {
        // Metadata may be null; the transform then runs with default TransformOptions and no
        // character encoding.
        RequestMetaData metadata = sender.getMetaData();
        Source payload = sender.getPayload();
        Element elt;
        try {
            //
            // If the SB message has a DocumentFragment, deuglify it.
            //
            TransformOptions options = new TransformOptions();
            if (metadata != null && metadata.getCharacterEncoding() != null) {
                options.setCharacterEncoding(metadata.getCharacterEncoding());
            }
            Transformer trf = TransportManagerHelper.getTransportManager().getTransformer();
            // Whatever source type the sender holds is converted to DOM, so the codec receives a
            // single element.
            DOMSource domSrc =
                (DOMSource) trf.transform(payload, DOMSource.class, options);
            Node node = domSrc.getNode();
            // A whole document contributes its root element.
            if (node instanceof Document)
            {
                node = ((Document)node).getDocumentElement();
            }
            else if (node instanceof DocumentFragment)
            {
                // A fragment is accepted only when the data handler lists exactly one child
                // element. With zero or two elements, node becomes null and fails the Element
                // check below.
                List<Element> elements = codecContext.getDataHandler()
                    .getChildren((DocumentFragment) node);
                node = (elements.size() == 1 ? elements.get(0) : null);
            }
            if (node instanceof Element)
            {
                elt = (Element)node;
            }
            else
            {
                // Thrown inside the try, so it is reported like any other transform failure,
                // through decodingTransformFailed.
                throw new IllegalStateException("null XML");
            }
        } catch (Exception e) {
            Loggable l = TransportLogLogger.decodingTransformFailedLoggable(e);
            throw new TransportException(l, e);
        }
        try
        {
            // Second stage: wrap the element in a concrete message, unmarshall it with the
            // operation's codec into a BPEL message, then let the data handler sanitize the
            // NormalizedMessage before it is returned.
            IConcreteMessage srcMsg = codecContext.newConcreteMessage();
            srcMsg.setPayload(elt);
            BPELAbstractMessage destMsg =
                (BPELAbstractMessage) codec.unmarshall(srcMsg);
            NormalizedMessage message = destMsg.getMessage();
            BPELDataHandler dataHandler =
                codecContext.getDataHandler();
            dataHandler.sanitize(message);
            return message;
        } catch (CodecException e) {
            Loggable l = TransportLogLogger.decodingFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    /**
     * Create a message source from the response.
     * @param codec Client codec with which we will invoke marshall().
     * @param payload Normalized response message.
     * @return Response message.
     * @throws TransportException
     */
    private Source createResponse(IClientCodec codec, NormalizedMessage payload)
        throws TransportException
    {
        try
        {
            // The reverse of createRequest: the engine's NormalizedMessage is wrapped as an
            // abstract message and marshalled into the concrete element returned as the response
            // payload.
            BPELAbstractMessage srcMsg = new BPELAbstractMessage(payload);
            IConcreteMessage<Element, Object> destMsg =
                codec.marshall(srcMsg);
            Element response = destMsg.getPayload();
            return new DOMSource(response);
        } catch (CodecException e) {
            Loggable l = TransportLogLogger.encodingFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    /**
     * Create a fault source from a BPEL fault.
     * @param codec Client codec with which we will invoke marshallFault().
     * @param fault BPEL fault.
     * @return Fault message.
     * @throws TransportException
     */
    private Source createFault(IClientCodec codec, BPELFault fault)
        throws TransportException
    {
        try
        {
            // The BPEL fault goes through marshallFault rather than marshall, and its element
            // becomes the response payload.
            BPELAbstractFaultMessage srcMsg = new BPELAbstractFaultMessage(fault);
            IConcreteFault<Element> destMsg = codec.marshallFault(srcMsg);
            Element response = destMsg.getPayload();
            return new DOMSource(response);
        } catch (CodecException e) {
            Loggable l = TransportLogLogger.encodingFaultFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    private URIObject getURI(TransportOptions options)
        throws TransportException
    {
        URIObject uriObj;
        try
        {
            // A parse failure is reported with the raw URI string, and the original exception is
            // kept as the cause.
            uriObj = URIObject.parse(options.getURI(), null);
        }
        catch (TransportException e)
        {
            String uriStr = options.getURI().toString();
            Loggable l = TransportLogLogger.invalidURILoggable(uriStr);
            throw new TransportException(l, e);
        }
        // A marker URI parses successfully but is rejected as a send target.
        if (uriObj.isMarker())
        {
            Loggable l = TransportLogLogger.invalidUseOfMarkerURILoggable();
            throw new TransportException(l);
        }
        return uriObj;
    }

    /**
     * Set a property on the normalized message that will be used by
     * the BPEL engine when processing the message. 
     * @param message The normalized message.
     * @param options The transport options, which provide information on how
     * to set the property.
     * @throws TransportException
     */
    private void setProperties(NormalizedMessage message,
        TransportOptions options) throws TransportException
    {
        //
        // Explicitly participate in the current JTA transaction.
        //
        if (options.getQoS() == TransportOptions.QoSEnum.EXACTLY_ONCE)
        {
            // The property is set only when a transaction is current at this point. With no
            // transaction, or with another QoS, the message carries no transaction property.
            if (getTransaction() != null)
            {
                message.setProperty("transaction", "participate");
            }
        }
    }

    private void handleWsAddressing(NormalizedMessage message,
        ICodecContext codecContext) throws TransportException
    {
        // The cast relies on the context coming from createCodecContext, whose data handler is a
        // BPELDataHandler.
        BPELDataHandler handler = (BPELDataHandler) codecContext.getDataHandler();
        //
        // For async clients, set ReplyTo with the callback proxy URI.
        //

        switch (_role)
        {
            // Only async clients set ReplyTo, passing _callbackURI, which may be null. The handler
            // returns the address it used, and a null result adds no replyToAddress property.
            case AsyncClient:
                String callbackUri;
                try
                {
                    callbackUri = handler.setReplyTo(message, _callbackURI);
                }
                catch (CodecException e)
                {
                    Loggable l =
                        TransportLogLogger.wsaErrorSettingReplyToLoggable(e);
                    throw new TransportException(l, e);
                }
                if (callbackUri != null)
                {
                    message.setProperty(
                            "replyToAddress",
                            callbackUri);
                }
                break;
            default:
                break;
        }

        //
        // Set conversation ID. This will ensure that our client synch or
        // asynch operation will be correlated with the original request.
        //
        try
        {
            // Client roles prefer RelatesTo and fall back to MessageID, so a request with both
            // uses RelatesTo. A service callback uses RelatesTo only, and other roles set no
            // conversationId. Example: an async client request with MessageID m1 and no RelatesTo
            // gets conversationId m1.
            switch (_role)
            {
                case AsyncClient:
                case SyncClient:
                    String msgID = handler.getMessageID(message);
                    String relatesTo = handler.getRelatesTo(message);
                    if (relatesTo != null)
                    {
                        message.setProperty(
                            "conversationId",
                            relatesTo);
                    }
                    else if (msgID != null)
                    {
                        message.setProperty(
                            "conversationId",
                            msgID);
                    }
                    break;
                case ServiceCallback:
                    relatesTo = handler.getRelatesTo(message);
                    if (relatesTo != null)
                    {
                        message.setProperty(
                            "conversationId",
                            relatesTo);
                    }
                    break;
                default:
                    break;
            }
        }
        catch (CodecException e)
        {
            // Failures reading either header share one log message.
            Loggable l = TransportLogLogger
                .wsaErrorReadingMessageIDsLoggable(e);
            throw new TransportException(l, e);
        }
    }

    private OutboundContext newContext(URIObject uriObj)
        throws TransportException
    {
        // Response metadata is tied to this endpoint's provider.
        DefaultResponseMetaData metadata =
            new DefaultResponseMetaData(_provider);
        // 0 marks a successful response
        metadata.setResponseCode(TransportManager.TRANSPORT_STATUS_OK);
        // The context keeps the target URI taken from the parsed URIObject.
        return new OutboundContext(metadata, uriObj.getURI());
    }

    private Transaction getTransaction()
        throws TransportException
    {
        try
        {
            // Returns the transaction associated with the calling thread, or null when there is
            // none; lookup errors become a TransportException.
            return _txManager.getTransaction();
        }
        catch (Exception e)
        {
            Loggable l = TransportLogLogger.transactionAccessFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    private Transaction suspendTransaction()
        throws TransportException
    {
        try
        {
            // The returned transaction must later be handed to resumeTransaction; sendMessageAsync
            // does this in a finally block on the same thread.
            return _txService.suspend();
        }
        catch (Exception e)
        {
            Loggable l = TransportLogLogger.transactionSuspendFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    private void resumeTransaction(Transaction tx)
        throws TransportException
    {
        try
        {
            // Resumes the transaction returned by suspendTransaction; a failure here surfaces from
            // the finally block in sendMessageAsync.
            _txService.resume(tx);
        }
        catch (Exception e)
        {
            Loggable l = TransportLogLogger.transactionResumeFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    private IDeliveryService getDeliveryService(URIObject uriObj,
        TransportSender sender)
        throws TransportException
    {
        // Create environment argument to pass to JNDI.
        Hashtable<String, String> env = new Hashtable<String, String>();
        // Set initial context factory to the appropriate protocol.
        ProviderRegistry.Provider provider =
             ProviderRegistry.getProvider(uriObj.getProtocol());
        // The URI's protocol selects the registry provider, which supplies the initial context
        // factory, a provider URL built from the URI, and any extra JNDI properties.
        env.put(Context.INITIAL_CONTEXT_FACTORY, provider.getContextFactory());
        env.put(Context.PROVIDER_URL, provider.getProviderURL(uriObj));
        provider.setJndiProperties(env, uriObj);
        // Credentials come from the sender's credential callback on each send, using the
        // configured service account. Any exception while fetching them aborts the send.
        if (_jndiSvcAccount != null)
        {
            try
            {
                UsernamePassword up = sender.getCredentialCallback()
                    .getUsernamePassword(_jndiSvcAccount);
                env.put(Context.SECURITY_PRINCIPAL, up.getUsername());
                env.put(Context.SECURITY_CREDENTIALS, up.getPasswordString());
                env.put(Context.SECURITY_AUTHENTICATION, "simple");
            }
            catch (Exception e)
            {
                Loggable l = TransportLogLogger.credentialsErrorLoggable(e);
                throw new TransportException(l, e);
            }
        }
        try {
            // Use BPEL domain to look up the delivery service reference.
            Locator locator =
                new Locator(uriObj.getDomain(), env);
            return (IDeliveryService)locator
                .lookupService("DeliveryService");
        } catch (Exception e) {
            Loggable l = TransportLogLogger.deliveryServiceLookupFailedLoggable(e);
            throw new TransportException(l, e);
        }
    }

    /**
     * Context to be used for sync request/response.
     */
    private static class OutboundContext
        implements OutboundTransportMessageContext
    {
        /**
         * Holds one exchange's result for the listener. It is written before the Runnable is
         * returned and only read afterwards.
         */
        private ResponseMetaData _responseMetadata;
        /**
         * Stays null for one-way operations.
         */
        private Source _responsePayload;
        private String _messageId;
        private URI _uri;

        public OutboundContext(ResponseMetaData metadata, URI uri)
        {
            _responseMetadata = metadata;
            // Each context gets a newly generated GUID as its message id.
            _messageId = Guid.generateGuid();
            _uri = uri;
        }
        
        public ResponseMetaData getResponseMetaData()
        {
            return _responseMetadata;
        }

        public void setResponsePayload(Source payload)
        {
            _responsePayload = payload;
        }

        public Source getResponsePayload()
        {
            return _responsePayload;
        }

        public String getMessageId()
        {
            return _messageId;
        }

        public URI getURI()
        {
            return _uri;
        }
    }
}
