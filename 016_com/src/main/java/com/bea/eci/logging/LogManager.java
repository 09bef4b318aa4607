package com.bea.eci.logging;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This class is the manager for all <code>Log</code> instances in this JVM.
 * Maintain a directory of registered logs that currently open on this JVM.
 */
public class LogManager {

  /**
   * Directory of log instances
   */
  private static Hashtable logs = new Hashtable();

  /**
   * Create a new <code>Log</code> with the specified name. If instance of the
   * requested <code>Log</code> already exists throw exception.
   *
   * @param name of new <code>Log</code> instance
   * @return <code>Log</code> instance associated with the name specified else
   *         exception
   */
  public synchronized static Log create(String name) 
    throws IOException {
    // Hashtable refuses null keys with a NullPointerException, so a null name is turned into an
    // IOException first.
    String msgStr;
    if (name == null) {
      msgStr = LoggingLogger.cannotCreateNewLogNoNameLoggable()
        .getMessage();
      throw new IOException(msgStr);
    }

    // The lookup and the put run under the class lock shared by all methods here, so two callers
    // can never both register the same name.
    Log log = (Log) logs.get(name);
    if (log != null) {
      msgStr = LoggingLogger.cannotCreateNewLogAlreadyExistsLoggable(
        name).getMessage();
      throw new IOException(msgStr);
    }
    log = new Log(name);
    logs.put(name, log);
    return log;
  }

  /**
   * Create a new <code>Log</code> with the specified name if that instance
   * does not already exist.  If instance of the requested  <code>Log</code>
   * already exists then return that instance.
   *
   * @param name of new <code>Log</code> instance
   * @return <code>Log</code> instance associated with the name specified else
   *         exception
   */
  public synchronized static Log createOrGet(String name) 
    throws IOException {
    String msgStr;
    if (name == null) {
      msgStr = LoggingLogger.cannotCreateNewLogNoNameLoggable()
        .getMessage();
      throw new IOException(msgStr);
    }

    // Unlike create, an existing name is not an error. The first caller's instance is returned to
    // everyone.
    Log log = (Log) logs.get(name);
    if (log == null) {
      log = new Log(name);
      logs.put(name, log);
    }
    return log;
  }

  /**
   * Get the <code>Log</code> instance associated with the name specified.
   *
   * @param name of <code>Log</code> instance
   * @return <code>Log</code> instance associated with the name specified else
   *         exception
   */
  public synchronized static Log get(String name) throws IOException {
    String msgStr;
    if (name == null) {
      msgStr = LoggingLogger.cannotGetLogNoNameLoggable().getMessage();
      throw new IOException(msgStr);
    }

    Log log = (Log) logs.get(name);
    if (log == null) {
      msgStr = LoggingLogger.cannotGetLogNotExistLoggable(name)
        .getMessage();
      throw new IOException(msgStr);
    }
    return log;
  }

  /**
   * Close each <code>Log</code> instance current in the directory.
   */
  public synchronized static void close() {
    // Logs are closed but stay in the directory. Afterwards create with the same name still fails
    // and get still returns the instance.
    Enumeration e = logs.elements();
    while (e.hasMoreElements()) {
      Log log = (Log)e.nextElement();
      log.close();
    }
  }
}
