// Stand-in for the maker's web-service runtime's LogInfo (com.bea.wlw.runtime.core.dispatcher.LogInfo): the log of
// one request or callback in a component's conversation log: name, direction arrow ('r' right, 'l' left)
// and its entries; also hands out log ids.
package com.bea.wlw.runtime.core.dispatcher;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public class LogInfo {

  private static long lastLogID;

  private final DispFile dispFile;
  private final Object service;
  private final String logName;
  private final char arrowDir;
  private final long logID;
  private final List entries = new ArrayList();

  public LogInfo(DispFile dispFile, Object service, String logName, char arrowDir, long logID) {
    this.dispFile = dispFile;
    this.service = service;
    this.logName = logName;
    this.arrowDir = arrowDir;
    this.logID = logID;
    if (dispFile != null && service instanceof com.bea.jws.ServiceHandle) {
      dispFile.addToConversationLog(((com.bea.jws.ServiceHandle) service).getConversationID(), this);
    }
  }

  public LogInfo(DispFile dispFile, Object service, String logName, char arrowDir) {
    this(dispFile, service, logName, arrowDir, nextLogID());
  }

  public static synchronized long nextLogID() {
    return ++lastLogID;
  }

  public long getLogID() { return logID; }

  public String getLogName() { return logName; }

  public char getArrowDir() { return arrowDir; }

  public synchronized void addEntry(String title, String text, boolean isError) {
    entries.add(new LogEntry(title, text, isError));
  }

  public void addException(Throwable t) {
    addException(t.getClass().getName(), t, true);
  }

  public void addException(String title, Throwable t, boolean isError) {
    StringWriter sw = new StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    addEntry(title, sw.toString(), isError);
  }

  public synchronized LogEntry[] getEntries() {
    return (LogEntry[]) entries.toArray(new LogEntry[entries.size()]);
  }

  public synchronized boolean hasErrors() {
    for (int i = 0; i < entries.size(); i++) {
      if (((LogEntry) entries.get(i)).isError()) {
        return true;
      }
    }
    return false;
  }
}
