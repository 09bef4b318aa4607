package com.bea.wli.bpm.runtime;

import java.util.Collections;
import java.util.Iterator;

/**
 * This class implements a loop over a list. The list is enumerated once and an
 * iterator is kept as a property of the process state.
 */
public abstract class ForEach
  extends Activity
{
  public ForEach(String workflowName,
                 int type,
                 int id,
                 String name,
                 Activity first)
  {
    super(workflowName, type, id, name);
    // A null body makes the loop return itself, so execute is re-entered once per element with
    // nothing between.
    _first = first == null ? this : first;
  }

  protected abstract Iterator evaluate(ProcessState state)
      throws Exception;

  // Wraps call to evaluate to guarantee non-null return.
  private Iterator evaluate2(ProcessState state)
      throws Exception
  {
    Iterator ret = evaluate(state);
    // A null result from evaluate is treated as an empty loop. The shared empty iterator is
    // harmless because it has no elements to consume.
    return ret == null ? EMPTY_ITERATOR : ret;
  }

  public abstract void setLoopVariableValue(Object value,
                                            ProcessState state);

  protected Activity execute(ProcessState state)
  {
    // A stored iterator means the loop is already running. In that case beforeExecute and evaluate
    // are not repeated.
    Iterator iter = (Iterator)state.getProperty(this, ITERATOR_KEY);

    // iterator has not been created
    if (iter == null)
    {
      beforeExecute(state);

      try
      {
        // evaluate the condition
        iter = evaluate2(state);

        if (!iter.hasNext())
        {
          afterExecute(state);
          // With an empty list, no iterator is stored and the loop is skipped.
          return getNext();     // bail out of the loop
        }

        // saved the iterator
        state.setProperty(this, ITERATOR_KEY, iter);
      }
      catch (Exception e)
      {
        // The iterator is stored only after evaluate succeeds. A failure therefore leaves no loop
        // state behind.
        return onException(state, e);
      }
    }

    // iterator has elements left in it
    if (iter.hasNext())
    {
      // set the next element as the value of the loop variable
      Object val = iter.next();
      setLoopVariableValue(val, state);
      return _first;
    }

    // All elements have been consumed, so the loop is left.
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

  private static final Iterator EMPTY_ITERATOR = Collections.EMPTY_LIST.iterator();

  static Class forEachType;

  private static final Key ITERATOR_KEY = getKey(forEachType == null ? (forEachType = lookupClass("com.bea.wli.bpm.runtime.ForEach")) : forEachType, "iterator");
}
