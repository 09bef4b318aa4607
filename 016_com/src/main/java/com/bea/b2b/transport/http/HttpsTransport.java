/*
 * Transport provider for https: it reports its scheme and creates HttpsEndPoint objects, which in
 * turn open HttpsURLConnection instances.
 */
package com.bea.b2b.transport.http;

import com.bea.b2b.transport.EndPoint;
import com.bea.b2b.transport.Transport;
import com.bea.b2b.transport.TransportException;
import com.bea.eci.logging.Debug;

/**
 * A <code>HttpsTransport</code> is the transport provider for the https scheme.
 */
public class HttpsTransport extends HttpTransport
{

    private Transport transport;

    static
    {
        // Runs once, when the class is loaded, before any endpoint is created.
        Handler.init();
    }

    //		
    // TransportProvider API
    //		
   
    public String getScheme()
    {
        return "https";
    }

    protected EndPoint createEndPoint(String url, String host, int port,
                                      String path)
            throws TransportException
    {
        if(Debug.debug)
            Debug.debug(99, "HttpsTransport: createEndPoint(" +
                                    url + "," + host + "," + port + "," +
                                    path + ")");
        // Passes itself as the provider so the endpoint can reach this transport's properties
        // through getTransport().
        return new HttpsEndPoint(this, url, host, port, path);
    }

}// End HttpsTransport class
