/*
 * Keeps one shared registry of MQ connection pools: one MQConnectionContext per host name, plus
 * one MQConnectionInfo per resource Ref that records which host that Ref currently uses.
 * addMQConnection parses the configured host:port list, records the info once per Ref, and makes
 * sure each host has a context holding a connection for that Ref. getQueueManagerConnection looks
 * up the Ref's selected host and takes the single-instance or multi-instance path. Both paths
 * check connection health and rebuild missing or broken pools on demand; the multi-instance path
 * also marks failing hosts stale and switches the Ref to another available host. init must run
 * before getInstance returns a usable facade.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.mqconnection.MQConnectionResourceLogger;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.config.MqTcpModeType;
import com.ibm.mq.MQException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

public class MQConnectionFacade {
    /**
     * Set only by init, so it stays null until init runs; each call to init replaces it with a
     * new, empty facade.
     */
    private static MQConnectionFacade mqConnectionFacade;
    
    /**
     * Keyed by host name alone, with no port, so resources on the same host share one context, and
     * that context holds a separate connection for each Ref.
     */
    private Map<String, MQConnectionContext> mqConnectionContextMap = new ConcurrentHashMap<String, MQConnectionContext> ();
    /**
     * Readers never lock this map: writers copy it, change the copy and assign it to this volatile
     * field, so a reader sees either the whole old map or the whole new one.
     */
    private volatile Map<Ref, MQConnectionInfo> mqConnectionInfoMap = Collections.unmodifiableMap(new HashMap<Ref, MQConnectionInfo>());

    /**
     * Guards the stale-host bookkeeping and the choice of a replacement host on the multi-instance
     * path.
     */
    private Object lockObject = new Object();
    /**
     * Serializes creating and rebuilding single-instance pools, so two threads that see the same
     * broken connection do not both rebuild it.
     */
    private Object lockMQconnectionContextPool = new Object();

    private MQConnectionFacade() {
        super();
    }

    public static void init() {
        mqConnectionFacade = new MQConnectionFacade();
    }

    public static MQConnectionFacade getInstance() {
        return mqConnectionFacade;
    }

    /**
     * Returns null for an unknown Ref. A known Ref whose selected host has no context also gives
     * null, and that case is logged as an instance-down error.
     */
    public MQConnectionContext getMQConnectionContext(Ref ref) {
        if (!mqConnectionInfoMap.isEmpty()) {
            if (mqConnectionInfoMap.containsKey(ref)) {
                if (mqConnectionContextMap.containsKey(mqConnectionInfoMap.get(ref).getSelectedHostName()))
                    return mqConnectionContextMap.get(mqConnectionInfoMap.get(ref).getSelectedHostName());
                else {
                    MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());
                    return null;
                }
            }
            else return null;
        }
        return null;
    }

    /**
     * Looks up by host name directly, with no Ref or host selection involved; a missing host is
     * logged as down.
     */
    public MQConnectionContext getMQConnectionContext(String hostname) {
        if (mqConnectionContextMap.containsKey(hostname))
            return mqConnectionContextMap.get(hostname);
        else {
            MQConnectionResourceLogger.logMQInstanceDownError(hostname);
            return null;
        }
    }
    
    /**
     * A Ref missing from the info map leaves hostname null and isMultiInstance false. The
     * single-instance path then skips creation and returns null.
     */
    public QueueManagerConnection getQueueManagerConnection(Ref ref) {
        String hostname = null;
        boolean isMultiInstance = false;
        if (mqConnectionInfoMap.containsKey(ref)) {
            hostname = mqConnectionInfoMap.get(ref).getSelectedHostName();
            isMultiInstance = mqConnectionInfoMap.get(ref).isMultiInstance();
        }
        if (isMultiInstance)
            return getMultiInstanceConnection(hostname, ref);
        else
            return getSingleInstanceConnection(hostname, ref);

    }

    /**
     * First borrows from the host's existing context. A null result, or an MQException with
     * completion code 101, leads to onDemandRefreshSingleInstancePool, which rebuilds the Ref's
     * connection if it is no longer connected. If the host has no context, one is first created
     * under the pool lock and then refreshed the same way. NoSuchElementException is logged as a
     * pool-size error and rethrown; MQExceptions are logged and give null.
     */
    private QueueManagerConnection getSingleInstanceConnection(String hostname, Ref ref) {
        QueueManagerConnection qmc = null;
        MQConnectionContext mqConnContext = null;
        if ((hostname != null) && (mqConnectionContextMap.containsKey(hostname))) {
            mqConnContext = mqConnectionContextMap.get(hostname);
            if (mqConnContext != null) {                
                try {
                    qmc = mqConnContext.getQueueManagerConnection(ref);
                    if (null == qmc) {
                        try {
                            qmc = onDemandRefreshSingleInstancePool(hostname, ref, mqConnContext);
                        }
                        catch (Exception ex) {
                            // The rethrow here happens inside the outer try, so the outer catch
                            // below catches it as well and logs the pool-size error again before
                            // it propagates.
                            if (ex instanceof NoSuchElementException) {
                                MQConnectionResourceLogger.logMQPoolSizeError(ref.getFullName());
                                throw (NoSuchElementException) ex;
                            }
                            else if (ex instanceof MQException) {
                                MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());
                            }
                        }
                    }
                }
                catch (Exception ex) {
                    if (ex instanceof NoSuchElementException) {
                        MQConnectionResourceLogger.logMQPoolSizeError(ref.getFullName());
                        throw (NoSuchElementException) ex;
                    }
                    else if (ex instanceof MQException) {
                        // Only completion code 101 leads to a rebuild and retry; any other code is
                        // logged as a pool error and the method returns null.
                        if (((MQException) ex).getCompCode() == 101) {
                            try {
                                qmc = onDemandRefreshSingleInstancePool(hostname, ref, mqConnContext);
                            }
                            catch (Exception ex2) {
                                if (ex2 instanceof NoSuchElementException) {
                                    MQConnectionResourceLogger.logMQPoolSizeError(ref.getFullName());
                                    throw (NoSuchElementException) ex2;
                                }
                                else if (ex2 instanceof MQException) {
                                    MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());
                                }
                            }
                        } else {
                            MQConnectionResourceLogger.logMQConnectionPoolError(ref.getFullName(), ex.getMessage());
                        }
                    }
                }
            }
        }
        else {
            try {
                if (hostname != null) {
                    // createMQConnectionContextToMap adds a connection only when the host's
                    // context lacks one for this Ref. A thread that waited on the lock therefore
                    // finds the first thread's result and does not add a second connection.
                    synchronized (lockMQconnectionContextPool) {
                        createOnDemandSingleInstanceConnection(false, hostname, ref, 0);
                    }
                    // Stays null if creating the context failed and was only logged; the refresh
                    // below then returns null.
                    mqConnContext = mqConnectionContextMap.get(hostname);
                }
                qmc = onDemandRefreshSingleInstancePool(hostname, ref, mqConnContext);
            }
            catch (Exception ex) {
                if (ex instanceof NoSuchElementException) {
                    MQConnectionResourceLogger.logMQPoolSizeError(ref.getFullName());
                    throw (NoSuchElementException) ex;
                }
                else if (ex instanceof MQException) {
                    MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());
                }
            }
        }

        return qmc;
    }

    /**
     * Checks health once outside the pool lock and again inside it, so only the first of several
     * waiting threads removes and recreates a broken connection. Errors while recreating are
     * ignored. The final borrow passes NoSuchElementException and MQException on to the caller;
     * any other exception is only debug-logged and gives null.
     */
    private QueueManagerConnection onDemandRefreshSingleInstancePool(String hostname, Ref ref, MQConnectionContext mqConnContext) throws Exception {
        QueueManagerConnection qmc = null;
        if (mqConnContext != null) {
            if (!checkMQConnectionHealth(mqConnContext, ref))
                synchronized (lockMQconnectionContextPool) {
                        if (!checkMQConnectionHealth(mqConnContext, ref)) {
                            // Removing the Ref's connection first makes
                            // createMQConnectionContextToMap see none, so it adds a fresh
                            // connection instead of keeping the broken one.
                            mqConnContext.removeMQConnection(ref);
                            try {                                
                                createOnDemandSingleInstanceConnection(false, hostname, ref, mqConnContext.getMQConnectionMapSize());
                            }
                            catch (Exception e) {} 
                        }
                 
                }
        }
        if (mqConnContext != null) {
            try {
                qmc = mqConnContext.getQueueManagerConnection(ref);
            } catch (Exception ex) {
                if (ex instanceof NoSuchElementException)
                    throw (NoSuchElementException) ex;
                else if (ex instanceof MQException)
                    throw (MQException) ex;
                else {
                    if (MQConnectionPool.isDebugEnabled()) {
                        MQConnectionPool.debug("MQCC.getQueueManagerConnection: error", ex);
                    }
                }
            }
        }
        return qmc;
    }
    
    /**
     * If the selected host has no context, stale hosts are reconnected when no host remains
     * available. getFreshMQConnectionContext then picks a healthy available host under lockObject.
     * The borrow falls back to getFreshMultiInstanceQueueManagerConnection when it returns null or
     * fails with completion code 101.
     */
    private QueueManagerConnection getMultiInstanceConnection(String hostname, Ref ref) {
        MQConnectionContext mqc = null;
        QueueManagerConnection qmc = null;
        if (mqConnectionContextMap.containsKey(hostname)) {
            mqc = mqConnectionContextMap.get(hostname);
            // Reached only when the context was removed between the containsKey and get calls; the
            // host is marked stale before a replacement is looked for.
            if (mqc == null) {
                synchronized (lockObject) {
                    mqConnectionInfoMap.get(ref).addStaleHostName(hostname);
                }
                // Reconnecting is tried only when every host has gone stale; errors are ignored,
                // and the host selection below reports whether anything usable remains.
                if (mqConnectionInfoMap.get(ref).getAvailableHostNames().isEmpty()) {
                    try {                        
                            createOnDemandMultiInstanceConnection(false, ref);
                    }
                    catch (Exception e) {
                        
                    }
                }
                synchronized (lockObject) {
                    mqc = getFreshMQConnectionContext(ref, hostname);
                }
                if (mqc == null)
                    MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());
            }
        }
        else if (!mqConnectionContextMap.containsKey(hostname)) {
            if (mqConnectionInfoMap.get(ref).getAvailableHostNames().isEmpty()) {
                try {                    
                        createOnDemandMultiInstanceConnection(false, ref);
                }
                catch (Exception e) {
                    
                }
            }
            synchronized (lockObject) {
                mqc = getFreshMQConnectionContext(ref, hostname);
            }
            if (mqc == null)
                MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());

        }
        else
            MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());

        // If mqc is still null here, the call throws, the catch below only debug-logs it, and the
        // method returns null.
        try {
            qmc = mqc.getQueueManagerConnection(ref);
            if (qmc == null)
                qmc = getFreshMultiInstanceQueueManagerConnection(ref, hostname);
        } catch (Exception ex) {
            if (ex instanceof NoSuchElementException) {
                MQConnectionResourceLogger.logMQPoolSizeError(ref.getFullName());
                throw (NoSuchElementException) ex;
            } else if (ex instanceof MQException) {
                if (((MQException) ex).getCompCode() == 101)
                    qmc = getFreshMultiInstanceQueueManagerConnection(ref, hostname);
                else
                    MQConnectionResourceLogger.logMQConnectionPoolError(ref.getFullName(), ex.getMessage());
            }
            // Runs for every caught exception except NoSuchElementException, including
            // MQExceptions already logged above.
            if (MQConnectionPool.isDebugEnabled()) {
                MQConnectionPool.debug("MQCC.getQueueManagerConnection: error", ex);
            }
        }
        return qmc;  
    }

    /**
     * Searches for a new host only while the Ref's selection still matches the host the caller
     * saw. If another thread has already switched it, the context of the current selection is
     * returned as it is. Available hosts are tried in order: the first healthy context becomes the
     * selection, and unhealthy ones lose this Ref's connection and are marked stale. Example:
     * available [a, b, c], a unhealthy, b healthy: the selection becomes b, a moves to the stale
     * list, and c is not checked.
     */
    private MQConnectionContext getFreshMQConnectionContext(Ref ref, String hostname) {
        MQConnectionContext mqc = null;
        List<String> staleHostNames = new ArrayList<String>();
        if (mqConnectionInfoMap.get(ref).getSelectedHostName() == hostname) {
            // pick the first available host whose connection is healthy; unhealthy ones are marked stale
            for (String newHost : mqConnectionInfoMap.get(ref).getAvailableHostNames()) {
                if (newHost != null) {
                    if (mqConnectionContextMap.containsKey(newHost)) {
                        mqc = mqConnectionContextMap.get(newHost);
                        if (mqc != null && checkMQConnectionHealth(mqc, ref)) {
                            if (newHost != null && newHost != mqConnectionInfoMap.get(ref).getSelectedHostName()) {
                                mqConnectionInfoMap.get(ref).setSelectedHostName(newHost);
                            }
                            break;
                        } else if (mqc != null && !checkMQConnectionHealth(mqc, ref)) {
                            staleHostNames.add(newHost);
                            // Dropping the Ref's connection lets a later reconnect of this host
                            // add a fresh one.
                            mqc.removeMQConnection(ref);
                        } else {
                            mqc = null;
                        }
                    }
                }
            }
            // Hosts are marked stale only after the loop, because addStaleHostName removes each
            // one from the available list being iterated; doing it inside the loop would change
            // that list during iteration.
            if (!staleHostNames.isEmpty()) {
                mqConnectionInfoMap.get(ref).addStaleHostName(staleHostNames);
            }
            return mqc;
        }
        mqc = mqConnectionContextMap.get(mqConnectionInfoMap.get(ref).getSelectedHostName());
        return mqc;
    }

    /**
     * Reconnects a stale host when none is available, repeats the host selection, and borrows once
     * more with no further retry. MQExceptions are logged and give null; NoSuchElementException is
     * logged and rethrown.
     */
    private QueueManagerConnection getFreshMultiInstanceQueueManagerConnection(Ref ref, String hostname) {
        QueueManagerConnection qmc = null;
        if (mqConnectionInfoMap.get(ref).getAvailableHostNames().isEmpty()) {
            try {
                    createOnDemandMultiInstanceConnection(false, ref);
            }
            catch (Exception e) {
                
            }
        }
        MQConnectionContext mqc = null;
        synchronized (lockObject) {
            mqc = getFreshMQConnectionContext(ref, hostname);
        }   
        if (mqc == null)
            MQConnectionResourceLogger.logMQInstanceDownError(ref.getFullName());
        
        try {
            qmc = mqc.getQueueManagerConnection(ref);
        } catch (Exception ex) {
            if (ex instanceof NoSuchElementException) {
                MQConnectionResourceLogger.logMQPoolSizeError(ref.getFullName());
                throw (NoSuchElementException) ex;
            } else if (ex instanceof MQException) {
                MQConnectionResourceLogger.logMQConnectionPoolError(ref.getFullName(), ex.getMessage());
            }
        }
 
        return qmc;  
    }

    /**
     * Builds the host list: host:port from single-instance TCP mode, the configured
     * comma-separated list when multi-instance is enabled, or localhost:1414 when no TCP mode is
     * set. Example: "h1:1414,h2:1415" yields contexts keyed h1 and h2, with h1 first in the Ref's
     * info. The info record is created only on the first call for a Ref.
     */
    public void addMQConnection(Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues) throws Exception {
        String hostPortNames = null;
        MqTcpModeType tcpMode = config.getTcpMode();
        if (tcpMode != null) {
            if (!tcpMode.getMultiInstanceEnabled()) {
                String host = tcpMode.getHost();
                int port = tcpMode.getPort();
                hostPortNames = host + ":" + port + "";
            }
            else {
                hostPortNames = tcpMode.getHostPortNames();
            }
        } else { 
            hostPortNames = "localhost:1414";
        }

        createMQConnectionInfoMap(ref, config, queues, hostPortNames);

        StringTokenizer st = new StringTokenizer(hostPortNames, ",");
        while (st.hasMoreElements()) {
            String token = (String) st.nextElement();
            createMQConnectionContextToMap(getHost(token), getPort(token), ref, config, queues);
        }
    }

    /**
     * Splits at the first colon: "h1:1414" gives "h1".
     */
    private String getHost(String hostport) {
        return hostport != null ? hostport.substring(0, hostport.indexOf(":")) : null;
    }

    /**
     * Parses everything after the first colon: "h1:1414" gives 1414.
     */
    private int getPort(String hostport) {
        return hostport != null ? Integer.parseInt(hostport.substring(hostport.indexOf(":") + 1, hostport.length())) : null;
    }
   
    /**
     * Adds a connection for this Ref only when the host's context has none, and creates the
     * context when the host has none. A failure in an existing context's addMQConnection
     * propagates to the caller; a failure while creating a new context is logged by
     * addMQConnectionContextToMap.
     */
    private void createMQConnectionContextToMap(String hostname,int port, Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues) throws Exception {
        MQConnectionContext mqc = mqConnectionContextMap.get(hostname);
        
        if (mqc != null) {
            if (mqc.getMQConnection(ref) == null)
                mqc.addMQConnection(hostname, port, ref, config, queues);
        }
        else if (mqc == null)
            addMQConnectionContextToMap(hostname, port, ref, config, queues);
    }
    
    private void addMQConnectionContextToMap(String hostname, int port, Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues) {
    
        MQConnectionContext mqConnectionContext = new MQConnectionContext();
        try {
            mqConnectionContext.addMQConnection(hostname, port, ref, config, queues);
            // The context is put in the map only after its first connection succeeds, so a failed
            // setup leaves no entry and later lookups treat the host as down.
            mqConnectionContextMap.put(hostname, mqConnectionContext);
        }
        catch (NotFoundException nfe) {
            MQConnectionResourceLogger.logMQError("Error occurred during MQ connection pool initialization for MQ connection resource: " + ref.getFullName());
        } catch (ResourceException re) {
            MQConnectionResourceLogger.logMQError("Error occurred during MQ connection pool initialization for MQ connection resource: " + ref.getFullName());
        } catch (Exception ex) {
            MQConnectionResourceLogger.logMQError("Error occurred during MQ connection pool initialization for MQ connection resource: " + ref.getFullName());
        }
    }

    private void createMQConnectionInfoMap(Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues, String hostPortNames) throws Exception {
        // The first registration for a Ref wins; later calls with different configuration do not
        // replace its host list or selection.
        if (mqConnectionInfoMap.containsKey(ref))
            return;
        else
            addMQConnectionInfoMap(ref, config, queues, hostPortNames);
    }

    private void addMQConnectionInfoMap(Ref ref, MqConnectionEntry config, Set<MQQueueMetadata> queues, String hostPortNames) {

        // copy-on-write replacement of the shared info map
        Map<Ref, MQConnectionInfo> modifiedMQConnInfoMap = new HashMap<Ref, MQConnectionInfo>(mqConnectionInfoMap);
        MQConnectionInfo mqConnectionInfo = new MQConnectionInfo(ref, config, queues, hostPortNames);
        modifiedMQConnInfoMap.put(ref, mqConnectionInfo);
        // Publishes the copy through the volatile field, so readers never see a map that is partly
        // updated.
        mqConnectionInfoMap = modifiedMQConnInfoMap;
    }

    /**
     * For a multi-instance Ref, removes its connection from every stale and available host and
     * drops each context left empty. For a single-instance Ref, only the selected host is touched,
     * and the info record is removed only if that host still has a context.
     */
    public void removeRef(Ref ref) {
        if (mqConnectionInfoMap.get(ref) != null) {
            if (mqConnectionInfoMap.get(ref).isMultiInstance()) {
                for (String hostname : mqConnectionInfoMap.get(ref).getStaleHostNames()) {
                    if (mqConnectionContextMap.containsKey(hostname)) {
                        mqConnectionContextMap.get(hostname).removeMQConnection(ref);
                        if (mqConnectionContextMap.get(hostname).getMQConnectionMapSize() == 0)
                            removeMQConnectionContext(hostname);
                    }
                }
                for(String hostname : mqConnectionInfoMap.get(ref).getAvailableHostNames()) {
                    if (mqConnectionContextMap.containsKey(hostname)) {
                        mqConnectionContextMap.get(hostname).removeMQConnection(ref);
                        if (mqConnectionContextMap.get(hostname).getMQConnectionMapSize() == 0)
                            removeMQConnectionContext(hostname);
                    }
                }
                removeRefMQConnectionPoolInfoMap(ref);
            }
            else if (mqConnectionContextMap.containsKey(mqConnectionInfoMap.get(ref).getSelectedHostName())) {
                mqConnectionContextMap.get(mqConnectionInfoMap.get(ref).getSelectedHostName()).removeMQConnection(ref);
                if (mqConnectionContextMap.get(mqConnectionInfoMap.get(ref).getSelectedHostName()).getMQConnectionMapSize() == 0)
                    removeMQConnectionContext(ref);
                removeRefMQConnectionPoolInfoMap(ref);
            }                
        }
    }

    private void removeMQConnectionContext(Ref ref) {
        mqConnectionContextMap.remove(mqConnectionInfoMap.get(ref).getSelectedHostName());
    }

    private void removeMQConnectionContext(String hostname) {
        mqConnectionContextMap.remove(hostname);
    }

    private void removeRefMQConnectionPoolInfoMap(Ref ref) {
        // Copy-on-write removal, for the same reason as in addMQConnectionInfoMap.
        Map<Ref, MQConnectionInfo> modifiedMQConnectionInfoMap = new HashMap<Ref, MQConnectionInfo>(mqConnectionInfoMap);
        modifiedMQConnectionInfoMap.remove(ref);
        mqConnectionInfoMap = modifiedMQConnectionInfoMap;
    }
    
    /**
     * With false, tries the stale hosts in order and moves the first one that ends up with a
     * context back to the available list, so at most one host is restored per call. An exception
     * from an existing context ends the loop and propagates. The break straight after
     * removeStaleHostName also stops iterating the list that call has just changed. With true, it
     * removes the context of every stale host.
     */
    private void createOnDemandMultiInstanceConnection(boolean isCalledFromThread, Ref ref) throws Exception {
        if (!isCalledFromThread) {
            for (String hostname : mqConnectionInfoMap.get(ref).getStaleHostNames()) {
                createMQConnectionContextToMap(hostname, mqConnectionInfoMap.get(ref).getSelectedPort(hostname), mqConnectionInfoMap.get(ref).getRef(), mqConnectionInfoMap.get(ref).getMqConnectionEntry(), mqConnectionInfoMap.get(ref).getQueues());
                synchronized (lockObject) {
                    if (mqConnectionContextMap.containsKey(hostname)) {
                        mqConnectionInfoMap.get(ref).removeStaleHostName(hostname);
                        break;
                    }
                    else
                        continue;
                }
            }
        }
        else {
            for (String hostname : mqConnectionInfoMap.get(ref).getStaleHostNames()) {
                removeMQConnectionContext(hostname);
            }
        }
    }

    /**
     * With false, makes sure the host has a context with a connection for the Ref, using the port
     * and configuration saved in the Ref's info. With true, removes the host's context only when
     * it lacks this Ref's connection.
     */
    private void createOnDemandSingleInstanceConnection(boolean isCalledFromThread, String hostname, Ref ref, int mqConContextPoolSize) throws Exception {
        if (isCalledFromThread) {
            if (mqConnectionContextMap.containsKey(hostname) && mqConnectionContextMap.get(hostname).getMQConnection(ref) == null)
                removeMQConnectionContext(hostname); 
        }
        else {            
                createMQConnectionContextToMap(hostname, mqConnectionInfoMap.get(ref).getSelectedPort(hostname), mqConnectionInfoMap.get(ref).getRef(), mqConnectionInfoMap.get(ref).getMqConnectionEntry(), mqConnectionInfoMap.get(ref).getQueues());
        }
    }

    /**
     * Borrows a connection and tests whether its queue manager is connected. A borrow failure
     * counts as unhealthy. The borrowed connection is handed back to the pool only when it is
     * connected.
     */
    private boolean checkMQConnectionHealth(MQConnectionContext mqc, Ref ref) {
        QueueManagerConnection qmConnection = null;
        try {
            qmConnection = mqc.getQueueManagerConnection(ref);
        } catch (Exception e) {
            
        }
            
        boolean _isConnected = false;
        try {
            if (qmConnection != null && qmConnection.getQueueManager().isConnected())
                _isConnected = true;
            else
                _isConnected = false;
            
        } finally {
            if (_isConnected)
                mqc.returnQueueManagerConnection(qmConnection);
        }
        return _isConnected;
    }
    
    public void refreshConnectionPools() {        
        for (Map.Entry<Ref, MQConnectionInfo> connectionInfoEntry : mqConnectionInfoMap.entrySet()) {
            Ref ref = connectionInfoEntry.getKey();
            MQConnectionInfo mqi = connectionInfoEntry.getValue();
            if (mqi.isMultiInstance()) {

            }
        }
    }

    /**
     * Returns the live entry set of the concurrent map, so it reflects later additions and
     * removals of pools.
     */
    public Set<Map.Entry<String, MQConnectionContext>> getMQConnectionContextPools() {
        return mqConnectionContextMap.entrySet();
    }

    public Boolean isMultiInstance(Ref ref) {
       return mqConnectionInfoMap.get(ref).isMultiInstance();
    }
    
}
