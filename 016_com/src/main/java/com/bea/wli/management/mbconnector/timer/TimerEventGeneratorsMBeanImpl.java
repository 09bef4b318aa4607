/*
 * Configuration MBean that manages the set of timer event generator configuration MBeans. On
 * construction it builds a TimerEventGenConfigurationMBeanImpl for each name that
 * TimerEventGenConfigManager reports. Listing, get-or-create and delete each look up the local
 * MBeanHome at JNDI name "weblogic.management.home.localhome" and wrap any failure in
 * MBeanException. Deleting removes the stored configuration through TimerEventGenConfigManager
 * before the MBean itself.
 */
package com.bea.wli.management.mbconnector.timer;

import com.bea.wli.management.configuration.TimerEventGenConfigurationMBean;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.jws.util.Logger;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;

public class TimerEventGeneratorsMBeanImpl extends WLIConfigurationMBeanImpl {
    /**
     * Cached Class object for this class; it is filled lazily through loadClass by the logger
     * initializer or the constructor, whichever runs first.
     */
    static Class clazz$com$bea$wli$management$mbconnector$timer$TimerEventGeneratorsMBeanImpl;
    /**
     * Cached Class object for TimerEventGenConfigurationMBeanImpl, filled on first use in
     * newTimerEventGenConfigurationMBean.
     */
    static Class clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenConfigurationMBeanImpl;

    private static final Logger _log = 
    	new InternalLogger((null != clazz$com$bea$wli$management$mbconnector$timer$TimerEventGeneratorsMBeanImpl ? clazz$com$bea$wli$management$mbconnector$timer$TimerEventGeneratorsMBeanImpl : (clazz$com$bea$wli$management$mbconnector$timer$TimerEventGeneratorsMBeanImpl = TimerEventGeneratorsMBeanImpl.loadClass("com.bea.wli.management.mbconnector.timer.TimerEventGeneratorsMBeanImpl")))
			            .getName());

    /**
     * Passes the name "TimerEventGenerators" and this class to the superclass.
     */
    public TimerEventGeneratorsMBeanImpl() throws ManagementException, WLIManagementException {
        super("TimerEventGenerators",clazz$com$bea$wli$management$mbconnector$timer$TimerEventGeneratorsMBeanImpl != null ? clazz$com$bea$wli$management$mbconnector$timer$TimerEventGeneratorsMBeanImpl : (clazz$com$bea$wli$management$mbconnector$timer$TimerEventGeneratorsMBeanImpl = TimerEventGeneratorsMBeanImpl.loadClass("com.bea.wli.management.mbconnector.timer.TimerEventGeneratorsMBeanImpl")));
        
        // load any existing timer event generators
        Iterator it = TimerEventGenConfigManager.getEventGeneratorNames();
        while (it.hasNext()) {
        	String eventGenName = (String)it.next();
        	// The new instance is not kept or used afterwards, so whatever this step achieves
        	// comes from the constructor itself.
        	TimerEventGenConfigurationMBeanImpl mbean = new TimerEventGenConfigurationMBeanImpl(eventGenName);
        }
    }
    
    /**
     * Returns every MBean of type "TimerEventGenConfiguration" known to the local MBeanHome, in
     * the order the returned set iterates; an empty set gives an empty array.
     */
    public TimerEventGenConfigurationMBean[] getTimerEventGenConfigurationMBeans() throws MBeanException {
        TimerEventGenConfigurationMBean[] teg;
    	MBeanHome home = null;
    	try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
	    	home.getMBeanServer();

	    	Set s = home.getMBeansByType("TimerEventGenConfiguration");
	    	Iterator it = s.iterator();
	    	// The array is sized from the set before it is filled, so each slot holds exactly one
	    	// element.
	    	teg = new TimerEventGenConfigurationMBean[s.size()];
	    	int i = 0;
	    	while (it.hasNext()) {
	    		teg[i++] = (TimerEventGenConfigurationMBean)it.next();
	    	}
    	} catch (Exception e) {
    		throw new MBeanException(e);
    	}

    	return teg;
    }
    
    /**
     * Get-or-create by name: an existing configuration MBean is returned unchanged, and otherwise
     * one is constructed and then fetched back from the MBeanHome.
     */
    public TimerEventGenConfigurationMBean newTimerEventGenConfigurationMBean(String name) throws MBeanException {
        TimerEventGenConfigurationMBean configMBean = null;
    	MBeanHome home = null;
    	try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
			// check if we already have an mbean with this name
			try {
				// Any failure in this first lookup is swallowed, so a lookup error counts as "not
				// found" and leads to creation.
				configMBean = (TimerEventGenConfigurationMBean)home.getMBean(name, TimerEventGenConfigurationMBeanImpl.getTypeName(clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenConfigurationMBeanImpl != null ? clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenConfigurationMBeanImpl : (clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenConfigurationMBeanImpl = TimerEventGeneratorsMBeanImpl.loadClass("com.bea.wli.management.mbconnector.timer.TimerEventGenConfigurationMBeanImpl"))));
			} catch (Exception e) { }
			if (configMBean != null) {
				return configMBean; // already have the mbean, nothing to do
			}
			// mbean does not exist yet, so create it
			TimerEventGenConfigurationMBeanImpl mli = new TimerEventGenConfigurationMBeanImpl(name);
			// This second lookup passes the Class object rather than the type name from
			// getTypeName; a failure here is wrapped in MBeanException.
			configMBean = (TimerEventGenConfigurationMBean)home.getMBean(name, clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenConfigurationMBeanImpl != null ? clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenConfigurationMBeanImpl : (clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenConfigurationMBeanImpl = TimerEventGeneratorsMBeanImpl.loadClass("com.bea.wli.management.mbconnector.timer.TimerEventGenConfigurationMBeanImpl")));
    	} catch (Exception e) {
    		throw new MBeanException(e);
    	}
    	return configMBean;
    }
    
    public void deleteTimerEventGenConfigurationMBean(TimerEventGenConfigurationMBean mbean) throws MBeanException {
    	MBeanHome home = null;
    	try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
			// The stored configuration is deleted by name before the MBean, so if that step
			// throws, the MBean stays registered.
			TimerEventGenConfigManager.deleteTimerEventGenConfiguration(mbean.getName());
			home.deleteMBean(mbean);
    	} catch (Exception e) {
    		throw new MBeanException(e);
    	}
    }
    
    /**
     * Resolves a class by name, turning ClassNotFoundException into an unchecked
     * NoClassDefFoundError that keeps the original as its cause.
     */
    static Class loadClass(String string) {
        try {
            try {
                return Class.forName(string);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws any Throwable without declaring it; the RuntimeException return type only allows
     * "throw rethrow(t)" at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
    
}
