/*
 * Adapts the Security singleton to the server's Service lifecycle: initialize delegates to the
 * singleton's initialize, and shutdown calls the static Security.shutdown after fetching the
 * singleton.
 */
package com.bea.b2b.security;

import com.bea.b2b.server.InitException;
import com.bea.b2b.server.Service;
import com.bea.b2b.server.ShutdownException;

public class SecurityService implements Service {
    public static final String NAME = "SecurityService";

    public String getName() {
        return NAME;
    }

    public void initialize()
    throws InitException {
        Security.getSecurity().initialize();
    }

    public void shutdown() throws ShutdownException {
        Security.getSecurity();
        Security.shutdown();
    }

}
