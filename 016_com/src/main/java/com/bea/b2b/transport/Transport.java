package com.bea.b2b.transport;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.Hashtable;
import java.util.Properties;

/**
 * Transport is the master transport.
 *
 * It's role is to keep track of the EndPoints that it is responsible for
 * as well as to keep track of the TransportProviders
 *
 * It is created by the TransportManager.
 *
  */

public class Transport {

    // A log instance for the Transport module
    static LogOutputStream log = SystemLog.log.getOutputStream("Transport");

    /**
     * Table of EndPoints keyed by URL.  This table contains all the EndPoints
     * we have created.
     */
    private Hashtable epTable = new Hashtable();

    /**
     * table of supported transport providers
     */
    private TransportProvider[] tps;

    /**
     * Hashtable of the transport providers, keyed by scheme.
     */
    private Hashtable providers = new Hashtable();

    /**
     * Array of the inbound endpoints.
     */
    private EndPoint[] inbound;

    private Properties prop;

    /**
     * Transport -- the standard constructor.
     *
     * @param inbound is an array to EndPoints that listen for inbound messages
     * @param tps is an array of TransportProviders current supported
     * @param prop is the property set of this Transport
     */
    public Transport(EndPoint[] inbound, TransportProvider[] tps, Properties prop) throws TransportException {
        this.tps = tps;
        this.inbound = inbound;
        this.prop = prop;
        // Providers are keyed by scheme, so a later provider with the same scheme replaces an
        // earlier one in the map. Every provider is still bound to this Transport.
        for (int i = 0; i < tps.length; i++) {
            this.providers.put(tps[i].getScheme(), tps[i]);
            tps[i].setTransport(this);
        }
    }
    /**
     * Finds a Provider that handles the requested <code>scheme</code>
     *
     * @param scheme is the URL scheme of the EndPoint desired
     *
     * @return a TransportProvider that handles the given scheme.
     * Returns null if no TransportProvider handles it.
     */
    private TransportProvider findProvider(String scheme) {
        return (TransportProvider) this.providers.get(scheme);
    }
    /**
     * getEndPoint locates or creates the requested EndPoint.
     * In the latter case, the EndPoint is stored in the epTable.
     *
     * @param url is the url to get the EndPoint for
     * @param query the query string part of the url.
     *
     * @return the endPoint referenced by <code>url</code>
     */
    public synchronized EndPoint getEndPoint (String url, String query) throws TransportException {
        // A null url throws NullPointerException in the Hashtable lookup before any parsing.
        EndPoint ep = findEndPoint(url);
        if (ep != null) {
            return ep;
        }
        UrlInfo ui;
        // Only for urls ending in ".jpd", in any case, is the query appended after "?"; a null
        // query gives "?null". The cache key stays the bare url, so a later call with another
        // query returns the cached endpoint.
        if (url != null && url.toLowerCase().endsWith(".jpd")) {
            ui = new UrlInfo(url + "?" + query);
        }
        else {
            ui = new UrlInfo(url);
        }
        if (ui.scheme == null) {
            String msg = log.log(TransportLogger.cannotGetEndPointNoSchemeLoggable(url));
            throw new TransportException(msg);

        }
        TransportProvider tp = findProvider(ui.scheme);
        if (tp == null) {
            String msg = log.log(TransportLogger.cannotGetEndPointNoProviderLoggable(url));
            throw new TransportException(msg);
        }
        ep = tp.createEndPoint(ui);
        // The key is the url exactly as passed, so spellings that differ only in case or
        // whitespace create separate endpoints.
        epTable.put(url, ep);
        return ep;
    }

    /**
     * findEndPoint looks up an EndPoint already stored in the epTable.
     *
     * @param key is the key to get the EndPoint for
     *
     * @return the endPoint referenced by <code>key</code>, or null
     */
    public synchronized EndPoint findEndPoint (String key) throws TransportException {
        EndPoint ep = (EndPoint) epTable.get(key);
        return ep;
    }

    /**
     * getInboundEndPoints is a synchronized access to the inbound EndPoints array
     *
     * @return the array of Inbound endPoints
     */
    public final synchronized EndPoint[] getInboundEndPoints() {
        // This returns the live array. removeInboundEndPoint swaps in a new array, so arrays
        // handed out earlier keep their old contents.
        return inbound;
    }

    /**
     * removeInboundEndPoint removes the EndPoint indexed by <code>url</code>
     * from the inbound array and returns it.
     *
     * @param url is the url of the EndPoint to remove;
     */
    public final synchronized EndPoint removeInboundEndPoint(String url) {
        if (Debug.debug) {
            Debug.debug( 20, "Transprort.removeInboundEndPoint url=" + url );
        }
        // Only the first entry whose url equals the argument is removed. An unknown url returns
        // null and leaves the array as it is.
        int len = inbound.length;
        int index = -1;
        for (int i = 0; i < len; i++) {
            if (inbound[i].url.equals(url)) {
                index = i;
                break;
            }
        }
        EndPoint ep = null;
        if (index != -1) {
            EndPoint[] inboundNew = new EndPoint[len-1];
            for (int iOld = 0, iNew = 0; iOld < len; iOld++) {
                if (iOld == index) {
                    ep = inbound[iOld];
                } else {
                    inboundNew[iNew++] = inbound[iOld];
                }
            }
            inbound = inboundNew;
        }
        return ep;
    }

    /**
     * Obtain the property set that this Transport was configured with.
     */
    public final Properties getProperties() {
        return this.prop;
    }
}
