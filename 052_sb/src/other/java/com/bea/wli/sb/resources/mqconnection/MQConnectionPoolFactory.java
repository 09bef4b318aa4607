/*
 * Builds the connections for one MQ connection pool and holds that pool's settings. The
 * constructor turns a MqConnectionEntry into the MQ properties table: client or bindings
 * transport, optional SSL, service-account credentials and XA flags. When XA is on, it also
 * registers a transaction resource. getPoolConfig derives commons-pool limits from the same entry.
 * makeObject opens an MQQueueManager and wraps it in a QueueManagerConnection stamped with the
 * current revision id. setQueueNames resets the queue caches and starts a new revision, so
 * MQConnectionPool.returnObject destroys connections from older revisions. destroyObject closes
 * cached queues, then disconnects and closes the manager and frees its XA instance slot.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ServiceProvider;
import com.bea.wli.sb.mqconnection.MQConnectionResourceLogger;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.MqBindingsModeType;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.config.MqSSLType;
import com.bea.wli.sb.resources.config.MqTcpModeType;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.security.ssl.SSLHelper;
import com.ibm.mq.MQException;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.security.AccessController;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.transaction.TxHelper;

/**
 * This class implements a delegate for MQConnectionPool and implements
 * the PoolableObjectFactory interface for the Pool.
 *
 */
class MQConnectionPoolFactory implements PoolableObjectFactory {
    static final int GET_OPTIONS = 8225;

    static final int PUT_OPTIONS = 10256;

    /**
     * The kernel identity is obtained inside doPrivileged and used only to look up the security
     * service below.
     */
    private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject) AccessController
    .doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /**
     * Supplies the service-account credentials and the SSL helper used while building connection
     * properties.
     */
    private static final SecurityModule _securityModule = SecurityServiceFactory.getSecurityService(
        PlatformFactory.get()).getSecurityService(_kernelId);

    /* default pool size */
    static final int MQ_CONN_DEFAULT_POOL_SIZE =
        Integer.getInteger("alsb.transports.mq.defaultPoolSize", 32);

    /* default wait time to obtain connection from pool */
    static final int MQ_CONN_DEFAULT_CONN_WAIT =
        Integer.getInteger("alsb.transports.mq.defaultConnectionWait", 3000);

    /* default idle eviction run frequency */
    static final int MQ_CONN_DEFAULT_EVICTION_FREQUENCY =
        Integer.getInteger("alsb.transports.mq.poolIdleEvictionFrequency", 5*60*1000);

    // default idle pool size
    static final int MQ_CONN_MAX_IDLE_SIZE =
        Integer.getInteger("alsb.transports.mq.defaultPoolMaxIdle", -1);

    /**
     * Each of these limits reads a system property with a built-in default. This one matters only
     * when eviction runs are scheduled, which happens just when the connection timeout is above
     * zero. A negative max-idle value means no idle limit in commons-pool.
     */
    static final int MQ_CONN_TESTS_PER_EVICTION_RUN =
        Integer.getInteger("alsb.transports.mq.numTestsPerEvictionRun", 3);

    /**
     * Taken from the TCP or bindings section of the entry. If it is null or empty, XA registration
     * falls back to the name "DefaultQueueManager".
     */
    private String _queueManagerName = null;

    /** pool size property */
    private int _poolSize = 0;

    /** connection timeout property */
    private long _connectionTimeout = 0;

    /** connection waiting time property */
    private long _connectionMaxWait = 0;

    /** pool revision identifier */
    private long _revisionId;

    /** internal stuff to check on-demand MQQueue instances for both put and get */
    private boolean _localQueuesProcessed = false;
    /**
     * Built once during construction and handed unchanged to every new MQQueueManager, so later
     * edits to it affect all connections made afterwards.
     */
    private Hashtable _propsTable;
    private Set<String> _putQueues = new HashSet<String>();
    private Set<String> _getQueues = new HashSet<String>();
    /**
     * Filled lazily through setLocalQueue and guarded by its own monitor rather than the factory
     * lock; setQueueNames empties it.
     */
    private Set<String> _localQueues = new HashSet<String>();
    private Set<MQModelQueue> _modelQueues = new HashSet<MQModelQueue>();
    /**
     * Passed to every connection, and its full name forms part of the XA resource name.
     */
    private Ref _ref;

    /** configured queue names */
    private Set<MQQueueMetadata> _queueNames;
    private boolean xaEnabled = false;
    /**
     * One object shared by all factories in the process and stored under "Group", so every
     * XA-enabled connection carries the same group value.
     */
    private static final Object XAGROUP = new Object();

    /**
     * Used only in XA mode. Maps instance ids 1 to _poolSize onto live connections so each
     * connection gets a distinct id.
     */
    private Map<Integer, QueueManagerConnection> _instanceMap = new HashMap<Integer, QueueManagerConnection>();
    private int _instanceID = 0;

    /**
     * Order matters here. Properties and xaEnabled must be set before registerQueueManager,
     * because registration reads _propsTable and _queueManagerName and returns early unless
     * xaEnabled is true.
     */
    public MQConnectionPoolFactory(String hostname, int port, Ref ref,
            MqConnectionEntry entry, Set<MQQueueMetadata> queueNames) throws ResourceException {
        if (MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(hashCode() + ":MQCPF.<init>" + ": ref=" + ref);
        }

        _ref = ref;
        initializeConnectionProperties(hostname, port, entry);
        setQueueNames(queueNames);
        xaEnabled = entry.getMqXaEnabled();
        registerQueueManager();
    }

    /**
     * Example: a configured timeout of 60 seconds gives minEvictableIdleTimeMillis 60000, with an
     * eviction run every 300000 ms by default. A timeout of 0 leaves the run interval at the
     * library default.
     */
    GenericObjectPool.Config getPoolConfig() {
        GenericObjectPool.Config config = new GenericObjectPool.Config();
        config.maxActive = _poolSize;
        config.maxIdle = MQ_CONN_MAX_IDLE_SIZE;
        // Borrowers block when all _poolSize connections are out, waiting up to maxWait
        // milliseconds.
        config.whenExhaustedAction = GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
        config.maxWait = _connectionMaxWait;
        config.minEvictableIdleTimeMillis = _connectionTimeout;
        if (_connectionTimeout > 0)
        {
            // only set TimeBetweenEvictionRuns when timeout is > 0
            config.timeBetweenEvictionRunsMillis = MQConnectionPoolFactory.MQ_CONN_DEFAULT_EVICTION_FREQUENCY;
        }
        config.numTestsPerEvictionRun = MQConnectionPoolFactory.MQ_CONN_TESTS_PER_EVICTION_RUN;

        if (MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(hashCode() + ":MQCPF.getPoolConfig: "
                    + " pool size=" + config.maxActive
                    + " PoolMaxIdle="+config.maxIdle
                    + " connectionMaxWait=" + config.maxWait
                    + " connectionTimeout=" + config.minEvictableIdleTimeMillis
                    + " TimeBetweenEvictionRunMillis=" + config.timeBetweenEvictionRunsMillis
                    + " NumTestsPerEviction=" + config.numTestsPerEvictionRun);
        }

        return config;
    }

    /**
     * Obtain queue names
     * @return *modifiable* Set of MQQueueMetadata
     */
    synchronized Set<MQQueueMetadata> getQueueNames() {
        // Returns the live set, not a copy, so a caller's changes are seen here without starting a
        // new revision.
        return _queueNames;
    }

    /**
     * Set queue names and start a new pool revision.
     *
     * @param queueNames  configured queue names
     */
    synchronized void setQueueNames(Set<MQQueueMetadata> queueNames) {
        // Every derived cache is rebuilt from the new set. Entries found by earlier lookups do not
        // survive a queue change.
        _queueNames = queueNames;
        _putQueues.clear();
        _getQueues.clear();
        _localQueues.clear();
        _modelQueues.clear();
        _localQueuesProcessed = false;

        // A null set is accepted and leaves all caches empty.
        if (queueNames != null) {
            for (MQQueueMetadata qmd : queueNames) {
                if (MQConnectionPool.isDebugEnabled()) {
                    MQConnectionPool.debug(hashCode() + ":MQCPF.setQueueNames: queue=" +
                        qmd.getName() + " forPut=" + qmd.isPutQueue());
                }
                // One queue can be flagged for put, get and model at once, and then lands in
                // several sets.
                if (qmd.isPutQueue()) {
                    _putQueues.add(qmd.getName());
                }
                if (qmd.isGetQueue()) {
                    _getQueues.add(qmd.getName());
                }
                if (qmd.isModelQueue()) {
                    // MQModelQueue does not override equals, so two entries with the same name are
                    // both kept.
                    _modelQueues.add(new MQModelQueue(qmd.getName(), qmd.getPattern()));
                }
            }
        }

        // Connections made after this point carry the new value. Example: connections created with
        // revision R1 are invalidated rather than pooled once this sets R2.
        _revisionId = System.currentTimeMillis();
    }

    /**
     * Synchronized so readers on other threads see the revision written by setQueueNames.
     */
    synchronized long getRevisionId() {
        return _revisionId;
    }

    Hashtable getConnectionProperties() {
        return _propsTable;
    }

    // Internal utilities to check queues

    boolean isLocalQueue(String queueName) {
        synchronized (_localQueues) {
            return _localQueues.contains(queueName);
        }
    }

    void setLocalQueue(String queueName) {
        synchronized (_localQueues) {
            _localQueues.add(queueName);
        }
    }

    String getQueueManagerName() {
        return _queueManagerName;
    }

    /**
     *
     * @return the CCSID of the queue manager connection properties
     */
    String getQueueManagerCCSID() {
        // When no CCSID was configured (bindings mode, or TCP without a CCSID), String.valueOf
        // returns the text "null".
        return String.valueOf(_propsTable.get("CCSID"));
    }

    // Private stuff

    private void initializeConnectionProperties(String hostname,
            int port, MqConnectionEntry config) throws ResourceException {
        Hashtable props = new Hashtable();
        // The entry gives seconds and the pool needs milliseconds. Example: 30 becomes 30000.
        _connectionTimeout = config.getMqConnTimeout() * 1000L;
        // Passed through unconverted, so the entry value is taken as milliseconds.
        _connectionMaxWait = config.getMqConnMaxWait();
        _poolSize = config.getMqConnPoolSize();

        // A zero or negative size means "use the default", which is 32 unless the system property
        // overrides it.
        if (_poolSize <= 0) {
            _poolSize = MQ_CONN_DEFAULT_POOL_SIZE;
        }

        if (MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(hashCode() + ":MQCPF.initializeConnectionProperties: maxConnections=" + _poolSize );
        }

        MqTcpModeType tcpMode = config.getTcpMode();

        // A TCP section selects client transport. Otherwise bindings mode is used, and the entry
        // must then carry a bindings section because its queue manager name is read directly.
        if (tcpMode != null) {
            props.put("transport", "MQSeries Client");
            props.put("hostname", hostname);
            props.put("port", port);
            props.put("channel", tcpMode.getQueueManagerChannelName());

            if (tcpMode.isSetQueueManagerCcsid()) {
                props.put("CCSID", tcpMode.getQueueManagerCcsid());
            }

            try {
                MqSSLType sslType;
                SSLSocketFactory sslSocketFactory = null;

                // Two-way SSL presents the proxy service provider's key. One-way SSL supplies only
                // the server trust manager.
                if (tcpMode.isSetSsl()) {
                    sslType = tcpMode.getSsl();

                    // a two way SSL connection uses the proxy service provider's key
                    if (sslType.getIsTwoWay()) {
                        ServiceProviderRef spRef = tcpMode.getSsl().getProxyProviderRef();
                        sslSocketFactory = getSSLSocketFactory(true, spRef);
                    } else {
                        // a one way connection
                        sslSocketFactory = getSSLSocketFactory(false, null);
                    }
                    String sslCipherSuite = sslType.getMqCipherSuite();

                    // The cipher suite and the socket factory are always added together.
                    if (sslSocketFactory != null) {
                        props.put("SSL Cipher Suite", sslCipherSuite);
                        props.put("SSL Socket Factory", sslSocketFactory);
                    }
                }
            } catch ( CredentialNotFoundException cnfe) {
                // Each credential or crypto failure is wrapped in ResourceException, so the
                // constructor fails and no pool is built.
                throw new ResourceException(cnfe);
            } catch (NoSuchAlgorithmException nsle){
                throw new ResourceException(nsle);
            } catch (KeyManagementException kme){
                throw new ResourceException(kme);
            }
            ServiceAccountRef serviceAccountRef = tcpMode.getMqServiceAccountRef();
            try {
                // The service account is optional. Without it, no userID or password is put in the
                // table.
                Ref ref = serviceAccountRef != null ? XmlRefHelper.toRef(serviceAccountRef) : null;
                if (ref != null) {
                    ServiceAccountRuntimeManager saMgr = _securityModule.getServiceAccountRuntimeManager();
                    UsernamePassword usernamePassword = saMgr.getUsernamePasswordCredential(ref);
                    props.put("userID", usernamePassword.getUsername());
                    props.put("password", usernamePassword.getPasswordString());
                }
            } catch (CredentialNotFoundException cnfe) {
                throw new ResourceException(cnfe);
            }
            _queueManagerName = tcpMode.getQueueManagerName();
        } else {
            props.put("transport", "MQSeries Bindings");
            MqBindingsModeType bindingsMode = config.getBindingsMode();
            _queueManagerName = bindingsMode.getQueueManagerName();
        }

        // XA mode asks MQ for XA support and thread affinity and puts every such connection in the
        // shared group.
        if (config.getMqXaEnabled()) {
            new Object();
            props.put("XAReq", true);
            props.put("Thread affinity", true);
            props.put("Group", XAGROUP);
        }

        // The table is published only after it is fully populated.
        _propsTable = props;
    }

    /**
     * Builds a TLS context trusting servers through the helper's trust manager. For two-way SSL it
     * adds the provider's key manager for the SSL credential purpose, then returns the context's
     * socket factory.
     */
    private SSLSocketFactory getSSLSocketFactory(boolean isTwoWay, ServiceProviderRef spRef)
        throws NoSuchAlgorithmException, KeyManagementException, CredentialNotFoundException {

        SSLContext sslContext = SSLContext.getInstance("TLS");
        SSLHelper sslHelper = _securityModule.getSSLHelper();

        // get trustManagers
        TrustManager[] trustManagers = new TrustManager[] {sslHelper.getServerTrustManager()};

        if (isTwoWay) {
            //get the managers
            Ref skp = XmlRefHelper.toRef(spRef);
            KeyManager keyManager =
                sslHelper.getServiceKeyProviderKeyManager(skp, ServiceProvider.CredentialPurpose.SSL);
            KeyManager [] keyManagers = new KeyManager[] {keyManager};
            //initialize sslContext with the keyManagers
            sslContext.init(keyManagers, trustManagers, null);
        } else {
            sslContext.init(null, trustManagers, null);
        }

        return sslContext.getSocketFactory();
    }

    /**
     * Borrowed connections are handed out as they are, with no reset step.
     */
    public void activateObject(Object obj) throws Exception {
        return;
    }

    /**
     * Create a MQQueueManager instance.
     */
    public Object makeObject() throws Exception {
        if (MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(hashCode() + ":MQCPF.makeObject");
        }
        // The connection is opened with the shared properties table. Construction fails if the
        // queue manager cannot be reached, so the pool gets no object.
        MQQueueManager qManager = new MQQueueManager(_queueManagerName, _propsTable);

        Map<String, MQQueue> putQueues = new HashMap<String, MQQueue>();
        Map<String, MQQueue> getQueues = new HashMap<String, MQQueue>();
        Map<String, MQQueue> dynamicQueues = new HashMap<String, MQQueue>();

        // The queue caches start empty and are filled later by users of the connection. The
        // revision stamped here is compared on return.
        QueueManagerConnection QMCInstance = new QueueManagerConnection((String) _propsTable
                .get("hostname"), _ref, qManager, putQueues, getQueues,
                dynamicQueues, _revisionId, xaEnabled);

        boolean fAdded = false;
        // Finds the lowest free id from 1 to _poolSize. Example: with ids 1 and 3 taken and a pool
        // size of 4, the new connection gets id 2.
        if (xaEnabled) {
            synchronized (_instanceMap) {
                for (int i = 1; i <= _poolSize; ++i) {
                    if (_instanceMap.isEmpty() || !_instanceMap.containsKey(i)) {
                        _instanceID = i;
                        _instanceMap.put(_instanceID, QMCInstance);
                        QMCInstance.setInstanceID(_instanceID);
                        fAdded = true;
                        if (MQConnectionPool.isDebugEnabled()) {
                            MQConnectionPool.debug(hashCode() + ":MQCPF.makeObject - Added QMC: "
                                    + QMCInstance.toString() + " instance # " + _instanceID);
                        }
                        break;
                    }
                }

                // If every slot is taken, the failure is only logged and the connection is still
                // returned, without being recorded in _instanceMap.
                if (!fAdded) {
                    MQConnectionPool.debug(hashCode() + ":MQCPF.makeObject - Failed to add QMC: "
                        + QMCInstance.toString() + "; instance # " + QMCInstance.getInstanceID());
                }

                return QMCInstance;
            }
        } else {
            return QMCInstance;
        }
    }

    /**
     * Remove the QM instance from the _instanceMap.
     */
    public void removeQMCInstance(Object obj) throws Exception {
        // Frees the connection's id so makeObject can reuse it. In non-XA mode nothing is tracked
        // and this does nothing.
        QueueManagerConnection qmc = (QueueManagerConnection) obj;
        if (xaEnabled) {
            synchronized (_instanceMap) {
                int id = qmc.getInstanceID();
                _instanceMap.remove(Integer.valueOf(id));
                if (MQConnectionPool.isDebugEnabled()) {
                    MQConnectionPool.debug(hashCode() + ":MQCPF.removeQMCInstance #" + id);
                }
            }
        }
    }

    /**
     * Destroys a MQQM instance.
     */
    public void destroyObject(Object obj) throws Exception {
        // Queues are closed before the manager disconnects. The finally block still frees the XA
        // slot and closes the manager if disconnect throws.
        QueueManagerConnection qmc = (QueueManagerConnection) obj;

        /* release queues first */
        releaseQueues(qmc.getPutQueues());
        releaseQueues(qmc.getGetQueues());
        qmc.closeResource();

        MQQueueManager qMgr = qmc.getQueueManager();

        try {
            // disconnect queue manager
            if (MQConnectionPool.isDebugEnabled()) {
                MQConnectionPool.debug(hashCode() + "MQCPF.destroyObject: disconnecting " + qMgr);
            }

            qMgr.disconnect();
        } catch (MQException mqe ) {
            //We do not expect to disconnect fail
            MQConnectionResourceLogger.logMQError(
                "Exception occurred when trying to release a MQQueueManager instance: "+
                qMgr.name + "; exception is " + mqe.getMessage());
        } finally {
            try {
                removeQMCInstance(qmc);
                // MQException from close is swallowed, so destroying a connection never fails for
                // that reason.
                qMgr.close();
            } catch (MQException e) {
                // ignore
            }
        }
    }

    /**
     * Validate the object by checking that its queue manager is still connected.
     */
    public boolean validateObject(Object obj) {
        // MQConnectionPool turns on testOnBorrow, so this runs on each borrow. A disconnected
        // manager fails the check and is discarded by the pool.
        QueueManagerConnection qmc = (QueueManagerConnection) obj;
        return qmc.getQueueManager().isConnected();
    }

    /**
     * Returned connections keep their opened queues in their caches.
     */
    public void passivateObject(Object obj) throws Exception {
        return;
    }

    /**
     * Release all MQQueues.
     */
    public void releaseQueues(Map<String, MQQueue> queues) {
        // A connection without a cache map is tolerated.
        if (queues == null) {
        	return;
        }

        if (MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(hashCode() + "MQCPF.releaseQueues");
        }
        Set<String> queueNames = queues.keySet();
        MQQueue queue = null;
        try {
            for (String queueName : queueNames) {

                // Each queue is closed in its own try, so one failure is logged and the remaining
                // queues are still closed.
                try {
                    queue = queues.get(queueName);
                    /* close Queue */
                    queue.close();
                    if (MQConnectionPool.isDebugEnabled()) {
                        MQConnectionPool.debug(hashCode() + "MQCPF.releaseQueues: queue " +
                            queueName + " closed");
                    }
                } catch (Exception mqe) {
                    MQConnectionResourceLogger.logMQError("Exception occurred when trying to release MQQueue " +
                        "instance for Queue: " + (queue==null? null : queue.connectionReference.name) +
                        "."+queueName +" " +mqe.getMessage());
                }
            }
        } finally {
            // The map is cleared even if the loop exits abnormally, so closed queues are never
            // left cached.
            queues.clear();
        }
    }

    /**
     * Only XA pools register. The name is "OSB_" plus the manager name plus "_" plus the ref's
     * full name. Example: manager QM1 with a ref named P/mq gives "OSB_QM1_P/mq". Failures are
     * only logged, so construction still completes.
     */
    private void registerQueueManager() {
        if(!xaEnabled)
            return;
		String qmName = "DefaultQueueManager";
		if (_queueManagerName != null && _queueManagerName.length() > 0  ) {
			qmName = _queueManagerName;
		}
        try {
	    	OSBMQXAResource resource = new OSBMQXAResource(_queueManagerName, _propsTable, "registration-obj");
	        TxHelper.getTransactionManager()
	               .registerResource("OSB_"+qmName+"_" + _ref.getFullName(), resource);
        } catch (Exception e) {
        	MQConnectionResourceLogger.logMQError("Exception occurred while registering resource, QM "+qmName + " msg is " +e.getMessage());

        }
    }

    /**
     * Builds the same name as registerQueueManager, so the two must stay in step. Called from
     * MQConnectionPool.close before the pool itself closes.
     */
    public void unregisterResource() {
        if(!xaEnabled)
            return;

        String qmName = "DefaultQueueManager";
		if (_queueManagerName != null && _queueManagerName.length() > 0  ) {
			qmName = _queueManagerName;
		}

        try {
            TxHelper.getTransactionManager()
                   .unregisterResource("OSB_"+qmName+"_" + _ref.getFullName());
           } catch (Exception e) {
            	MQConnectionResourceLogger.logMQError("Exception occurred while unregistering resource, QM "+qmName + " msg is " +e.getMessage());

           }
    }

    /**
     * Holds a model queue's name and the pattern read from its metadata, as collected by
     * setQueueNames.
     */
    class MQModelQueue {
        String _modelQ;
        String _pattern;

        MQModelQueue(String queue, String pattern) {
            _modelQ = queue;
            _pattern = pattern;
        }
    }
}
