/*
 * Builds ExportInfo for a session. The static helper runs the task through doExecute with the
 * caller's staticVersion flag, and _execute creates an ExportInfoImpl from the task's config
 * service and session. Runtime exceptions pass through, and checked exceptions are wrapped.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.importexport.ExportInfo;
import com.bea.wli.config.importexport.impl.ExportInfoImpl;

public class GetExportInfoTask extends SessionedTask<ExportInfo>
{
  public GetExportInfoTask()
  {
    super(true, "GetExportInfoTask");
  }

  public static ExportInfo getExportInfo(ConfigService cs, String session,
    boolean staticVersion)
  {
    try
    {
      return new GetExportInfoTask()
        .doExecute(cs, session, staticVersion);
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

  protected ExportInfo _execute()
  {
    return new ExportInfoImpl(getConfigService(), getSession());
  }
}
