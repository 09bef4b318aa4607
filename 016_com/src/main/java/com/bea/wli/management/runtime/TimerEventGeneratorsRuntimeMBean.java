/*
 * Runtime MBean contract giving access to timer event generator runtime MBeans, either all at once
 * or one looked up by name.
 */
package com.bea.wli.management.runtime;

import javax.management.MBeanException;

import weblogic.management.runtime.RuntimeMBean;

public interface TimerEventGeneratorsRuntimeMBean extends RuntimeMBean 
{
	static final public String TYPE = "TimerEventGeneratorsRuntime";
	final static long CACHING_STUB_SVUID = -5811307705745700118L;
	public TimerEventGenRuntimeMBean [] getRuntimeMBeans() throws MBeanException;
	public TimerEventGenRuntimeMBean getRuntimeMBean(String tegName) throws MBeanException;
	
}
