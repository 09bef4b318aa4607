/*
 * Holds one generator's email counter and email-error counter, each with the time it was last
 * reset in milliseconds from System.currentTimeMillis. A reset time of 0 means the counter has not
 * been reset since creation. The mutating methods are protected, and EmailEventGenRuntimeManager
 * calls them while holding its class lock.
 */
package com.bea.wli.management.mbconnector.email;

import java.io.Serializable;

public class EmailEventGenRuntimeState implements Serializable {
    private String _name;
    private long _emailCounter = 0;    
    private long _emailCounterResetTime = 0;    
    private long _emailErrorCounter = 0;    
    private long _emailErrorCounterResetTime = 0;
    
    
    
    public EmailEventGenRuntimeState(String name) {
        _name = name;
    }
    
    public String getName() {
        return _name;
    }
    
    public long getEmailCounter() {
        return _emailCounter;
    }
    
    public long getEmailCounterResetTime() {
        return _emailCounterResetTime;
    }
    
    protected void incrementEmailCount(int count) {
        // The int count is added to a long total, so a negative count lowers the counter.
        _emailCounter+= count;
    }
    
    protected void resetEmailCounter() {
        _emailCounter = 0;
        // The counter is zeroed before the time is taken, so the reset time marks the start of the
        // new count.
        _emailCounterResetTime = System.currentTimeMillis();
    }
    
    public long getEmailErrorCounter() {
        return _emailErrorCounter;
    }
    
    public long getEmailErrorCounterResetTime() {
        return _emailErrorCounterResetTime;
    }
    
    protected void incrementEmailErrorCount(int count) {
        _emailErrorCounter+= count;
    }
    
    protected void resetEmailErrorCounter() {
        _emailErrorCounter = 0;
        _emailErrorCounterResetTime = System.currentTimeMillis();
    }
       
}
