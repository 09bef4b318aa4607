package com.bea.wli.management.mbconnector.timer;

import com.bea.wli.management.runtime.TimerEventGenRuntimeMBean;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * Implements management interfaces to retrieve runtime state for 
 * timer event generators.  Server-specific
 * state information is maintained, not service level state.
 */
public class TimerEventGenRuntimeMBeanImpl extends RuntimeMBeanDelegate
				implements TimerEventGenRuntimeMBean 
{
    /**
     * Stores no counters itself. Every getter and reset looks up the runtime state by this MBean's
     * name, so values are read at call time.
     */
    public TimerEventGenRuntimeMBeanImpl( String name) 
    				throws ManagementException {
        super( name );
    }
    /**
     * The event generator name
     * @property
     */
    public String getEventGeneratorName() {
        return getName();
    }

    /**
     * Returns the number of timers that have fired
     */
    public long getTimerCount() {
    	return TimerEventGenRuntimeManager.getTimerEventGenRuntimeState( getName() ).getTimerCount();
    }
	
    /**
     * Returns the timestamp (milliseconds) when the timer count was last reset
     */
    public long getResetTime() {
    	return TimerEventGenRuntimeManager.getTimerEventGenRuntimeState( getName() ).getTimerCountResetTimestamp();
    }

    /**
     * Resets the timer counters to zero and updates the timestamp
     */
    public void resetTimerCount() {
    	// Resets only the timer count and its timestamp; the error count is kept separately.
    	TimerEventGenRuntimeManager.getTimerEventGenRuntimeState( getName() ).resetTimerCount();
    }

    /**
     * Returns the number of errors that have occurred
     */
    public long getErrorCount() {
    	// The error count and its reset time are independent of the timer count and cleared only
    	// by resetErrorCount.
    	return TimerEventGenRuntimeManager.getTimerEventGenRuntimeState( getName() ).getErrorCount();
    }
	
    /**
     * Returns the timestamp (milliseconds) when the error count was last reset
     */
    public long getErrorResetTime() {
    	return TimerEventGenRuntimeManager.getTimerEventGenRuntimeState( getName() ).getErrorCountResetTimestamp();
    }

    /**
     * Resets the error counters to zero and updates the timestamp
     */
    public void resetErrorCount() {
    	TimerEventGenRuntimeManager.getTimerEventGenRuntimeState( getName() ).resetErrorCount();
    }
	
}
