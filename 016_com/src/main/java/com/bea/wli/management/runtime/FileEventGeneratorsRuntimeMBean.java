/*
 * Runtime MBean exposing FileEventGenRuntimeMBean instances, either as an array of all of them or
 * one looked up by event generator name; both lookups may throw MBeanException.
 */
package com.bea.wli.management.runtime;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface FileEventGeneratorsRuntimeMBean extends RuntimeMBean
{
   static final long CACHING_STUB_SVUID = -5183653185705014462L;

   static final String TYPE = "FileEventGeneratorsRuntime";
   public FileEventGenRuntimeMBean[] getRuntimeMBeans()
      throws MBeanException;
   public FileEventGenRuntimeMBean getRuntimeMBean(String eventGeneratorName)
      throws MBeanException;
}
