/*
 * Forwards poller debug text unchanged to the transport debug logger.
 */
package com.bea.wli.sb.transports.poller;

import com.bea.wli.sb.debug.ALSBDebug;

public class DebugPoller {
    public static void debug(String s) {
        ALSBDebug.getTransportDebugLogger().debug(s);
    }
}
