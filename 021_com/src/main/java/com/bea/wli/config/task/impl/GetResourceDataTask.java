/*
 * Returns a resource's stored data through the config context. The three static helpers differ
 * only in where the session comes from and whether copy is supplied. Two of them use the
 * one-argument constructor, which sets copy to true, and one takes the session from the current
 * thread. All of them run doExecute with false, pass NotFoundException and runtime exceptions
 * through, and wrap other checked exceptions.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;

public class GetResourceDataTask extends SessionedTask<Object>
{
  private final Ref ref;
  /**
   * Passed unchanged to getResourceData in _execute.
   */
  private final boolean copy;

  public GetResourceDataTask(Ref ref) 
  {
    this(ref, true);
  }

  public GetResourceDataTask(Ref ref, boolean copy) 
  {
    super(true, "Get Resource Data");
    this.ref = ref;
    this.copy = copy;
  }

  public static Object getResourceData(ConfigService cs, String session, Ref ref)
    throws NotFoundException
  {
    try
    {
      return new GetResourceDataTask(ref)
        .doExecute(cs, session, false);
    }
    catch (NotFoundException e)
    {
      throw e;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static Object getResourceData(ConfigService cs, Ref ref)
    throws NotFoundException
  {
    try
    {
      return new GetResourceDataTask(ref)
        .doExecute(cs, 
          CallContext.getCurrentThreadSession(), false);
    }
    catch (NotFoundException e)
    {
      throw e;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public static Object getResourceData(ConfigService cs, String session, 
    Ref ref, boolean copy)
    throws NotFoundException
  {
    try
    {
      return new GetResourceDataTask(ref, copy)
        .doExecute(cs, session, false);
    }
    catch (NotFoundException e)
    {
      throw e;
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  public Object _execute()
    throws NotFoundException
  {
    return getConfigContext().getResourceData(ref, copy);
  }
}
