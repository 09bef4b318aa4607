package com.bea.wli.sb.transports;

/**
 * Exception thrown when all the URIs are marked offline.
 */
public class AllURIsOfflineException extends Exception {
    /**
     * Carries no message or cause; the exception type alone signals the condition.
     */
    public AllURIsOfflineException() {
    	super();
    }
}
