/*
 * Bridges an asynchronous transport reply back into the router for one message. Response and error
 * callbacks first block until the callback is released by enableCallback or by
 * scheduleNonRoutingCallback. scheduleNonRoutingCallback instead queues this object on the work
 * manager, so run feeds a null response through the same path. Once released, the pipeline state
 * moves from REQUEST to RESPONSE and the response or fault is processed, and finishProcessing runs
 * even if that processing threw. The disabled flag and the wait and notify calls share this
 * object's monitor.
 */
package com.bea.wli.sb.pipeline;

import com.bea.alsb.platform.WorkManagerService;
import com.bea.wli.sb.context.BindingLayerException;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.sources.JavaSourceUtils;
import com.bea.wli.sb.sources.JavaXmlSource;
import com.bea.wli.sb.sources.Source;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportSendListener;

import weblogic.diagnostics.debug.DebugLogger;

public class RouterCallback implements TransportSendListener, Runnable
{
    /**
     * May be null when the debug logger cannot be obtained, because the static block catches any
     * Throwable and logs it rather than failing class loading; each use checks for null first.
     */
    private static final DebugLogger _debugLogger;
    static {
        DebugLogger logger = null;
        try {
            logger = ALSBDebug.getPipelineDebugLogger();
        }
        catch (Throwable t) {
            RouterLogger.runtimeError("Failed to initialize WliSbPipelineDebug logger!", t);
        }
        _debugLogger = logger;
    }

    private final RouterContext _context;

    /**
     * Starts true, so a transport reply that arrives before the callback is enabled waits instead
     * of processing the response early.
     */
    private boolean _callbackDisabled;
    private boolean _routingPerformed;

    public RouterCallback(RouterContext context)
    {
        _context = context;
        _callbackDisabled = true;
        _routingPerformed = false;
    }

    @Override
    public void onReceiveResponse(OutboundTransportMessageContext ctx)
    {
        if (_debugLogger != null && _debugLogger.isDebugEnabled()) {

            String ctxstr = "null";

            if (ctx != null) {
                ctxstr = ctx.getClass().getName() + '@' + Integer.toHexString(ctx.hashCode());
            }

            StringBuilder buf = new StringBuilder(100);
            buf.append("+RouterCallback.onReceiveResponse - ctx: ").append(ctxstr);
            buf.append(", messageId: ").append(_context.getMessageContext().getMessageId());

            _debugLogger.debug(buf.toString());
        }

        // Blocks until enabled, and also switches the state to RESPONSE so the router resumes from
        // its saved leaf node rather than from the flow root.
        waitCallbackEnabled();

        try {
            MessageProcessor.processResponse(_context, ctx);
        }
        catch (Throwable t) {
            RouterLogger.responseProcessingFailed(_context.getServiceRef().getFullName(), t);
        }

        // Kept in its own try block so finishing still happens when response processing fails.
        try {
            MessageProcessor.finishProcessing(_context);
        }
        catch (Throwable t) {
            RouterLogger.responseProcessingFailed(_context.getServiceRef().toString(), t);
        }
    }


    @Override
    public void onError(OutboundTransportMessageContext ctx, String errorCode, String errorMessage)
    {
        if (_debugLogger != null && _debugLogger.isDebugEnabled()) {

            String ctxstr = "null";

            if (ctx != null) {
                ctxstr = ctx.getClass().getName() + '@' + Integer.toHexString(ctx.hashCode());
            }

            StringBuilder buf = new StringBuilder(100);
            buf.append("+RouterCallback.onError - ctx: ").append(ctxstr);
            buf.append(", messageId: ").append(_context.getMessageContext().getMessageId());
            buf.append(", errorCode: ").append(errorCode);
            buf.append(", errorMessage: ").append(errorMessage);

            _debugLogger.debug(buf.toString());
        }

        waitCallbackEnabled();

        try {
            // The transport error becomes a fault on the message context, carrying any Java
            // exception found in a Java XML response payload, before the response path runs.
            _context.getPipelineContext().generateFault(_context.getMessageContext(), errorCode, errorMessage, null, getJavaExceptionFromResponsePayload(ctx));

            MessageProcessor.processResponse(_context, ctx);
        }
        catch (Throwable t) {
            RouterLogger.responseProcessingFailed(_context.getServiceRef().getFullName(), t);
        }

        try {
            MessageProcessor.finishProcessing(_context);
        }
        catch (Throwable t) {
            RouterLogger.responseProcessingFailed(_context.getServiceRef().toString(), t);
        }
    }

    @Override
    public void run() 
    {
        if (_debugLogger != null && _debugLogger.isDebugEnabled()) {
           _debugLogger.debug("+RouterCallback.run");
        }

       // A scheduled non-routing callback has no transport context, so the response path runs with
       // null; the debug output handles a null ctx.
       onReceiveResponse(null); 
    }

    public void setRoutingPerformed()
    {
        _routingPerformed = true; 
    }

    public boolean isRoutingPerformed()
    {
        return _routingPerformed;
    }

    public synchronized void enableCallback()
    {
        if (_debugLogger != null && _debugLogger.isDebugEnabled()) {
            _debugLogger.debug("+RouterCallback.enableCallback");
        }

        // Only the first release has any effect. A later enableCallback or
        // scheduleNonRoutingCallback finds the flag cleared and does nothing, so a callback is
        // scheduled at most once and never after enabling.
        if (_callbackDisabled) {
            _callbackDisabled = false;
            notifyAll();
        }
    }

    public synchronized void scheduleNonRoutingCallback()
    {
        if (_debugLogger != null && _debugLogger.isDebugEnabled()) {
            _debugLogger.debug("+RouterCallback.scheduleNonRoutingCallback");
        }

        if (_callbackDisabled) {
            _callbackDisabled = false;

            try {
                // If scheduling throws, the error is only logged and the flag stays cleared.
                WorkManagerService.get().schedule(this, null);
            }
            catch (Exception e) {
               RouterLogger.runtimeError("RouterCallback.scheduleNonRoutingCallback()", e);
            }
        }
    }
    
    private synchronized void waitCallbackEnabled()
    {
        // Looping on the flag covers wakeups that occur while it is still set.
        while (_callbackDisabled) {
            try {
                wait();
            }
            catch (InterruptedException ignore) {
            }
        }

        if (_context.getPipelineContext().getPipelineState() == PipelineContext.PipelineState.REQUEST) {
            _context.getPipelineContext().setPipelineState(PipelineContext.PipelineState.RESPONSE);
        }
    }

    private static Throwable getJavaExceptionFromResponsePayload(OutboundTransportMessageContext ctx) throws TransportException, BindingLayerException
    {
        Throwable javaException = null;
        if (ctx != null) {
            Source payload = ctx.getResponsePayload();

            if (payload instanceof JavaXmlSource) {
                javaException = JavaSourceUtils.getJavaException((JavaXmlSource) payload);
            }
        }

        return javaException;
    }
}
