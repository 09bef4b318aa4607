/*
 * Declares the monitored attributes of a JMS event generator: message and error counters with
 * their reset times and reset operations, plus destination type, destination JNDI name and message
 * selector, with a type string and serial version constant.
 */
package com.bea.wli.management.runtime;

import weblogic.management.runtime.RuntimeMBean;

public abstract interface JmsEventGenRuntimeMBean extends RuntimeMBean
{
  public static final long CACHING_STUB_SVUID = 7491266345198071885L;
  public static final String TYPE = "JmsEventGenRuntime";

  public abstract String getEventGeneratorName();

  public abstract long getMessageCount();

  public abstract long getResetTime();

  public abstract void resetMessageCount();

  public abstract long getErrorCount();

  public abstract long getErrorResetTime();

  public abstract void resetErrorCount();

  public abstract String getDestType();

  public abstract String getDestJndiName();

  public abstract String getMessageSelector();
}
