/*
 * Keeps one MessageContext per thread; clear removes the entry, so a reused thread sees null
 * again.
 */
package com.bea.wli.sb.context;

public class MessageContextThreadLocal {
  private static ThreadLocal<MessageContext> _localMc = new ThreadLocal<MessageContext>();

  public static void set(MessageContext mc) {
    _localMc.set(mc);
  }

  public static MessageContext get() {
    return _localMc.get();
  }

  public static void clear() {
    _localMc.remove();
  }
}
