/*
 * Provides the "http" transport: loading the class runs Handler.init() and opens the shared
 * "HTTP-Transport" log stream. createEndPoint splits the URL text between ui.start and ui.limit
 * into host, port and path, tidies the path, builds an HttpEndPoint and marks it local or remote
 * through TransportManager. setTransport and getTransport hold the Transport this provider belongs
 * to.
 */
package com.bea.b2b.transport.http;

import com.bea.b2b.transport.EndPoint;
import com.bea.b2b.transport.Transport;
import com.bea.b2b.transport.TransportException;
import com.bea.b2b.transport.TransportManager;
import com.bea.b2b.transport.TransportProvider;
import com.bea.b2b.transport.UrlInfo;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

public class HttpTransport implements TransportProvider {
        
    static {
        Handler.init();
    }        
    
    /**
     * Shared log stream for the package; HttpTimer and HttpURLConnection write their timeout and
     * error messages here.
     */
    public static LogOutputStream log;

    static {
        log = SystemLog.log.getOutputStream("HTTP-Transport");
    }

    private Transport transport;

    public String getScheme() {
        return "http";
    }
    
    public void setTransport(Transport t) {
        if( Debug.debug )
            Debug.debug(99,"setTransport setting " + t );
        this.transport = t;
    }

    public Transport getTransport() {
        if( Debug.debug )
            Debug.debug(99,"getTransport returning " + transport );
        return( transport );
    }    

    protected EndPoint createEndPoint( String url, 
                                       String host,
                                       int port,
                                       String path ) 
        throws TransportException    
    {    
        return new HttpEndPoint( this, url, host, port, path );
    }

    public EndPoint createEndPoint( UrlInfo ui )
        throws TransportException 
    {    
        return( createEndPoint( ui, false ) );
    }

    public EndPoint createEndPoint( UrlInfo ui, boolean inbound )
        throws TransportException 
    {    
        String host="";
        int port=-1;
        String path=null;

        int start     = ui.start;
        int limit     = ui.limit;
        String url = ui.url;

        if (Debug.debug) {
            Debug.debug(6, "HttpTransport.createEndPoint: url=" + url
                    + "  inbound=" + inbound);
        }

        // The authority is parsed only when the text starts with "//"; otherwise host stays "" and
        // port stays -1.
        if ( start <= (limit-2) && 
             url.charAt(start)   == '/' && 
             url.charAt(start+1) == '/' ) 
        {
            start += 2;
            int i = url.indexOf( '/', start );
            if (i< 0) i = limit;
            int prn = url.indexOf(':', start);
            // A colon before the first slash marks a port. A port that does not parse is ignored
            // and stays -1, and "//:80/" leaves host as "".
            if (prn < i && prn >= 0) {
                try {
                    port = Integer.parseInt(url.substring(prn+1, i));
                } catch (Exception e) {}
                if (prn > start)
                    host = url.substring(start, prn);
            }
            else
                host = url.substring( start, i );
            
            start = i;
        }
        
        // The path always starts with '/', and an empty remainder becomes "/".
        if (start < limit)
            if (url.charAt(start) == '/')
                path = url.substring(start, limit);
            else
                path = '/' + url.substring(start, limit);
        else
            path = "/";

        int i;
        // Get rid of /./
        while ((i = path.indexOf("/./")) >= 0)
            path = path.substring(0, i) + path.substring(i + 2);

        // Get rid of /../
        while ((i = path.indexOf("/../")) >= 0) {
            // Each "/../" removes the segment before it: in "/a/b/../c" the slash before "b" is
            // found and the result is "/a/c". The variable limit is reused here as a scratch
            // index.
            if ((limit = path.lastIndexOf('/', i - 1)) >= 0)
                path = path.substring(0, limit) + path.substring(i + 3);
            else
                path = path.substring(i + 3);
        }

        EndPoint ep = createEndPoint( url, host, port, path );

        TransportManager tm = TransportManager.init();
        // Whether the endpoint is local is decided by TransportManager from the finished endpoint.
        ep.isLocal( tm.isLocalEndPoint(ep) );

        return( ep );
    }

    public void destroyEndPoint( EndPoint ep )
        throws TransportException 
    {
        if (Debug.debug)
            Debug.debug(6,"HttpTransport: destroyEndPoint " + ep );
    }
}
