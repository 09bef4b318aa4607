/*
 * Signals a deployment conflict, with a message localized to the console locale of the current
 * call context.
 */
package com.bea.wli.config.deployment.server;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigText;

public class ServerDeploymentConflictException extends Exception{

  public ServerDeploymentConflictException() {
    super(ConfigText.DEPLOYMENT_CONFLICT.get(CallContext.getCurrentCallContext().getConsoleLocale()));
  }
}
