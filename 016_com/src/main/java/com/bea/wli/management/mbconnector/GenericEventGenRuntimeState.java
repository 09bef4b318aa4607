package com.bea.wli.management.mbconnector;

import java.io.Serializable;
import java.util.HashMap;

import weblogic.management.ManagementException;

/**
  * Class that maintains runtime state of an Event Generator
  */
public class GenericEventGenRuntimeState implements Serializable {
	
	private String _name;
	
	public final static String MESSAGE_COUNT = "messageCount";
	public final static String MESSAGE_COUNT_RESET_TIME = "messageCountResetTime";
	public final static String ERROR_COUNT = "errorCount";
	public final static String ERROR_COUNT_RESET_TIME = "errorCountResetTime";
	
    // Map to hold long attributes
	private HashMap _mapProps;
	
	public GenericEventGenRuntimeState(String name) throws ManagementException {
		
	    _name = name;
		_mapProps = new HashMap();
	}

	/**
	 * 
	 * @return String Name of the Event Generator
	 */
	public String getName() { return _name; }
	
	/**
	 * 
	 * @param propertyName
	 * @return Any 64 bit long property value specified by propertyName
	 */
    public synchronized long getLongProperty(String propertyName) {
        // A property that was never set reads as 0. This also applies to the reset times before
        // their first reset.
        Object o = null;
		o = _mapProps.get(propertyName);
		if ( o != null) {
			return ((Long)o).longValue();
		}
		// default return value
		return 0;
	}
	
	   
	/**
	 * Resets value of the specified property
	 * @param propertyName
	 */
    public synchronized void resetLongProperty(String propertyName) {
           _mapProps.put(propertyName, new Long(0));
    }
	 
	/**
	 *  Increments the value of any 64 bit long property. If property 
	 *  doesnt previously exist, will be created in the list of 
	 *  attributes
	 * @param propertyName
	 * @param increment
	 */
    public synchronized void incrementLongProperty(String propertyName, int increment) {
       // The first increment stores the increment itself: 5 on an absent key gives 5, and a
       // further 3 gives 8. The int is widened before adding, so the sum is computed as a long.
       Object old = null;
       old = _mapProps.get(propertyName);
       if (old != null ) {
       	    _mapProps.put(propertyName, new Long(((Long)old).longValue() + increment));	
	   } else {
	   	    _mapProps.put(propertyName,new Long(increment));	 
	   }
	}

	/**
	 * Returns count of the number of messages processed by the Event Generator
	 * @return long	
	 */
    public long getMessageCount() {
        return getLongProperty(MESSAGE_COUNT);
    }
	 
    public long getResetTime() {
       return getLongProperty(MESSAGE_COUNT_RESET_TIME);
    }
		
	 /**
	  * Both puts run under this object's lock, so no other synchronized method runs between the
	  * count and its reset time.
	  */
	 public synchronized void resetMessageCount() {
        _mapProps.put(MESSAGE_COUNT, new Long(0));	
        // The reset time is in epoch milliseconds, from System.currentTimeMillis.
        _mapProps.put(MESSAGE_COUNT_RESET_TIME, new Long(System.currentTimeMillis()));
	 }
		
	 /** 
	  * Returns count of the number of errors while processing by the Event Generator
      * @return long 
      */	
    public long getErrorCount() {
        return getLongProperty(ERROR_COUNT);
    }
		
	public long getErrorResetTime() {
       return getLongProperty(ERROR_COUNT_RESET_TIME);
	}
	
	public synchronized void resetErrorCount() {
        // Same pairing as resetMessageCount: the count and its reset time are written together
        // under the lock.
        _mapProps.put(ERROR_COUNT, new Long(0));	
        _mapProps.put(ERROR_COUNT_RESET_TIME, new Long(System.currentTimeMillis()));
	}
	
}
