/*
 * Hands out a new Wls92InboundHandler for each request, built from the inbound WSS context and the
 * proxy security context; the pipeline context and response flag are ignored, and reset has no
 * state to clear.
 */
package com.bea.wli.sb.security.wss.wls;

import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssInboundContext;
import com.bea.wli.sb.security.wss.WssInboundHandler;
import com.bea.wli.sb.security.wss.WssInboundServiceHandler;

public class WLS92WssInboundServiceHandler implements WssInboundServiceHandler {

    public WssInboundHandler getHandler(WssInboundContext context, PipelineContext pipelineContext,
        ProxySecurityContext ctx, boolean isResponse) throws WssException {
        return new Wls92InboundHandler(context, ctx);
    }

    public void reset() {}
}
