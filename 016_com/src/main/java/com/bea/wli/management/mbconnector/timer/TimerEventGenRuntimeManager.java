/*
 * Keeps a static table of TimerEventGenRuntimeState objects keyed by event generator name, and
 * gives static methods to create, read, update and remove those entries. registerRuntimeMBean must
 * run for a name before any counter or timestamp method, because those methods throw for names
 * with no entry. The counter and timestamp methods are synchronized on the class and act on the
 * shared entry object. unRegisterRuntimeMBean looks up the local MBeanHome through JNDI, deletes
 * the named runtime MBean there, and then drops the entry.
 */
package com.bea.wli.management.mbconnector.timer;

import com.bea.wli.management.runtime.TimerEventGenRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.Hashtable;

import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.jws.util.Logger;
import weblogic.management.MBeanHome;

/**
 * Maintains runtime state information for each TimerEventGenRuntimeMBeanImpl and exposes an interface 
 * to retrieve and update that information. 
 * 
 */

public class TimerEventGenRuntimeManager {
    /**
     * Cached Class object for this class, filled on first use by the logger initializer through
     * loadClass while it is still null.
     */
    static Class clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenRuntimeManager;

    /**
     * Logger named after this class's fully qualified name, which is resolved through the cached
     * Class field above.
     */
    private static final Logger _log =
        new InternalLogger(
            (TimerEventGenRuntimeManager.clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenRuntimeManager ==
                        null ?
                    (TimerEventGenRuntimeManager
                            .clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenRuntimeManager =
                                loadClass("com.bea.wli.management.mbconnector.timer.TimerEventGenRuntimeManager")) :
                    TimerEventGenRuntimeManager
                        .clazz$com$bea$wli$management$mbconnector$timer$TimerEventGenRuntimeManager)
            .getName());
    
    /**
     * Maps each registered generator name to its single TimerEventGenRuntimeState; every static
     * method reads or changes this shared table.
     */
    private static Hashtable _runtimeStateEntries = new Hashtable();
    
    /**
     * Each name is registered at most once, so a repeated call returns early without building a
     * second runtime MBean.
     */
    public static synchronized void registerRuntimeMBean(String name) throws MBeanException {
        if (_runtimeStateEntries.containsKey(name)) {
            return;
        }
        
    	MBeanHome home = null;
    	try {
            // The MBean is constructed before the state entry is stored, so if the constructor
            // throws, no entry is recorded and the cause is wrapped in MBeanException.
            TimerEventGenRuntimeMBeanImpl runtimeMBean = new TimerEventGenRuntimeMBeanImpl(name);
            _runtimeStateEntries.put(name, new TimerEventGenRuntimeState(name));
        } catch (Exception e) {
    		throw new MBeanException(e);
    	}
    }
    
    /**
     * Finds the runtime MBean of type "TimerEventGenRuntime" by name in the local MBeanHome and
     * deletes it; the state entry is removed only after the lookup and delete succeed.
     */
    public static void unRegisterRuntimeMBean(String name) throws MBeanException {
    	TimerEventGenRuntimeMBean runtimeMBean = null;
    	MBeanHome home = null;
    	try {
			InitialContext ctx = new InitialContext();
			home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");
			runtimeMBean = (TimerEventGenRuntimeMBean)home.getRuntimeMBean(name, "TimerEventGenRuntime");
			home.deleteMBean(runtimeMBean);
            _runtimeStateEntries.remove(name);
    	} catch (Exception e) {
    		throw new MBeanException(e);
    	}
    }
    
    /**
     * Returns null for a name that was never registered or has been unregistered.
     */
    public static synchronized TimerEventGenRuntimeState getTimerEventGenRuntimeState(String name) {
        return (TimerEventGenRuntimeState)_runtimeStateEntries.get(name);
    }

    /**
     * Adds count to the generator's timer counter; for example, count 3 on a counter of 5 gives 8.
     */
    public static synchronized void incrementTimerCount(String name, int count) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        
        TimerEventGenRuntimeState rState = (TimerEventGenRuntimeState)_runtimeStateEntries.get(name);
        rState.incrementTimerCount(count);
        // Stores the same object back under the same key, so the table's contents stay as they
        // were.
        _runtimeStateEntries.put(name, rState);
    }
    
    public static synchronized void incrementErrorCount(String name, int count) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        
        TimerEventGenRuntimeState rState = (TimerEventGenRuntimeState)_runtimeStateEntries.get(name);
        rState.incrementErrorCount(count);
        _runtimeStateEntries.put(name, rState);
    }
    
    /**
     * Setting the creation timestamp also zeroes the timer and error counts and their reset
     * timestamps, because the state's setter does so.
     */
    public static synchronized void setEjbCreateTimestamp(String name, long ts) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        
        TimerEventGenRuntimeState rState = (TimerEventGenRuntimeState)_runtimeStateEntries.get(name);
        rState.setEjbCreateTimestamp(ts);
        _runtimeStateEntries.put(name, rState);
    }
    
    /**
     * Returns 0 until a timestamp has been set for this name.
     */
    public static synchronized long getEjbCreateTimestamp(String name) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        
        TimerEventGenRuntimeState rState = (TimerEventGenRuntimeState)_runtimeStateEntries.get(name);
        return rState.getEjbCreateTimestamp();
    }

    public static void test() {
                

    }

    public static void main(String[] args) {
        test();
        
    }
    /**
     * Resolves a class by name. A ClassNotFoundException becomes a NoClassDefFoundError with the
     * original as cause, and it is thrown unchecked so that static initializers can call this
     * method.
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
     * The unchecked cast lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type lets callers write "throw rethrow(t)", though this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
    
}
