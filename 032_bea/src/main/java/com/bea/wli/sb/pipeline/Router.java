/*
 * Compiles a proxy service's router configuration into runtime form and runs its message flow. The
 * constructor, driven by RouterCompiler, copies the configured properties, compiles only the
 * pipelines reachable from the flow, and compiles the flow into a chain of nodes. It also records
 * the service version, the external resource versions gathered during compilation, and the
 * statistics updaters. processMessage walks the node chain through the pipeline context: it starts
 * at the flow root on the request and resumes from a node saved under the LEAF-NODE property on
 * the response.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.StatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.PropertyType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.service.ServiceCache;
import com.bea.wli.sb.service.ServiceStats;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Router class coordinates a collection of pipelines which are invoked as a result of a message
 * passing through a proxy service.
 */
public class Router implements RuntimeComponent
{
    private final String _name;
    private final Map<String, String> _properties;
    private final Map<String, Pipeline> _pipelines;
    private final Node _flow;
    private final String _errorHandler;
    private final long _version;
    private final List<StatUpdater.Counter> _successCounters;
    private final List<StatUpdater.Counter> _errorCounters;
    private final List<StatUpdater.Interval> _timers;
    private final ServiceStats _serviceStats;
    /**
     * Each external resource that the compiled actions referenced, mapped to its version at
     * compile time.
     */
    private final ConcurrentHashMap<Ref, Long> _externalResources;

    protected Router(RouterCompiler compiler, Ref serviceRef, RouterType config) throws BrokerManagementException
    {
        _name = serviceRef.getFullName();
        _errorHandler = config.getErrorHandler();

        _serviceStats = ServiceCache.getInstance().get(serviceRef).getServiceStats();

        // Properties become an unmodifiable map; when a name repeats, the later value replaces the
        // earlier one.
        if (config.isSetProperties()) {
            Map<String, String> properties = new HashMap<String, String>();

            PropertyType[] propArray = config.getProperties().getPropertyArray();
            if (propArray != null) {
                for (int i = 0; i < propArray.length; i++) {
                    String key = propArray[i].getName();
                    String val = propArray[i].getValue();

                    properties.put(key, val);
                }
            }

            _properties = Collections.unmodifiableMap(properties);
        }
        else {
            _properties = Collections.emptyMap();
        }

        /*
         * only the pipelines reachable from the flow shall be in the compiled list.
         */
        final Set<String> refPipes =
            RouterManager.getAllReachablePipelines(config);

        // Pipelines not reachable from the flow are skipped, so getPipeline returns null for them
        // just as it does for an unknown name.
        _pipelines = new HashMap<String, Pipeline>();
        for (PipelineType pt : config.getPipelineArray()) {
            if (refPipes.contains(pt.getName())) {
                _pipelines.put(pt.getName(), compiler.compilePipeline(pt));
            }
        }

        if (config.isSetFlow()) {
            _flow = compiler.compileFlow(null, config.getFlow());
        }
        else {
            _flow = null;
        }
        
        // These values are read after the pipelines and flow are compiled, because the compiler
        // gathers external resources while building action runtimes. The ConcurrentHashMap is a
        // separate copy of the map the compiler returns.
        _version = compiler.getVersion(serviceRef);        
        _externalResources = new ConcurrentHashMap<Ref, Long>(compiler.getExternalResources());

        _successCounters = new ArrayList<StatUpdater.Counter>();
        _errorCounters = new ArrayList<StatUpdater.Counter>();
        _timers = new ArrayList<StatUpdater.Interval>();

        StatisticsManager statMan = ALSBStatisticsManager.getStatManager();
        // As in RouteNode, the error list also holds the message-count updater, so the message
        // count is covered by whichever list a caller takes.
        _successCounters.add(statMan.getCounterUpdater(serviceRef, "Router.message-count"));
        _errorCounters.add(statMan.getCounterUpdater(serviceRef, "Router.error-count"));
        _errorCounters.add(statMan.getCounterUpdater(serviceRef, "Router.message-count"));
        _timers.add(statMan.getIntervalUpdater(serviceRef, "Router.elapsed-time"));
    }

    @Override
    public String getName()
    {
        return _name;
    }

    @Override
    public ComponentType getType()
    {
        return ComponentType.SERVICE;
    }

    @Override
    public boolean isAsync() {
            return true;
    }

    public ServiceStats getServiceStats()
    {
        return _serviceStats;
    }

    /**
     * Runs the router on the message context.
     *
     * @param context   The message context passing through the router.
     * @return True if further processing should be performed.
     */
    @Override
    public boolean processMessage(MessageContext context, InternalPipelineContext pipeCtx) throws PipelineException
    {
        // With no flow configured, nothing runs and the method still returns true.
        if (_flow != null) {
            /**
             * Retrieve the starting point for flow execution.
             */
            Node node = null;
            // Only the REQUEST state starts from the flow root; any other state takes and removes
            // the saved node.
            if (pipeCtx.getPipelineState() == PipelineContext.PipelineState.REQUEST) {
                node = _flow;
            }
            else {
                /**
                 * We have gotten a response so the leaf node in the executing chain
                 * is retrieved from the pipe ctx
                 */
                node = (Node) pipeCtx.removeProperty("LEAF-NODE");
            }

            /**
             * Execute the nodes until one of the following occurs:
             *    1. We reach the end of the chain because the pipe ctx returned null
             *    2. Execution returns false
             */
            for (Node n = node; n != null; n = (Node) pipeCtx.removeProperty("LEAF-NODE")) {
                // Each pass executes one node. The next node is whatever the pipeline context
                // holds under LEAF-NODE after that execution, and it is removed so it cannot be
                // picked up twice. For example, on the request pass the root runs; if execute
                // leaves a node under the key, the loop moves to it, and an empty key ends the
                // loop with node set to the last one run.
                node = n;
                // A false result from execute stops the walk at this node, leaving it as the one
                // to resume from.
                if (!pipeCtx.execute(node, context)) {
                    break;
                }
            }

            /**
             * Save the last executed node as the leaf pointer so we can continue
             * later.
             */
            if (node != null) {
                // Storing the last node run lets a later call in the response state resume from
                // it. If the response pass starts with nothing stored, node stays null and nothing
                // is run or saved.
                pipeCtx.setProperty("LEAF-NODE", node);
            }
        }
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
        else {
            return _errorCounters;
        }
    }

    public Pipeline getPipeline(String name)
    {
        return _pipelines.get(name);
    }
    
    public long getVersion()
    {
        return _version;
    }    
    
    public Map<Ref, Long> getExternalResources()
    {
        return _externalResources;
    }
    
    @Override
    public String toString()
    {
        // Lists the name, the properties and each compiled pipeline's own string form; the flow
        // and the statistics are left out.
        StringBuffer buf = new StringBuffer();

        buf.append("[Router name=");
        buf.append(_name);
        buf.append(" props=");
        buf.append(_properties);

        if (_pipelines != null) {
            for (Pipeline pipeline : _pipelines.values()) {
                buf.append(pipeline);
            }
        }

        buf.append("]");
        return buf.toString();
    }
}
