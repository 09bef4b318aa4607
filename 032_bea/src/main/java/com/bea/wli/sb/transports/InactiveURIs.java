package com.bea.wli.sb.transports;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each URI to the epoch millis at which it becomes active again. A value of 0 means it is
 * blacklisted with no restore time.
 */
public class InactiveURIs {

    private ConcurrentHashMap<String, Long> uriVsDelayTime = new ConcurrentHashMap<String, Long>();
    /**
     * Measured in seconds; it is converted to millis when a URI is marked.
     */
    private long delayInterval;

    public InactiveURIs(long delayInterval) {
        this.delayInterval = delayInterval;
    }

    /**
     * Is called when delay interval is updated
     * @param delayInterval New delay interval
     */
    public void updateDelayInterval(long delayInterval) {
        // Only URIs marked after this call use the new interval. Existing entries keep their
        // stored restore time.
        this.delayInterval = delayInterval;
    }

    /**
     * Adds an inactiveURI in the map with the time to switch it back to active. A value of 0 time means blacklist it.
     * @param uri the uri to mark inactive
     */
    public void putInactiveURI(String uri) {
        if (delayInterval == 0) {
            uriVsDelayTime.put(uri, 0L); // add it to blacklist set
        } else {
            // Example: delayInterval 30 marked at time T stores T + 30000.
            uriVsDelayTime.put(uri, System.currentTimeMillis() + (delayInterval * 1000L)); // add the time to restore the uri
        }
    }

    /**
     * Removes an inactive URI from the map
     * @param uri the uri to remove
     */
    public void removeInactiveURI(String uri) {
        uriVsDelayTime.remove(uri);
    }

    /**
     * Checks if the URI is blacklisted or the current time has not yet exceeded the time to switch it back to active.
     * @param uri The uri to check for
     * @return true if it is black listed else false, null if the current time has exceed the time to set it back to active
     */
    public Boolean isURIInactive(String uri) {
        // Three-valued result: false means the URI is not tracked, true means it is still
        // inactive, and null means its delay has passed but the entry remains. The entry can
        // disappear between containsKey and get, hence the null check.
        if (!uriVsDelayTime.isEmpty() && uriVsDelayTime.containsKey(uri)) {
            Long l = uriVsDelayTime.get(uri);
            if (l == null) {
                return false; // removed meanwhile, treat as active
            } else if (l == 0) {
                return true;
            } else if (l > System.currentTimeMillis()) {
                return true;
            } else {
                // The expired entry is left in place; removeInactiveURI must be called to clear
                // it.
                return null;
            }
        }
        return false;
    }

    public boolean containsURI(String uri) {
        return uriVsDelayTime.containsKey(uri);
    }

    public int size() {
        return uriVsDelayTime.size();
    }

    public String toString() {
        return uriVsDelayTime.toString();
    }

}
