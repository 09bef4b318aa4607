/*
 * Signals that a server lock could not be obtained, with a message localized to the current call's
 * console locale that names the lock holder.
 */
package com.bea.wli.config.deployment.server;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.weblogic.ConfigText;

public class ServerLockException extends Exception {

    private String lockHolder;

    public ServerLockException(String lockHolder) {
        super(ConfigText.CANNOT_OBTAIN_WLS_LOCK.get(CallContext.getCurrentCallContext().getConsoleLocale(), lockHolder));
        this.lockHolder = lockHolder;
    }

    public String getLockHolder() {
        return this.lockHolder;
    }
}
