/*
 * Creates a new Wls92OutboundHandler on each call from the outbound WSS context and the security
 * context service; the source service, pipeline context, proxy security context and response flag
 * are ignored, and reset keeps no state.
 */
package com.bea.wli.sb.security.wss.wls;

import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.SecurityContextService;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.wss.WssException;
import com.bea.wli.sb.security.wss.WssOutboundContext;
import com.bea.wli.sb.security.wss.WssOutboundHandler;
import com.bea.wli.sb.security.wss.WssOutboundServiceHandler;

public class WLS92WssOutboundServiceHandler implements WssOutboundServiceHandler {

  public WssOutboundHandler getHandler(SecurableInboundService source,
      WssOutboundContext context, PipelineContext pipelineContext,
      ProxySecurityContext ctx, SecurityContextService scs, boolean isResponse)
      throws WssException {
    return new Wls92OutboundHandler(context, scs);
  }

  public WssOutboundHandler getTestClientHandler(WssOutboundContext context,
      PipelineContext pipelineContext, SecurityContextService scs, boolean isResponse)
      throws WssException {
    // The test-client path builds the same handler type from the same two arguments, so
    // test-client and regular calls get equivalent handlers.
    return new Wls92OutboundHandler(context, scs);
  }

  public void reset() {
  }
}
