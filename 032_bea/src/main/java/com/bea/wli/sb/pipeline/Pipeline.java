package com.bea.wli.sb.pipeline;

import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.monitoring.StatConstants;
import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.PipelineType;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime pipeline.
 * Pipeline is a sequence of pipeline stages.
 *
 */
public final class Pipeline implements RuntimeComponent
{
    public static enum Type {
        REQUEST, RESPONSE, ERROR
    }

    private final String _name;
    private final Type _pipelineType;
    private final PipelineStage[] _stages;
    private final String _errorHandler;
    private final List<StatUpdater.Counter> _successCounters;
    private final List<StatUpdater.Counter> _errorCounters;
    private final List<StatUpdater.Interval> _timers;

    /**
     * Construct a new pipeline from a compiled pipeline configuration.
     *
     * @param compiler the runtime compiler the produces this object.
     * @param config   the compiled pipeline runtime configuration
     *
     * @throws BrokerManagementException if an error occurs while compiling.
     */
    protected Pipeline(RouterCompiler compiler, PipelineType config)
    throws BrokerManagementException
    {
        // Name and error handler are taken as configured. The handler may be null.
        _name = config.getName();
        _errorHandler = config.getErrorHandler();

        // Configured type values: 1 = request, 2 = response, anything else = error
        switch (config.getType().intValue())
        {
        case 1:
            _pipelineType = Type.REQUEST;
            break;
        case 2:
            _pipelineType = Type.RESPONSE;
            break;
        default:
            _pipelineType = Type.ERROR;
            break;
        }

        // Stages are compiled in configuration order. Any stage that fails to compile aborts
        // construction of the whole pipeline.
        BaseStageType[] stageConfigs = config.getStageArray();
        _stages = new PipelineStage[stageConfigs.length];
        for (int i = 0; i < stageConfigs.length; i++)
        {
            _stages[i] = compiler.compileStage(stageConfigs[i]);
        }

        // Statistics
        _successCounters = new ArrayList<StatUpdater.Counter>();
        _errorCounters = new ArrayList<StatUpdater.Counter>();
        _timers = new ArrayList<StatUpdater.Interval>();

        // Initialize statistics instrumentation
        _successCounters.add(
            ALSBStatisticsManager.getStatManager().getCounterUpdater(
                compiler.getServiceRef(), StatConstants.makePipelineStatMessageCount(_name)));
        // The error list holds both the error count and the message count, so a failed message is
        // counted in both statistics.
        _errorCounters.add(
            ALSBStatisticsManager.getStatManager().getCounterUpdater(
                compiler.getServiceRef(), StatConstants.makePipelineStatErrorCount(_name)));
        _errorCounters.add(
            ALSBStatisticsManager.getStatManager().getCounterUpdater(
                compiler.getServiceRef(), StatConstants.makePipelineStatMessageCount(_name)));
        // One elapsed-time interval per pipeline.
        _timers.add(
            ALSBStatisticsManager.getStatManager().getIntervalUpdater(
                compiler.getServiceRef(), StatConstants.makePipelineStatElapsedTime(_name)));
    }

    public String getName()
    {
        return _name;
    }

    public ComponentType getType()
    {
        return ComponentType.PIPELINE;
    }

    public boolean isAsync()
    {
        return false;
    }

    /**
     * Execute pipeline stages.
     *
     * @param context the message context.
     * @param ctx     the pipeline context.
     *
     * @return true if execution reached the end of the pipeline. False if the message was routed.
     *
     * @throws PipelineException if any error occurs.
     */
    public boolean processMessage(MessageContext context, InternalPipelineContext ctx)
    throws PipelineException
    {
        // Stages run in order and stop at the first one that aborts. A pipeline with no stages
        // returns true.
        for (int i = 0; i < _stages.length; i++)
        {
            if (!ctx.execute(_stages[i], context))
            {
                // Pipeline execution was aborted.
                return false;
            }
        }
        return true;
    }

    public String getErrorHandler()
    {
        return _errorHandler;
    }

    public List<StatUpdater.Interval> getTimers()
    {
        return _timers;
    }

    public List<StatUpdater.Counter> getCounters(boolean success)
    {
        if (success)
        {
            return _successCounters;
        }
        else
        {
            return _errorCounters;
        }
    }

    public Type getPipelineType()
    {
        return _pipelineType;
    }

    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("[Pipeline name=");
        buf.append(_name);
        buf.append(" type=");
        buf.append(_pipelineType);
        for (int i = 0; i < _stages.length; i++)
        {
            buf.append(" stage[");
            buf.append(i);
            buf.append("]=");
            buf.append(_stages[i]);
        }
        buf.append("]");
        return buf.toString();
    }
}
