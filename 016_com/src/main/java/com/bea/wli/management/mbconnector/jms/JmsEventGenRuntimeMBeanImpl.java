/*
 * Exposes the runtime counters and settings of one JMS event generator as a runtime MBean. The
 * generator name becomes the MBean name, and each method uses it to fetch that generator's state
 * from JMSEventGenRuntimeManager on every call. Values are read live rather than held here, and
 * resets act on the same shared state.
 */
package com.bea.wli.management.mbconnector.jms;

import com.bea.wli.management.runtime.JmsEventGenRuntimeMBean;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class JmsEventGenRuntimeMBeanImpl extends RuntimeMBeanDelegate implements
		JmsEventGenRuntimeMBean {

	public JmsEventGenRuntimeMBeanImpl(String eventGenName)
			throws ManagementException {
		// The name given here is the key every other method uses, so it must match the name under
		// which the manager holds the generator's state.
		super(eventGenName);
	}

	public String getEventGeneratorName() {
		return getName();
	}

	public long getMessageCount() {
		return JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.getMsgCount();
	}

	public long getResetTime() {
		return JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.getMsgCountResetTimestamp();
	}

	/**
	 * Clears the message count in the shared state, and getResetTime then reports the timestamp
	 * the state records for that reset.
	 */
	public void resetMessageCount() {
		JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.resetMsgCount();
	}

	public long getErrorCount() {
		return JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.getErrorCount();
	}

	public long getErrorResetTime() {
		return JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.getErrorCountResetTimestamp();
	}

	/**
	 * Like resetMessageCount but for the error counter, whose timestamp is reported by
	 * getErrorResetTime.
	 */
	public void resetErrorCount() {
		JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.resetErrorCount();
	}

	public String getDestType() {
		return JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.getDestType();
	}

	public String getDestJndiName() {
		return JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.getDestJndiName();
	}

	public String getMessageSelector() {
		return JMSEventGenRuntimeManager.getJMSEventGenRuntimeState(getName())
				.getMessageSelector();
	}
}
