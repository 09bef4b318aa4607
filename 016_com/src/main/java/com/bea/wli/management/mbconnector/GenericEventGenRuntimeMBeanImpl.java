/*
 * Presents one event generator's counters as a runtime MBean without holding any counters itself.
 * Each getter or reset looks up the GenericEventGenRuntimeState that GenericEventGenRuntimeManager
 * keeps under getName() and forwards the call. The state must therefore already exist, which
 * registerRuntimeMBean or incrementMessageCount arrange. If the lookup throws, the error is
 * printed, getters return a sentinel value and resets do nothing.
 */
package com.bea.wli.management.mbconnector;

import com.bea.wli.management.runtime.GenericEventGenRuntimeMBean;

import javax.management.MBeanException;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 *  MBean implementation of the GenericEventGenRuntime MBean.
 */
public class GenericEventGenRuntimeMBeanImpl extends RuntimeMBeanDelegate implements GenericEventGenRuntimeMBean {
	
   public GenericEventGenRuntimeMBeanImpl(String name) throws ManagementException {
        super(name);
        
    }
	
    public String getEventGeneratorName() { 
		return getName();	
	}
	
    
    public long getLongProperty(String propertyName) {
		GenericEventGenRuntimeState evgState = null;
		try {
			// Looked up on every call rather than cached, so an entry recreated after
			// unregistering and re-registering is picked up.
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());
			
		} catch (MBeanException e) {
			e.printStackTrace();
			// A missing generator reads as 0 here, which looks the same as a property that was
			// never set.
			return 0;
		}
		return evgState.getLongProperty(propertyName);
	}
	
    public void resetLongProperty(String propertyName) {
	    GenericEventGenRuntimeState evgState = null;
		try {
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());
	
		} catch (MBeanException e) {
			e.printStackTrace();
			return;
		}
		evgState.resetLongProperty(propertyName);
	}
   
	
    public long getMessageCount() {
		GenericEventGenRuntimeState evgState = null;
		try {
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());

		} catch (MBeanException e) {
			e.printStackTrace();
			// -1 marks a missing generator, unlike getLongProperty, which returns 0 in that case.
			return -1;
		}
		return evgState.getMessageCount();
	}
	
	public long getResetTime() {
		GenericEventGenRuntimeState evgState = null;
		try {
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());

		} catch (MBeanException e) {
			e.printStackTrace();
			return -1;
		}
		// Stays 0 until resetMessageCount stamps the current time in milliseconds.
		return evgState.getResetTime();
	}
	
	public void resetMessageCount() {
		GenericEventGenRuntimeState evgState = null;
		try {
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());
	
		} catch (MBeanException e) {
			e.printStackTrace();
			return;
		}
		evgState.resetMessageCount();
	}
	
	
	public long getErrorCount() {
		GenericEventGenRuntimeState evgState = null;
		try {
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());
	
		} catch (MBeanException e) {
			e.printStackTrace();
			return -1;
		}
		return evgState.getErrorCount();
	}
	
	public long getErrorResetTime() {
		GenericEventGenRuntimeState evgState = null;
		try {
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());
	
		} catch (MBeanException e) {
			e.printStackTrace();
			return -1;
		}
		// Stays 0 until resetErrorCount stamps the current time in milliseconds.
		return evgState.getErrorResetTime();
	}
	
	public void resetErrorCount() {
		GenericEventGenRuntimeState evgState = null;
		try {
			evgState = GenericEventGenRuntimeManager.getEventGenRuntimeState(getName());

		} catch (MBeanException e) {
			e.printStackTrace();
			return;
		}
		evgState.resetErrorCount();
	}
	
}
