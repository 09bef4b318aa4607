package com.bea.eci.logging;

import java.io.IOException;
import java.util.Hashtable;

/** <em>Top level</em> class for a Log. A Log is the <em>root</em>
*    of the tree structure that controls how log messages are handled.
*    Log messages can be written to one or more Loggers associated
*    with the Log. A Log can close by calling close
*    for each of the associated Loggers.
*/

public class Log
{
    /**
     * A lower number means a more severe level. DEBUG is package-private.
     */
    public static final int FATAL      = 1;   
    public static final int ERROR      = 2;   
    public static final int WARNING    = 3;   
    public static final int INFO       = 4;
    static final int DEBUG      = 5;

    private String name;
    public String getName() { return name;}

    /**
     * Starts with room for 5 loggers and grows by 5 at a time. nLoggers counts the slots in use.
     */
    private Logger [] loggers = new Logger[5];

    private Hashtable streams = new Hashtable();

    private int nLoggers;
    
    Log( String name)
    {
       this.name = name;
    }

    /** Add a log message output handler to this log. Also opens the handler.
    */

    public synchronized void addLogger( Logger l) throws IOException
    {
        int size = loggers.length;

        if(size == nLoggers)
        {
            int nSize = size + 5;

            Logger [] nLoggers = new Logger[nSize];

            System.arraycopy(loggers, 0, nLoggers, 0, size);

            loggers = nLoggers;
         }

        // The logger is stored before open(), so it stays registered even if open() throws.
        loggers[nLoggers++] = l;

        l.open();
    }

     public synchronized LogOutputStream getOutputStream( String level)
    {
        // There is one LogOutputStream per level name, created on first request and then reused.
        LogOutputStream os = (LogOutputStream)streams.get(level);

        if(os == null)
        {
            os = new LogOutputStream( level, this);
            streams.put(level, os);
        }

        return os;
     }
     /** Logs the given message. Returns the formatted message.<p>
    *    Note that the log message is formatted once and given to
    *    all loggers. Don't rely on this if you are attaching other
    *    loggers as they may change the content of the log arguments.
    *    <p>This method will <em>not</em> interpret the log <tt>level</tt> in
    *    any way.
    *    @param logMsg the message to be logged for the given level
    *    @param logName the name of the channel for the message
    */

    synchronized String log( LogMessage logMsg, String logName, Object [] args, Throwable exception)
    {
       // The message is formatted once, and every logger receives the same text and timestamp.
       String  formatted = logMsg.format(args);
       long timestamp = System.currentTimeMillis();

        for( int i =0; i < nLoggers; ++i)
        {
            try
            {
               Logger lg = loggers[i];

                // An IOException from one logger skips that logger's flush, but the rest still
                // run. Other exceptions propagate to the caller.
                lg.log( logMsg, logName, timestamp, args, formatted, exception);

                lg.flush();
            }
            catch( IOException e)
            {
                // ignored
            }
        }
        

        return formatted;
    }


    /** Calls the close method for all of the associated Loggers.
    */

    synchronized void close()
    {
        // Loggers remain in the array after close. Nothing is removed.
        for( int i =0; i < nLoggers; ++i)
        {
            try
            {
                loggers[i].flush();
              
                loggers[i].close();
            }
            catch( IOException e)
            {
                // ignored
            }
        }
    }

}
