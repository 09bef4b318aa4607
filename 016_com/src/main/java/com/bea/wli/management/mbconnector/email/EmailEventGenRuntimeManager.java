/*
 * Keeps a static table of runtime state for email event generators, keyed by name, next to the
 * runtime MBeans registered for them. registerRuntimeMBean creates the MBean and then stores a new
 * state object under the same name. A name must therefore be registered before any counter call,
 * and the increment and reset methods throw if the name is absent. unRegisterRuntimeMBean finds
 * the MBean through the local MBean home in JNDI, deletes it and drops the state entry. The
 * lookup, register and counter methods are static synchronized, so they share the class lock.
 */
package com.bea.wli.management.mbconnector.email;

import com.bea.wli.management.runtime.EmailEventGenRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.Hashtable;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.jws.util.Logger;
import weblogic.management.MBeanHome;

public class EmailEventGenRuntimeManager {

    /**
     * Maps each generator name to its EmailEventGenRuntimeState; being static, it is shared by
     * every caller of this class.
     */
    private static Hashtable _runtimeStateEntries = new Hashtable();
    private static final Logger _log = new InternalLogger(EmailEventGenRuntimeManager.class.getName());

    
    //Creates the runtime mbean for the component and its runtime state,
    //unless one is already registered under the name.
    public static synchronized void registerRuntimeMBean(String name) throws MBeanException {
        debug("in register");
        // Registering a name a second time does nothing, so the first MBean and its counters are
        // kept.
        if (_runtimeStateEntries.containsKey(name)) {
            debug("key already present :"+name);
            return;
        }
        try {
            // Constructing the impl is what registers the MBean. The state entry is stored only if
            // that succeeds, so a failure leaves the table unchanged.
            EmailEventGenRuntimeMBeanImpl emb = new EmailEventGenRuntimeMBeanImpl(name);
            debug("Registered:"+emb.getObjectName().getNormalizedToStringName());
            _runtimeStateEntries.put(name, new EmailEventGenRuntimeState(name));
            debug("after put");
        } catch (Exception e) {
            // Any failure during registration reaches the caller wrapped in an MBeanException.
            throw new MBeanException(e);
        }        
    }
    
    /**
     * Fetches the MBean by name and the type "EmailEventGenRuntime" from the local MBean home. The
     * state entry is removed only after the delete succeeds. If the MBean is not found, the method
     * returns quietly and the state entry stays.
     */
    public static void unRegisterRuntimeMBean(String name) throws MBeanException {
        EmailEventGenRuntimeMBean runtimeMBean = null;
        MBeanHome home=null;        
        try {
            InitialContext ctx = new InitialContext();
            home = (MBeanHome)ctx.lookup("weblogic.management.home.localhome");            
            runtimeMBean = (EmailEventGenRuntimeMBean)home.getRuntimeMBean(name, "EmailEventGenRuntime");
            home.deleteMBean(runtimeMBean);
            _runtimeStateEntries.remove(name);
        } catch (InstanceNotFoundException e) {
            // do nothing
        } catch (Exception e) {
            throw new MBeanException(e);
        }         
    }

    
    /**
     * Get the EmailEventGenRuntimeState associated with the given
     * name
     */
    public static synchronized EmailEventGenRuntimeState getEmailEventGenRuntimeState(String name) throws MBeanException {
        
        try {
            EmailEventGenRuntimeState eState = (EmailEventGenRuntimeState)_runtimeStateEntries.get(name);
            // A missing name becomes an MBeanException whose message carries the generator name,
            // so callers get one exception type.
            if (eState == null) {
                throw new Exception("No runtime state found");
            }
            return eState;
        } catch (Exception e) {
            throw new MBeanException(e,"No runtime state entry found for :"+name);
        }
    }
    
    /**
     * Adds count to the generator's email counter. For example, calls with 3 and then 2 leave it
     * at 5. A name that was never registered throws instead of creating an entry.
     */
    public static synchronized void incrementEmailCount(String name, int count) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        EmailEventGenRuntimeState rState = (EmailEventGenRuntimeState)_runtimeStateEntries.get(name);
        rState.incrementEmailCount(count);
        _runtimeStateEntries.put(name, rState);
    }

    /**
     * Zeroes the email counter and stamps its reset time through the state object; an unknown name
     * throws, as in incrementEmailCount.
     */
    public static synchronized void resetEmailCounter(String name, int count) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        EmailEventGenRuntimeState rState = (EmailEventGenRuntimeState)_runtimeStateEntries.get(name);
        rState.resetEmailCounter();
        _runtimeStateEntries.put(name, rState);
    }

    /**
     * Works like incrementEmailCount, but on the error counter.
     */
    public static synchronized void incrementEmailErrorCount(String name, int count) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        EmailEventGenRuntimeState rState = (EmailEventGenRuntimeState)_runtimeStateEntries.get(name);
        rState.incrementEmailErrorCount(count);
        _runtimeStateEntries.put(name, rState);
    }

    /**
     * Zeroes the error counter and stamps its reset time; an unknown name throws.
     */
    public static synchronized void resetEmailErrorCounter(String name, int count) throws Exception {
        if (!_runtimeStateEntries.containsKey(name)) {
            throw new Exception("Event generator does not exist");
        }
        EmailEventGenRuntimeState rState = (EmailEventGenRuntimeState)_runtimeStateEntries.get(name);
        rState.resetEmailErrorCounter();
        _runtimeStateEntries.put(name, rState);
    }


    /**
     * Debug messages passed here are discarded.
     */
    private static void debug(String message) {
    }

}
