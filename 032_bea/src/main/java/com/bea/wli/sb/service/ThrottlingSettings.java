/*
 * Holds four throttling values fixed at construction, with public defaults of disabled and zero.
 * The constructor is package-private, so only classes in this package can create instances.
 */
package com.bea.wli.sb.service;

/**
 * Immutable bean representing throttling settings.
 */
public class ThrottlingSettings {
    /**
     * These defaults are constants only; the constructor does not apply them, so callers have to
     * pass them in explicitly.
     */
    public static final boolean ENABLED_DEFAULT = false;
    public static final long CAPACITY_DEFAULT = 0;
    public static final int MAX_QUEUE_LENGTH_DEFAULT = 0;
    public static final long TIME_TO_LIVE_DEFAULT = 0;

    private final boolean enabled;
    private final long capacity;
    private final int maxQueueLength;
    private final long timeToLive;

    ThrottlingSettings(boolean enabled, long capacity, int maxQueueLength, long timeToLive) {
        this.enabled = enabled;
        this.capacity = capacity;
        this.maxQueueLength = maxQueueLength;
        this.timeToLive = timeToLive;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public long getCapacity() {
        return capacity;
    }

    public int getMaxQueueLength() {
        return maxQueueLength;
    }

    public long getTimeToLive() {
        return timeToLive;
    }
}
