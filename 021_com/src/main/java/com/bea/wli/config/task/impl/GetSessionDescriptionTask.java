/*
 * Returns the description stored in the session data; the static helper runs the task through
 * doExecute with false, lets runtime exceptions pass, and wraps checked ones in RuntimeException.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;

public final class GetSessionDescriptionTask extends SessionedTask<String>
{
  public GetSessionDescriptionTask()
  {
    super(true, "Get Session Description");
  }

  public static String getSessionDescription(ConfigService cs, String session)
  {
    try
    {
      return new GetSessionDescriptionTask()
        .doExecute(cs, session, false);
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

  protected String _execute()
  {
    return getConfigContext().getSessionData().getDescription();
  }
}
