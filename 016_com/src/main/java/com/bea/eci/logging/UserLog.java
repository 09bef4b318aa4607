package com.bea.eci.logging;

import java.io.PrintStream;

/**
 * UserLog is used to log messages back to the user on the "User" channel
 * of the system log.
 */
public class UserLog
{
    /**
     * The standard user log.
     */
    private static Log log;

    /**
     * The string message we use for writing regular output messages.
     */
    private static StringMessage msg;

    /**
     * The output stream for this log.
     */
    private static LogOutputStream logStream;

    /**
     * The standard user log output stream.
     */
    public static PrintStream out;

    static {
        // Relies on SystemLog's static initialiser having created the system log.
        log = SystemLog.log;
        msg = new StringMessage(Log.INFO);
        // Output printed on out is logged line by line on the "User" channel.
        logStream = log.getOutputStream("User");
        out = logStream.out;
    }

    // No instances allowed
    private UserLog()
    {
    }

    /**
     * Logs a user message with the given severity.
     */
    public static synchronized void log(int severity, String message)
    {
        // The shared message's text and severity are set and logged under the class lock, so
        // concurrent callers cannot interleave.
        msg.setMessage(message);
        msg.setSeverity(severity);
        logStream.log(msg);
    }

    /**
     * Logs a user message with severity 4; calls log(4, msg).
     */
    public static void log(String message)
    {
        log(Log.INFO, message);
    }

} // End of public UserLog class
