/*
 * Read-only runtime view of an HTTP event generator, with message and error counts, their reset
 * times, and operations that reset each count.
 */
package com.bea.wli.management.runtime;

import weblogic.management.runtime.RuntimeMBean;

public interface HttpEventGenRuntimeMBean
   extends RuntimeMBean
{
   static final long CACHING_STUB_SVUID = 9132495765764303291L;
   public static final String TYPE = "HttpEventGenRuntime";

   String getEventGeneratorName();

   long getMessageCount();

   long getResetTime();

   void resetMessageCount();

   long getErrorCount();

   long getErrorResetTime();

   void resetErrorCount();
}
