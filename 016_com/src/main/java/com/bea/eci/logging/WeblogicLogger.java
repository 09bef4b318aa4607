/*
 * Forwards log messages to a WebLogic log stream, mapping this package's severity levels onto the
 * stream's critical, error, warning, info and debug calls. open must run before log, because the
 * stream field is only created in open. SystemLog creates this class by reflection and adds it to
 * the system log.
 */
package com.bea.eci.logging;

import java.io.IOException;

/**
 * Logger that forwards log messages to the WebLogic log.
 */
public class WeblogicLogger
    implements Logger
{
    /**
     * The WebLogic log stream messages are written to.
     */
    weblogic.logging.LogOutputStream stream;

    public WeblogicLogger()
    {
    }

    /**
     * Opens the WebLogic log stream under the name "B2B".
     */
    public void open()
        throws IOException
    {
        // Each call replaces the stream with a new one named B2B.
        stream = new weblogic.logging.LogOutputStream("B2B");
    }

    /**
     * This class keeps no buffer of its own, so flush and close are empty and leave the WebLogic
     * stream untouched.
     */
    public void flush()
            throws IOException
    {
    }

    public void close()
            throws IOException
    {
    }

    public synchronized void log(LogMessage logMsg, String channel, long time, Object[] params, String msg, Throwable t)
            throws IOException
    {
        int severity = logMsg.getSeverity();
        // The msg parameter is overwritten with the WeblogicLogFormat pattern applied to channel
        // and text, so the WebLogic entry still shows the source channel.
        msg = CatalogMessage.formatMsg(CatalogMessage.getString("WeblogicLogFormat"),
                new Object[] {channel, msg});
        // Severities: 1 critical, 2 error, 3 warning, 4 info, 5 debug; others are dropped.
        if (t != null) {
            // A throwable, when present, is passed to the two-argument call along with the text.
            switch (severity) {
                case Log.FATAL:
                    stream.critical(msg, t);
                    break;

                case Log.ERROR:
                    stream.error(msg, t);
                    break;

                case Log.WARNING:
                    stream.warning(msg, t);
                    break;

                case Log.INFO:
                    stream.info(msg, t);
                    break;

                case Log.DEBUG:
                    stream.debug(msg, t);
            }
        }
        else {
            switch (severity) {
                case Log.FATAL:
                    stream.critical(msg);
                    break;

                case Log.ERROR:
                    stream.error(msg);
                    break;

                case Log.WARNING:
                    stream.warning(msg);
                    break;

                case Log.INFO:
                    stream.info(msg);
                    break;

                case Log.DEBUG:
                    stream.debug(msg);
            }
        }
    }
}
