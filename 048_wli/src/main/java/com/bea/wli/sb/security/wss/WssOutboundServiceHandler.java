package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.spi.SecurableInboundService;

/**
 * Factory for WssOutboundHandler.
 */
public interface WssOutboundServiceHandler {

    /**
     * Returns a WssOutboundHandler for the request or response.
     * 
     * @param isRequest <code>true</code> if not used in response
     * pipeline, <code>false</code> otherwise
     * 
     */
    WssOutboundHandler getHandler (SecurableInboundService svc, WssOutboundContext wctx, PipelineContext pipelineCtx,
            ProxySecurityContext secCtx, SecurityContextService secCtxService, boolean isRequest)
            throws WssException;


    /**
     * Gets a OutboundHandler that applies WS-Security to outbound messages sent by a client-side unit test.
     */
    WssOutboundHandler getTestClientHandler(WssOutboundContext wctx, PipelineContext pipelineCtx,
                    SecurityContextService secCtxService, boolean isRequest)
    throws WssException;
    
    /**
     * Resets the provider.
     */
    void reset();

}
