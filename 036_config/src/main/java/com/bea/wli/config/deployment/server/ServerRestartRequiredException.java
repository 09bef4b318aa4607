/*
 * Checked exception signalling that a server restart is needed, whose message is either supplied
 * by the caller or a localized default.
 */
package com.bea.wli.config.deployment.server;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigText;

public class ServerRestartRequiredException extends Exception {
    public ServerRestartRequiredException(String runtimeName) {
        super(runtimeName);
    }

    /**
     * Localizes the restart-required text using the console locale of the current call context.
     */
    public ServerRestartRequiredException() {
        super(ConfigText.RESTART_REQUIRED.get(CallContext.getCurrentCallContext().getConsoleLocale()));
    }
}
