/*
 * Adapts the server's SSL socket factory to the javax.net.ssl SSLSocketFactory type, so code that
 * takes a JSSE factory gets its sockets from the server's factory. Each method passes its
 * arguments unchanged to the wrapped factory and returns that factory's result or exception.
 */
package com.bea.wli.sb.security.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Hands the server's SSL socket factory to callers as a plain JSSE SSLSocketFactory: every call
 * goes to the wrapped factory.
 */
final class WlsSslSocketFactoryWrapper extends SSLSocketFactory
{
    private final weblogic.security.SSL.SSLSocketFactory _factory;

    /**
     * A null factory is refused here, so none of the delegating methods needs its own null check.
     */
    WlsSslSocketFactoryWrapper(weblogic.security.SSL.SSLSocketFactory factory) {
        if (factory == null) {
            throw new IllegalArgumentException();
        }
        _factory = factory;
    }

    public String[] getDefaultCipherSuites() {
        return _factory.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return _factory.getSupportedCipherSuites();
    }

    /**
     * Returns an unconnected socket made by the wrapped factory, which the caller then connects.
     */
    public Socket createSocket() throws IOException {
        return _factory.createSocket();
    }

    /**
     * Layers SSL over the already connected socket s; autoClose tells whether closing the SSL
     * socket also closes s.
     */
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return _factory.createSocket(s, host, port, autoClose);
    }

    public Socket createSocket(String host, int port) throws IOException {
        return _factory.createSocket(host, port);
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return _factory.createSocket(host, port, localHost, localPort);
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
        return _factory.createSocket(host, port);
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return _factory.createSocket(address, port, localAddress, localPort);
    }
}
