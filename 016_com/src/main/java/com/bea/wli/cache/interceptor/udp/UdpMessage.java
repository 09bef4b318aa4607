package com.bea.wli.cache.interceptor.udp;

import com.bea.wli.cache.Cache;
import com.bea.wli.cache.CacheException;
import com.bea.wli.cache.CacheFactory;
import com.bea.wlw.runtime.core.util.InternalLogger;

import weblogic.cluster.GroupMessage;
import weblogic.jws.util.Logger;
import weblogic.rmi.spi.HostID;

/**
 * UdpMessage is used to broadcast the deletion of an entity in cache, or a flush of the cache,
 * to the other cluster nodes
 *
 */
public class UdpMessage implements GroupMessage {

    /** Logger */
    private static final Logger log = new InternalLogger(UdpMessage.class.getName());

    /** The name of the cache */
    private String cacheName;

    /** The key of the cache entry */
    private String key;

    /** The id of the method being intercepted */
    private int operationId;

    /**
     * Creates a message for the given cache, key and operation.
     */
    public UdpMessage(String cacheName, String key, int operationId) {
        // These three fields are all a receiving node gets; key is null for a flush.
        this.cacheName = cacheName;
        this.key = key;
        this.operationId = operationId;
    }

    /**
     * Deletes the key from, or flushes, the local cache
     *
     * @param hostID The {@link HostID} which would be method invoker
     */
	public void execute(final HostID hostID) {

        // Check, in case cache is not deployed on that machine.
        if (CacheFactory.isExists(cacheName)) {

            // Reached only when a cache of this name exists locally; nodes without one ignore the
            // message.
            final Cache cache = CacheFactory.createCache(cacheName);

            try {

            // This is when entire cache is to be flushed
            if (operationId == 4) {
                cache.flush();
            }
            // This is when only a particular entry is to be deleted
             else if (operationId == 2) {
                // Operation ids other than 4 and 2 fall through and change nothing.
                cache.delete(key, false);
            }
        }
            catch (CacheException ce) {
                // A failure is only logged on the receiving node; the sending node never learns of
                // it.
                log.warn("Could not delete entry from the local cache," +
                        "but recieved udp packet");
            }
        }
    }
}
