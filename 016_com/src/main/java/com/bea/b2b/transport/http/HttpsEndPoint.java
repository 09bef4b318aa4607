/*
 * Endpoint for https URLs. It takes its security info from the transport's "bea.b2b.securityInfo"
 * property and passes it to every HttpsURLConnection it creates.
 */
package com.bea.b2b.transport.http;

import com.bea.b2b.transport.Transport;
import com.bea.b2b.transport.TransportException;
import com.bea.b2b.transport.TransportProvider;
import com.bea.eci.logging.Debug;

import java.util.Properties;

/**
 * Description: 
 *  1. Set the security info.
 */
public class HttpsEndPoint extends HttpEndPoint
{
    /**
     * Stays empty unless the transport supplies the property.
     */
    String securityInfo = "";

    HttpsEndPoint(TransportProvider provider, String url, String host,
                  int port, String path) throws TransportException {

        super(provider, url, host, port, path);
        if (Debug.debug)
            Debug.debug(99, "HttpsEndPoint(" + provider + "," + url + "," + host + "," + port + "," + path + ")");

        //Get properties from provider to get securityinfo.
        Transport t = provider.getTransport();

        // A null transport, null properties or an absent key all keep the empty default.
        if (t != null)
        {
            Properties p = t.getProperties();
            if (p != null )
            {

                String s = (String)p.get("bea.b2b.securityInfo");
                if (Debug.debug)
                    Debug.debug(99, "HttpsClient: SecurityInfo is :" +s);
                if(s != null)
                {
                   securityInfo = s;
                }
            }
        }
        else
        {
            if(Debug.debug)
                Debug.debug(99, "HttpEndPoint: Transport is null");

        }

    }

    protected HttpURLConnection getURLConnection()
    {
        if(Debug.debug)
            Debug.debug(99, "HttpsClient: getURLConnection(" + netUrl + "," + securityInfo + ")");

        // Each call builds a new connection for netUrl carrying the stored security info.
        return new HttpsURLConnection(netUrl, securityInfo);
    }
    
}
