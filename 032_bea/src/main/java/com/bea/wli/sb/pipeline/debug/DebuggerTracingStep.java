/*
 * Reports a pipeline's execution to the debugger event manager and forwards every call to a
 * wrapped tracing step. Each traceEnter raises the nesting depth and pushes a location chosen from
 * that depth and the pipeline state, and each traceExit pops it and lowers the depth, so calls
 * must pair in last-in-first-out order. The outermost enter opens a program thread and stores it
 * in the pipeline context under CTX_KEY_PROGRAM_THREAD, where DebuggerRuntimeStep finds it to
 * report actions. The outermost exit closes the thread and removes the property. Node names from
 * the router configuration are classified once, at construction, so node locations can tell route
 * nodes from branch nodes.
 */
package com.bea.wli.sb.pipeline.debug;

import com.bea.alsb.debug.ILocation;
import com.bea.alsb.debug.Location;
import com.bea.alsb.debug.Ref;
import com.bea.alsb.debug.server.IEventManager;
import com.bea.alsb.debug.server.IProgramThread;
import com.bea.alsb.debug.server.IStackFrame;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.debugger.ALSBDebuggerService;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.TracingStep;
import com.bea.wli.sb.pipeline.config.BranchNodeType;
import com.bea.wli.sb.pipeline.config.BranchTableType;
import com.bea.wli.sb.pipeline.config.BranchType;
import com.bea.wli.sb.pipeline.config.DefaultBranchType;
import com.bea.wli.sb.pipeline.config.PipelineFlowType;
import com.bea.wli.sb.pipeline.config.PipelineNodeType;
import com.bea.wli.sb.pipeline.config.RouteNodeType;
import com.bea.wli.sb.pipeline.config.RouterType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link TracingStep} that traces in ALSB Debugger locations passed to the step.
 * The entry point is delegated to the encapsulated tracing step.
 *
 */
public class DebuggerTracingStep implements TracingStep {

    /**
     * May be null; then only debugger events are produced.
     */
    private TracingStep _delegate;

    /* Node types */
    private static final int NODE_ROUTE = 0;
    private static final int NODE_BRANCH = 1;
    private static final int NODE_PAIR = 2;

    /**
     * Maps node name to node kind across the whole flow, nested branch flows included; if a name
     * repeats, the last put wins.
     */
    private Map<String,Integer> _nodes;

    /**
     * -1 when idle, 0 for the router, 1 for a node, 2 for a pair half, 3 for a stage.
     */
    private int _depth;

    /**
     * One entry per open traceEnter, null entries included, so each pop returns the location of
     * the matching enter.
     */
    private List<ILocation> _locations;

    private IEventManager _eventManager;

    /**
     * Set by the depth-0 enter and used for every step and stepped event until the depth-0 exit.
     */
    private IProgramThread _thread;

    public DebuggerTracingStep( TracingStep delegate, RouterType router) {
        _delegate = delegate;
        _eventManager = ALSBDebuggerService.get().eventManager();

        // Starting at -1 makes the first traceEnter run at depth 0.
        _depth = -1;
        _locations = new ArrayList<ILocation>();
        _nodes = classifyNodes( router );
    }

    @Override
    public void traceEnter(MessageContext msgContext, PipelineContext pipelineContext) {
        try {
            // Incremented first because the new depth selects which kind of location is built.
            ++_depth;
            ILocation location = pushLocation( pipelineContext );
            // With no location no event is sent, but the depth and the stack entry stay, so the
            // matching exit remains balanced, and the finally block still calls the delegate.
            if( location == null )
                return;

            IStackFrame frame = new PipelineStackFrame( msgContext, pipelineContext, location );

            if( _depth == 0 ) {
                _thread = _eventManager.enter( frame, IEventManager.StackBehavior.stack );

                // Publishing the thread lets the runtime steps inside this pipeline report their
                // actions on it.
                pipelineContext.setProperty( Constants.CTX_KEY_PROGRAM_THREAD, _thread );
            } else {
                _eventManager.step( _thread, frame );
            }
        } finally {
            // The delegate is called even if building the location or sending the event throws.
            if( _delegate != null )
                _delegate.traceEnter( msgContext, pipelineContext );
        }
    }

    @Override
    public void traceExit(boolean success, MessageContext msgContext, PipelineContext pipelineContext) {
        try {     
            // The depth still has the value of the matching enter here, because it is only lowered
            // in the finally block.
            ILocation location = popLocation();
            if( location == null )
                return;

            IStackFrame frame = new PipelineStackFrame( msgContext, pipelineContext, location );
            if( _depth == 0 ) {
                _eventManager.exit( _thread, frame );

                // Once the property is removed, runtime steps no longer find a thread to report
                // on.
                pipelineContext.removeProperty( Constants.CTX_KEY_PROGRAM_THREAD );
            } else {
                _eventManager.stepped( _thread, frame );
            }
        } finally {
            // Lowered in finally so that a failing event call cannot leave the depth out of step.
            --_depth;
            if( _delegate != null )
                _delegate.traceExit( success, msgContext, pipelineContext );
        }
    }

    private ILocation pushLocation(PipelineContext pipelineContext) {
        ILocation location = null;

        try {
            // Adding 100 in the error state keeps error-handler depths apart: depth 3 in ERROR
            // gives 103, an error stage location, while depth 0 in ERROR gives 100, which matches
            // no case and leaves the location null.
            int pipelineState = ( pipelineContext.getPipelineState() == PipelineContext.PipelineState.ERROR ) ? 100 : 0;

            switch( pipelineState + _depth ) {
                case 0:
                    location = createRouterLocation( pipelineContext );
                    break;
                case 1:
                    location = createNodeLocation( pipelineContext );
                    break;
                case 2:
                    location = createPairLocation( pipelineContext );
                    break;
                case 3:
                    location = createStageLocation( pipelineContext );
                    break;
                case 102:
                case 103:
                case 104:
                case 105:
                    location = createErrorStageLocation( pipelineContext );
                    break;
            }
        } catch( Throwable e ) {
            // a failure to compute the location must not break the pipeline; no location is traced
        }

        // Added even when null, keeping the stack size equal to the depth plus one.
        _locations.add( location );
        return location;
    }

    private ILocation createRouterLocation(PipelineContext pipelineContext) {
        Ref ref = getRef( pipelineContext );

        // The attribute map is left empty.
        Map<String,String> attrs = new HashMap<String,String>();

        /* The location represents the debugger step for executing a pipeline. The attributes are not yet needed. */

        return new Location( Constants.MODEL_ID, ref, attrs );
    }

    private ILocation createNodeLocation(PipelineContext pipelineContext) {
        // Only the request pass yields a node location; at depth 1 in any other state the result
        // is null.
        if( pipelineContext.getPipelineState() != PipelineContext.PipelineState.REQUEST )
            return null;

        Ref ref = getRef( pipelineContext );

        Map<String,String> attrs = new HashMap<String,String>();

        attrs.put(Constants.KEY_NODE_NAME, pipelineContext.getNodeName());

        // Pair nodes and unknown names (-1) fall through to null; pair nodes are reported at depth
        // 2 instead.
        switch( nodeType( pipelineContext.getNodeName() ) ) {
            case NODE_ROUTE:
                attrs.put(Constants.KEY_LOCATION_TYPE, Constants.LOCATION_TYPE_NODE_ROUTE );
                return new Location( Constants.MODEL_ID, ref, attrs );
            case NODE_BRANCH:
                attrs.put(Constants.KEY_LOCATION_TYPE, Constants.LOCATION_TYPE_NODE_BRANCH );
                return new Location( Constants.MODEL_ID, ref, attrs );
        }

        return null;
    }

    private ILocation createPairLocation(PipelineContext pipelineContext) {
        Ref ref = getRef( pipelineContext );

        Map<String,String> attrs = new HashMap<String,String>();

        // Every state other than REQUEST is reported as the response half.
        attrs.put(Constants.KEY_LOCATION_TYPE, pipelineContext.getPipelineState() == PipelineContext.PipelineState.REQUEST ?
            Constants.LOCATION_TYPE_NODE_PAIR_REQUEST : Constants.LOCATION_TYPE_NODE_PAIR_RESPONSE );
        attrs.put(Constants.KEY_NODE_NAME, pipelineContext.getNodeName());

        return new Location( Constants.MODEL_ID, ref, attrs );
    }

    private ILocation createStageLocation(PipelineContext pipelineContext) {
        Ref ref = getRef( pipelineContext );

        Map<String,String> attrs = new HashMap<String,String>();

        attrs.put(Constants.KEY_LOCATION_TYPE, Constants.LOCATION_TYPE_STAGE);
        attrs.put(Constants.KEY_PIPELINE_NAME, pipelineContext.getPipelineName());
        attrs.put(Constants.KEY_STAGE_NAME, pipelineContext.getStageName());

        return new Location( Constants.MODEL_ID, ref, attrs );
    }

    private ILocation createErrorStageLocation(PipelineContext pipelineContext) {
        String pipelineName = pipelineContext.getErrorPipelineName();
        String stageName = pipelineContext.getErrorStageName();
        // Both error names are required; if either is null, no location is built and no event is
        // sent.
        if( stageName != null && pipelineName != null ) {
            Ref ref = getRef( pipelineContext );

            Map<String,String> attrs = new HashMap<String,String>();

            attrs.put(Constants.KEY_LOCATION_TYPE, Constants.LOCATION_TYPE_STAGE);
            attrs.put(Constants.KEY_PIPELINE_NAME, pipelineName );
            attrs.put(Constants.KEY_STAGE_NAME, stageName );

            return new Location( Constants.MODEL_ID, ref, attrs );
        }

        return null;
    }
    
    private Ref getRef(PipelineContext pipelineContext) {
        com.bea.wli.config.Ref svcRef = pipelineContext.getServiceRef();

        // Copies the type id and full name into the debugger's own Ref type.
        return new Ref( svcRef.getTypeId(), svcRef.getFullName() );
    }

    private ILocation popLocation() {
        // Assumes a preceding traceEnter; on an empty list, remove(-1) throws
        // IndexOutOfBoundsException, which escapes traceExit after its finally block runs.
        return _locations.remove( _locations.size() - 1 );
    }

    private Map<String, Integer> classifyNodes(RouterType routerType) {
        Map<String, Integer> nodes = new HashMap<String, Integer>();
        // A null flow is accepted by the recursive overload, which returns immediately.
        classifyNodes( nodes, routerType.getFlow() );

        return nodes;
    }

    private void classifyNodes(Map<String, Integer> nodes, PipelineFlowType flow) {
        if( flow == null )
            return;

        // Pipeline nodes are request/response pairs.
        for( PipelineNodeType branch : flow.getPipelineNodeArray() )
            nodes.put( branch.getName(), NODE_PAIR );

        for( RouteNodeType route : flow.getRouteNodeArray() )
            nodes.put( route.getName(), NODE_ROUTE );

        for( BranchNodeType bnode : flow.getBranchNodeArray() ) {
            nodes.put( bnode.getName(), NODE_BRANCH );

            BranchTableType bt = bnode.getBranchTable();
            if( bt != null ) {
                // Each branch's flow and the default branch's flow are classified recursively into
                // the same map.
                for( BranchType b : bt.getBranchArray() )
                    classifyNodes( nodes, b.getFlow() );

                DefaultBranchType def = bt.getDefaultBranch();
                if( def != null )
                    classifyNodes( nodes, def.getFlow() );
            }
        }
    }

    private int nodeType(String name) {
        // Returns -1 for unknown names, which matches no NODE_ constant.
        if( _nodes.containsKey( name ) )
            return _nodes.get( name ).intValue();
        else
            return -1;
    }

    /**
     * Dispatch calls only pass through to the delegate and produce no debugger events.
     */
    @Override
    public void enterDispatch(MessageContext msgContext, PipelineContext pipelineContext, boolean noResponse) {
        if( _delegate != null )
            _delegate.enterDispatch( msgContext, pipelineContext, noResponse );
    }

    @Override
    public void exitDispatch(MessageContext msgContext, PipelineContext pipelineContext) {
        if( _delegate != null )
            _delegate.exitDispatch( msgContext, pipelineContext );
    }

    @Override
    public void enterAsyncDispatch(MessageContext msgContext, PipelineContext pipelineContext) {
        if( _delegate != null )
            _delegate.enterAsyncDispatch( msgContext, pipelineContext );
    }
}
