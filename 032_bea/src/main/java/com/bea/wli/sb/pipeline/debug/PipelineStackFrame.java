package com.bea.wli.sb.pipeline.debug;

import com.bea.alsb.debug.ILocation;
import com.bea.alsb.debug.server.IStackFrame;
import com.bea.alsb.debug.server.IVariable;
import com.bea.wli.sb.context.BodyAsXmlObjectContext;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.debug.context.UnpackedValuesContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Frame representing the step in Pipeline execution.
 * It provides default location and no attributes
 */
public class PipelineStackFrame implements IStackFrame {

    private MessageContext _msgContext;
    private PipelineContext _pipelineContext;
    private ILocation _location;
    private List<IVariable> _variables;

    /**
     * @param msgContext        message context of the execution.
     * @param pipelineContext   the context of the stack frame
     * @param location          the location of the stack frame
     */
    public PipelineStackFrame(MessageContext msgContext, PipelineContext pipelineContext, ILocation location) {
        _msgContext = msgContext;
        _pipelineContext = pipelineContext;
        _location = location;
    }

    public String modelID() {
        return Constants.MODEL_ID;
    }

    /**
     * The pipeline instance id, so all frames of one pipeline run share the same id.
     */
    public String id() {
        return _pipelineContext.getInstanceId();
    }

    public ILocation location() {
        return _location;
    }

    /**
     * Always empty. Frame data is exposed only through location and variables.
     */
    public Map<String, String> attributes() {
        return Collections.emptyMap();
    }

    /**
     * Built on the first call and cached, so later changes to the message's variables are not
     * reflected in this frame.
     */
    public List<IVariable> variables() {
        if( _variables == null )
            _variables = createVariables();

        return _variables;
    }
    
    /**
     * Linear search by exact name. The first match wins, and null is returned when none matches.
     */
    public IVariable variable(String name) {
        List<IVariable> vars = variables();
        for( IVariable v : vars ) {
            if( v.name().equals( name ) )
                return v;
        }

        return null;
    }

    private List<IVariable> createVariables() {
        List<IVariable> vars = new ArrayList<IVariable>();

        // a single unpacking context is shared across all variables
        UnpackedValuesContext varCtx = new UnpackedValuesContext( new BodyAsXmlObjectContext(_msgContext));

        // collect the variable names alphabetically ordered
        Set<String> varNames = new TreeSet<String>();

        Iterator<String> varNamesIterator = _msgContext.getVariableNames();
        while( varNamesIterator.hasNext() )
            varNames.add( varNamesIterator.next() );

        // Resulting order: the two repository folders, then the built-in variables in
        // BUILTIN_NAMES order, then the remaining user variables alphabetically.
        vars.add(new SourceRepositoryVariable( varCtx, _pipelineContext.getSourceRepository() ));
        vars.add(new JavaRepositoryVariable( varCtx, _pipelineContext.getObjectRepository() ));

        // fault is shown only while the pipeline is in ERROR state.
        if( _pipelineContext.getPipelineState() != PipelineContext.PipelineState.ERROR )
            varNames.remove( "fault" );

        // add the builtin variables of the pipeline
        for( String varName : PipelineVariable.BUILTIN_NAMES )
            if( varNames.remove( varName ) )
                vars.add( new PipelineVariable( varCtx, varName ) );

        // add the rest of user defined variables
        for( String varName : varNames ) {
            // Built-ins are listed only when present in the message. Each is removed from the set,
            // so no name appears twice.
            vars.add( new PipelineVariable( varCtx, varName ) );
        }

        return vars;
    }
}
