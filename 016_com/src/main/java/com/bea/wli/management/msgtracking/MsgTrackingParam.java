/*
 * Only the direction is fixed at construction. The status, its description and the tracking level
 * are filled in later through setters and stay 0 or null until then.
 */
package com.bea.wli.management.msgtracking;

import java.io.Serializable;

/**
 * What message tracking records about one B2B message: its direction (1 inbound, 2 outbound),
 * its status and status description, and the tracking level (e.g. NONE, METADATA, ALL) that
 * applies to the trading partners it goes between.
 */
public class MsgTrackingParam implements Serializable {
    /**
     * Final, so a param never changes direction; the constructor accepts any int without checking
     * it.
     */
    private final int direction;
    private int status;
    private String statusDesc;
    private String level;

    public MsgTrackingParam(int direction) {
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
