/*
 * Declares the runtime view of one event generator: message and error counters, each with a reset
 * time and a reset operation, plus long-valued properties read and reset by name.
 */
package com.bea.wli.management.runtime;

import weblogic.management.runtime.RuntimeMBean;

public interface GenericEventGenRuntimeMBean extends RuntimeMBean {
	static final long CACHING_STUB_SVUID = 1L;
	static final java.lang.String TYPE = "GenericEventGenRuntime";

	public java.lang.String getEventGeneratorName();

	public long getMessageCount();

	public long getResetTime();

	public void resetMessageCount();

	public long getErrorCount();

	public long getErrorResetTime();

	public void resetErrorCount();

	public long getLongProperty(java.lang.String propertyName);

	public void resetLongProperty(java.lang.String propertyName);
}
