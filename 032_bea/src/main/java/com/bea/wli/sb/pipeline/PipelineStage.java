package com.bea.wli.sb.pipeline;

import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.pipeline.config.BaseStageType;

import java.util.Collections;
import java.util.List;

/**
 * Runtime stage of a pipeline.
 *
 */
public final class PipelineStage implements RuntimeComponent
{
    private final String _name;
    private final RuntimeStep _runtime;
    private final String _errorHandler;

    /**
     * Construct a new pipeline stage
     *
     * @param compiler the runtime compiler that produces this object
     * @param config   the compiled stage runtime configuration.
     *
     * @throws BrokerManagementException if an error occurs while compiling.
     */
    protected PipelineStage(RouterCompiler compiler, BaseStageType config)
    throws BrokerManagementException
    {
        _name = config.getName();
        _errorHandler = config.getErrorHandler();

        // Stage actions are compiled once, at construction. The runtime may be null.
        _runtime = compiler.getActionsRuntime(config.getContext(), config.getActions());
    }

    public String getName()
    {
        return _name;
    }

    public ComponentType getType()
    {
        return ComponentType.STAGE;
    }

    public boolean isAsync()
    {
        return false;
    }

    public String getErrorHandler()
    {
        return _errorHandler;
    }

    public List<StatUpdater.Interval> getTimers()
    {
        return Collections.<StatUpdater.Interval>emptyList();
    }

    public List<StatUpdater.Counter> getCounters(boolean success)
    {
        return Collections.<StatUpdater.Counter>emptyList();
    }

    /**
     * Process a message
     *
     * @param context the message context
     * @param ctx     the pipeline context
     *
     * @return true if the message should be passed down the pipeline, false if the message was
     *         routed.
     *
     * @throws PipelineException if an error occurred while processing.
     */
    public boolean processMessage(MessageContext context, InternalPipelineContext ctx)
    throws PipelineException
    {
        // A stage without a runtime passes the message on unchanged.
        if (_runtime != null)
        {
            // A false from the runtime is not returned directly. The context's clearSkip() result
            // decides whether the pipeline continues.
            if (!_runtime.processMessage(context, ctx))
            {
                // Check the skip flag to see if execution was aborted.
                return ctx.clearSkip();
            }
        }
        return true;
    }
}
