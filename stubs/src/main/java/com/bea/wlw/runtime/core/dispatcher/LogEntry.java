// Stand-in for the maker's web-service runtime's LogEntry (com.bea.wlw.runtime.core.dispatcher.LogEntry): one entry
// (time, title, text, error flag) of a request's conversation log.
package com.bea.wlw.runtime.core.dispatcher;

public class LogEntry {

  private final long time;
  private final String title;
  private final String entry;
  private final boolean error;

  public LogEntry(String title, String entry, boolean error) {
    this.time = System.currentTimeMillis();
    this.title = title;
    this.entry = entry;
    this.error = error;
  }

  public long getTime() { return time; }

  public String getTitle() { return title; }

  public String getEntry() { return entry; }

  public boolean isError() { return error; }
}
