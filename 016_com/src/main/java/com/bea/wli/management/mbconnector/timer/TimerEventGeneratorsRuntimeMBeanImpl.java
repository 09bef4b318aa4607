/*
 * Runtime MBean delegate registered under "TimerEventGeneratorsRuntime" that finds per-generator
 * runtime MBeans through the local MBeanHome obtained from JNDI. It returns either one MBean by
 * name or all MBeans of type "TimerEventGenRuntime", and wraps any lookup failure in
 * MBeanException.
 */
package com.bea.wli.management.mbconnector.timer;

import com.bea.wli.management.runtime.TimerEventGenRuntimeMBean;
import com.bea.wli.management.runtime.TimerEventGeneratorsRuntimeMBean;

import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

public class TimerEventGeneratorsRuntimeMBeanImpl extends RuntimeMBeanDelegate implements TimerEventGeneratorsRuntimeMBean {
    
	public TimerEventGeneratorsRuntimeMBeanImpl() throws ManagementException {
        super("TimerEventGeneratorsRuntime");
    }
	
	/**
	 * Uses the same name and type "TimerEventGenRuntime" that
	 * TimerEventGenRuntimeManager.unRegisterRuntimeMBean uses when deleting.
	 */
	public TimerEventGenRuntimeMBean getRuntimeMBean(String name) throws MBeanException {
		TimerEventGenRuntimeMBean runtimeMBean = null;
    	MBeanHome home = null;
    	try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
			runtimeMBean = (TimerEventGenRuntimeMBean)home.getRuntimeMBean(name, "TimerEventGenRuntime");
    	} catch (Exception e) {
    		throw new MBeanException(e);
    	}
    	return runtimeMBean;
	}

    /**
     * The array is sized from the set and filled in the set's iteration order; no registered
     * runtime MBeans gives an empty array.
     */
    public TimerEventGenRuntimeMBean[] getRuntimeMBeans() throws MBeanException {
        TimerEventGenRuntimeMBean[] tegr;
    	MBeanHome home = null;
    	try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
	    	home.getMBeanServer();

	    	Set s = home.getMBeansByType("TimerEventGenRuntime");
	    	Iterator it = s.iterator();
	    	tegr = new TimerEventGenRuntimeMBean[s.size()];
	    	int i = 0;
	    	while (it.hasNext()) {
	    		tegr[i++] = (TimerEventGenRuntimeMBean)it.next();
	    	}
    	} catch (Exception e) {
    		throw new MBeanException(e);
    	}

    	return tegr;
    }
}
