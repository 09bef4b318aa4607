/*
 * Holds a resource Ref and a long tick, both fixed at construction and read through two getters;
 * it is Serializable.
 */
package com.bea.wli.monitoring.statistics.collection;

import com.bea.wli.config.Ref;

import java.io.Serializable;

public class ResetRecord implements Serializable {
    private final Ref resourceRef;
    private final long resetTick;

    public ResetRecord(Ref resourceRef, long resetTick) {
        this.resourceRef = resourceRef;
        this.resetTick = resetTick;
    }

    public Ref getResourceRef() {
        return resourceRef;
    }

    public long getResetTick() {
        return resetTick;
    }
}
