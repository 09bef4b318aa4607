/*
 * Runs a fixed array of runtime steps in order, skipping null entries and stopping at the first
 * step whose processMessage returns false, which it passes on. A null or empty array, or a run
 * with no false result, returns true.
 */
package com.bea.wli.sb.stages.impl;

import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.RuntimeStep;

public class SequenceRuntimeStep implements RuntimeStep
{
  private RuntimeStep[] _runtimes;

  public SequenceRuntimeStep(RuntimeStep[] runtimes)
  {
    _runtimes = runtimes;
  }

  public boolean processMessage(MessageContext context,
                                PipelineContext pipelineContext)
        throws PipelineException
  {
    if (_runtimes != null && _runtimes.length > 0) {
      for (RuntimeStep runtime : _runtimes) {
        if (runtime != null) {
          if (!runtime.processMessage(context, pipelineContext)) {
            return false;
          }
        }
      }
    }
    return true;
  }
}
