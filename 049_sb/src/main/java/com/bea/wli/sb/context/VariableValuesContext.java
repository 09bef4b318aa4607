/*
 * Minimal read access to named variables, with a flag for streamed ones.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

public interface VariableValuesContext {
  public Object getVariableValue(String name) throws PipelineException;
  public boolean isVariableStreamed(String name);
}
