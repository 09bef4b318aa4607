package com.bea.eci.logging;

import java.io.IOException;

/**
 * SystemLog contains the standard loggers used by the system.
 */
public class SystemLog
{
    /**
     * The standard log.
     */
    public static Log log = null;

    /**
     * The standard log output stream.
     */
    public static LogOutputStream logStream = null;

    /**
     * The standard file log.
     */
    public static Logger fileLog = null;

    /**
     * The log4j log.
     */
    public static Log4JLogger _log = null;

    static {
    	try {
	        // The "System" log is created when the class loads. An IOException leaves log and
	        // logStream null.
	        log = LogManager.create("System");
	        logStream = log.getOutputStream("System");
			// If we can load LogOutputStream presume WEBLOGIC exists
			Class c;
			try {
				// The probe decides whether WebLogic is on the classpath. If any step in this
				// block throws, the WebLogic and log4j loggers are not added and _log stays null.
				c = Class.forName("weblogic.logging.LogOutputStream");
				// Loaded by name, so SystemLog still loads when the WebLogic classes are absent.
				c = Class.forName("com.bea.eci.logging.WeblogicLogger");
				Logger wl = (Logger) c.newInstance();
				log.addLogger(wl);
				_log = (Log4JLogger)Log4JLogger.getLogger("com.bea.b2b.protocol");
				log.addLogger(_log);
			} catch (Exception ex) { }
		} catch (IOException ioe) {}
    }

    private SystemLog()
    {
    }
}
