/*
 * Overlays a fixed set of local variables on a delegate context. A local name shadows the
 * delegate's variable of that name and is always reported as not streamed. Every other lookup goes
 * to the delegate.
 */
package com.bea.wli.sb.service.resultcache;

import com.bea.wli.sb.context.Variable;
import com.bea.wli.sb.context.VariableValuesContext;
import com.bea.wli.sb.pipeline.PipelineException;

import java.util.HashMap;
import java.util.Map;

class CachingVariableValuesContext implements VariableValuesContext {

  private final VariableValuesContext delegate;
  private final Map<String, Variable> localVariables = new HashMap<String, Variable>();

  CachingVariableValuesContext(
    VariableValuesContext delegate,
    Variable ... localVariables)
  {
    this.delegate = delegate;

    // If two locals share a name, the later one in the argument list wins.
    for (Variable localVariable : localVariables) {
      this.localVariables.put(localVariable.getName(), localVariable);
    }
  }

  public Object getVariableValue(String varName) throws PipelineException {
    if (localVariables.containsKey(varName)) {
      // The value is read from the Variable on each lookup, not captured at construction.
      return localVariables.get(varName).getValue();
    }

    return delegate.getVariableValue(varName);
  }

  public boolean isVariableStreamed(String varName) {
    if (localVariables.containsKey(varName)) {
      return false;
    }

    return delegate.isVariableStreamed(varName);
  }

}
