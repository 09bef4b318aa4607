/*
 * Converts messages between a service's transport layer and the pipeline's message context in both
 * directions, for proxies receiving requests and for outbound calls to other services. Inbound,
 * createMessageContext builds an empty context, addRequest fills it from the transport request,
 * and addResponse turns the pipeline result or fault into a reply sender. Outbound,
 * getOutboundEndpoint prepares request metadata and headers, createTransportSender turns the
 * context into a sender, and the outbound addResponse reads the reply back and may hand it to a
 * result cache. Buffered sources are shared through pipeline context properties such as
 * DISPOSE_DATA_SOURCE and TRANSPORT_DATA_SOURCE.
 */
package com.bea.wli.sb.context;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.errors.InvalidEnvelopeDocument;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.pipeline.MessageHandlingOptions;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.pipeline.resultcache.PipelineCachingContext;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.wss.WssHandler;
import com.bea.wli.sb.service.BusinessService;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.service.resultcache.ServiceResultCache;
import com.bea.wli.sb.service.security.PolicyBindingModeHelper;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.sources.DataSourceSource;
import com.bea.wli.sb.sources.GenericHeaders;
import com.bea.wli.sb.sources.Headers;
import com.bea.wli.sb.sources.MessageContextSource;
import com.bea.wli.sb.sources.MimeSource;
import com.bea.wli.sb.sources.OutboundXOPSource;
import com.bea.wli.sb.sources.PassThruSource;
import com.bea.wli.sb.sources.RefCountedSource;
import com.bea.wli.sb.sources.SAAJSource;
import com.bea.wli.sb.sources.SingleUseSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.sources.TransformOptions;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.sources.XmlObjectSource;
import com.bea.wli.sb.transports.CredentialCallback;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.InboundTransportMessageContextExtension;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.RequestHeaders;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.SerializableOutboundTransportMessageContext;
import com.bea.wli.sb.transports.ServiceTransportSender;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportMessageContext;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportReplySender;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.util.ReusableDataSource;
import com.bea.wli.sb.util.XBeanUtils;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.io.IOException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.xml.namespace.QName;
import javax.xml.soap.MimeHeaders;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.w3.x2003.x05.soapEnvelope.Reasontext;
import org.xmlsoap.schemas.soap.envelope.Body;
import org.xmlsoap.schemas.soap.envelope.Detail;
import org.xmlsoap.schemas.soap.envelope.Envelope;
import org.xmlsoap.schemas.soap.envelope.EnvelopeDocument;
import org.xmlsoap.schemas.soap.envelope.Fault;

import weblogic.logging.Loggable;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.spi.WLSGroup;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.soap11.SoapBindingOperation;

/**
 * The constructor is private, so instances come only from getInstance; every field except
 * _messageValidator is fixed once construction finishes.
 */
public final class BindingLayerImpl implements BindingLayer
{
    private final Ref _serviceRef;
    private final Service _service;
    /**
     * Request binding, used to build request content on both the inbound and outbound side and to
     * choose between the SOAP 1.1 and 1.2 header rules in addTransportDetails.
     */
    private final BindingInfo _requestInfo;
    /**
     * Response binding; null means the service has no response, which forces REQUEST_ONLY mode and
     * means no response content is built.
     */
    private final BindingInfo _responseInfo;
    private final TransportEndPoint _serviceEndpoint;
    /**
     * May be null; addTransportDetails then treats the service as request-response whenever a
     * response binding exists.
     */
    private final OperationMapper _operationMapper;
    /**
     * Set only for WS-I compliant services and null otherwise; it checks inbound requests in
     * addRequest and outbound responses in the outbound addResponse.
     */
    private MessageValidator _messageValidator;
    /**
     * True when either direction's transport header schema declares Content-Type; it gates all
     * MIME header handling, while each direction still checks its own header set before writing.
     */
    private final boolean _supportsMIMEHeaders;
    /**
     * Local names of the simple-typed elements in the transport provider's request header schema,
     * as collected by getSupportedHeaders.
     */
    private final Set<String> _supportedRequestHeaders;
    private final Set<String> _supportedResponseHeaders;
    /**
     * Non-null only for business services; the outbound addResponse wraps replies for caching only
     * when this is present and enabled.
     */
    private final ServiceResultCache _resultCache;

    /**
     * Kernel identity obtained once under doPrivileged and used to reach the security service from
     * both the constructor and createTransportSender.
     */
    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    /**
     * WS-Security handler applied to inbound requests and responses and to outbound requests and
     * responses.
     */
    private final WssHandler wssHandler;

    /**
     * Fault codes placed in generated SOAP 1.1 faults; the two SOAP 1.2 codes below play the same
     * roles in the 1.2 branch of the fault builder.
     */
    private static final QName FAULT_CODE_SERVER = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server");
    private static final QName FAULT_CODE_CLIENT = new QName("http://schemas.xmlsoap.org/soap/envelope/", "Client");
    private static final QName FAULT12_CODE_RECEIVER = new QName("http://www.w3.org/2003/05/soap-envelope", "Receiver");
    private static final QName FAULT12_CODE_SENDER = new QName("http://www.w3.org/2003/05/soap-envelope", "Sender");
    private static final QName FAULT_CODE_VERSION_MISMATCH = new QName("http://schemas.xmlsoap.org/soap/envelope/", "VersionMismatch");
    /**
     * Element name under which the original fault is copied into the detail of a generated SOAP
     * fault.
     */
    private static final QName FAULT_ALSB_DETAIL_QNAME = new QName("http://www.bea.com/wli/sb/context", "fault");

    /**
     * Reads the bindings, the operation mapper and the transport header capabilities from the
     * service; any failure while reading the endpoint or provider becomes a BindingLayerException.
     */
    private BindingLayerImpl(Service service)
        throws BindingLayerException
    {
        this._service = service;
        this._serviceRef = service.getRef();
        PolicyBindingModeType.Enum pbModeType = PolicyBindingModeHelper.getPolicyBindingModeType(this._service.getServiceDefinition());
        PolicyBindingModeHelper.toPolicyBindingMode(pbModeType);
        // The security service is looked up with the kernel identity, and its WSS module's handler
        // is kept for every later call.
        this.wssHandler = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId).getWssModule().getHandler();
        this._requestInfo = this._service.getRequestBindingInfo();
        this._responseInfo = this._service.getResponseBindingInfo();
        this._operationMapper = BindingOperationMapper.getOperationMapper(this._service);

        try
        {
            this._serviceEndpoint = this._service.getTransportEndPoint();
            TransportProvider provider = this._serviceEndpoint.getProvider();
            // Example: if the request schema declares Content-Type and the response schema does
            // not, _supportsMIMEHeaders is true, but response-side code still finds no
            // Content-Type in _supportedResponseHeaders and writes nothing there.
            this._supportedRequestHeaders = getSupportedHeaders(provider.getRequestHeadersSchemaType());
            this._supportedResponseHeaders = getSupportedHeaders(provider.getResponseHeadersSchemaType());
            this._supportsMIMEHeaders = (this._supportedRequestHeaders.contains("Content-Type")) || (this._supportedResponseHeaders.contains("Content-Type"));
        }
        catch(Exception e)
        {
            throw new BindingLayerException(e);
        }

        this._messageValidator = null;
        // The checker is built from the service WSDL and the operation mapper; if that fails,
        // construction stops with the compliance-checker logged message.
        if (service.isWSICompliant())
        {
            try
            {
                this._messageValidator = new WSIComplianceChecker(this._service.getWsdl(), this._operationMapper);
            }
            catch(Exception e)
            {
                Loggable l = RouterLogger.wsiComplianceCheckerInitLoggable();
                throw new BindingLayerException(l);
            }
        }
        // The cache is taken only when the ref's type id is "BusinessService" and the object
        // really is a BusinessService; otherwise it stays null.
        if ((this._serviceRef != null) &&
          (this._serviceRef.getTypeId() == "BusinessService") && ((this._service instanceof BusinessService))) {
          this._resultCache = ((BusinessService)this._service).getResultCache();
        } else {
          this._resultCache = null;
        }
    }

    public Ref getServiceRef()
    {
        return this._serviceRef;
    }

    /**
     * Used for proxies only, as the assertion states; it builds a context with an inbound endpoint
     * and a Message that holds the repositories, the transformer, the SOAP 1.2 flag and the
     * handling options, and addRequest later supplies its content.
     */
    public MessageContext createMessageContext(SourceRepository srcRepository, ObjectRepository objRepository, Transformer transformer)
      throws PipelineException
    {
        assert ((this._service != null) && (this._service.isProxy()) && ((this._service instanceof ProxyService)));

        MessageContextImpl mc = new MessageContextImpl(this._operationMapper);
        mc.setInbound(new InboundEndpointImpl(this._service));
        MessageHandlingOptions lmSupport = this._service.getMessageHandlingOptions();
        Message message = new Message(srcRepository, objRepository, transformer, this._service.isSoap12(), lmSupport);
        mc.setMessage(message);
        return mc;
    }

    /**
     * The steps run in order: record the message ID, attach the transport context, prepare
     * response metadata, convert the payload to Content, run inbound WSS, record the transport and
     * security details, then validate. A PipelineException passes through unchanged; any other
     * failure is wrapped with the inbound-request binding message.
     */
    public void addRequest(MessageContext context, PipelineContext pipelineContext, ProxySecurityContext securityContext, InboundTransportMessageContext request)
            throws PipelineException
    {
        if (pipelineContext.isDebugEnabled()) pipelineContext.logDebug("+BindingLayerImpl.addRequest");

        if (!this._service.isProxy())
        {
            throw new UnsupportedOperationException();
        }

        context.setVariableValue("messageID", request.getMessageId()); // Set inbound request message ID in in message context.

        try
        {
            InboundEndpoint inbound = context.getInbound();

            InboundTransportInfo transport = inbound.getTransportInfo();
            transport.setTransportContext(request);
            try
            {
                // Response metadata is created up front, and only when the service has a response
                // binding, so that Content-Type and MIME-Version already match the response
                // binding before the pipeline runs.
                if (this._responseInfo != null)
                {
                    ResponseMetaData respMetadata = request.createResponseMetaData();
                    if (respMetadata != null)
                    {
                        if (this._supportsMIMEHeaders)
                        {
                            if (this._supportedResponseHeaders.contains("Content-Type"))
                            {
                                // The content type is derived from the response binding and from
                                // the encoding the transport chose for the response.
                                String ct = ContentFactory.getContentType(this._responseInfo, respMetadata.getCharacterEncoding());
                                ResponseHeaders headers = respMetadata.getHeaders();
                                headers.setHeader("Content-Type", ct);

                                if (this._supportedResponseHeaders.contains("MIME-Version"))
                                {
                                    headers.setHeader("MIME-Version", "1.0");
                                }
                            }
                        }
                        // The metadata is stored even when no MIME headers are written, so
                        // createTransportReplySender finds it and does not create a second one.
                        transport.setResponseMetaData(respMetadata);
                    }
                }
            }
            catch(Exception e)
            {
                Loggable l = RouterLogger.responseMetaDataFailedLoggable(this._serviceRef.getFullName(), e.getLocalizedMessage());
                throw ContextUtils.newException(l, e);
            }

            // Passing true reads the payload and metadata from the inbound request; the content
            // replaces whatever the new Message held.
            Content content = getMessageContent(request, this._requestInfo, true, pipelineContext);
            ((Message)context.getMessage()).setContent(content);

            ProxyService proxy = (ProxyService)this._service;
            // Inbound WSS runs after the content is in place on the message, since the handler
            // works on the context.
            this.wssHandler.doInboundRequest(context, pipelineContext, securityContext, proxy);

            // The transport details use the operation now recorded on the context; false means no
            // SOAPAction or request headers are written.
            addTransportDetails(inbound, context.getOperation(), false);
            addSecurityDetails(inbound, securityContext);

            if (this._messageValidator != null) this._messageValidator.validateRequest(context, true);
        } catch (PipelineException e) {
            throw e;
        }
        catch(Exception e)
        {
            Loggable l = RouterLogger.inboundRequestBindingFailedLoggable(this._serviceRef.getFullName(), e.getLocalizedMessage());
            throw ContextUtils.newException(l, e);
        }
    }

    /**
     * Returns null when there is no response context, or when no response metadata exists and none
     * can be created. Otherwise it picks the payload as follows: a fault or error message in the
     * error state, the converted response in the normal request-response case, or no payload.
     */
    private TransportReplySender createTransportReplySender(InboundTransportMessageContext context, MessageContext response, PipelineContext pipelineContext, ProxySecurityContext securityContext)
            throws TransportException, PipelineException, IOException
    {
        if (!this._service.isProxy()) throw new UnsupportedOperationException();

        if (response == null) return null;

        InboundTransportInfo inboundTransport = response.getInbound().getTransportInfo();
        ResponseMetaData responseMetaData = inboundTransport.getResponseMetaData();
        // Metadata is normally already there from addRequest; creating it here covers contexts
        // where that step did not store any.
        if (responseMetaData == null)
        {
            responseMetaData = context.createResponseMetaData();
            if (responseMetaData != null)
            {
                inboundTransport.setResponseMetaData(responseMetaData);
            }
            else
            {
                pipelineContext.logDebug("### Response metadata is null!");
            }
        }

        if (responseMetaData == null) return null;

        String responseEncoding = responseMetaData.getCharacterEncoding();
        Content content = null;

        TransportInfo.Mode mode = inboundTransport.getMode();
        boolean doResponse;
        // When no step has set the mode, it is decided from the response binding alone and stored
        // so later readers see the same choice.
        if (mode == null)
        {
            if (this._responseInfo == null)
            {
                inboundTransport.setMode(TransportInfo.Mode.REQUEST_ONLY);
                doResponse = false;
            }
            else
            {
                inboundTransport.setMode(TransportInfo.Mode.REQUEST_RESPONSE);
                doResponse = true;
            }
        }
        else
        {
            doResponse = (mode == TransportInfo.Mode.REQUEST_RESPONSE);
        }

        // In the error state the transport status is set to error even for request-only exchanges,
        // which then carry no payload.
        if (pipelineContext.getPipelineState() == PipelineContext.PipelineState.ERROR)
        {
            responseMetaData.setResponseCode(TransportManager.TRANSPORT_STATUS_ERROR);

            if (doResponse)
            {
                // A prepared ERROR_RESPONSE message takes precedence; without one a SOAP fault is
                // built from the context's fault, which yields null content for non-SOAP bindings.
                Message errorMsg = (Message)pipelineContext.getProperty("ERROR_RESPONSE");
                if (errorMsg == null)
                {
                    content = getMessageContent(response.getFault(), this._responseInfo, responseEncoding, pipelineContext.isRequest());
                }
                else
                {
                    TransformOptions options = new TransformOptions();
                    // Falls back to utf-8 when the transport gave no response encoding.
                    options.setCharacterEncoding(responseEncoding == null ? "utf-8" : responseEncoding);
                    content = errorMsg.getContent(this._responseInfo, options);
                }
                ProxyService proxy = (ProxyService)this._service;
                // WSS is applied to the fault only when the proxy does inbound WSS, content
                // exists, and the content's SOAP version matches the proxy's; the envelope is
                // placed on the response first because the handler reads it from there.
                if ((!proxy.doInboundWss()) || (content == null) || (proxy.isSoap12() != content.getBindingInfo().isSoap12())); else
                {
                    response.setEnvelope(content.getSource());
                    this.wssHandler.doInboundResponse(response, pipelineContext, securityContext, proxy);
                }
            }
        }
        else if (doResponse) {
            // In the normal path WSS runs before conversion, so the secured envelope is what gets
            // serialized.
            ProxyService proxy = (ProxyService)this._service;
            this.wssHandler.doInboundResponse(response, pipelineContext, securityContext, proxy);
            TransformOptions options = null;

            if (responseEncoding != null)
            {
                options = new TransformOptions();
                options.setCharacterEncoding(responseEncoding);
            }

            if (this._supportsMIMEHeaders)
            {
                if (options == null) options = new TransformOptions();
                // Set whenever MIME headers are supported, so the converted content carries no
                // multipart headers in its body.
                options.put("EXCLUDE_MULTIPART_HEADERS");

                // If the request's Content-Type was XOP, FORCE_XOP asks for an XOP response as
                // well; any failure reading the request headers is ignored and leaves the option
                // unset.
                try
                {
                    RequestMetaData requestMetaData = inboundTransport.getRequestMetaData();
                    if (requestMetaData != null)
                    {
                        RequestHeaders headers = requestMetaData.getHeaders();
                        if (headers != null)
                        {
                            Object contentTypeString = headers.getHeader("Content-Type");
                            if ((contentTypeString != null) && (ContentTypeUtils.isXop(contentTypeString.toString())))
                            {
                                options.put("FORCE_XOP", Boolean.valueOf(true));
                            }
                        }
                    }
                } catch(Exception ignore) {
                }
                // A Content-Type already on the response metadata is handed to the conversion so
                // the content is built to match it.
                ResponseHeaders headers = responseMetaData.getHeaders();
                if (headers != null)
                {
                    Object contentType = headers.getHeader("Content-Type");
                    if (contentType != null)
                    {
                        options.put("Content-Type", contentType.toString());
                    }
                }
            }

            content = getMessageContent(response, this._responseInfo, options);
        }

        // Header fix-ups happen only when content was produced; request-only and non-SOAP error
        // replies keep their metadata as it is.
        if (content != null)
        {
            if (this._supportsMIMEHeaders)
            {
                if (this._supportedResponseHeaders.contains("Content-Type"))
                {
                    ResponseHeaders headers = responseMetaData.getHeaders();
                    // Content-Type is overwritten only when the transport fixed no encoding or the
                    // content is multipart; otherwise the value set in addRequest stays.
                    if ((responseEncoding == null) || (content.isMultipart()))
                    {
                        headers.setHeader("Content-Type", content.getContentType());
                    }
                    // Content-Length and Transfer-Encoding already present are removed so they
                    // cannot describe anything other than this new payload.
                    headers.deleteHeader("Content-Length");
                    headers.deleteHeader("Transfer-Encoding");

                    if (this._supportedResponseHeaders.contains("MIME-Version"))
                    {
                        headers.setHeader("MIME-Version", "1.0");
                    }
                }
            }

            // When the transport had no encoding, the content's own encoding is copied to the
            // metadata so the reply is labelled with the encoding actually used.
            if (responseEncoding == null)
            {
                responseEncoding = content.getCharacterEncoding();
                if (responseEncoding != null)
                {
                    responseMetaData.setCharacterEncoding(responseEncoding);
                }
            }
        }

        // The source is null when no content was built, so the sender still carries the metadata
        // and status code.
        return new MessageContextTransportReplySender(content != null ? content.getSource() : null, responseMetaData, pipelineContext.getSourceTransformer());
    }

    /**
     * Hands the built reply to the inbound transport: extension contexts also get the sender
     * itself, and every context gets the payload and metadata set directly when they are non-null.
     */
    public void addResponse(InboundTransportMessageContext context, MessageContext response, PipelineContext pipelineContext, ProxySecurityContext securityContext)
            throws PipelineException
    {
        if (pipelineContext.isDebugEnabled()) pipelineContext.logDebug("+BindingLayerImpl.addResponse - inbound");
        try
        {
            TransportReplySender replySender = createTransportReplySender(context, response, pipelineContext, securityContext);
            if (replySender != null)
            {
                if ((context instanceof InboundTransportMessageContextExtension))
                {
                    ((InboundTransportMessageContextExtension)context).setReplySender(replySender);
                }
                Source payload = replySender.getPayload();
                if (payload != null)
                {
                    context.setResponsePayload(payload);
                }
                ResponseMetaData rmd = replySender.getMetaData();
                if (rmd != null)
                {
                    context.setResponseMetaData(rmd);
                }
            }
        }
        catch (PipelineException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            Loggable l = RouterLogger.inboundResponseBindingFailedLoggable(this._serviceRef.getFullName(), e.getLocalizedMessage());
            throw ContextUtils.newException(l, e);
        }
    }

    /**
     * Returns null when the context has no outbound endpoint. Otherwise it runs outbound WSS,
     * builds a credential callback from the service account and provider managers, converts the
     * message with the request binding, fixes the request headers, and wraps it all in a sender
     * for the target endpoint.
     */
    public TransportSender createTransportSender(ProxyService sender, MessageContext context, PipelineContext pipelineContext, ProxySecurityContext securityContext)
            throws PipelineException
    {
        if (pipelineContext.isDebugEnabled()) pipelineContext.logDebug("+BindingLayerImpl.createTransportSender");

        Endpoint outbound = context.getOutbound();
        if (outbound != null)
        {
            try
            {
                this.wssHandler.doOutboundRequest(context, pipelineContext, securityContext, sender, this._service);
                SecurityModule sm = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId);
                ServiceAccountRuntimeManager saMgr = sm.getServiceAccountRuntimeManager();
                ServiceProviderRuntimeManager spMgr = sm.getServiceProviderRuntimeManager();
                CredentialCallback cc = new ProxyCredentialCallbackImpl(securityContext, saMgr, spMgr, sender);

                RequestMetaData requestMetaData = outbound.getTransportInfo().getRequestMetaData();
                // The metadata is usually set by getOutboundEndpoint; it is created here only if
                // missing, and a null result leaves the request without metadata.
                if (requestMetaData == null)
                {
                    requestMetaData = this._serviceEndpoint.createRequestMetaData();
                    if (requestMetaData != null)
                    {
                        outbound.getTransportInfo().setRequestMetaData(requestMetaData);
                    }
                    else
                    {
                        pipelineContext.logDebug("### Request metadata is null!");
                    }
                }

                String requestEncoding = null;
                TransformOptions options = null;
                if (requestMetaData != null)
                {
                    requestEncoding = requestMetaData.getCharacterEncoding();
                    if (requestEncoding != null)
                    {
                        options = new TransformOptions();
                        options.setCharacterEncoding(requestEncoding);
                    }

                    // As on the inbound side, multipart headers are kept out of the body, and an
                    // existing Content-Type steers the conversion.
                    if (this._supportsMIMEHeaders)
                    {
                        if (options == null) options = new TransformOptions();
                        options.put("EXCLUDE_MULTIPART_HEADERS");

                        RequestHeaders headers = requestMetaData.getHeaders();
                        if (headers != null)
                        {
                            Object contentType = headers.getHeader("Content-Type");
                            if (contentType != null)
                            {
                                options.put("Content-Type", contentType.toString());
                            }
                        }
                    }
                }

                Content content = getMessageContent(context, this._requestInfo, options);
                if (requestMetaData != null)
                {
                    if (this._supportsMIMEHeaders)
                    {
                        if (this._supportedRequestHeaders.contains("Content-Type"))
                        {
                            RequestHeaders headers = requestMetaData.getHeaders();
                            if (headers != null)
                            {
                                // Example: with encoding "utf-8" and single-part content, the
                                // Content-Type written by addTransportDetails, possibly with an
                                // action parameter, is kept; multipart content or a missing
                                // encoding replaces it with the content's own type.
                                if ((content != null) && ((requestEncoding == null) || (content.isMultipart())))
                                {
                                    headers.setHeader("Content-Type", content.getContentType());
                                }
                                headers.deleteHeader("Content-Length");
                                headers.deleteHeader("Transfer-Encoding");

                                if (this._supportedRequestHeaders.contains("MIME-Version"))
                                {
                                    headers.setHeader("MIME-Version", "1.0");
                                }
                            }
                        }
                    }

                    // The content's encoding is copied to the metadata only when the transport
                    // fixed none.
                    if ((requestEncoding == null) && (content != null))
                    {
                        requestEncoding = content.getCharacterEncoding();
                        if (requestEncoding != null)
                        {
                            requestMetaData.setCharacterEncoding(requestEncoding);
                        }
                    }
                }

                Source source = content == null ? null : content.getSource();
                Transformer transformer = pipelineContext.getSourceTransformer();
                return new MessageContextTransportSender(source, this._serviceEndpoint, requestMetaData, cc, transformer);
            }
            catch (PipelineException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                Loggable l = RouterLogger.outboundRequestBindingFailedLoggable(this._serviceRef.getFullName(), e.getLocalizedMessage());
                throw ContextUtils.newException(l, e);
            }

        }

        return null;
    }

    /**
     * Acts only on a non-null response in REQUEST_RESPONSE mode. It may wrap the reply for
     * caching, converts it to the context message, runs WSS unless the pipeline is in error,
     * validates, and finally feeds freshly wrapped replies to the result cache.
     */
    public void addResponse(ProxyService sender, MessageContext context, PipelineContext pipelineContext, ProxySecurityContext securityContext, OutboundTransportMessageContext response)
            throws PipelineException
    {
        if (pipelineContext.isDebugEnabled()) pipelineContext.logDebug("+BindingLayerImpl.addResponse - outbound");
        if (response != null)
        {
            try
            {
                OutboundTransportInfo transport = context.getOutbound().getTransportInfo();
                transport.setTransportContext(response);
                if (transport.getMode() == TransportInfo.Mode.REQUEST_RESPONSE)
                {
                    // A reply that is already serializable counts as cached, so it is neither
                    // wrapped again nor stored again.
                    boolean cachedResponse = response instanceof SerializableOutboundTransportMessageContext;
                    if (!cachedResponse &&
                      ((this._resultCache != null) && (this._resultCache.isEnabled()))) {
                      ResponseMetaData rmd = response.getResponseMetaData();
                      // Only replies whose status is TRANSPORT_STATUS_OK are wrapped; for example,
                      // an error status leaves the reply as it is and it never reaches the cache.
                      if ((rmd != null) && (rmd.getResponseCode() == TransportManager.TRANSPORT_STATUS_OK))
                      {
                        response = new SerializableOutboundTransportMessageContext(this._service.getRef(), response);
                      }
                    }
                    // Passing false reads the response payload and metadata from the outbound
                    // context; a missing payload gives null content.
                    Content content = getMessageContent(response, this._responseInfo, false, pipelineContext);
                    ((Message)context.getMessage()).setContent(content);

                    if (pipelineContext.getPipelineState() != PipelineContext.PipelineState.ERROR)
                    {
                        this.wssHandler.doOutboundResponse(context, pipelineContext, securityContext, sender, this._service);
                    }

                    if (this._messageValidator != null)
                    {
                        try
                        {
                            this._messageValidator.validateResponse(context, false);
                        }
                        catch(PipelineException e)
                        {
                            // A validation failure becomes a fault on the context instead of being
                            // thrown, so processing continues to the cache step.
                            pipelineContext.generateFault(context, e);
                        }

                    }

                    if ((!cachedResponse) &&
                      ((response instanceof SerializableOutboundTransportMessageContext))) {
                      // _resultCache is non-null here because a reply is only wrapped when the
                      // cache exists and is enabled.
                      this._resultCache.processResponse(PipelineCachingContext.getResponseCachingContext(context, (SerializableOutboundTransportMessageContext)response));
                    }
                }
            }
            catch (PipelineException e)
            {
                throw e;
            }
            catch(Exception e)
            {
                Loggable l = RouterLogger.outboundResponseBindingFailedLoggable(this._serviceRef.getFullName(), e.getLocalizedMessage());
                throw ContextUtils.newException(l, e);
            }
        }
    }

    /**
     * Builds a fresh outbound endpoint whose request metadata comes from the service endpoint. It
     * then applies outbound transport details, so the mode, Content-Type, MIME-Version and
     * SOAPAction headers are set before createTransportSender runs.
     */
    public OutboundEndpoint getOutboundEndpoint(String operationName) throws PipelineException {
        OutboundEndpoint endpoint = new OutboundEndpointImpl(this._service);
        try {
            RequestMetaData rmd = this._serviceEndpoint.createRequestMetaData();
            endpoint.getTransportInfo().setRequestMetaData(rmd);
        }
        catch(Exception e)
        {
            Loggable l = RouterLogger.requestMetaDataFailedLoggable(this._serviceRef.getFullName(), e.getLocalizedMessage());
            throw ContextUtils.newException(l, e);

        }
        addTransportDetails(endpoint, operationName, true);
        return endpoint;
    }

    /**
     * Converts the context's message with the given binding and options; returns null when there
     * is no binding or no message.
     */
    private static Content getMessageContent(MessageContext context, BindingInfo info, TransformOptions options)
            throws IOException, BindingLayerException
    {
        if (info == null) return null;

        Message message = (Message)context.getMessage();
        return message == null ? null : message.getContent(info, options);
    }

    /**
     * Builds a SOAP fault envelope from a fault in the SOAP version of the binding, and returns
     * null for a missing or non-SOAP binding. The fault code defaults to Server or Receiver; codes
     * starting with "BEA-38203" become Client or Sender on the request side. For "BEA-382032"
     * whose details hold an invalid-envelope element with localpart "Envelope", SOAP 1.1 uses
     * VersionMismatch and SOAP 1.2 re-renders through a fresh binding.
     */
    private static Content getMessageContent(FaultType fault, BindingInfo info, String charset, boolean isRequest)
    {
        if ((info == null) || (info.getType() != BindingInfo.Type.SOAP)) {
          return null;
        }

        if (charset == null) charset = "utf-8";

        if (info.getType() == BindingInfo.Type.SOAP)
        {
            Source source = null;
            if (!info.isSoap12())
            {
                EnvelopeDocument newEnvelopeDoc = EnvelopeDocument.Factory.newInstance();
                Envelope newEnvelope = newEnvelopeDoc.addNewEnvelope();
                Body newBody = newEnvelope.addNewBody();
                Fault newFault = Fault.Factory.newInstance();
                QName faultCode = FAULT_CODE_SERVER;

                // Example: error code "BEA-382031" on the request side gives Client; the same code
                // on the response side keeps Server.
                if ((fault != null) && (fault.getErrorCode().startsWith("BEA-38203")))
                {
                    if (isRequest)
                    {
                        faultCode = FAULT_CODE_CLIENT;
                    }

                    if ("BEA-382032".equals(fault.getErrorCode()))
                    {
                        XmlObject details = fault.getDetails();
                        if (details != null)
                        {
                            XmlCursor cursor = details.newCursor();
                            try
                            {
                                QName qn = InvalidEnvelopeDocument.type.getDocumentElementName();

                                // The cursor moves into the invalid-envelope element and then its
                                // localpart child; VersionMismatch applies only if both steps
                                // succeed and the text is exactly "Envelope".
                                if ((cursor.toChild(qn)) &&
                                        (cursor.toChild(qn.getNamespaceURI(), "localpart")) &&
                                        ("Envelope".equals(cursor.getTextValue())))
                                {
                                    faultCode = FAULT_CODE_VERSION_MISMATCH;
                                }
                            }
                            finally {
                                cursor.dispose();
                            }
                        }
                    }
                }

                newFault.setFaultcode(faultCode);
                // Example: error code "E1" with reason "bad input" gives the fault string "E1: bad
                // input"; without a reason only "E1"; with no fault "Unknown error".
                StringBuilder buf = new StringBuilder(100);
                if (fault != null)
                {
                    buf.append(fault.getErrorCode());
                    if (fault.isSetReason())
                    {
                        buf.append(": ");
                        buf.append(fault.getReason());
                    }
                }
                else
                {
                    buf.append("Unknown error");
                }
                newFault.setFaultstring(buf.toString());
                if (fault != null)
                {
                    Detail newDetail = newFault.addNewDetail();
                    // The whole original fault is copied into the detail under
                    // FAULT_ALSB_DETAIL_QNAME, so callers can read the error code and details from
                    // it.
                    XBeanUtils.addChild(newDetail, FAULT_ALSB_DETAIL_QNAME, fault);
                }

                XBeanUtils.addChild(newBody, SOAPMessageImpl.SOAP_FAULT_QNAME, newFault);
                TransformOptions options = new TransformOptions();
                options.setCharacterEncoding(charset);
                source = new XmlObjectSource(newEnvelopeDoc);
                // The envelope is wrapped so it is serialized with the chosen charset.
                source = PassThruSource.getInstance(source, options);
            }
            else
            {
                org.w3.x2003.x05.soapEnvelope.EnvelopeDocument newEnvelopeDoc =
                        org.w3.x2003.x05.soapEnvelope.EnvelopeDocument.Factory.newInstance();
                org.w3.x2003.x05.soapEnvelope.Envelope newEnvelope = newEnvelopeDoc.addNewEnvelope();
                org.w3.x2003.x05.soapEnvelope.Body newBody = newEnvelope.addNewBody();
                org.w3.x2003.x05.soapEnvelope.Fault newFault = org.w3.x2003.x05.soapEnvelope.Fault.Factory.newInstance();
                QName faultCode = FAULT12_CODE_RECEIVER;

                if ((fault != null) && (fault.getErrorCode().startsWith("BEA-38203")))
                {
                    if (isRequest)
                    {
                        faultCode = FAULT12_CODE_SENDER;
                    }

                    if ("BEA-382032".equals(fault.getErrorCode()))
                    {
                        XmlObject details = fault.getDetails();
                        if (details != null)
                        {
                            XmlCursor cursor = details.newCursor();
                            try
                            {
                                QName qn = InvalidEnvelopeDocument.type.getDocumentElementName();

                                if ((cursor.toChild(qn)) &&
                                        (cursor.toChild(qn.getNamespaceURI(), "localpart")) &&
                                        ("Envelope".equals(cursor.getTextValue())))
                                {
                                    // Instead of a 1.2 code, the fault is rebuilt by a recursive
                                    // call with a SOAP binding from getSOAPBindingInfo that keeps
                                    // the multipart setting; if that binding is not SOAP 1.2, the
                                    // 1.1 branch with VersionMismatch runs.
                                    BindingInfo bi = BindingInfo.getSOAPBindingInfo(info.isMultipartAllowed(), false, null);
                                    return getMessageContent(fault, bi, charset, isRequest);
                                }
                            }
                            finally {
                                cursor.dispose();
                            }
                        }
                    }
                }

                newFault.addNewCode().setValue(faultCode);
                StringBuilder buf = new StringBuilder(100);
                if (fault != null)
                {
                    buf.append(fault.getErrorCode());
                    if (fault.isSetReason())
                    {
                        buf.append(": ");
                        buf.append(fault.getReason());
                    }
                }
                else
                {
                    buf.append("Unknown error");
                }
                Reasontext txt = newFault.addNewReason().addNewText();
                // The reason text is tagged with the JVM default locale's language.
                txt.setLang(Locale.getDefault().getLanguage());
                txt.setStringValue(buf.toString());
                if (fault != null)
                {
                    org.w3.x2003.x05.soapEnvelope.Detail newDetail = newFault.addNewDetail();
                    XBeanUtils.addChild(newDetail, FAULT_ALSB_DETAIL_QNAME, fault);
                }

                XBeanUtils.addChild(newBody, SOAPMessageImpl.SOAP12_FAULT_QNAME, newFault);
                TransformOptions options = new TransformOptions();
                options.setCharacterEncoding(charset);
                source = new XmlObjectSource(newEnvelopeDoc);
                source = PassThruSource.getInstance(source, options);
            }

            // Fault content always uses the id "fault" and the charset chosen above.
            return new Content("fault", charset, info, source);
        }

        return null;
    }

    /**
     * Wraps a transport payload as Content. isRequest decides whether tmc is read as an inbound
     * request or an outbound response, and the cast assumes it matches. The content type is taken
     * first from the source itself, then from a valid transport header, else derived from the
     * binding. Single-use, data-source and XOP sources are then made reusable, and multipart
     * payloads are wrapped as MIME.
     */
    private Content getMessageContent(TransportMessageContext tmc, BindingInfo info, boolean isRequest, PipelineContext pipelineContext)
            throws BindingLayerException
    {
        if ((tmc == null) || (info == null)) return null;

        String id = tmc.getMessageId();
        String charset = null;
        String contentTypeString = null;
        Source source = null;
        try
        {
            if (isRequest)
            {
                source = ((InboundTransportMessageContext)tmc).getRequestPayload();
                if (source != null)
                {
                    RequestMetaData rmd = ((InboundTransportMessageContext)tmc).getRequestMetaData();
                    if (rmd != null)
                    {
                        charset = rmd.getCharacterEncoding();
                        RequestHeaders headers = rmd.getHeaders();
                        if (headers != null)
                        {
                            contentTypeString = (String)headers.getHeader("Content-Type");
                        }
                    }
                }
            }
            else
            {
                source = ((OutboundTransportMessageContext)tmc).getResponsePayload();
                if (source != null)
                {
                    ResponseMetaData rmd = ((OutboundTransportMessageContext)tmc).getResponseMetaData();
                    if (rmd != null)
                    {
                        charset = rmd.getCharacterEncoding();
                        ResponseHeaders headers = rmd.getHeaders();
                        if (headers != null)
                        {
                            contentTypeString = (String)headers.getHeader("Content-Type");
                        }
                    }
                }
            }

            // No payload means no content; the metadata is read only when a payload exists.
            if (source == null) return null;
        }
        catch (TransportException e)
        {
            throw ContextUtils.newException(e);
        }

        String contentTypeString2 = getSourceContentType(source);
        if (contentTypeString2 != null)
        {
            contentTypeString = contentTypeString2;
        }
        else if (contentTypeString != null)
        {
            // Example: a header value that ContentTypeUtils rejects is replaced by the type
            // derived from the binding and charset, and the replacement is logged when debug is
            // on.
            if (!ContentTypeUtils.isValid(contentTypeString))
            {
                contentTypeString2 = ContentFactory.getContentType(info, charset);
                if (pipelineContext.isDebugEnabled()) pipelineContext.logDebug("Incoming request has invalid value for Content-Type: " + contentTypeString + ". Instead will assume: " + contentTypeString2);
                contentTypeString = contentTypeString2;
            }

        }
        else
        {
            contentTypeString = ContentFactory.getContentType(info, charset);
        }

        if ((source instanceof DataSourceSource))
        {
          // Only on the response side is an existing data source given an extra reference, made
          // concurrent and queued for disposal; on the request side it is used as is.
          if (!isRequest)
          {
            ((DataSourceSource)source).addRef();
            try {
              ((DataSourceSource)source).makeConcurrent();
            } catch (Exception e) {
              throw new BindingLayerException("BEA-380000", e.getMessage(), e);
            }
            addToDisposeList(pipelineContext, (DataSourceSource)source);
          }
        }
        else if ((source instanceof SingleUseSource))
        {
            try
            {
                boolean bufferToDisk = isBufferToDisk(isRequest, pipelineContext);

                // A single-use stream is copied into a reusable data source labelled with the
                // message id and content type, kept in memory or on disk according to
                // isBufferToDisk.
                ReusableDataSource ds = ReusableDataSource.Factory.newInstance(id, contentTypeString, source.getInputStream(null), bufferToDisk);
                // With FETCH_ALL the whole stream is read now; otherwise the data source is kept
                // under TRANSPORT_DATA_SOURCE, and the assertion expects at most one per pipeline
                // context.
                if (pipelineContext.containsProperty("FETCH_ALL")) ds.fetchAll(); else {
                  assert (!pipelineContext.containsProperty("TRANSPORT_DATA_SOURCE"));
                  pipelineContext.setProperty("TRANSPORT_DATA_SOURCE", ds);
                }
                source = new DataSourceSource(ds);
                addToDisposeList(pipelineContext, (DataSourceSource)source);
            }
            catch (Exception e)
            {
                throw new BindingLayerException("BEA-380000", e.getMessage(), e);
            }
        }
        else
        { if ((source instanceof OutboundXOPSource)) {
                OutboundXOPSource xop = (OutboundXOPSource)source;
                if (!isRequest)
                {
                    xop.addRef();
                    addToDisposeList(pipelineContext, xop);
                }
                // For XOP the content takes the root part's content ID and type, the attachments
                // join the pipeline's source repository, and the root message becomes the payload.
                id = xop.getContentID();
                contentTypeString = xop.getRootContentType();
                pipelineContext.getSourceRepository().addAll(xop.getRepository());
                source = new XmlObjectSource(xop.getMessage());
            }
        }

        // Multipart payloads not already MIME-aware are wrapped with a synthetic Content-Type
        // header; attachments are paged to disk when the service asks for it, and the root part
        // too when isBufferToDisk is true.
        if ((!(source instanceof PassThruSource)) &&
                (!(source instanceof MimeSource)) &&
                (!(source instanceof MessageContextSource)) &&
                (ContentTypeUtils.isMultipart(contentTypeString)))
        {
            TransformOptions option = new TransformOptions().put("EXCLUDE_HEADERS");
            Headers headers = new GenericHeaders();
            headers.addHeader("Content-Type", contentTypeString);
            source = new MimeSource(headers, source);
            if (this._service.getMessageHandlingOptions().pageAttachmentsToDisk())
            {
                option.put("PAGE_ATTACHMENTS");

                boolean bufferToDisk = isBufferToDisk(isRequest, pipelineContext);
                if (bufferToDisk) {
                  option.put("PAGE_ROOT_TO_DISK");
                }
            }
            source = PassThruSource.getInstance(source, option);
        }

        return new Content(id, charset, contentTypeString, info, source);
    }

    /**
     * Records the operation and decides the exchange mode from the response binding and the WSDL
     * operation; when outbound, it also writes Content-Type, MIME-Version and SOAPAction headers
     * onto the endpoint's request metadata.
     */
    private void addTransportDetails(Endpoint endpoint, String operation, boolean isOutbound)
            throws PipelineException
    {
        if (operation != null)
        {
            endpoint.getServiceInfo().setOperation(operation);
        }

        TransportInfo transport = endpoint.getTransportInfo();

        String soapAction = null;
        if (this._responseInfo == null)
        {
            transport.setMode(TransportInfo.Mode.REQUEST_ONLY);
        }
        else if (this._operationMapper == null)
        {
            transport.setMode(TransportInfo.Mode.REQUEST_RESPONSE);
        }
        else
        {
            WsdlBindingOperation op = this._operationMapper.getWsdlOperation(operation);
            if (op == null)
            {
                // Example: with three mapped operations all request-only, an unknown operation
                // gives REQUEST_ONLY; if only two of three are request-only, it gives
                // REQUEST_RESPONSE.
                if (this._operationMapper.getNumRequestOnlyOperations() == this._operationMapper.getNumOperations())
                {
                    transport.setMode(TransportInfo.Mode.REQUEST_ONLY);
                }
                else
                {
                    transport.setMode(TransportInfo.Mode.REQUEST_RESPONSE);
                }
            }
            else
            {
                // A known operation is request-response exactly when its WSDL binding has an
                // output.
                transport.setMode(op.getOutput() == null ? TransportInfo.Mode.REQUEST_ONLY : TransportInfo.Mode.REQUEST_RESPONSE);

                // The SOAP action is looked up only for outbound SOAP requests, in the SOAP
                // version of the request binding.
                if ((isOutbound) && (this._requestInfo.getType() == BindingInfo.Type.SOAP))
                {
                    SoapBindingOperation soapBindingOperation = WsdlDefinitionHelper.getSoapOperation(op, this._requestInfo.isSoap12());
                    if ((soapBindingOperation != null) && (soapBindingOperation.getSoapAction() != null))
                    {
                        soapAction = soapBindingOperation.getSoapAction();
                    }
                }
            }

        }

        if (isOutbound)
        {
            RequestMetaData rmd = transport.getRequestMetaData();
            if ((rmd != null) && (this._requestInfo != null))
            {
                RequestHeaders headers = rmd.getHeaders();
                if (headers != null)
                {
                    if (this._supportsMIMEHeaders)
                    {
                        if (this._supportedRequestHeaders.contains("Content-Type"))
                        {
                            String ct = ContentFactory.getContentType(this._requestInfo, rmd.getCharacterEncoding());
                            StringBuilder sb = new StringBuilder(ct.trim());
                            // For SOAP 1.2 a non-blank action goes into Content-Type; example:
                            // "a/b" with action urn:x becomes "a/b; action="urn:x"".
                            if (this._requestInfo.isSoap12())
                            {
                                if ((soapAction != null) && (soapAction.trim().length() > 0))
                                {
                                    if (!ct.endsWith(";"))
                                    {
                                        sb.append(';');
                                    }
                                    sb.append(" action=");
                                    sb.append(wrapSoapAction(soapAction));
                                }
                            }
                            headers.setHeader("Content-Type", sb.toString());

                            if (this._supportedRequestHeaders.contains("MIME-Version"))
                            {
                                headers.setHeader("MIME-Version", "1.0");
                            }
                        }
                    }
                    // For SOAP 1.1 the action travels in the quoted SOAPAction header; a WS-I
                    // compliant service with no action sends an empty quoted value.
                    if (!this._requestInfo.isSoap12())
                    {
                        if (soapAction != null)
                        {
                            headers.setHeader("SOAPAction", wrapSoapAction(soapAction));
                        }
                        else if (this._service.isWSICompliant())
                        {
                            headers.setHeader("SOAPAction", "\"\"");
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the transport-level and message-level subjects onto the inbound security info, each
     * as user name, sorted group names and properties. The groups are null when the subject has
     * none. A user name from the security context overrides the message subject and is recorded
     * without groups or properties.
     */
    private static void addSecurityDetails(InboundEndpoint endpoint, ProxySecurityContext secCtx)
            throws PipelineException
    {
        AuthenticatedSubject transportSubject = secCtx.getInboundTransportSubject();
        AuthenticatedSubject messageSubject = secCtx.getMessageLevelSubject();
        String username = secCtx.getUserName();

        InboundSecurityInfo security = endpoint.getSecurityInfo();
        if (transportSubject == null)
        {
            security.setTransportSubject(null);
        }
        else
        {
            String user = SubjectUtils.getUsername(transportSubject);
            Set<? extends WLSGroup> groupPrincipals = transportSubject.getPrincipals(WLSGroup.class);
            SortedSet<String> groups = null;
            if ((groupPrincipals != null) && (!groupPrincipals.isEmpty()))
            {
                // A TreeSet gives a sorted set of group names without duplicates, whatever order
                // the principals came in.
                groups = new TreeSet<>();
                for (WLSGroup g : groupPrincipals) {
                    groups.add(g.getName());
                }
            }

            Map<String, String> properties = secCtx.getTransportLevelSubjectProperties();
            security.setTransportSubject(user, groups, properties);
        }

        if (messageSubject == null)
        {
            security.setMessageSubject(null);
        }
        else if (username != null)
        {
            security.setMessageSubject(username, null, null);
        }
        else
        {
            String user = SubjectUtils.getUsername(messageSubject);
            Set<? extends WLSGroup> groupPrincipals = messageSubject.getPrincipals(WLSGroup.class);
            SortedSet<String> groups = null;
            if ((groupPrincipals != null) && (!groupPrincipals.isEmpty()))
            {
                groups = new TreeSet<>();
                for (WLSGroup g : groupPrincipals) {
                    groups.add(g.getName());
                }
            }
            Map<String, String> properties = secCtx.getMessageLevelSubjectProperties();
            security.setMessageSubject(user, groups, properties);
        }
    }

    /**
     * Collects the local names of the simple-typed element properties of a transport header
     * schema; complex-typed elements are skipped, and a null schema yields an empty, unmodifiable
     * set.
     */
    private Set<String> getSupportedHeaders(SchemaType headersSchema)
    {
        if (headersSchema == null)
        {
            return Collections.emptySet();
        }
        Set<String> headers = new HashSet<>();
        SchemaProperty[] elementProperties = headersSchema.getElementProperties();
        for (SchemaProperty prop : elementProperties) {
          if (prop.getType().isSimpleType()) {
            headers.add(prop.getName().getLocalPart());
          }
        }
        return headers;
    }

    /**
     * Adds a double quote at each end that lacks one. Example: urn:x becomes "urn:x", an already
     * quoted value is unchanged, and an empty string becomes "".
     */
    private String wrapSoapAction(String soapAction)
    {
        StringBuilder result = new StringBuilder(100);
        if (!soapAction.startsWith("\""))
        {
            result.append("\"");
        }
        result.append(soapAction);
        if (!soapAction.endsWith("\""))
        {
            result.append("\"");
        }
        return result.toString();
    }

    /**
     * The list is created on first use and stored under DISPOSE_DATA_SOURCE; each call appends, so
     * a source registered twice appears twice.
     */
    private static void addToDisposeList(PipelineContext pipelineContext, RefCountedSource source) {
        ArrayList listDispose = (ArrayList)pipelineContext.getProperty("DISPOSE_DATA_SOURCE");
        if (listDispose == null) {
            listDispose = new ArrayList();
            pipelineContext.setProperty("DISPOSE_DATA_SOURCE", listDispose);
        }
        listDispose.add(source);
    }

    /**
     * Returns the content type carried by the source itself, or null: from a MessageContextSource,
     * from a MimeSource header that passes validation, or from the first Content-Type value of a
     * SAAJ message. Pass-through wrappers are unwrapped recursively until one of these types is
     * reached.
     */
    private static String getSourceContentType(Source source) {
        String sourceCT = null;
        if ((source instanceof MessageContextSource)) {
            sourceCT = ((MessageContextSource)source).getContentType();
        } else if ((source instanceof MimeSource)) {
            Headers headers = ((MimeSource)source).getHeaders();
            if (headers != null) {
                sourceCT = headers.getHeader("Content-Type", null);
                if (!ContentTypeUtils.isValid(sourceCT)) sourceCT = null; 
            }
        }
        else if ((source instanceof SAAJSource)) {
            javax.xml.soap.SOAPMessage soap = ((SAAJSource)source).getSOAPMessage();
            if (soap != null) {
                MimeHeaders headers = soap.getMimeHeaders();
                if (headers != null) {
                    String[] contentType = headers.getHeader("Content-Type");
                    if ((contentType != null) && (contentType.length > 0)) {
                        sourceCT = contentType[0];
                    }
                }
            }
        } else { if ((source instanceof PassThruSource)) {
                return getSourceContentType(((PassThruSource)source).getSource());
            }

        }

        return sourceCT;
    }

    /**
     * The request side uses this service; the response side looks up the service named by the
     * pipeline context's ref. It is true only when that service enables streaming and persistence
     * to file, and false when the service or its options are missing.
     */
    private boolean isBufferToDisk(boolean isRequest, PipelineContext pipelineContext) {
        boolean bufferToDisk = false;

        Service service = null;
        if (isRequest) { service = this._service;
        } else {
            Ref ref = pipelineContext.getServiceRef();
            if (ref != null) {
                service = ServiceCache.getInstance().get(ref);
            }
        }
        if (service != null) {
            MessageHandlingOptions options = service.getMessageHandlingOptions();
            bufferToDisk = (options == null ? false : options.isStreamingEnabled()) && (options.persistToFile());
        }
        return bufferToDisk;
    }

    /**
     * Each call constructs a new binding layer, repeating all the lookups done in the constructor.
     */
    public static BindingLayer getInstance(Service service)
            throws BindingLayerException
    {
        return new BindingLayerImpl(service);
    }

    /**
     * Hands an outbound request to the transport: payload, target endpoint, request metadata,
     * credential callback and transformer, all fixed at construction.
     */
    private static class MessageContextTransportSender
            implements ServiceTransportSender
    {
        private final Source _source;
        private final TransportEndPoint _endpoint;
        private final RequestMetaData _rmd;
        private final CredentialCallback _cc;
        private final Transformer _transformer;

        public MessageContextTransportSender(Source source, TransportEndPoint endpoint, RequestMetaData rmd, CredentialCallback cc, Transformer transformer)
        {
            this._source = source;
            this._endpoint = endpoint;
            this._rmd = rmd;
            this._cc = cc;
            this._transformer = transformer;
        }

        public TransportEndPoint getEndPoint()
        {
            return this._endpoint;
        }

        public RequestMetaData getMetaData() throws TransportException {
            return this._rmd;
        }

        public Source getPayload() throws TransportException {
            return this._source;
        }

        public Transformer getTransformer() throws TransportException {
            return this._transformer;
        }

        public CredentialCallback getCredentialCallback()
        {
            return this._cc;
        }
    }

    /**
     * Hands an inbound reply to the transport: payload, response metadata and transformer, all
     * fixed at construction; the payload may be null when only a status is sent.
     */
    private static class MessageContextTransportReplySender
            implements TransportReplySender
    {
        private final Source _source;
        private final ResponseMetaData _rmd;
        private final Transformer _transformer;

        public MessageContextTransportReplySender(Source source, ResponseMetaData rmd, Transformer transformer)
        {
            this._source = source;
            this._rmd = rmd;
            this._transformer = transformer;
        }

        public ResponseMetaData getMetaData() throws TransportException {
            return this._rmd;
        }

        public Source getPayload() throws TransportException {
            return this._source;
        }

        public Transformer getTransformer() throws TransportException {
            return this._transformer;
        }
    }
}
