/*
 * Static pass-through helpers that forward debug checks and messages to SecurityModuleDebug.
 */
package com.bea.wli.sb.security.credentials.unp;

import com.bea.wli.sb.security.SecurityModuleDebug;

/** additional debug methods on top of {@link SecurityModuleDebug} */
final class Utils {

    /**
     * Throws if ever invoked, so no instance can be created, even through reflection.
     */
    private Utils() {
        throw new IllegalStateException();
    }

    static boolean isDebugEnabled() {
        return SecurityModuleDebug.isDebugEnabled();
    }

    static void debug(final String msg) {
        SecurityModuleDebug.debug(msg);
    }

    static void debug(final String msg, final Throwable t) {
        SecurityModuleDebug.debug(msg, t);
    }
}
