/*
 * Turns one proxy service's configuration into runtime objects. compile clears the gathered
 * external resources and builds a Router, whose constructor calls back into compilePipeline,
 * compileFlow and getActionsRuntime. Each action runtime built adds the resources it references to
 * a shared set, and getExternalResources then pairs each one with its version from the
 * configuration snapshot. The compiler therefore holds state across one compilation, and a direct
 * compileRouter call adds to whatever the set already holds.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.config.resource.Digest;
import com.bea.wli.config.resource.Snapshot;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.pipeline.config.BaseStageType;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.PipelineType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.stages.RuntimeBuilder;
import com.bea.wli.sb.stages.StageException;
import com.bea.wli.sb.stages.StageManagerImpl;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.config.StageContextType;
import com.bea.wli.sb.stages.impl.RuntimeBuilderImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.xmlbeans.XmlObject;

/**
 * The RouterCompiler decomposes the Router configuration into the object model required for execution of the pipelines.
 */
public class RouterCompiler
{
    private final Ref _serviceRef; 
    private final ServiceDefinition _serviceDefinition;
    /**
     * Snapshot of configuration digests, used to look up the version of the service and of each
     * external resource.
     */
    private final Snapshot<Digest> _version;
    private final Set<Ref> _externalResources;

    public RouterCompiler(Ref serviceRef, ServiceDefinition serviceDef, Snapshot<Digest> version)
    {
        _serviceRef = serviceRef;
        _serviceDefinition = serviceDef;
        _version = version;
        _externalResources = new HashSet<Ref>();
    }

    public Ref getServiceRef()
    {
        return _serviceRef;
    }

    public ServiceEntry getServiceEntry() 
    {
        return _serviceDefinition.getCoreEntry();
    }

    public long getVersion(Ref ref) 
    {
        return _version.getValue(ref).getVersion();
    }

    public Router compile() throws BrokerManagementException
    {
        _externalResources.clear();
        return compileRouter(_serviceDefinition.getRouter());
    }

    public Router compileRouter(RouterType routerConfig) throws BrokerManagementException {

        // The configuration is passed through the stage manager's parseConfig for RouterType, and
        // the returned object, not the argument, is compiled.
        routerConfig = (RouterType) StageManagerImpl.getInstance().parseConfig(routerConfig, RouterType.type, null);

        return new Router(this, _serviceRef, routerConfig);
    }

    public Pipeline compilePipeline(PipelineType pipeline) throws BrokerManagementException
    {
        return new Pipeline(this, pipeline);
    }

    public PipelineStage compileStage(BaseStageType stage) throws BrokerManagementException
    {
        return new PipelineStage(this, stage);
    }

    public Node compileFlow(Node parent, PipelineFlowType flow) throws BrokerManagementException
    {
        Node root = null;
        // Every child element of the flow becomes a node, in document order, and each node is
        // built with the one before it as parent; the first gets the given parent. For example,
        // children A then B give A with the given parent and B with parent A, and A is returned.
        // With no children the result is null.
        XmlObject[] nodes = flow.selectPath("./*");

        if (nodes != null) {
            Node prev = parent;
            for (XmlObject node : nodes) {
                prev = compileNode(prev, node);
                if (root == null) {
                    root = prev;
                }
            }
        }

        return root;
    }

    public Node compileNode(Node parent, XmlObject node) throws BrokerManagementException
    {
        // Only pipeline, branch and route nodes are accepted; any other element ends compilation
        // with a BrokerManagementException that names it.
        if (node instanceof PipelineNodeType) {
            return new PipelineNode(parent, (PipelineNodeType) node);
        }
        else if (node instanceof BranchNodeType) {
            return new BranchNode(this, parent, (BranchNodeType) node);
        }
        else if (node instanceof RouteNodeType) {
        	    return new RouteNode(this, parent, (RouteNodeType) node);
        }

        throw new BrokerManagementException("Unrecognized node configuration: " + node);
    }

    public RuntimeStep getActionsRuntime(StageContextType context, ActionSeqType actionseq) throws BrokerManagementException
    {
        // A missing action sequence yields a null runtime, which RouteNode treats as nothing to
        // run.
        if (actionseq == null) {
            return null;
        }

        try {
            RuntimeBuilder builder = new RuntimeBuilderImpl(_serviceRef, getServiceEntry(), context);
            RuntimeStep runtime = builder.buildRuntime(actionseq);
            // The resources gathered here are the ones getExternalResources later versions; a
            // StageException from the builder is rethrown wrapped.
            _externalResources.addAll(builder.getExternalResources());
            return runtime;
        }
        catch (StageException e) {
            throw new BrokerManagementException(e);
        }
    }

    public Map<Ref, Long> getExternalResources() {
        // A new map is built on each call, so callers can keep or change it without touching the
        // compiler's set.
        Map<Ref, Long> resourceVersions = new HashMap<Ref, Long>(_externalResources.size());
        
        for (Ref ref : _externalResources) { 
            long version = _version.getValue(ref).getVersion();
            resourceVersions.put(ref, version);
        }
        
        return resourceVersions;
    }
}
