/*
 * Maps the "http" scheme to this transport, returning a new HttpTransport on every get call.
 */
package com.bea.b2b.transport.http;

import com.bea.b2b.transport.ProviderFactory;
import com.bea.b2b.transport.TransportProvider;

/**
 * Define HTTP transport information
 */
public class HttpProviderFactory implements ProviderFactory
{
    public String getScheme() { return "http"; }
    public TransportProvider get() { return new HttpTransport(); }
}
