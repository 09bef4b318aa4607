package com.bea.wli.management.msgtracking;

/**
 * Sources of message tracking events.
 */

public interface EventSourceType {
    /**
     * Integer codes for the source of a tracking event; 0 means unknown.
     */
    int UNKNOWN    = 0;
    int PROCESS    = 1;
    int WEBSERVICES = 2;
    int B2B        = 3;
    
}
