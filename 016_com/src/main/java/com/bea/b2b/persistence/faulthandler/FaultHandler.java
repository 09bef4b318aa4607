/*
 * Callback that receives the name of the enabled fault location that was reached.
 */
package com.bea.b2b.persistence.faulthandler;

/**
 * What FaultInjection does when an enabled fault location is reached (roll the transaction back,
 * exit on commit, restart the runtime, ...).
 */
public interface FaultHandler {
    void execute(String location);
}
