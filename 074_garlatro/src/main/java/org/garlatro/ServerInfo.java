/*
 * Creates one process-wide settings object lazily. It loads the properties file once and answers
 * each setting by taking a system property first, then the file value, then the built-in default.
 * It also starts one CallBackServer for the whole run on first request and keeps it.
 */
package org.garlatro;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Where the tests find the server under test and how they sign in, and the callback server that
 * receives the processes' callbacks. Read from garlatro.properties on the class path, where each
 * setting may be overridden by a system property of the same name:
 * garlatro.server.address (default localhost), garlatro.server.port (default 7001),
 * garlatro.admin.user, garlatro.admin.password, garlatro.jpu.home (the folder of the test data),
 * garlatro.callback.host (the name the server reaches this machine by; default this host's name),
 * garlatro.callback.port (default 0: a free port).
 */
public final class ServerInfo {

    public static final String FILE = "garlatro.properties";

    private static ServerInfo instance;

    private final Properties properties = new Properties();
    private CallBackServer callBackServer;

    private ServerInfo() {
        // Looked up through the class loader, so the file must sit at the class path root; a
        // missing file leaves the properties empty, and settings then come from system properties
        // or defaults.
        InputStream in = ServerInfo.class.getClassLoader().getResourceAsStream(FILE);
        if (in != null) {
            try {
                try {
                    // The stream is closed in the inner finally even when load fails. A read error
                    // becomes IllegalStateException, so instance stays null and the next
                    // getInstance tries again.
                    properties.load(in);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + FILE + ": " + e.getMessage(), e);
            }
        }
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized ServerInfo getInstance() {
        if (instance == null) {
            instance = new ServerInfo();
        }
        return instance;
    }

    public String getProperty(String name, String defaultValue) {
        // System properties are read on every call, so one set later still wins; e.g. the file
        // says 7003 and -Dgarlatro.server.port=7005 gives 7005.
        return System.getProperty(name, properties.getProperty(name, defaultValue));
    }

    public String getServerAddress() {
        return getProperty("garlatro.server.address", "localhost");
    }

    public int getServerPort() {
        // A non-numeric value throws NumberFormatException.
        return Integer.parseInt(getProperty("garlatro.server.port", "7001"));
    }

    public String getAdminUser() {
        // Null when neither source sets it; the same holds for the password.
        return getProperty("garlatro.admin.user", null);
    }

    public String getAdminPassword() {
        return getProperty("garlatro.admin.password", null);
    }

    public String getJPUHome() {
        return getProperty("garlatro.jpu.home", ".");
    }

    /** The callback server, started on first use. */
    public synchronized CallBackServer getCallBackServer() {
        // Created once; its host and port settings are read only here, so changing them afterwards
        // does not affect the running server.
        if (callBackServer == null) {
            try {
                // Port 0 lets the system pick a free port, which getCallbackURL then reports from
                // the bound address.
                callBackServer = new CallBackServer(getProperty("garlatro.callback.host", null),
                    Integer.parseInt(getProperty("garlatro.callback.port", "0")));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot start the callback server: " + e.getMessage(), e);
            }
        }
        return callBackServer;
    }
}
