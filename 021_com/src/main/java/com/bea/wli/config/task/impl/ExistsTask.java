/*
 * Read-only existence check for a ref that runs as a task against a session's config context and
 * hands back a plain boolean.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;

/**
 * Checks, in a read-only system transaction of the session, whether a ref exists.
 */
public final class ExistsTask extends SessionedTask<Boolean>
{
  private final Ref ref;

  public ExistsTask(Ref ref)
  {
    super(true, "Exists");
    this.ref = ref;
  }

  public static boolean exists(ConfigService cs, String session, Ref ref)
  {
    try
    {
      return new ExistsTask(ref).doExecute(cs, session, false);
    }
    catch (RuntimeException e)
    {
      // Runtime exceptions are rethrown unchanged so they are not wrapped twice. Only checked ones
      // are wrapped, which lets callers of exists skip a throws clause.
      throw e;
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }
  }

  protected Boolean _execute()
  {
    return getConfigContext().exists(ref);
  }
}
