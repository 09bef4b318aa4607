package com.bea.wli.sb.stages.expressions;

import com.bea.wli.sb.pipeline.PipelineException;

/**
 * Implemented by expressions whose return type can be determined.
 */
public interface ExpressionReturnTypeKnown {
  
  /**
   * Call castSimple only when canCastSimple returns true. Otherwise the return type is not
   * declared to fit a simple cast.
   */
  public interface ExpressionReturnType {
    /**
     * @return whether the <code>castSimple(Object o)</code> can accommodate the return type.
     */
    boolean canCastSimple();
    
    /**
     * Static cast the argument to the return type.
     * @param s the value to cast
     */
    Object castSimple(Object s);
  }
  
  /**
   * Retrieve the expression's return type.
   * @return The return type
   * @throws PipelineException
   */
  ExpressionReturnType getReturnType() throws PipelineException;

}
