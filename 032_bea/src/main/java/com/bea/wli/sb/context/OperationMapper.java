package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import weblogic.wsee.wsdl.WsdlBindingOperation;

/**
 * Computes the operation name of a context and looks up WSDL binding operations by name.
 */
public interface OperationMapper {
    
    /**
     * Computes the name of the operation for the given MessageContext.
     * 
     * @param context
     * @return operation name
     * @throws PipelineException
     */
    String computeOperationName(MessageContext context) throws PipelineException;
    
    /**
     * getWsdlOperation lookups a WsdlBindingOperation describing an operation by name.
     * 
     * @param name of operation
     * @return binding operation
     */
    WsdlBindingOperation getWsdlOperation(String name);

    /**
     * @return number of operations
     */
    int getNumOperations();

    /**
     * @return number of request-only operations
     */
    int getNumRequestOnlyOperations();

}
