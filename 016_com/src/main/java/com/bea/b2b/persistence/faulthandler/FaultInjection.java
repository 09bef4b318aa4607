/*
 * A single shared instance keeps a set of enabled location names and one handler, guarded by its
 * monitor. enableFault adds names, disableFault removes one, and trigger runs the handler only for
 * names in the set.
 */
package com.bea.b2b.persistence.faulthandler;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Fault injection for testing recovery: the runtime calls trigger(location) at named points
 * (commit, callbacks, shutdown, ...); when that location has been enabled, the default handler
 * runs there. ServerRuntime sets it up in debug mode from the b2bi.faultAction and
 * b2bi.faultInjection properties (a comma-separated list of locations) and binds it in JNDI.
 */
public class FaultInjection implements Serializable {
    private static final FaultInjection instance = new FaultInjection();

    private final Set enabled = new HashSet();
    private FaultHandler defaultHandler;

    public static FaultInjection get() {
        return instance;
    }

    public synchronized void setDefaultHandler(FaultHandler handler) {
        defaultHandler = handler;
    }

    public synchronized void enableFault(String locations) {
        // Empty tokens between commas are skipped, and the rest are trimmed: " a, b ,,c" enables
        // a, b and c. disableFault removes one exact name without trimming.
        for (StringTokenizer st = new StringTokenizer(locations, ","); st.hasMoreTokens(); )
            enabled.add(st.nextToken().trim());
    }

    public synchronized void disableFault(String location) {
        enabled.remove(location);
    }

    public void trigger(String location) {
        FaultHandler handler;
        // The handler is read under the lock and run outside it, so a handler can call enableFault
        // or disableFault without holding the monitor.
        synchronized (this) {
            if (!enabled.contains(location)) return;
            handler = defaultHandler;
        }
        // With no handler set, an enabled location does nothing.
        if (handler != null) handler.execute(location);
    }
}
