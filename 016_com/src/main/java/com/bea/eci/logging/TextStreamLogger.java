package com.bea.eci.logging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This is the superclass for all loggers that write to stream in text form.
 * The log method contains common functionality for formatting messages.
 * Subclass implementations are responsible for opening the stream.
 */
public abstract class TextStreamLogger
    implements Logger
{
    /**
     * The stream object to log to.
     */
    protected OutputStream stream;

    /**
     * The printwriter wrapped around our buffer.
     */
    protected PrintWriter writer;

    /**
     * The format to use for out time field.
     */
    protected DateFormat format;

    /**
     * The byte buffer used to assemble a log message before it is
     * written to the stream in one piece.
     */
    protected ByteArrayOutputStream buf = new ByteArrayOutputStream(4096);

    public TextStreamLogger()
    {
        // Defaults to the long timestamp form.
        this(false);
    }

    public TextStreamLogger(boolean shortTimestamp)
    {
        // The short form uses the default locale's SHORT date and time. The long form uses the
        // Date.toString field layout, with names taken from the default locale.
        if (shortTimestamp)
            format = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                    DateFormat.SHORT);
        else
            format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
        // The writer fills buf, not the stream, so each entry is assembled first and reaches the
        // stream in a single writeTo.
        writer = new PrintWriter(buf);
    }

    public abstract void open()
        throws IOException;

    public void flush()
        throws IOException
    {
        // stream is set by the subclass's open(), so flush and close need open to have run first.
        stream.flush();
    }

    public void close()
        throws IOException
    {
        stream.close();
    }

    public void log(LogMessage msg, String channel, long time,
                    Object[] params, String outMsg, Throwable t)
        throws IOException
    {
        // Reset the buffer.
        buf.reset();

        // Write the date followed by our string.
        String ts = format.format(new Date(time));
        // The "TextLogFormat" pattern receives {0} timestamp, {1} channel and {2} expanded text.
        // Any stack trace follows on later lines.
        writer.println(CatalogMessage.formatMsg(CatalogMessage.getString("TextLogFormat"),
                new Object[] {ts, channel, outMsg}));
        if (t != null)
            t.printStackTrace(writer);
        // Without this flush, PrintWriter may still hold characters that buf.writeTo would not
        // send.
        writer.flush();

        // And write that to the stream.
        buf.writeTo(stream);
    } // End of public log() method
} // End of public TextStreamLogger class
