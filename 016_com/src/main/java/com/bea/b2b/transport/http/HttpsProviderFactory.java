/*
 * Factory for the "https" scheme; every get() call returns a new HttpsTransport.
 */
package com.bea.b2b.transport.http;

import com.bea.b2b.transport.ProviderFactory;
import com.bea.b2b.transport.TransportProvider;
import com.bea.eci.logging.Debug;

public class HttpsProviderFactory implements ProviderFactory
{
    public HttpsProviderFactory()
    {
    }

    public String getScheme()
    {
        return "https";
    }

    public TransportProvider get()
    {
        if(Debug.debug)
            Debug.debug(99, "HttpsProviderFactory: get()");
        return new HttpsTransport();
    }
}
