package com.bea.wli.sb.pipeline.debug;

import com.bea.alsb.debug.ILocation;
import com.bea.alsb.debug.Location;
import com.bea.alsb.debug.server.IProgramThread;
import com.bea.alsb.debug.server.IStackFrame;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.debugger.ALSBDebuggerService;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Decorates {@link RuntimeStep} instances and emits {@link ILocation} step enter and exit execution events.
 *
 */
public class DebuggerRuntimeStep implements RuntimeStep {

    /**
     * Null when the config element yields no debugger location. Both trace methods then emit
     * nothing.
     */
    private ILocation _location;
    private RuntimeStep _step;

    /**
     * Set only by createLocation, and only when the action's document is rooted at a flow element.
     */
    private boolean _isRouteAction;

    /**
     * Creates new debugger step with location.
     * The location is computed from the supplied service reference and the config element.
     *
     * @param serviceRef  service reference
     * @param config      stage configuration element
     * @param step        decorated step
     */
    public DebuggerRuntimeStep(Ref serviceRef, XmlObject config, RuntimeStep step) {
        // Also sets _isRouteAction as a side effect, so it runs here before any message is
        // processed.
        _location = createLocation(serviceRef, config);
        _step = step;
    }

    @Override
    public boolean processMessage(MessageContext msgContext, PipelineContext pipelineContext) throws PipelineException {
        // Sampled before the delegate runs so that a routing change made by this step can be
        // detected afterwards. It is always false for non-route steps.
        boolean preRoutingPerformed = isRoutingPerformed( pipelineContext );

        traceEnter( msgContext, pipelineContext );
        try {
            return _step.processMessage( msgContext, pipelineContext );
        } finally {
            boolean postRoutingPerformed = isRoutingPerformed( pipelineContext );
            // Runs in finally, so an exit is attempted even when the step throws. It is skipped
            // when the routing state changed during a route action.
            if( preRoutingPerformed == postRoutingPerformed ) {
                traceExit( msgContext, pipelineContext );
            }
        }
    }

    private boolean isRoutingPerformed(PipelineContext pipelineContext) {
        return _isRouteAction && pipelineContext.isRoutingPerformed();
    }

    /**
     * An enter event needs both a location and the program thread that DebuggerTracingStep stores
     * in the context at depth 0.
     */
    private void traceEnter(MessageContext msgContext, PipelineContext pipelineContext) {
        if( _location == null )
            return;

        // Retrieve, if available, the program thread set at the pipeline entry.  This thread
        // will support ALSB pipeline debugging.
        IProgramThread thread = (IProgramThread) pipelineContext.getProperty( Constants.CTX_KEY_PROGRAM_THREAD );
        if( thread == null )
            return;

        IStackFrame frame = new PipelineStackFrame( msgContext, pipelineContext, _location );
        
        ALSBDebuggerService.get().eventManager().step(thread, frame);
    }

    private void traceExit(MessageContext msgContext, PipelineContext pipelineContext) {
        // the location is null if the step is not debugger-enabled
        if (_location == null) {
        	return;
        }

        // Retrieve, if available, the program thread set at the pipeline entry.  This thread
        // will support ALSB pipeline debugging.        
        IProgramThread thread = (IProgramThread)pipelineContext.getProperty( Constants.CTX_KEY_PROGRAM_THREAD );
        if( thread == null )
            return;

        // Route actions are not reported on exit
        if (_isRouteAction)
            return;
        
        IStackFrame frame = new PipelineStackFrame( msgContext, pipelineContext, _location );
        ALSBDebuggerService.get().eventManager().stepped(thread, frame);
    }

    /**
     * Creates the location for the step.
     * From the config element's structure the following information is derived
     * {@link Constants#KEY_LOCATION_TYPE}, {@link Constants#KEY_ACTION_ID}, {@link Constants#KEY_PIPELINE_NAME},
     * {@link Constants#KEY_STAGE_NAME}
     *
     * @param svcRef
     * @param config
     * @return returns the location represented by this step, or null if the step is not debugger enabled.
     */
    private ILocation createLocation(Ref svcRef, XmlObject config) {
        // The cursor is disposed in finally on every return path, including the early null
        // returns.
        XmlCursor xc = config.newCursor();
        try {
            // When the id child is found, the cursor is left on it, so the upward walk below
            // starts there.
            String actionID = eltValue( xc, Constants.NAME_ACTION_ID_ELT);
            if( actionID == null )
                return null;

            /* looking for the kind of the action by walking up to the document root:
             * 1. a document rooted at <pipeline> whose top child is <stage> holds a stage action
             * 2. a document rooted at <flow> holds a route action
             *
             * pipeline and stage names are computed as well.
             *
             * */
            QName eltName = null;
            QName parentEltName = null;
            // Each pass saves the current position with push before moving up. At the end, eltName
            // is the document's top element and parentEltName is the element directly beneath it.
            // For example, for pipeline/stage/.../id they are pipeline and stage.
            do {
                parentEltName = eltName;

                eltName = xc.getName();
                xc.push();
                xc.toParent();
            } while( ! xc.isStartdoc() );

            // Without a top element name, no location can be built.
            if( eltName == null )
                return null;

            if( Constants.NAME_FLOW_ELT.equals( eltName ) ) {
                _isRouteAction = true;

                Map<String, String> attrs = new HashMap<String,String>();
                attrs.put( Constants.KEY_LOCATION_TYPE, Constants.LOCATION_TYPE_ROUTE_ACTION );
                attrs.put( Constants.KEY_ACTION_ID, actionID );

                return newLocation( svcRef, attrs );
            } else if( Constants.NAME_PIPE_ELT.equals( eltName ) && Constants.NAME_STAGE_ELT.equals( parentEltName ) ) {
                Map<String, String> attrs = new HashMap<String,String>();
                attrs.put( Constants.KEY_LOCATION_TYPE, Constants.LOCATION_TYPE_STAGE_ACTION );
                attrs.put( Constants.KEY_ACTION_ID, actionID );

                // Pushes are popped in reverse order, so the first pop lands on the top pipeline
                // element and the second on the stage beneath it. Missing or empty name attributes
                // are stored as null.
                xc.pop();
                String pipelineName = attrValue( xc, Constants.NAME_PIPE_NAME_ATTR );
                attrs.put( Constants.KEY_PIPELINE_NAME, pipelineName );

                xc.pop();
                String stageName = attrValue( xc, Constants.NAME_STAGE_NAME_ATTR );
                attrs.put( Constants.KEY_STAGE_NAME, stageName );

                return newLocation( svcRef, attrs );
            }
        } finally {
            xc.dispose();
        }

        // Any other top element, or a pipeline whose direct child is not a stage, leaves the step
        // without a location.
        return null;
    }

    /**
     * Moves the cursor to the matching child when one exists. Empty text counts as absent.
     */
    private String eltValue(XmlCursor xc, QName eltName ) {
        if( xc.toChild( eltName ) ) {
            String s = xc.getTextValue();

            return s != null && s.length() > 0 ? s : null;
        } else {
            return null;
        }
    }

    private String attrValue(XmlCursor xc, QName attrName) {
        String s = xc.getAttributeText( attrName );

        return s != null && s.length() > 0 ? s : null;
    }

    private Location newLocation(Ref svcRef, Map<String, String> attrs) {
        // Converts the configuration reference into the debugger's own Ref type by type id and
        // full name.
        com.bea.alsb.debug.Ref ref = new com.bea.alsb.debug.Ref(svcRef.getTypeId(), svcRef.getFullName());

        return new Location( Constants.MODEL_ID, ref, attrs );
    }
}
