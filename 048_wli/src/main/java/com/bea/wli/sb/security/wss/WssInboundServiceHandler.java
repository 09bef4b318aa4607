package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.ProxySecurityContext;

/**
 * Factory for WssInboundHandler.
 */
public interface WssInboundServiceHandler {

    /**
     * Returns a WssInboundHandler for the request or response.
     * @param isRequest <code>true</code> if this is a SOAP request
     * (InboundRequest); <code>false</code> if this is a response
     * (InboundResponse).
     */
    WssInboundHandler getHandler (WssInboundContext wctx, PipelineContext pipelineCtx, ProxySecurityContext secCtx, boolean isRequest)
            throws WssException;

    /**
     * Resets the provider.
     */
    void reset();
}
