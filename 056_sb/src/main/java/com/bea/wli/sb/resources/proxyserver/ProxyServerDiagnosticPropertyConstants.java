package com.bea.wli.sb.resources.proxyserver;

/**
 * Property names to be used for ResourceDiagnosticException for Proxy Server configuration information.
 */
public class ProxyServerDiagnosticPropertyConstants {
    /**
     * Each key's value equals its constant name, so renaming a value changes the key that
     * diagnostics carry.
     */
    public static final String SERVERARRAY = "SERVERARRAY";
    public static final String HOST = "HOST";
    public static final String SSLPORT = "SSLPORT";
    public static final String PORT = "PORT";
    public static final String SERVERTABLE = "SERVERTABLE";
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String DESCRIPTION = "DESCRIPTION";
}
