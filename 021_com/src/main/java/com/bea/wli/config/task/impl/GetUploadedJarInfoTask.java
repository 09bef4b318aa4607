/*
 * Runs as a sessioned task whose result is an UploadedJarInfoImpl built from the config service
 * and the session. The static helper executes it, passes NotFoundException and runtime exceptions
 * through unchanged, and wraps any other checked exception in a RuntimeException.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.importexport.UploadedJarInfo;
import com.bea.wli.config.importexport.impl.UploadedJarInfoImpl;

public class GetUploadedJarInfoTask extends SessionedTask<UploadedJarInfo> {
  public GetUploadedJarInfoTask() {
    super(true, "GetUploadedJarInfoTask");
  }

  public static UploadedJarInfo getUploadedJarInfo(ConfigService configService, String sessionId, boolean applyPostGetFixups)
      throws NotFoundException {
    try {
      return new GetUploadedJarInfoTask().doExecute(configService, sessionId, applyPostGetFixups);
    }
    catch (NotFoundException e) {
      throw e;
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected UploadedJarInfo _execute()
      throws Exception {
    return new UploadedJarInfoImpl(getConfigService(), getSession());
  }
}
