// Stand-in for the maker's web-service runtime's LogConv (com.bea.wlw.runtime.core.dispatcher.LogConv): the log of one
// conversation of a component: its request logs (LogInfo) in order.
package com.bea.wlw.runtime.core.dispatcher;

import java.util.ArrayList;
import java.util.List;

public class LogConv {

  private final List items = new ArrayList();

  public synchronized void addItem(LogInfo info) { items.add(info); }

  public synchronized int getItemCount() { return items.size(); }

  /** The i-th request log, or null. */
  public synchronized LogInfo getItem(int i) {
    return i < 0 || i >= items.size() ? null : (LogInfo) items.get(i);
  }
}
