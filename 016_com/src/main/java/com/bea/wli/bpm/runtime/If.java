/*
 * Runs a conditional activity in two passes, keyed on a per-activity started flag held in the
 * process state. The first call runs beforeExecute, records the flag and hands control to the
 * body; a later call, once control comes back here, runs afterExecute and moves on to the next
 * activity.
 */
package com.bea.wli.bpm.runtime;

public abstract class If
  extends Activity
{
  public If(String workflowName,
            int type,
            int id,
            String name,
            Activity first)
  {
    super(workflowName, type, id, name);
    _first = first;
  }

  public abstract boolean evaluate(ProcessState state)
      throws Exception;

  protected Activity execute(ProcessState state)
  {
    if (state.getProperty(this, STARTED_KEY) == null)
    {
      beforeExecute(state);

      // set start flag
      state.setProperty(this, STARTED_KEY, STARTED_KEY);

      // With no body the activity returns itself, so the following call takes the second pass and
      // finishes at once.
      return _first == null ? this : _first;
    }

    afterExecute(state);
    return getNext();
  }

  // Loads a class by name, reporting a missing class as NoClassDefFoundError.
  static Class lookupClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  private Activity _first;

  static Class ifType;

  private static final Key STARTED_KEY = getKey(ifType == null ? (ifType = lookupClass("com.bea.wli.bpm.runtime.If")) : ifType, "started");
}
