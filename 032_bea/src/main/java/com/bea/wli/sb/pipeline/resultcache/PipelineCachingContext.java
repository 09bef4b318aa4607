/*
 * Holds the message context of one outbound call and exposes what result caching needs from it:
 * the operation, request metadata, variable values and a cache key built from service, operation
 * and headers. The constructor fills in default request metadata from the target service's
 * transport endpoint when none is set, so later reads of getRequestMetaData see a value whenever
 * the endpoint supplied one. The static factories return the request-side or response-side
 * subclass, and both share this state.
 */
package com.bea.wli.sb.pipeline.resultcache;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.OutboundEndpoint;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.service.resultcache.RequestCachingContext;
import com.bea.wli.sb.service.resultcache.ResponseCachingContext;
import com.bea.wli.sb.service.resultcache.ResultCacheKey;
import com.bea.wli.sb.transports.RequestMetaData;
import com.bea.wli.sb.transports.SerializableOutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportException;

/**
 * Abstract class that represents all the properties for an outbound transport
 * call.
 * 
 */
public abstract class PipelineCachingContext {

    /**
     * Non-null after construction; the outbound endpoint, operation and request metadata are read
     * through it on each call rather than copied.
     */
    private final MessageContext _messageContext;

    PipelineCachingContext(MessageContext messageContext) throws PipelineException {
        if (messageContext == null) throw new IllegalArgumentException();
        try {
            // Metadata already set on the outbound transport info is kept; only a missing one is
            // replaced by the endpoint's default.
            if (messageContext.getOutbound().getTransportInfo().getRequestMetaData() == null) {
                final Service service = ServiceCache.getInstance().get(
                    messageContext.getOutbound().getServiceRef());
                RequestMetaData requestMetaData = service.getTransportEndPoint()
                    .createRequestMetaData();

                // A null result leaves the transport info unchanged, so getRequestMetaData may
                // still return null.
                if (requestMetaData != null) {
                    messageContext.getOutbound().getTransportInfo().setRequestMetaData(requestMetaData);
                }
            }
        }
        catch (final TransportException e) {
            // Transport failures surface as PipelineException; a PipelineException from
            // getOutbound itself propagates unwrapped.
            throw new PipelineException(e);
        }
        _messageContext = messageContext;
    }

    OutboundEndpoint getOutbound() {
        try {
            return _messageContext.getOutbound();
        }
        catch (final PipelineException e) {
            // this should never happen here since we already called getOutbound for
            // setting the default transport options
            throw new RuntimeException(e);
        }
    }

    MessageContext getMessageContext() {
        return _messageContext;
    }

    public String getOperation() {
        try {
            return _messageContext.getOutbound().getServiceInfo().getOperation();
        }
        catch (final PipelineException e) {
            // this should never happen here since we already called getOutbound for
            // setting the default transport options
            throw new RuntimeException(e);
        }
    }

    private Ref getServiceRef() {
        return getOutbound().getServiceRef();
    }

    public RequestMetaData getRequestMetaData() {
        return getOutbound().getTransportInfo().getRequestMetaData();
    }

    /**
     * Returns the message context itself, which serves as the variable values context.
     */
    public VariableValuesContext getVariableValuesContext() {
        return _messageContext;
    }

    /**
     * The key takes the service reference from the outbound endpoint and the operation from its
     * service info, together with the caller's serialized headers.
     */
    public ResultCacheKey createKey(String serializedHeaders) {
        return new PipelineResultCacheKey(getServiceRef(), getOperation(),
                serializedHeaders);
    }

    public static RequestCachingContext getRequestCachingContext(
            MessageContext mc) throws PipelineException {
        return new PipelineRequestCachingContext(mc);
    }

    public static ResponseCachingContext getResponseCachingContext(
            MessageContext mc, SerializableOutboundTransportMessageContext tc)
            throws PipelineException {
        return new PipelineResponseCachingContext(mc, tc);
    }

}
