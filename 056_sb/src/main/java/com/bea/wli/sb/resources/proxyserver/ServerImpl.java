/*
 * Holds one host and port of a proxy server and checks them with the proxy server validator's host
 * and port checks.
 */
package com.bea.wli.sb.resources.proxyserver;

import com.bea.wli.config.resource.Diagnostics;

import java.util.Locale;

/**
 * One host and port of a proxy server resource. Immutable, as the model's server list requires.
 */
final class ServerImpl implements ProxyServerModel.Server {
    /**
     * Final fields with no setters keep each instance unchanged once it is built.
     */
    private final String _host;
    private final int _port;

    /**
     * @param port -1 when the port is not set
     */
    ServerImpl(String host, int port) {
        _host = host;
        _port = port;
    }

    public String getHost() {
        return _host;
    }

    public int getPort() {
        return _port;
    }

    /**
     * Reports at index 0; ProxyServerValidator.validateServer moves the diagnostics to the
     * server's index in the list.
     */
    public void validate(Diagnostics diags, Locale locale) {
        // The host is checked before the port, and both write into the same diagnostics.
        ProxyServerValidator.validateHost(_host, diags, 0, locale);
        ProxyServerValidator.validatePorts(_port, diags, 0, locale);
    }
}
