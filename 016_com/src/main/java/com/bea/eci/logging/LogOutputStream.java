package com.bea.eci.logging;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import weblogic.logging.Loggable;

/**
 * LogOutputStream is a stream like object set up to log string messages.
 * All text written to its out stream will be logged line by line using a
 * StringMessage to the appropriate channel.  A trailing carriage return is
 * removed from each line.
 *
 * @see com.bea.eci.logging.StringMessage
 */
public class LogOutputStream
{
    /**
     * Every message logged through this object goes to this channel of the shared log.
     */
    private String channel;
    private Log log;

    /**
     * This is the standard print stream object that will be used to send all output
     * to this log.
     */
    public PrintStream out;

    /**
     * Constructs a LogOutputStream set up to log all output on the
     * given channel to the given log file.
     */
    LogOutputStream(String channel, Log log)
    {
        this.channel = channel;
        this.log = log;
        // Text printed on out reaches LogStream one byte at a time. Each '\n' logs the line so far
        // as a severity-4 StringMessage on this channel. PrintStream.flush also forwards to
        // LogStream.flush, so a flush logs whatever is pending as its own line.
        this.out = new PrintStream(new LogStream());
    }

    /**
     * Logs a catalog message with the given parameters.
     */
    public String log(LogMessage msg, Object[] params)
    {
        // All the log and logException overloads below delegate to log.log on this object's
        // channel. The params array holds p0, p1, ... in that order, so array index N matches
        // parameter pN. log passes a null Throwable and logException passes t. The return value is
        // whatever log.log returns.
        return log.log(msg, channel, params, null);
    }

    /**
     * Logs a wls Loggable message.
     *
     * @return The resulting localized string.
     */
    public String log(Loggable l)
    {
        // The Loggable logs itself, so this object's channel and log.log are not used here.
        l.log();
        // Only for an underlying log named "BulkLoader" is the same text also sent as an error to
        // SystemLog._log.
        if (log.getName().equals("BulkLoader"))
            SystemLog._log.error(l.getMessage());
        return l.getMessage();
    }

    /**
     * Logs a localized exception message.
     *
     * @param msg    The message.
     * @param params The message params,
     * @param t      The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Object[] params, Throwable t)
    {
        return log.log(msg, channel, params, t);
    }

    /**
     * Logs a message.
     */
    public String log(LogMessage msg)
    {
        // A message without parameters passes a null params array, not an empty one.
        return log.log(msg, channel, (Object[]) null, null);
    }

    /**
     * Logs an exception.
     *
     * @param msg The message.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Throwable t)
    {
        return log.log(msg, channel, (Object[]) null, t);
    }

    /**
     * Logs a message with a single parameter.
     */
    public String log(LogMessage msg, Object p0)
    {
        // The argument is always wrapped, so a null p0 gives a one-element array holding null.
        // That is different from the null array used when there are no parameters.
        return log.log(msg, channel, new Object[]{p0}, null);
    }

    /**
     * Logs an exception with a single parameter.
     *
     * @param msg The message.
     * @param p0  The single parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Object p0, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0}, t);
    }

    /**
     * Logs a message with a single parameter.
     */
    public String log(LogMessage msg, long p0)
    {
        // Primitives cannot go into an Object[], so each is boxed first: long into Long, double
        // into Double, boolean into Boolean, char into Character. The same boxing is repeated in
        // every primitive overload below.
        return log.log(msg, channel, new Object[]{new Long(p0)}, null);
    }

    /**
     * Logs an exception with a single parameter.
     *
     * @param msg The message.
     * @param p0  The single parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, long p0, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Long(p0)}, t);
    }

    /**
     * Logs a message with a single parameter.
     */
    public String log(LogMessage msg, double p0)
    {
        return log.log(msg, channel, new Object[]{new Double(p0)}, null);
    }

    /**
     * Logs an exception with a single parameter.
     *
     * @param msg The message.
     * @param p0  The single parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, double p0, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Double(p0)}, t);
    }

    /**
     * Logs a message with a single parameter.
     */
    public String log(LogMessage msg, boolean p0)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0)}, null);
    }

    /**
     * Logs an exception with a single parameter.
     *
     * @param msg The message.
     * @param p0  The single parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, boolean p0, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0)}, t);
    }

    /**
     * Logs a message with a single parameter.
     */
    public String log(LogMessage msg, char p0)
    {
        return log.log(msg, channel, new Object[]{new Character(p0)}, null);
    }

    /**
     * Logs an exception with a single parameter.
     *
     * @param msg The message.
     * @param p0  The single parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, char p0, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Character(p0)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, Object p0, Object p1)
    {
        // Mixed overloads box only the primitive arguments. Object arguments go into the array
        // unchanged and in position.
        return log.log(msg, channel, new Object[]{p0, p1}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Object p0, Object p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, p1}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, long p0, long p1)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Long(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, long p0, long p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Long(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, double p0, double p1)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Double(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, double p0, double p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Double(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, boolean p0, boolean p1)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Boolean(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, boolean p0, boolean p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Boolean(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, char p0, char p1)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Character(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, char p0, char p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Character(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, Object p0, long p1)
    {
        return log.log(msg, channel, new Object[]{p0, new Long(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Object p0, long p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, new Long(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, Object p0, double p1)
    {
        return log.log(msg, channel, new Object[]{p0, new Double(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Object p0, double p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, new Double(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, Object p0, boolean p1)
    {
        return log.log(msg, channel, new Object[]{p0, new Boolean(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Object p0, boolean p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, new Boolean(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, Object p0, char p1)
    {
        return log.log(msg, channel, new Object[]{p0, new Character(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, Object p0, char p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, new Character(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, long p0, Object p1)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), p1}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, long p0, Object p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), p1}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, double p0, Object p1)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), p1}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, double p0, Object p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), p1}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, boolean p0, Object p1)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), p1}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, boolean p0, Object p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), p1}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, char p0, Object p1)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), p1}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, char p0, Object p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), p1}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, long p0, double p1)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Double(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, long p0, double p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Double(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, long p0, boolean p1)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Boolean(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, long p0, boolean p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Boolean(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, long p0, char p1)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Character(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, long p0, char p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Long(p0), new Character(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, double p0, long p1)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Long(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, double p0, long p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Long(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, boolean p0, long p1)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Long(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, boolean p0, long p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Long(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, char p0, long p1)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Long(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, char p0, long p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Long(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, double p0, boolean p1)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Boolean(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, double p0, boolean p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Boolean(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, double p0, char p1)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Character(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, double p0, char p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Double(p0), new Character(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, boolean p0, double p1)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Double(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, boolean p0, double p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Double(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, char p0, double p1)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Double(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, char p0, double p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Double(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, boolean p0, char p1)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Character(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, boolean p0, char p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Boolean(p0), new Character(p1)}, t);
    }

    /**
     * Logs a message with two parameters.
     */
    public String log(LogMessage msg, char p0, boolean p1)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Boolean(p1)}, null);
    }

    /**
     * Logs an exception with 2 parameter.
     *
     * @param msg The message.
     * @param p0  The first parameter.
     * @param p1  The second parameter.
     * @param t   The Throwable to add to the log.
     * @return The resulting localized string.
     */
    public String logException(LogMessage msg, char p0, boolean p1, Throwable t)
    {
        return log.log(msg, channel, new Object[]{new Character(p0), new Boolean(p1)}, t);
    }

    /**
     * Logs a message with three parameters.
     */
    public String log(LogMessage msg, Object p0, Object p1, Object p2)
    {
        // From three parameters upward only Object overloads exist, so primitives must be boxed by
        // the caller.
        return log.log(msg, channel, new Object[]{p0, p1, p2}, null);
    }

    /**
     * Logs an exception with 3 parameters.
     */
    public String logException(LogMessage msg, Object p0, Object p1, Object p2, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, p1, p2}, t);
    }

    /**
     * Logs a message with four parameters.
     */
    public String log(LogMessage msg, Object p0, Object p1, Object p2, Object p3)
    {
        return log.log(msg, channel, new Object[]{p0, p1, p2, p3}, null);
    }

    /**
     * Logs an exception with 4 parameters.
     */
    public String logException(LogMessage msg, Object p0, Object p1, Object p2, Object p3, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, p1, p2, p3}, t);
    }

    /**
     * Logs a message with five parameters.
     */
    public String log(LogMessage msg, Object p0, Object p1, Object p2, Object p3, Object p4)
    {
        return log.log(msg, channel, new Object[]{p0, p1, p2, p3, p4}, null);
    }

    /**
     * Logs an exception with 5 parameters.
     */
    public String logException(LogMessage msg, Object p0, Object p1, Object p2, Object p3, Object p4, Throwable t)
    {
        return log.log(msg, channel, new Object[]{p0, p1, p2, p3, p4}, t);
    }

    /**
     * Only write(int) is overridden, so bulk writes from the PrintStream fall back to
     * OutputStream's per-byte loop and pass through here.
     */
    private class LogStream
        extends OutputStream
    {
        /**
         * buffer is allocated on first use and never shrinks. size is its capacity, and cur is the
         * number of bytes of the current line held so far.
         */
        private byte[] buffer;
        private int size;
        private int cur;
        /**
         * One message object is reused for every line, always at severity 4. Reuse is serialised
         * by the synchronized write and flush.
         */
        private StringMessage msg
            = new StringMessage(Log.INFO);

        public synchronized void write(int b)
            throws IOException
        {
            // The newline is not stored; it ends the line. For a "\r\n" ending the '\r' is stored
            // here and stripped in flush.
            if (b == '\n') {
                flush();
                return;
            }

            // buffer starts null with size and cur both 0, so the first byte written takes this
            // branch and allocates.
            if (cur == size) {
                if (buffer == null) {
                    buffer = new byte[1024];
                    size = buffer.length;
                    cur = 0;
                }
                else {
                    // Capacity grows in fixed 1024-byte steps with a full copy each time. A
                    // 3000-byte line passes through capacities 1024, 2048 and 3072.
                    int new_size = size + 1024;
                    byte[] new_buf = new byte[new_size];
                    System.arraycopy(buffer, 0, new_buf, 0, size);
                    buffer = new_buf;
                    size = new_size;
                }
            }

            buffer[cur++] = (byte) b;
        }

        public synchronized void flush()
            throws IOException
        {
            // An empty line, or a flush with nothing pending, still logs a message with empty text
            // rather than nothing.
            if (cur == 0) {
                msg.setMessage("");
                LogOutputStream.this.log(msg);
                return;
            }

            // Only one trailing '\r' is removed. Any earlier ones stay in the text.
            if (buffer[cur - 1] == '\r')
                cur--;

            // Bytes are decoded with the platform default charset. setMessage escapes braces and
            // quotes, so the text is logged literally.
            msg.setMessage(new String(buffer, 0, cur));
            LogOutputStream.this.log(msg);
            cur = 0;
        }
    } // End of LogStream class
} // End of LogOutputStream class
