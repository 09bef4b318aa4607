/*
 * Stores and returns a per-thread debugger affinity object in a static AuditableThreadLocal, but
 * only on AuditableThread threads; on any other thread set does nothing and get returns null.
 */
package com.bea.wli.sb.debugger;

import com.bea.alsb.debug.server.IALSBAffinityHandler;

import weblogic.kernel.AuditableThread;
import weblogic.kernel.AuditableThreadLocal;
import weblogic.kernel.AuditableThreadLocalFactory;

public class ALSBDebuggerAffinityHandler implements IALSBAffinityHandler {

  private static AuditableThreadLocal LOCAL = AuditableThreadLocalFactory.createThreadLocal();

  @Override
  public void set(Object representation) {
    if (Thread.currentThread() instanceof AuditableThread) {
      LOCAL.set(representation); 
    }
  }

  @Override
  public Object get() {
    if (Thread.currentThread() instanceof AuditableThread) {
      return LOCAL.get();
    }  
    return null;
  }
  
}
