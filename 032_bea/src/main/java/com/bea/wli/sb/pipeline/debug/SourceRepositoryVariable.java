package com.bea.wli.sb.pipeline.debug;

import com.bea.alsb.debug.server.IVariable;
import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.InvalidValueException;
import com.bea.wli.sb.context.SourceRepository;
import com.bea.wli.sb.pipeline.debug.context.UnpackedValuesContext;
import com.bea.wli.sb.pipeline.debug.value.PipelineValueFactory;

/**
 * Source Repository variable to be shown under Pipeline frame. It is a folder-variable.<br>
 * Its children are the structured content of the source repository.
 */
public class SourceRepositoryVariable implements IVariable {

    /**
     * Also returned by name(), so it is the key used by PipelineStackFrame.variable lookups.
     */
    public static final String NAME = "Source Repository";

    private UnpackedValuesContext _varCtx;
    private SourceRepository _repository;


    /**
     * The unpacking context is shared with the other variables of the same frame.
     */
    public SourceRepositoryVariable(UnpackedValuesContext varCtx, SourceRepository repository) {
        _varCtx = varCtx;
        _repository = repository;
    }

    public String modelID() {
        return Constants.MODEL_ID;
    }
    public String type() {
        return "com.bea.alsb.pipeline.debug.SourceRepository";
    }
    @Override
    public String name() {
        return NAME;
    }
    public IValue getValue() throws InvalidValueException {
        // Unpacked value context is needed to obtaining the value
        _varCtx.unpack();
        // unpack is called on every getValue, before the repository value is built.
        return PipelineValueFactory.createSourceRepository( _repository );
    }
}
