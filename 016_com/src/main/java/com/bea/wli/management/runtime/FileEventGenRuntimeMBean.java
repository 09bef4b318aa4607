/*
 * Declares counters, reset times and reset operations for a runtime MBean, along with its type
 * string and a caching-stub serial version constant.
 */
package com.bea.wli.management.runtime;

import weblogic.management.runtime.RuntimeMBean;

public interface FileEventGenRuntimeMBean extends RuntimeMBean {
   long CACHING_STUB_SVUID = -1720098539878556391L;
   String TYPE = "FileEventGenRuntime";

   String getEventGeneratorName();

   long getFileCount();

   long getResetTime();

   void resetFileCount();

   long getErrorCount();

   long getErrorResetTime();

   void resetErrorCount();
}
