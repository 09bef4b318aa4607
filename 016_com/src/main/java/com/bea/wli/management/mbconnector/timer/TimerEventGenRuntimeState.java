/*
 * Holds one timer event generator's counters and their timestamps, and is Serializable. Outside
 * this package only the getters are open to callers; the protected mutators are used from the same
 * package, as TimerEventGenRuntimeManager does.
 */
package com.bea.wli.management.mbconnector.timer;

import java.io.Serializable;

public class TimerEventGenRuntimeState implements Serializable {
	private String _name; 
	private long _timerCount;
	private long _errorCount;
	/**
	 * Stays 0 until resetTimerCount records the current time in milliseconds.
	 */
	private long _timerCountResetTimestamp;
	private long _errorCountResetTimestamp;
	/**
	 * Changed only by incrementEjbCreated; setEjbCreateTimestamp leaves it as it is.
	 */
	private int _ejbCreated;
	private long _ejbCreateTimestamp;
	
	public TimerEventGenRuntimeState(String name) {
		_timerCount = 0;
		_errorCount = 0;
		_timerCountResetTimestamp = 0;
		_errorCountResetTimestamp = 0;
		_ejbCreated = 0;
		_ejbCreateTimestamp = 0;
        _name = name;
	}
	
	public String getName() { 
		return _name; 
	}

	public long getTimerCount() {
		return _timerCount; 
	} 
	
	public long getTimerCountResetTimestamp() {
		return _timerCountResetTimestamp; 
	} 
	
	public long getErrorCount() {
		return _errorCount;
	} 
	
	public long getErrorCountResetTimestamp() {
		return _errorCountResetTimestamp;
	}
	
	public int getEjbCreated() {
		return _ejbCreated;
	}

	public long getEjbCreateTimestamp() {
		return _ejbCreateTimestamp;
	} 
	
	/**
	 * The count is added as given, so a negative value lowers the counter.
	 */
	protected void incrementTimerCount(int count) {
		_timerCount += count;
	}
	
	/**
	 * Records when the count was cleared, in milliseconds since the epoch.
	 */
	protected void resetTimerCount() {
		_timerCount = 0;
		_timerCountResetTimestamp = System.currentTimeMillis();
	} 
	
	protected void incrementErrorCount(int count) {
		_errorCount += count;
	}
	
	protected void resetErrorCount() {
		_errorCount = 0;
		_errorCountResetTimestamp = System.currentTimeMillis();
	} 
	
	protected void incrementEjbCreated(int count) {
		_ejbCreated += count;
	}

	/**
	 * A new creation timestamp starts a fresh counting period. Both counters and both reset
	 * timestamps go back to 0, while _ejbCreated is kept.
	 */
	protected void setEjbCreateTimestamp(long ts) {
		_ejbCreateTimestamp = ts;
		// reset counts
		_timerCount = 0; 
		_timerCountResetTimestamp = 0; 
		_errorCount = 0; 
		_errorCountResetTimestamp = 0;
	} 
}
