/*
 * Static front end for audit logging that hands byte payloads to one shared AuditLogProvider held
 * in a static field. setProvider installs that provider and init forwards initialization to it, so
 * init does nothing until a provider is set. The enabled flag gates only the one-argument log; the
 * four-argument log forwards whenever a provider exists and the data is non-empty.
 */
package com.bea.wli.security.audit;

import com.bea.b2b.security.SecurityLogger;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

public final class Audit
{
    private static Object sync = new Object();
    private static AuditLogProvider provider = null;
    private static boolean enabled;
    private static LogOutputStream log = SystemLog.log.getOutputStream("WLI-Security");

    private Audit() {}

    public static void init() {
        if (provider != null) {
            provider.init();
        }
    }

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public synchronized static void setProvider(AuditLogProvider p) {
        if (p == null) {
            throw new IllegalArgumentException(log.log(SecurityLogger.NullAuditProviderLoggable()));
        } else if (provider != null && !(provider instanceof DefaultAuditLogProvider)) {
            throw new RuntimeException(log.log(SecurityLogger.AuditLogProviderExistsLoggable(p.getClass().getName())));
        } else {
            provider = p;
            if (Debug.debug)
                Debug.debug(97,
                            "Audit.setProvider(): set the provider <"+p+">");
        }
    }

    public static AuditLogProvider getProvider() {
        return provider;
    }

    public static void log(String component, String type, byte[] data, String principal) {
        // Null or zero-length payloads stop here, so a provider never receives empty data through
        // this method.
        if (data == null || data.length == 0) {
            if (Debug.debug)
                Debug.debug(97,
                        "No Data to be logged");
        } else {
            if (Debug.debug)
                Debug.debug(97,
                            "Called Audit.log("+type+
                            " audit enabled = "+enabled);
            if(provider != null)
                provider.log(component, type, data, principal);
        }
    }

    public static void log(byte[] data) {
        if (enabled) {
            // Application payloads get a fixed component, type and principal.
            log("Application", "APP", data, "application");
        }
    }
}
