/*
 * Exposes two read-only values: an int event type and a process instance string.
 */
package com.bea.wli.management.runtime;

public interface ParentInstance {
    int getEventType();

    String getProcessInstance();

}
