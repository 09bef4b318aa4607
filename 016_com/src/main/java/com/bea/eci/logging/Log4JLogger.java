/*
 * Adapts the package's Logger interface to a log4j Category, so messages that Log dispatches reach
 * log4j appenders. Loading the class configures log4j once from an XML file, and each instance
 * wraps one category named by the caller. log maps the message severity to the debug, info, warn
 * or error method; these prefix the thread name and, when an exception is given, append its stack
 * trace. open, flush and close do nothing, so Log's lifecycle calls have no effect here.
 */
package com.bea.eci.logging;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Enumeration;

import org.apache.log4j.Appender;
import org.apache.log4j.Category;
import org.apache.log4j.FileAppender;
import org.apache.log4j.xml.DOMConfigurator;

public class Log4JLogger implements Logger
{
    private Category        _cat = null;
    private static final String templateConfig = 
       System.getProperty("basedir",".") + File.separator + "log4j_template.xml";
    private static final String template = System.getProperty("log4j.configuration");

    /**
     * Tries the URL named by the log4j.configuration property first. If that call throws, for
     * instance when the property is unset or is not a URL, it falls back to log4j_template.xml
     * under the basedir property (default the current directory). When that file does not exist,
     * nothing is configured.
     */
    static
    {
       String filename = template;

       try
       {
           // unfortunately this will prompt an error if not found...
           DOMConfigurator.configure(new URL(filename));
       }
       catch (Exception e)
       {
           filename = templateConfig;
           File f = new File(filename);

           if ( f.exists() )
              DOMConfigurator.configure(filename);
       }
    }

    public Log4JLogger(String c)
    {
        super();

        // A null category name is rejected here rather than passed on to Category.getInstance.
        if ( c == null )
        {
            throw new NullPointerException();
        }

        _cat = Category.getInstance(c);
    }

    public static Logger getLogger(String name)
    {
        return new Log4JLogger(name);
    }

    public static Logger getLogger(Class c)
    {
        return new Log4JLogger(c.getName());
    }

    public static String getThreadName()
    {
        return "[" + Thread.currentThread().getName() + "]";
    }

    /**
     * Skips the thread prefix when the text already contains "ExecuteThread"; otherwise "start" on
     * thread main becomes "[main]start". Only the two debug methods make this check.
     */
    public void debug (String m)
    {
        if (m.indexOf("ExecuteThread") == -1)
            _cat.debug(getThreadName() + m);
        else
          _cat.debug(m);
    }
    
    public void debug (String m, Throwable t)
    {
        if (m.indexOf("ExecuteThread") == -1)
            _cat.debug(format(getThreadName() + m, t));
        else
            _cat.debug(format(m, t));
    }
    public void info (String m)
    {
        _cat.info(getThreadName() + m);
    }
    
    public void info (String m, Throwable t)
    {
        _cat.info(format(getThreadName() + m, t));
    }
    public void warn (String m)
    {
        _cat.warn(getThreadName() + m);
    }
    
    public void warn (String m, Throwable t)
    {
        _cat.warn(format(getThreadName() + m, t));
    }
    public void error (String m)
    {
        _cat.error(getThreadName() + m);
    }
    
    public void error (String m, Throwable t)
    {
        _cat.error(format(getThreadName() + m, t));
    }
    
    public boolean isDebugEnabled ()
    {
        return _cat.isDebugEnabled();
    }
    
    /**
     * Builds the message, then a blank line, then "Throwable: " with t's toString, then "Stack
     * Trace:" followed by the printed trace.
     */
    private String format(String m, Throwable t)
    {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));

        return m + "\n\n" + "Throwable: " + t.toString() + "\n" + "Stack Trace:\n" + sw.toString ();
    }
    
    /**
     * Returns the file of the first FileAppender in the category's appender enumeration, or
     * "<unknown>" if there is none.
     */
    public String getFileName()
    {
        Enumeration allAppenders = _cat.getAllAppenders();
        Appender    appender     = null;
        
        while ( allAppenders.hasMoreElements() )
        {
            appender = (Appender) allAppenders.nextElement();
            
            if ( appender instanceof FileAppender )
                return ((FileAppender) appender).getFile();
        }
            
        return "<unknown>";
    }

    /**
     * Output is left to the log4j appenders, so these are empty even though Log calls flush after
     * every message.
     */
    public void open() throws IOException {}
    public void flush() throws IOException {}
    public void close() throws IOException {}

    /**
     * Only the preformatted messageText, the severity and the exception are used; the channel,
     * timestamp and args are ignored.
     */
    public void log( LogMessage logMsg, String logChannel, long timeMillis, Object [] args, String messageText, Throwable exception)
    throws IOException
    {
        int severity = logMsg.getSeverity();
        String msg = messageText;
        if (exception != null)
        {
            // FATAL and ERROR both go to error. A severity outside the five constants matches no
            // case, so the message is dropped.
            switch (severity)
            {
              case Log.FATAL:
                  error(msg, exception);
              break;
              case Log.ERROR:
                  error(msg, exception);
            break;
            case Log.WARNING:
                warn(msg, exception);
            break;
            case Log.INFO:
                info(msg, exception);
            break;
            case Log.DEBUG:
                debug(msg, exception);
            break;
            }
        }
        else
        {
            switch (severity)
            {
              case Log.FATAL:
                  error(msg);
              break;
              case Log.ERROR:
                  error(msg);
              break;
              case Log.WARNING:
                  warn(msg);
              break;
              case Log.INFO:
                  info(msg);
              break;
              case Log.DEBUG:
                  debug(msg);
              break;
            }
        }
    }
}
