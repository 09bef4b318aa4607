package com.bea.wli.sb.security.wss;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.security.spi.SecurableInboundService;
import com.bea.wli.sb.security.spi.SecurableService;

/**
 * Applies WS-Security semantics to incoming SOAP messages (whether
 * over the HTTP, JMS or EJB transport)
 * 
 * This interface MUST be thread-safe, that is, multiple threads can
 * use the same WssHandler to require/process a different context.
 * 
 */
public interface WssHandler {

    /**
     * @param mctx {@link MessageContext} of the inbound SOAP message
     * @throws PipelineException
     */
    void doInboundRequest(MessageContext mctx, PipelineContext ctx, ProxySecurityContext secCtx, SecurableInboundService svc)
            throws PipelineException;

    /**
     * @param mctx {@link MessageContext} of the (outbound) SOAP message
     */
    void doOutboundRequest(MessageContext mctx, PipelineContext ctx, ProxySecurityContext secCtx, SecurableInboundService inSvc, SecurableService outSvc)
            throws PipelineException;
    
    
    /**
     * Processes the response of a web service call.
     * 
     * @param mctx {@link MessageContext} used for outbound calls
     */
    void doInboundResponse(MessageContext mctx, PipelineContext ctx, ProxySecurityContext secCtx, SecurableInboundService svc)
            throws PipelineException;
    
    /**
     * Takes the same parameters as doOutboundRequest: inSvc is the inbound service and outSvc the
     * outbound one. Since one handler may serve many threads at once, per-message state has to
     * live in the contexts passed in, not in handler fields.
     */
    void doOutboundResponse(MessageContext mctx, PipelineContext ctx, ProxySecurityContext secCtx, SecurableInboundService inSvc, SecurableService outSvc)
            throws PipelineException;

    /**
     * Audit security errors property.
     * If defined, indicates that we should audit WSS errors.
     */
    public static final String AUDIT_WSS_ERROR_PROPERTY = "com.bea.wli.sb.security.AuditWebServiceSecurityErrors";

}
