/*
 * Log sink contract: open it, then pass each message with channel, timestamp and expanded text.
 */
package com.bea.eci.logging;

import java.io.IOException;

public interface Logger
{
    void open() throws IOException;
    void flush() throws IOException;
    void close() throws IOException;
    void log(LogMessage msg, String channel, long time, Object[] params, String expandedMsg, Throwable t)
        throws IOException;
}
