package com.bea.wli.bpm.runtime;

/**
 * This class is just an end node for the process.  The execute() method of this
 * class just calls abort on the process's parent.
 */
public final class Done
  extends Activity
{
  public Done(String workflowName,
              int type,
              int id,
              String name)
  {
    super(workflowName, type, id, name);
  }

  public void setProcess(Process process)
  {
    _process = process;
  }

  /**
   * Aborts the parent with false as its flag, then returns whatever setProcess stored. That is
   * null until setProcess is called.
   */
  protected Activity execute(ProcessState state)
  {
    beforeExecute(state);
    getParent().processProcessAbort(state, false);
    afterExecute(state);
    return _process;
  }

  private Process _process;
}
