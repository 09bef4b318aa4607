package com.bea.wli.cache.interceptor.udp;

import com.bea.wli.cache.CacheInterceptor;
import com.bea.wli.cache.interceptor.InterceptorException;
import com.bea.wli.cache.interceptor.InterceptorRequest;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.IOException;

import weblogic.cluster.ClusterService;
import weblogic.cluster.ClusterServices;
import weblogic.cluster.MulticastSession;

/**
 * A {@link CacheInterceptor} that is used to broadcast the deletion or flush request to
 * the other cluster nodes, so that they can also update their local cache.
 */
public class UdpInterceptor implements CacheInterceptor {

    /**
     * Logger
     */
    private static final Logger log = new InternalLogger(UdpInterceptor.class.getName());

    /**
     * The {@link weblogic.cluster.MulticastSession} used to multicast cache messages to the other
     * servers in the WebLogic cluster; null when no cluster services are available.
     */
    private MulticastSession multicastSession;

    /**
     * An instance of UdpInterceptor.
     */
    public UdpInterceptor() {

        // Without cluster services no multicast session can be created
        final ClusterServices cs = ClusterService.getServices();
        // multicastSession stays null outside a cluster. Every send below checks for null, so
        // broadcasting then does nothing and the local cache operation is unaffected.
        multicastSession = null;
        if (cs != null) {
            // One session is created per interceptor instance and reused for every broadcast this
            // interceptor makes.
            multicastSession = (cs.createMulticastSession(null, -1, false));
        }
    }

    /**
     * A Callback method called by the cache framework if this interceptor intercepts post method
     * call. Currently, no functionality implemented.
     *
     * @param req A {@link InterceptorRequest} representing the request for the interceptor.
     * @throws InterceptorException When the UdpInterceptor can't process request.
     */
    public void postProcess(InterceptorRequest req) throws InterceptorException {

    }

    /**
     * A Callback method which is invoked by the cache framework before an intercepted
     * method call.
     *
     * @param req The {@link InterceptorRequest} containing information about the interceptor request.
     * @throws InterceptorException When the UdpInterceptor can't process request.
     */
    public void preProcess(InterceptorRequest req) throws InterceptorException {
        // Only intercept types 2 (delete) and 4 (flush) are broadcast; any other type passes
        // through without a message. These codes must match the operation ids UdpMessage.execute
        // checks.
        switch (req.interceptType) {
            case 2: // delete
                preProcessDelete(req);
                break;
            case 4: // flush
                preProcessFlush(req);
                break;
        }
    }

    /**
     * A Callback method which is invoked whenever a flush request has been intercepted
     *
     * @param req The InterceptorRequest object containing the necessary information about the cache
     *            and entity whose flush request is intercepted.
     */
    private void preProcessFlush(final InterceptorRequest req) {

        log.debug("broadcasting flush of cache to other nodes");

        // The key is null because a flush covers the whole cache; receivers choose what to do by
        // operation id, not by the key.
        final UdpMessage messg = new UdpMessage(req.cacheName, null, req.interceptType);

        try {
            if (multicastSession != null) {
                multicastSession.send(messg);
            }
        }
        catch (IOException ioe) {
            // Send failures are logged and not rethrown, so the local operation still goes ahead;
            // the other nodes are simply not told.
            log.warn("Could not send delete key cache message");
        }
    }

    /**
     * A Callback method which is invoked whenever a delete request has been intercepted
     *
     * @param req The InterceptorRequest object containing the necessary information about the cache
     *            and entity whose delete request is intercepted.
     */
    private void preProcessDelete(final InterceptorRequest req) {

        log.debug("broadcasting delete of a key to other nodes");

        final UdpMessage messg = new UdpMessage(req.cacheName, req.key, req.interceptType);

        try {
            if (multicastSession != null) {
                multicastSession.send(messg);
            }
        }
        catch (IOException ioe) {
            log.warn("Could not send delete key cache message");
        }
    }

    /**
     * A Callback method which is invoked whenever a key is deleted from a cache.
     *
     * @param key       A string representing the key of the entity being deleted
     * @param cacheName A string representing the name of the cache.
     */
    public synchronized void deleteKey(String key, String cacheName) {

        log.debug("broadcasting delete of a key to other nodes");

        // 2 is the same delete code preProcess handles, so receiving nodes delete only this key.
        final UdpMessage messg = new UdpMessage(cacheName, key, 2);

        try {
            if (multicastSession != null) {
                multicastSession.send(messg);
            }
        }
        catch (IOException ioe) {
            log.warn("Could not send delete key cache message");
        }
    }
}
