/*
 * Adds the transport response of an outbound call to the shared caching context, so a response can
 * be cached under the same service, operation and key logic as its request.
 */
package com.bea.wli.sb.pipeline.resultcache;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.service.resultcache.ResponseCachingContext;
import com.bea.wli.sb.service.resultcache.Result;
import com.bea.wli.sb.transports.ResponseMetaData;
import com.bea.wli.sb.transports.SerializableOutboundTransportMessageContext;

import java.io.IOException;

/**
 * Implementation of {@link ResponseCachingContext}.
 * 
 */
class PipelineResponseCachingContext extends PipelineCachingContext implements
        ResponseCachingContext {

    /**
     * Not checked for null here; both getters read it on every call.
     */
    private final SerializableOutboundTransportMessageContext _transportCtx;

    PipelineResponseCachingContext(MessageContext messageContext,
            SerializableOutboundTransportMessageContext transportCtx)
            throws PipelineException {
        super(messageContext);
        _transportCtx = transportCtx;
    }

    public ResponseMetaData getResponseMetaData() {
        return _transportCtx.getResponseMetaData();
    }

    /**
     * The transport context itself is returned as the Result, so the stored result is this same
     * object.
     */
    public Result getResult() throws IOException {
        return _transportCtx;
    }

}
