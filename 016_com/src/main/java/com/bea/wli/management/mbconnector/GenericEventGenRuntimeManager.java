package com.bea.wli.management.mbconnector;

import com.bea.wli.management.runtime.GenericEventGenRuntimeMBean;
import com.bea.wlw.runtime.core.util.InternalLogger;

import java.util.Hashtable;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.naming.InitialContext;

import weblogic.jws.util.Logger;
import weblogic.management.MBeanHome;

/**
  * Class to handle instantiation of the GenericEventGenRuntime MBeans and maintain
  * an internal copy of the runtime stats for each registered event generator.
  */
public abstract class GenericEventGenRuntimeManager {

    private static final Logger _log = new InternalLogger(GenericEventGenRuntimeManager.class.getName());
	
	// Hashtable of GenericEventGenRuntimeState objects keyed by event generator name
	private static Hashtable _runtimeStateEntries = new Hashtable();

	// Names of event generators whose runtime MBean has been built, keyed by event generator name
	private static Hashtable _registeredMBeans = new Hashtable();
	
	/**
	 * 
	 * Registers/Instantiates a GenericEventGenRuntime MBean.
	 * 
	 * @param eventGeneratorName Name of the event generator 
	 * @throws MBeanException
	 */
	public static synchronized void registerRuntimeMBean(String eventGeneratorName)
	    throws MBeanException {
		
		debug("in register");
		// Registering a name whose MBean is already built does nothing, so each name keeps one state
		// object.
		if (_registeredMBeans.containsKey(eventGeneratorName)) {
			debug("key already present :" + eventGeneratorName);
			return;
		}
		try {
			// The MBean is built before the state entry is stored. If construction throws, no
			// entry is added and a later call can retry.
			GenericEventGenRuntimeMBeanImpl emb = new GenericEventGenRuntimeMBeanImpl(eventGeneratorName);
			if (!_runtimeStateEntries.containsKey(eventGeneratorName)) {
				_runtimeStateEntries.put(eventGeneratorName, new GenericEventGenRuntimeState(eventGeneratorName));
			}
			_registeredMBeans.put(eventGeneratorName, eventGeneratorName);
			debug("Registered:" + emb.getObjectName().getNormalizedToStringName());
		} catch (Exception e) {
            throw new MBeanException(e);
		}
	}
	
    /**
     * 
     * @param eventGeneratorName Name of the event generator 
     * @throws MBeanException
     */
    public static void unRegisterRuntimeMBean(String eventGeneratorName)
        throws MBeanException {
	    
    	GenericEventGenRuntimeMBean runtimeMBean = null;
    	MBeanHome home = null;

    	try {
    		InitialContext ctx = new InitialContext();
    		home = (MBeanHome)ctx.lookup (MBeanHome.LOCAL_JNDI_NAME);
    		runtimeMBean = (GenericEventGenRuntimeMBean)home.getRuntimeMBean(eventGeneratorName, 
    		    "GenericEventGenRuntime"); 
    		home.deleteMBean(runtimeMBean);
    		// The entry is removed only after deleteMBean succeeds. When the runtime MBean is not
    		// found, the entry is left as it is.
    		_runtimeStateEntries.remove(eventGeneratorName); 
    		_registeredMBeans.remove(eventGeneratorName);
    	}
        catch(InstanceNotFoundException infEx) {
           // Ignore. Means bean was never created
        } catch (Exception e) {
            throw new MBeanException(e);
        }
    }

	/**
	 * 
	 * @param eventGeneratorName Name of the event generator 
	 * @return GenericEventGenRuntimeState object
	 * @throws MBeanException
	 */
	public static synchronized GenericEventGenRuntimeState getEventGenRuntimeState(String eventGeneratorName)
	    throws MBeanException    {
	    
	    try {
          GenericEventGenRuntimeState eState = 
              (GenericEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);
		        
          // A null lookup means the name was never added or was removed. It is reported as an
          // MBeanException that carries the name.
          if (eState == null) {
            throw new Exception("No runtime state found");
          }
		  return eState;
	    }
        catch(Exception mEx) {
    	    throw new MBeanException(mEx, "No runtime state entry found for :" + eventGeneratorName);
	    }
	}
	
	/**
	 * 
	 * @param eventGeneratorName  Name of the event generator 
	 * @param propertyName Name of the property 
	 * @param increment Amount to add
	 * @throws Exception
	 */
	public static synchronized void incrementLongProperty(String eventGeneratorName,
	    String propertyName, int increment) throws Exception    {
		
		// This needs an existing entry and never creates one.
		if (!_runtimeStateEntries.containsKey(eventGeneratorName)) {
			throw new Exception("Event generator does not exist");
	    }
		
		GenericEventGenRuntimeState rState = 
		    (GenericEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);
		rState.incrementLongProperty(propertyName, increment);
		_runtimeStateEntries.put(eventGeneratorName, rState);
	}
   
	/**
	 * 
	 * @param eventGeneratorName Name of the event generator 
	 * @param increment Amount to add
	 * @throws Exception
	 */
	public static void incrementMessageCount(String eventGeneratorName, int increment) throws Exception {
		
		// Creates the entry on first use, so counting works before registerRuntimeMBean. A later
		// registerRuntimeMBean for this name then builds the MBean and keeps this entry.
		updateRuntimeStateEntries(eventGeneratorName);
		incrementLongProperty(eventGeneratorName, GenericEventGenRuntimeState.MESSAGE_COUNT,
		    increment);
	}
	
    /**
     *  Checks to see if an entry already exists for the
	 *  event generator in the _runtimeStateEntries. If no entry
	 *  exists, will create one.
	 * @param eventGeneratorName Name of the event generator
	 * @throws Exception
	 */
	private static void updateRuntimeStateEntries(String eventGeneratorName) throws Exception {
		
		// Hashtable does not accept null keys, so a null name is never inserted here.
		if (eventGeneratorName == null)  return;
	    if (!_runtimeStateEntries.containsKey(eventGeneratorName) ) {
		    _runtimeStateEntries.put(eventGeneratorName,
				new GenericEventGenRuntimeState(eventGeneratorName));
	    }	
	}
	
	
	 /**
	 * 
	 * @param eventGeneratorName Name of the event generator
	 * @throws Exception
	 */
	public static synchronized void resetMessageCount(String eventGeneratorName) throws Exception    {
	
			// Resetting requires an existing entry and never creates one.
			if (!_runtimeStateEntries.containsKey(eventGeneratorName)) {
	             throw new Exception("Event generator does not exist");
            }
	        
			GenericEventGenRuntimeState rState =     
	            (GenericEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);
			rState.resetMessageCount();
			_runtimeStateEntries.put(eventGeneratorName, rState);
    }
	 	
    
	/**
	 * 
	 * @param eventGeneratorName Name of the event generator 
	 * @param increment Amount to add
	 * @throws Exception
	 */
	public static void incrementErrorCount(String eventGeneratorName, int increment) throws Exception {
		// Unlike incrementMessageCount, no entry is created first, so an unknown name makes
		// incrementLongProperty throw.
		incrementLongProperty(eventGeneratorName, GenericEventGenRuntimeState.ERROR_COUNT,
		    increment);
	}
	
	 /**
	  * 
	 * @param eventGeneratorName Name of the event generator
	 * @throws Exception
	 */
	public static synchronized void resetErrorCount(String eventGeneratorName) throws Exception    {
		 if (!_runtimeStateEntries.containsKey(eventGeneratorName)) {
            throw new Exception("Event generator does not exist");
         }
        
		 GenericEventGenRuntimeState rState = 
             (GenericEventGenRuntimeState)_runtimeStateEntries.get(eventGeneratorName);
		 rState.resetErrorCount();
		 _runtimeStateEntries.put(eventGeneratorName, rState);
	}
	
  
	private static void debug(String str) {
		System.out.println(str);
	}
	
}
