package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

/**
 * The read-only "operation" system variable. Its name is computed by the mapper and then cached.
 */
public class OperationVariable extends SystemVariable<String> {
    
    /**
     * Without a mapper, getTypedValue always returns null.
     */
    OperationVariable(MessageContext context, OperationMapper mapper) {
        if (mapper != null) {
            _context = context;
            _operationMapper = mapper;
        } else {
            _context = null;
            _operationMapper = null;
        }
        _operationName = null;
    }

    public String getName() {
        return "operation";
    }

    /**
     * Determine the name of the $operation for the given MessageContext.
     * The name is computed by the mapper and then cached; while it is null and
     * the message has no content yet, the computation is retried on the next call.
     * 
     * @return operation name
     * @throws PipelineException
     */
    public String getTypedValue() throws PipelineException {
        
        if (_operationMapper != null) {
            try {
                // Recomputed on every call for as long as the mapper is kept.
                _operationName = _operationMapper.computeOperationName(_context);
            } catch (PipelineException e) {
                // remember that we tried computing the operation but failed
                _context = null;
                _operationMapper = null;
                throw e;
            }
            // A null name is retried later only while there is no message or no content. A null
            // computed from real content is final.
            if (_operationName == null) {
                Message msg = (Message) _context.getMessage();
                if (msg == null || !msg.containsContent())
                    return null;
            }
            _context = null;
            _operationMapper = null;
        }
        return _operationName;
    }
    
    public void setTypedValue(String value) throws PipelineException {
        // Assignment always fails because the name is derived.
        throw ContextUtils.newAssignFailedReadOnly("operation", null);
    }
    
    // MessageContext used for computing the ops name
    private MessageContext _context;
    
    // null when there is no mapper or the operation has already been computed
    private OperationMapper _operationMapper;

    private String _operationName;
}
