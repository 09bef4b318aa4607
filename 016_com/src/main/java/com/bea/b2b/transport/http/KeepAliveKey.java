/*
 * An equality key for connection reuse, built from a URL.
 */
package com.bea.b2b.transport.http;

import java.net.URL;

/**
 * The key under which KeepAliveCache keeps idle connections: connections to the same protocol,
 * host and port can be reused for one another.
 */
class KeepAliveKey {
    private final String protocol;
    private final String host;
    private final int port;

    KeepAliveKey(URL url) {
        protocol = url.getProtocol();
        host = url.getHost();
        // The key uses the explicit port or the protocol's default, so a URL without a port and
        // one naming the default port give equal keys.
        port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
    }

    public boolean equals(Object o) {
        if (!(o instanceof KeepAliveKey)) return false;
        KeepAliveKey k = (KeepAliveKey) o;
        return port == k.port && protocol.equals(k.protocol) && host.equalsIgnoreCase(k.host);
    }

    public int hashCode() {
        // equals ignores the host's case, so the hash lowercases the host to keep equal keys
        // hashing alike.
        return (protocol + "://" + host.toLowerCase() + ":" + port).hashCode();
    }
}
