/*
 * Runs one message through a proxy's pipeline in three calls that share a RouterContext.
 * processRequest needs an INACTIVE pipeline; it adds the inbound request through the proxy's
 * binding layer and runs the router. processResponse needs RESPONSE or ERROR state; it binds a
 * backend reply and runs the router again. finishProcessing sends the response, closes the inbound
 * transport and releases data sources. Errors the pipeline's own handlers cannot absorb go to
 * systemErrorHandler, which runs an optional fault catcher, then either rethrows to the caller or
 * builds an error response.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.context.BindingLayer;
import com.bea.wli.sb.context.ErrorResponseException;
import com.bea.wli.sb.context.InboundTransportInfo;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.TransportInfo;
import com.bea.wli.sb.messages.RouterLogger;
import com.bea.wli.sb.service.OperationStats;
import com.bea.wli.sb.service.Service;
import com.bea.wli.sb.service.ServiceStats;
import com.bea.wli.sb.sources.RefCountedSource;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.util.ReusableDataSource;

import java.util.ArrayList;

/**
 * Main routines for executing message pipeline.
 *
 */
public class MessageProcessor
{
    /** Not constructable. */
    private MessageProcessor()
    {
    }

    /**
     * Process a request message.
     *
     * @param ctx the RouterContext
     *
     * @throws PipelineException if an error occurs while routing the message.
     */
    public static void processRequest(RouterContext ctx)
    throws PipelineException
    {
        InternalPipelineContext pipeCtx = ctx.getPipelineContext();
        // Only a context that has not started yet may enter, so a second call on the same context
        // fails here before any component is entered.
        if (pipeCtx.getPipelineState() != PipelineContext.PipelineState.INACTIVE)
        {
            throw new PipelineException(RouterLogger.mustBeInactiveStateLoggable());
        }

        Router router = ctx.getRouter();
        RouterOptions opt = ctx.getRouterOptions();
        MessageContext msgCtx = ctx.getMessageContext();
        pipeCtx.enterComponent(router, msgCtx);
        RouterCallback cb = new RouterCallback(ctx);
        // The callback is stored on the pipeline context under "ROUTING-CALLBACK"; at the end of
        // this method, isRoutingPerformed decides whether it is enabled at once or a non-routing
        // callback is scheduled.
        pipeCtx.setProperty("ROUTING-CALLBACK", cb);

        try
        {
            // Begin the transactional message flow.
            ctx.beginTransactionalMsgFlow();
        }
        catch (PipelineException pe)
        {
            // Control falls through to the next block after this; unless the handler recovers or
            // rethrows, it has set reply-only, so request processing is skipped.
            pipeCtx.generateFault(msgCtx, pe);
            systemErrorHandler(ctx, pe);
        }

        try
        {
            if (!pipeCtx.isReplyOnly())
            {
                TransportInfo.QoS qos = opt.getQualityOfService();
                // A null quality of service defaults to BEST_EFFORT; either way the value is
                // written to the inbound transport info before addRequest runs.
                if (qos == null)
                {
                    qos = TransportInfo.QoS.BEST_EFFORT;
                    msgCtx.getInbound().getTransportInfo().setQualityOfService(qos);
                }
                else
                {
                    msgCtx.getInbound().getTransportInfo().setQualityOfService(qos);
                }

                BindingLayer bl = ctx.getProxyService().getBindingLayer();
                if (opt.hasOption("__OPERATION_NAME"))
                {
                    msgCtx.setVariableValue(
                        "__OPERATION_NAME", opt.get("__OPERATION_NAME")
                    );
                }
                // msgCtx.getOperation(), used for the timer below, is read only after this call.
                bl.addRequest(
                    msgCtx, pipeCtx, ctx.getSecurityContext(), ctx.getTransportMessageContext()
                );

                // Initiate operational statistics for operational pipelines
                startOperationalTimer(pipeCtx, msgCtx.getOperation());

                router.processMessage(msgCtx, pipeCtx);
            }
        }
        catch (Throwable t)
        {
            try
            {
                // Pipeline-level error handlers get the first chance; only a PipelineException
                // from them escalates to the system handler.
                pipeCtx.handleError(msgCtx, t);
            }
            catch (PipelineException pe)
            {
                boolean errorHandled = false;
                // If systemErrorHandler throws, for example when it rethrows to the caller, the
                // finally enables the callback before the exception leaves this method.
                try
                {
                    systemErrorHandler(ctx, pe);
                    errorHandled = true;
                }
                finally
                {
                    if (!errorHandled)
                    {
                        cb.enableCallback();
                    }
                }
            }
            // After an error, a context that is not yet reply-only becomes reply-only only when
            // the pipeline ended in ERROR state; a recovered error keeps the normal path open.
            if (!pipeCtx.isReplyOnly())
            {
                pipeCtx.setReplyOnly(pipeCtx.getPipelineState() == PipelineContext.PipelineState.ERROR);
            }
        }
        finally
        {
            try
            {
                // Runs on both success and failure; fetchAll buffers whatever inbound data
                // remains, and a failure is only logged so it cannot replace the outcome above.
                ReusableDataSource blob = (ReusableDataSource) pipeCtx.removeProperty(
                        "TRANSPORT_DATA_SOURCE");
                if (blob != null)
                {
                    blob.fetchAll();
                }
            }
            catch (Throwable t)
            {
                pipeCtx.logDebug("Error while buffering inbound request", t);
            }
        }

        // Asynchronous transactions end the flow here; otherwise it is ended in processResponse.
        if (ctx.isTxAsync())
        {
            try
            {
                ctx.endTransactionalMsgFlow();
            }
            catch (PipelineException pe)
            {
                pipeCtx.generateFault(msgCtx, pe);
                boolean errorHandled = false;
                try
                {
                    systemErrorHandler(ctx, pe);
                    errorHandled = true;
                }
                finally
                {
                    if (!errorHandled)
                    {
                        cb.enableCallback();
                    }
                }
            }
        }

        // The transaction is suspended before the callback is armed; processResponse resumes it
        // first thing.
        ctx.suspendTxIfInboundSync();
        if (cb.isRoutingPerformed())
        {
            cb.enableCallback();
        }
        else
        {
            cb.scheduleNonRoutingCallback();
        }
        // Comes after the callback is armed; it pairs with notifySyncReply in finishProcessing.
        ctx.waitSyncReply();
    }

    /**
     * Process a response message.
     *
     * @param ctx the RouterContext
     * @param tmc the response from the backend service.
     *
     * @throws PipelineException if an error occurs while routing the message.
     */
    public static void processResponse(RouterContext ctx, OutboundTransportMessageContext tmc)
    throws PipelineException
    {
        InternalPipelineContext pipeCtx = ctx.getPipelineContext();
        MessageContext msgCtx = ctx.getMessageContext();
        // The transaction is resumed before the state check, so it is resumed even when the call
        // is then rejected.
        ctx.resumeTxIfInboundSync();

        if (pipeCtx.getPipelineState() != PipelineContext.PipelineState.RESPONSE && pipeCtx.getPipelineState() !=
PipelineContext.PipelineState.ERROR)
        {
            throw new PipelineException(RouterLogger.mustBeResponseOrErrorStateLoggable());
        }

        if (!pipeCtx.isReplyOnly())
        {
            try
            {
                // With no backend reply (tmc null) or no outbound service, nothing is bound, but
                // the router still runs.
                if (tmc != null)
                {
                    Service e = pipeCtx.getOutboundService(msgCtx);
                    if (e != null)
                    {
                        BindingLayer bl = e.getBindingLayer();
                        bl.addResponse(
                            ctx.getProxyService(), msgCtx, pipeCtx, ctx.getSecurityContext(), tmc
                        );
                    }
                }
                ctx.getRouter().processMessage(msgCtx, pipeCtx);
            }
            catch (Throwable t)
            {
                try
                {
                    pipeCtx.handleError(msgCtx, t);
                }
                catch (PipelineException pe)
                {
                    // Unlike processRequest, no callback is enabled here if the system handler
                    // throws.
                    systemErrorHandler(ctx, pe);
                }
            }
        }

        try
        {
            // The flow is ended even when the context was reply-only and the router was skipped.
            ctx.endTransactionalMsgFlow();
        }
        catch (PipelineException pe)
        {
            pipeCtx.generateFault(msgCtx, pe);
            systemErrorHandler(ctx, pe);
        }
    }

    /**
     * Handle an error thrown from the pipeline.  This method assumes that only system
     * level errors reach this point.
     *
     * @param ctx the RouterContext
     * @param e   the error
     *
     * @throws PipelineException if unable to route the message
     */
    private static void systemErrorHandler(RouterContext ctx, PipelineException e)
    throws PipelineException
    {
        MessageContext msgCtx = ctx.getMessageContext();
        InternalPipelineContext pipeCtx = ctx.getPipelineContext();
        InboundTransportMessageContext tc = ctx.getTransportMessageContext();
        RouterOptions opt = ctx.getRouterOptions();

        pipeCtx.logDebug("Unhandled error caught by system-level error handler", e);

        try
        {
            // A configured catcher runs first; if it leaves the state other than ERROR, the error
            // counts as recovered, reply-only is cleared and the method returns without ending the
            // flow or building a response.
            RuntimeStep rt = opt.getSystemFaultCatcher();
            if (rt != null)
            {
                rt.processMessage(msgCtx, pipeCtx);
                if (pipeCtx.getPipelineState() != PipelineContext.PipelineState.ERROR)
                {
                    // Error handler has recovered from the error.
                    pipeCtx.setReplyOnly(false);
                    return;
                }
            }
        }
        catch (PipelineException pe)
        {
            pipeCtx.logDebug("System error catcher threw a PipelineException", pe);
            // A PipelineException from the catcher replaces the original error; any other
            // throwable is only logged and the original error is kept.
            e = pe;
        }
        catch (Throwable t)
        {
            pipeCtx.logDebug("System error catcher threw an exception", t);
        }

        try
        {
            // During the request phase, the flow, timer and component are all closed before
            // rethrowing, because the caller gets the exception instead of a response.
            if (opt.isThrowOnError() && pipeCtx.isRequest())
            {
                // End the transactional flow and throw the error to the caller.
                ctx.endTransactionalMsgFlow();
                stopOperationalTimer(pipeCtx);
                pipeCtx.exitComponent(msgCtx);
                throw e;
            }

            // For a synchronous reply the error is stored; finishProcessing sees
            // hasUnhandledException and skips closing the transport.
            if (opt.isThrowOnError() && ctx.isReplySync())
            {
                // Keep the error for the synchronous reply
                ctx.setUnhandledException(e);
            }
            else
            {
                // Set error response and generate a fault
                if (e instanceof ErrorResponseException)
                {
                    pipeCtx.setProperty("ERROR_RESPONSE", ((ErrorResponseException)e).getDefaultErrorResponse());
                }

                // A fault already recorded in ERROR state is kept rather than overwritten.
                if (pipeCtx.getPipelineState() != PipelineContext.PipelineState.ERROR)
                {
                    pipeCtx.generateFault(msgCtx, e);
                }

                BindingLayer bl = ctx.getProxyService().getBindingLayer();
                bl.addResponse(tc, msgCtx, pipeCtx, ctx.getSecurityContext());
            }
        }
        catch (PipelineException pe)
        {
            // PipelineExceptions pass through unchanged; any other throwable is wrapped in one.
            throw pe;
        }
        catch (Throwable t)
        {
            throw new PipelineException(t);
        }
        finally
        {
            // Reply-only is set on every exit from this try, including the rethrow, so later
            // phases skip normal processing.
            pipeCtx.setReplyOnly(true);
        }
    }

    /**
     * Finish processing of the message.  The response (or error response)
     * is sent to the client.
     *
     * @param ctx the RouterContext
     *
     * @throws PipelineException if an error occurs while sending the message.
     */
    public static void finishProcessing(RouterContext ctx)
    throws PipelineException
    {
        MessageContext msgCtx = ctx.getMessageContext();
        InternalPipelineContext pipeCtx = ctx.getPipelineContext();
        ProxySecurityContext secCtx = ctx.getSecurityContext();
        InboundTransportMessageContext tc = ctx.getTransportMessageContext();

        try
        {
            // In ERROR state the normal response binding is skipped.
            if (pipeCtx.getPipelineState() != PipelineContext.PipelineState.ERROR)
            {
                BindingLayer bl = ctx.getProxyService().getBindingLayer();
                try
                {
                    bl.addResponse(tc, msgCtx, pipeCtx, secCtx);
                }
                catch (Throwable t)
                {
                    try
                    {
                        // When handleError returns true, binding is retried once; a
                        // PipelineException from the handler or the retry goes to the system
                        // handler.
                        if (pipeCtx.handleError(msgCtx, t))
                        {
                            bl.addResponse(tc, msgCtx, pipeCtx, secCtx);
                        }
                    }
                    catch (PipelineException pe)
                    {
                        systemErrorHandler(ctx, pe);
                    }
                }
            }
            // If the system handler throws, these two steps are skipped, but the finally below
            // still closes and releases everything.
            stopOperationalTimer(pipeCtx);
            pipeCtx.exitComponent(msgCtx);
        }
        finally
        {
            // The transport is left open when an exception was stored for a synchronous reply;
            // notifySyncReply runs in every case.
            if (!ctx.hasUnhandledException())
            {
                try
                {
                    TransportOptions transportOpt = new TransportOptions();
                    InboundTransportInfo ti = msgCtx.getInbound().getTransportInfo();
                    // A REQUEST_RESPONSE inbound mode maps to REQUEST_RESPONSE; any other mode
                    // maps to REQUEST_ONLY.
                    if (ti.getMode() == TransportInfo.Mode.REQUEST_RESPONSE)
                    {
                        transportOpt.setMode(TransportOptions.ModeEnum.REQUEST_RESPONSE);
                    }
                    else
                    {
                        transportOpt.setMode(TransportOptions.ModeEnum.REQUEST_ONLY);
                    }
                    if (ti.isReplyWithFailure())
                    {
                        transportOpt.setReplyWithFailure();
                    }
                    if (ctx.isReplySync())
                    {
                        transportOpt.put("REPLY_SYNC");
                    }
                    tc.close(transportOpt);
                }
                catch (Throwable t)
                {
                    pipeCtx.logDebug("Error while closing inbound TransportMessageContext", t);
                }
            }
            ctx.notifySyncReply();
            try
            {
                ReusableDataSource blob = (ReusableDataSource) pipeCtx.removeProperty("TRANSPORT_DATA_SOURCE");
                if (blob != null)
                {
                    blob.fetchAll();
                }
            }
            catch (Throwable t)
            {
                pipeCtx.logDebug("Error while consuming data source", t);
            }

            // Each source is disposed in its own try, so one failure does not stop the rest.
            ArrayList<RefCountedSource> listDispose = (ArrayList<RefCountedSource>) pipeCtx.removeProperty("DISPOSE_DATA_SOURCE");
            if (listDispose != null)
            {
               for (RefCountedSource ds : listDispose)
               {
                  try
                  {
                     ds.dispose();
                  }
                  catch (Exception ignore) {}
               }
            }

            // The message context is disposed last, after every data source it may refer to.
            msgCtx.dispose();
        }

        // Reached only when nothing above threw.
        ctx.restoreResponsePathTx();
    }

    /**
     * The interval is keyed by the pipeline instance id; the stats object is stored on the context
     * only after beginInterval succeeds, so a failed start leaves stopOperationalTimer with
     * nothing to do.
     */
    private static void startOperationalTimer(InternalPipelineContext pipeCtx, String opName)
    {
        if (opName != null)
        {
            ServiceStats svcstats = pipeCtx.getRouter().getServiceStats();
            if (svcstats != null)
            {
                try
                {
                    OperationStats opstats = svcstats.getOperationStats(opName);
                    opstats.getElapsedTime().beginInterval(pipeCtx.getInstanceId());
                    pipeCtx.setOperationStat(opstats);
                }
                catch (Throwable t)
                {
                    RouterLogger.timerStartFailed(opName, t);
                }
            }
        }
    }

    /**
     * Stop the operational statistics timer for this proxy service
     *
     * @param pipeCtx current pipeline context
     */
    private static void stopOperationalTimer(InternalPipelineContext pipeCtx)
    {
        // The message counter is always incremented; a successful run ends the interval, while a
        // failed one increments the error counter and cancels it so its time is not recorded. Each
        // update has its own try, so one failure does not skip the others.
        OperationStats opstat = pipeCtx.getOperationStat();
        if (opstat != null)
        {
            try
            {
               opstat.getMessageCounter().increment();
            }
            catch (Throwable t)
            {
                RouterLogger.counterIncrementFailed(
                    opstat.getMessageCounter().getStatisticName(), t
                );
            }
            if (pipeCtx.isSuccessful())
            {
                try
                {
                   opstat.getElapsedTime().endInterval(pipeCtx.getInstanceId());
                }
                catch (Throwable t)
                {
                    RouterLogger.timerStopFailed(opstat.getElapsedTime().getStatisticName(), t);
                }
            }
            else
            {
                try
                {
                   opstat.getErrorCounter().increment();
                }
                catch (Throwable t)
                {
                    RouterLogger.counterIncrementFailed(
                        opstat.getErrorCounter().getStatisticName(), t
                    );
                }
                try
                {
                    opstat.getElapsedTime().cancelInterval(pipeCtx.getInstanceId());
                }
                catch (Throwable t)
                {
                    RouterLogger.timerStopFailed(opstat.getElapsedTime().getStatisticName(), t);
                }
            }
        }
    }
}
