/*
 * Represents a route node in a compiled message flow. The constructor asks the RouterCompiler for
 * a runtime built from the node's actions and registers per-node statistics updaters keyed by the
 * node name. On the request pass it runs those routing actions and returns null, so no node
 * follows it. On the response pass it runs any response transform found in the pipeline context
 * and hands back the previous node, so the walk can go back up the chain.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.monitoring.StatConstants;
import com.bea.wli.sb.pipeline.config.RouteNodeType;

import java.util.ArrayList;
import java.util.List;

public class RouteNode extends Node {

    /**
     * Null when the node has no action sequence, because getActionsRuntime returns null in that
     * case; doRequest then does nothing.
     */
    private final RuntimeStep _routingRuntime;
    private final String _errorHandler;
    private final List<StatUpdater.Counter> _successCounters;
    private final List<StatUpdater.Counter> _errorCounters;
    private final List<StatUpdater.Interval> _timers;

    protected RouteNode(RouterCompiler compiler, Node parentNode, RouteNodeType routeNode) throws BrokerManagementException
    {
      super(parentNode, routeNode.getName());

      _errorHandler = routeNode.getErrorHandler();
      _routingRuntime = compiler.getActionsRuntime(routeNode.getContext(), routeNode.getActions());
      _successCounters = new ArrayList<StatUpdater.Counter>();
      _errorCounters = new ArrayList<StatUpdater.Counter>();
      _timers = new ArrayList<StatUpdater.Interval>();

      // The success list holds only the message-count updater, while the error list holds both the
      // error-count and the message-count updaters, so whichever list a caller takes covers the
      // message count.
      _successCounters.add(ALSBStatisticsManager.getStatManager().getCounterUpdater(compiler.getServiceRef(), 
              StatConstants.makeRouteNodeStatMessageCount(_name)));
      _errorCounters.add(ALSBStatisticsManager.getStatManager().getCounterUpdater(compiler.getServiceRef(), 
              StatConstants.makeRouteNodeStatErrorCount(_name)));
      _errorCounters.add(ALSBStatisticsManager.getStatManager().getCounterUpdater(compiler.getServiceRef(), 
              StatConstants.makeRouteNodeStatMessageCount(_name)));
      _timers.add(ALSBStatisticsManager.getStatManager().getIntervalUpdater(compiler.getServiceRef(),
              StatConstants.makeRouteNodeStatElapsedTime(_name)));
    }

    @Override
    public boolean isAsync() {
            return true;
    }

    @Override
    public String getErrorHandler()
    {
        return _errorHandler;
    }

    @Override
    public List<StatUpdater.Interval> getTimers()
    {
        return _timers; 
    }

    @Override
    public List<StatUpdater.Counter> getCounters(boolean successful)
    {
        if (successful) {
            return _successCounters;
        }
        return _errorCounters;
    }

    /**
     * Execute any pipeline actions for this node.
     *
     * @param context The context to manipulate.
     * @return Always null.
     */
    @Override
    protected Node doRequest(MessageContext context, InternalPipelineContext pipeCtx) throws PipelineException
    {
        if (_routingRuntime != null) {
            _routingRuntime.processMessage(context, pipeCtx);
        }
        return null;
    }

    /**
     * Execute the response transform, if any, for this node.
     *
     * @param context The context to manipulate.
     * @return The previous node, or null if the response transform stopped processing.
     */
    @Override
    protected Node doResponse(MessageContext context, InternalPipelineContext pipeCtx) throws PipelineException
    {
        // The response transform is read from the pipeline context under this key rather than held
        // in a field; when no value is stored the step is skipped.
        RuntimeStep responseTransform = (RuntimeStep) pipeCtx.getProperty("routing.response-transform");
        if (responseTransform != null) {
            // A false result from the transform stops the response walk by returning no node.
            if (!responseTransform.processMessage(context, pipeCtx)) {
                return null;
            }
        }

        return _prev;
    }
 }
