package com.bea.wli.sb.transports;

import java.net.URI;

/**
 * Tracks the number of references to a URI.
 */
public class URILoad {
    private final URI uri;
    private long load;
    
    URILoad(URI uri) {
        if (ThrottlingManager.isDebugEnabled()) {
            ThrottlingManager.debug("Creating URILoad - " + uri);
        }
        this.load = 0;
        this.uri = uri;
    }

    /**
     * Increment the load. Invoke this when the URI is referenced.
     */
    public void increment() {
        if (ThrottlingManager.isDebugEnabled()) {
            // Logs the value the load will have after this change.
            ThrottlingManager.debug("URILoad.increment - " + uri+
                    " new load:"+(load+1));
        }      
        this.load += 1;
    }

    /**
     * Decrements the load. Invoke this when the URI is no more referenced.
     * 
     * @throws IllegalStateException
     *             If invoked such that the number of references becomes
     *             negative
     */
    public void decrement() {
        if (ThrottlingManager.isDebugEnabled()) {
            ThrottlingManager.debug("URILoad.decrement - " + uri+
                    " new load:"+(load-1));
        }      
        // Decrements before checking, so after the exception the load stays at -1. Each decrement
        // must pair with an earlier increment.
        this.load -= 1;
        if (this.load < 0) {
            throw new IllegalStateException("URI load cannot be negative!");
        }
    }

    /** 
     * @return Returns the current load.
     */
    public long getLoad() {
        return load;
    }

    public URI getUri() {
        return this.uri;
    }
    
    @Override
    public String toString() {
        return new StringBuffer("URILoad:").append(this.uri)
                .append("(").append("load=").append(this.load)
                .append(")").toString();
    }
}
