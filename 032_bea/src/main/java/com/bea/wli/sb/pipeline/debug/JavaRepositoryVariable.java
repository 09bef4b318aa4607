package com.bea.wli.sb.pipeline.debug;

import com.bea.alsb.debug.server.IVariable;
import com.bea.alsb.debug.value.IValue;
import com.bea.alsb.debug.value.InvalidValueException;
import com.bea.wli.sb.context.ObjectRepository;
import com.bea.wli.sb.pipeline.debug.context.UnpackedValuesContext;
import com.bea.wli.sb.pipeline.debug.value.PipelineValueFactory;

/**
 * Java Repository variable to be shown under Pipeline frame. It is a folder-variable.
 * Its children are the structured content of the java repository.
 *
 */
public class JavaRepositoryVariable implements IVariable {

    /**
     * Also the value returned by name(), so it is the key used by PipelineStackFrame.variable
     * lookups.
     */
    public static final String NAME = "Java Repository";

    private UnpackedValuesContext _varCtx;
    private ObjectRepository _repository;


    /**
     * The unpacking context is shared with the other variables of the same frame.
     */
    public JavaRepositoryVariable(UnpackedValuesContext varCtx, ObjectRepository repository) {
        _varCtx = varCtx;
        _repository = repository;

    }

    public String modelID() {
        return Constants.MODEL_ID;
    }

    public String type() {
        return "com.bea.alsb.pipeline.debug.JavaRepository";
    }

    @Override
    public String name() {
        return NAME;
    }
    
    public IValue getValue() throws InvalidValueException {
        // Unpacked value context is needed for computing the children values of the Java Repository variable
        _varCtx.unpack();
        // unpack is called on every getValue, before the repository value is built.
        return PipelineValueFactory.createJavaRepository( _repository );
    }
}
