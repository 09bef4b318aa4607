package com.bea.b2b.transport.http;

import java.net.URL;
import java.util.Hashtable;

/**
 * KeepAlive cache. A keep-alive cache is a Hashtable of ClientVectors
 * where the key is the KeepAliveKey of the connection to ultimately
 * reuse.
 */

public class KeepAliveCache extends Hashtable {
    /**
     * The maximum number of connections to keep in the cache. By default
     * two connections are kept, but this can be overriden
     * by the "http.maxConnections" property.
     */
    static int MAXCONNS = Integer.getInteger("http.maxConnections", 2).intValue();

    /**
     * The TTL for idle connections (in milliseconds).
     */
    static final int LIFETIME = 15000;
    static final int PROXY_LIFETIME = 20000;

    /**
     * Put the http client in the cache
     */
    public synchronized void put(URL url, HttpClient http) {
        KeepAliveKey key = new KeepAliveKey(url);
        ClientVector v = (ClientVector)super.get(key);

        if (v == null) {
            // The first client for a key creates its ClientVector and starts a single daemon timer
            // thread for it; later clients for the same key are pushed onto that vector. Idle
            // lifetime is 20000 ms for proxied clients and 15000 ms otherwise.
            v = new ClientVector(this, key,
                http.usingProxy ? PROXY_LIFETIME : LIFETIME);
            v.push(http);
            super.put(key, v);
            Thread thread = new Thread(v, "Keep-Alive-Timer:"+url.getHost());
            // make it a daemon thread
            thread.setDaemon(true);
            thread.start();
            thread.setPriority(Thread.NORM_PRIORITY+1);
        } else {
            v.push(http);
            if(v.currentThread != null && !v.currentThread.isAlive())
               throw new weblogic.utils.AssertionError("Dead thread");
        }
    }

    /**
     * Returns a cached client for the url, or null if none is cached.
     */
    public synchronized Object get(URL url) {
        KeepAliveKey key = new KeepAliveKey(url);
        ClientVector v = (ClientVector)super.get(key);
        if (v == null) {   // nothing in cache yet
            return null;
        }
        return v.get();
    }

    /**
     * Removes the cache entry for the url given
     */
    public void remove(URL url) {
        KeepAliveKey key = new KeepAliveKey(url);
        // This drops the whole vector for the key, along with every client it holds, not just a
        // single client.
        super.remove(key);
    }
}
