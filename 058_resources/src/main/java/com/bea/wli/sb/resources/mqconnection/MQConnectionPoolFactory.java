/*
 * Builds and tears down pooled IBM MQ queue manager connections for one MQ connection resource,
 * and supplies the Apache Commons Pool settings and per-connection queue bookkeeping. The
 * constructor turns the resource configuration into a connection property table: TCP client or
 * bindings transport, optional TLS socket factory, service-account credentials and XA flags. It
 * then records which queues are used for put, get or as model queues, and, when XA is on,
 * registers the queue manager with the transaction manager. The pool calls makeObject to open a
 * queue manager with those shared properties, stamping each connection with the current queue-name
 * revision. It calls destroyObject to close the connection's queues and disconnect it.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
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
 * Factory handed to a GenericObjectPool; activate and passivate do nothing, so a connection keeps
 * its opened queues while it sits idle in the pool.
 */
class MQConnectionPoolFactory implements PoolableObjectFactory {
  static final int GET_OPTIONS = 8225;
  static final int PUT_OPTIONS = 10256;

  /**
   * Kernel identity obtained once per class, used only to reach the security service that resolves
   * SSL key material and service-account credentials.
   */
  private static final AuthenticatedSubject _kernelId = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
  private static final SecurityModule _securityModule = SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(_kernelId);

  /**
   * Each default can be overridden by a JVM system property of the quoted name, read once when the
   * class loads.
   */
  static final int MQ_CONN_DEFAULT_POOL_SIZE = Integer.getInteger("alsb.transports.mq.defaultPoolSize", 32);
  static final int MQ_CONN_DEFAULT_CONN_WAIT = Integer.getInteger("alsb.transports.mq.defaultConnectionWait", 3000);
  static final int MQ_CONN_DEFAULT_EVICTION_FREQUENCY = Integer.getInteger("alsb.transports.mq.poolIdleEvictionFrequency", 300000);
  /**
   * The default of -1 lets the pool keep any number of idle connections up to maxActive.
   */
  static final int MQ_CONN_MAX_IDLE_SIZE = Integer.getInteger("alsb.transports.mq.defaultPoolMaxIdle", -1);
  static final int MQ_CONN_TESTS_PER_EVICTION_RUN = Integer.getInteger("alsb.transports.mq.numTestsPerEvictionRun", 3);

  private String _queueManagerName      = null;
  private int _poolSize                 = 0;
  private long _connectionTimeout       = 0;
  private long _connectionMaxWait       = 0;
  /**
   * Wall-clock timestamp of the last setQueueNames call, copied into every connection created
   * afterwards.
   */
  private long _revisionId;
  private boolean _localQueuesProcessed = false;

  /**
   * Built once in the constructor and shared by every queue manager this factory creates; it is
   * never rebuilt.
   */
  private Hashtable _propsTable;
  private Set<String> _putQueues;
  private Set<String> _getQueues;
  private Set<String> _localQueues;
  private Set<MQModelQueue> _modelQueues;

  private Ref _ref;
  private Set<MQQueueMetadata> _queueNames;
  
  // support for MQ XA transactions
  private boolean xaEnabled = false;
  // shared group object set on the connection properties of all XA connections
  private static final Object XAGROUP = new Object();

  /**
   * @param qmdBean the MQ connection resource configuration
   */
  public MQConnectionPoolFactory(Ref ref, MqConnectionEntry qmdBean, Set<MQQueueMetadata> defaultQueueNames)
    throws ResourceException
  {
    // With no TCP mode the host is null and the port 0, which is harmless because bindings mode
    // never reads them.
    this(qmdBean.getTcpMode() != null ? qmdBean.getTcpMode().getHost() : null,
         qmdBean.getTcpMode() != null ? qmdBean.getTcpMode().getPort() : 0, ref, qmdBean, defaultQueueNames);
  }

  /**
   * For a queue manager at the given host and port (in TCP mode).
   */
  public MQConnectionPoolFactory(String hostname, int port, Ref ref, MqConnectionEntry qmdBean, Set<MQQueueMetadata> defaultQueueNames)
    throws ResourceException
  {
    if (MQConnectionPool.isDebugEnabled()) {
      MQConnectionPool.debug(hashCode() + ":MQCPF.<init>: ref=" + ref);
    }

    _putQueues = new HashSet<String>();
    _getQueues = new HashSet<String>();
    _localQueues = new HashSet<String>();
    _modelQueues = new HashSet<MQModelQueue>();

    _ref = ref;
    // Must run before registerQueueManager, which needs the queue manager name and property table
    // filled in here.
    initializeConnectionProperties(hostname, port, qmdBean);
    setQueueNames(defaultQueueNames);
    // Set before registration, because registerQueueManager returns at once while this flag is
    // still false.
    xaEnabled = qmdBean.getMqXaEnabled();
    
    registerQueueManager();
  }

  /**
   * The settings are derived from the configured pool size, wait and idle timeout, so a new pool
   * built from this factory picks up the current values.
   */
  org.apache.commons.pool.impl.GenericObjectPool.Config getPoolConfig() {
    GenericObjectPool.Config c = new GenericObjectPool.Config();
    c.maxActive            = _poolSize;
    c.maxIdle              = MQ_CONN_MAX_IDLE_SIZE;
    // When all _poolSize connections are in use, a borrower blocks for up to maxWait milliseconds
    // rather than failing at once or growing the pool.
    c.whenExhaustedAction  = GenericObjectPool.WHEN_EXHAUSTED_BLOCK;
    c.maxWait              = _connectionMaxWait;
    c.minEvictableIdleTimeMillis = _connectionTimeout;
    // The eviction thread is scheduled only when an idle timeout is configured; otherwise
    // timeBetweenEvictionRunsMillis keeps the library default and idle connections are never
    // evicted.
    if (_connectionTimeout > 0) {
      c.timeBetweenEvictionRunsMillis = MQ_CONN_DEFAULT_EVICTION_FREQUENCY;
    }
    c.numTestsPerEvictionRun = MQ_CONN_TESTS_PER_EVICTION_RUN;
    if(MQConnectionPool.isDebugEnabled()) {
      MQConnectionPool.debug(hashCode() + ":MQCPF.getPoolConfig: "
                             + " pool size=" + c.maxActive
                             + " PoolMaxIdle=" + c.maxIdle
                             + " connectionMaxWait=" + c.maxWait
                             + " connectionTimeout=" + c.minEvictableIdleTimeMillis
                             + " TimeBetweenEvictionRunMillis=" + c.timeBetweenEvictionRunsMillis
                             + " NumTestsPerEviction=" + c.numTestsPerEvictionRun);
    }

    return c;
  }

  synchronized Set<MQQueueMetadata> getQueueNames() {
    return _queueNames;
  }

  /**
   * Rebuilds the put, get and model queue sets from scratch, and forgets which queues were found
   * to be local. A null set leaves all of them empty. A queue can land in several sets, since each
   * flag is tested on its own.
   */
  synchronized void setQueueNames(Set<MQQueueMetadata> qnames) {
    _queueNames = qnames;
    _putQueues.clear();
    _getQueues.clear();
    _localQueues.clear();
    _modelQueues.clear();
    _localQueuesProcessed = false;
    if (qnames != null) {
      for (MQQueueMetadata qmd : qnames) {
        if (MQConnectionPool.isDebugEnabled()) {
          MQConnectionPool.debug(hashCode() + ":MQCPF.setQueueNames: queue=" + qmd.getName() + " forPut=" + qmd.isPutQueue());
        }
        if (qmd.isPutQueue()) {
          _putQueues.add(qmd.getName());
        }
        if (qmd.isGetQueue()) {
          _getQueues.add(qmd.getName());
        }
        if (qmd.isModelQueue()) {
          _modelQueues.add(new MQModelQueue(qmd.getName(), qmd.getPattern()));
        }
      }
    }
    // A new revision marks every connection made before this call as carrying an older queue list.
    _revisionId = System.currentTimeMillis();
  }

  synchronized long getRevisionId() {
    return _revisionId;
  }

  /**
   * returns the connection properties to be used when creating the connection
   *
   * @return connectionProperties
   */
  Hashtable getConnectionProperties() {
    return _propsTable;
  }

  /**
   * Locks on the set itself rather than on the factory, so checks and updates of local queues do
   * not wait on the synchronized methods.
   */
  boolean isLocalQueue(String queueName) {
    boolean value;
    synchronized (_localQueues) {
      value = _localQueues.contains(queueName);
    }
    return value;
  }

  void setLocalQueue(String queueName) {
    synchronized (_localQueues) {
      _localQueues.add(queueName);
    }
  }

  /**
   * returns the Queue Manager name
   *
   * @return String
   */
  String getQueueManagerName() {
    return _queueManagerName;
  }

  /**
   * Because String.valueOf is applied to the raw table value, the result is the text "null" when
   * no CCSID was configured, for example in bindings mode.
   */
  String getQueueManagerCCSID(){
  	return String.valueOf(_propsTable.get("CCSID"));
  }

  //functions to initialize/re-initialize
  private void initializeConnectionProperties(String hostname, int port, MqConnectionEntry qmdConfig)
    throws ResourceException
  {
    Hashtable props = new Hashtable();

    // The configuration gives seconds, for example 60 becomes 60000 ms; 0 disables idle eviction
    // in getPoolConfig.
    _connectionTimeout = qmdConfig.getMqConnTimeout() * 1000L;  // converting seconds to msecs
    _connectionMaxWait = qmdConfig.getMqConnMaxWait();
    _poolSize = qmdConfig.getMqConnPoolSize();
    // A pool size of zero or less falls back to the defaultPoolSize property, which is 32 unless
    // overridden.
    if (_poolSize <= 0) {
      _poolSize = MQ_CONN_DEFAULT_POOL_SIZE;
    }
    if (MQConnectionPool.isDebugEnabled()) {
      MQConnectionPool.debug(hashCode() + ":MQCPF.initializeConnectionProperties: maxConnections=" + _poolSize);
    }

    MqTcpModeType tcpMode = qmdConfig.getTcpMode();
    if (tcpMode != null) {
      props.put("transport", "MQSeries Client");
      props.put("hostname", hostname);
      props.put("port", port);
      props.put("channel", tcpMode.getQueueManagerChannelName());
      if (tcpMode.isSetQueueManagerCcsid()) {
        props.put("CCSID", tcpMode.getQueueManagerCcsid());
      }

      try {
        SSLSocketFactory sslSocketFactory = null;
        // Two-way SSL adds this server's key material from the referenced service provider;
        // one-way only verifies the queue manager's certificate.
        if (tcpMode.isSetSsl()) {
          MqSSLType sslType = tcpMode.getSsl();
          if (sslType.getIsTwoWay()) {
            ServiceProviderRef spRef = tcpMode.getSsl().getProxyProviderRef();
            sslSocketFactory = getSSLSocketFactory(true, spRef);
          }
          else {
            sslSocketFactory = getSSLSocketFactory(false, null);
          }
          String sslCipherSuite = sslType.getMqCipherSuite();
          if(sslSocketFactory!=null){
            props.put("SSL Cipher Suite", sslCipherSuite);
            props.put("SSL Socket Factory", sslSocketFactory);
          }
        }
      }
      catch(CredentialNotFoundException cnfe) {
        throw new ResourceException(cnfe);
      }
      catch(NoSuchAlgorithmException nsle) {
        throw new ResourceException(nsle);
      }
      catch(KeyManagementException kme) {
        throw new ResourceException(kme);
      }

      //mq service account
      ServiceAccountRef serviceAccountRef = tcpMode.getMqServiceAccountRef();
      try {
        // Credentials are added only when a service account is referenced; a missing credential
        // aborts construction with ResourceException.
        Ref ref = serviceAccountRef != null ? XmlRefHelper.toRef(serviceAccountRef) : null;
        if(ref != null) {
          ServiceAccountRuntimeManager saMgr = _securityModule.getServiceAccountRuntimeManager();
          UsernamePassword usernamePassword = saMgr.getUsernamePasswordCredential(ref);
          props.put("userID",  usernamePassword.getUsername());
          props.put("password", usernamePassword.getPassword());
        }
      }
      catch(CredentialNotFoundException cnfe) {
        throw new ResourceException(cnfe);
      }

      _queueManagerName = tcpMode.getQueueManagerName();
    }
    else {
      // Bindings mode connects to a local queue manager, so no host, channel, SSL or credentials
      // are set.
      props.put("transport", "MQSeries Bindings");

      MqBindingsModeType bindingsMode = qmdConfig.getBindingsMode();
      _queueManagerName = bindingsMode.getQueueManagerName();
    }

    // if mq xa enabled, set XA property for the RM
    if (qmdConfig.getMqXaEnabled()) {
        // All three properties are needed for XA; the shared Group object makes every XA
        // connection from any factory carry the same group value.
        props.put("XAReq", true);
        props.put("Thread affinity", true);
        props.put("Group", XAGROUP);
    }
    
    _propsTable = props;
  }

  private SSLSocketFactory getSSLSocketFactory(boolean isTwoWay, ServiceProviderRef spRef)
    throws NoSuchAlgorithmException, KeyManagementException, CredentialNotFoundException
  {
    // Passing null as the SecureRandom to init lets the SSL context use its default source of
    // randomness.
    SSLContext sslContext = SSLContext.getInstance("TLS");

    SSLHelper sslHelper = _securityModule.getSSLHelper();
    TrustManager[] trustManagers = new TrustManager[] {sslHelper.getServerTrustManager()};

    if (isTwoWay) {
      Ref skp = XmlRefHelper.toRef(spRef);
      KeyManager keyManager = sslHelper.getServiceKeyProviderKeyManager(skp, ProxyServiceProvider.CredentialPurpose.SSL);
      KeyManager[] keyManagers = new KeyManager[] {keyManager};
      sslContext.init(keyManagers, trustManagers, null);
    }
    else {
      sslContext.init(null, trustManagers, null);
    }

    return sslContext.getSocketFactory();
  }

  public void activateObject(Object obj)
    throws Exception
  {
  }

  /**
   * Each pooled object is a fresh queue manager connection whose put, get and dynamic queue maps
   * start empty. It is tagged with the revision current at creation time.
   */
  public Object makeObject()
    throws Exception
  {
    if (MQConnectionPool.isDebugEnabled()) {
      MQConnectionPool.debug(hashCode() + ":MQCPF.makeObject");
    }

    MQQueueManager qManager = new MQQueueManager(_queueManagerName, _propsTable);

    // note that the following maps are not threadsafe, but it is not a problem as long as only
    // one thread is accessing them.
    Map<String, MQQueue> putQueues = new HashMap<String, MQQueue>();
    Map<String, MQQueue> getQueues = new HashMap<String, MQQueue>();
    Map<String, MQQueue> dynamicQueues = new HashMap<String, MQQueue>();

    QueueManagerConnection qmc = new QueueManagerConnection(_ref, qManager,
                                                            putQueues,
                                                            getQueues,
                                                            dynamicQueues,
                                                            _revisionId,
                                                            xaEnabled);
    return qmc;
  }

  /**
   * Closes the cached put and get queues before disconnecting, so open handles are released while
   * the connection still exists.
   */
  public void destroyObject(Object obj)
    throws Exception
  {
    QueueManagerConnection qmc = (QueueManagerConnection)obj;

    releaseQueues(qmc.getPutQueues());
    releaseQueues(qmc.getGetQueues());

    MQQueueManager qMgr = qmc.getQueueManager();

    try {
      if (MQConnectionPool.isDebugEnabled()) {
        MQConnectionPool.debug(hashCode()+ "MQCPF.destroyObject: disconnecting " + qMgr);
      }
      // A failed disconnect is only logged; close still runs in the finally block, and its own
      // errors are ignored so destroy never fails because of them.
      qMgr.disconnect();
    }
    catch (MQException mqe) {
      MQConnectionResourceLogger.logMQError("Exception occured when trying to release a MQQueueManager instance: "
                                            + qMgr.name + "; exception is " + mqe.getMessage());
    }
    finally {
      try {
        qMgr.close();
      }
      catch (MQException mqe) {
        /* do nothing */
      }
    }
  }

  /**
   * Only checks that the queue manager still reports itself connected; it does not test whether
   * the cached queues are usable.
   */
  public boolean validateObject(Object obj)
  {
    QueueManagerConnection qmc = (QueueManagerConnection)obj;
    return qmc.getQueueManager().isConnected();
  }

  public void passivateObject(Object obj)
    throws Exception
  {
  }

  /**
   * Closes every queue in the map, logging and skipping any that fail so the rest are still
   * closed. The finally block empties the map even if iteration itself throws.
   */
  public void releaseQueues(Map<String, MQQueue> queues)
  {
    if (queues == null) {
      return;
    }
    MQQueue queue = null;
    if (MQConnectionPool.isDebugEnabled()) {
      MQConnectionPool.debug(hashCode()+ "MQCPF.releaseQueues");
    }

    Set<String> queueNames = queues.keySet();

    try {
      for (String queueName : queueNames) {
        try {
          queue = queues.get(queueName);
          queue.close();
          if (MQConnectionPool.isDebugEnabled()) {
            MQConnectionPool.debug(hashCode()+ "MQCPF.releaseQueues: queue " + queueName + " closed");
          }
        }
        catch (Exception mqe) {
          MQConnectionResourceLogger.logMQError("Exception occured when trying to release MQQueue instance for Queue: "
                                                + ((queue == null) ? null : queue.connectionReference.name) + "." + queueName + " " +mqe.getMessage());
        }

      }
    }
    finally {
      queues.clear();
    }
  }
  
  // support for XA transactions. Register/Unregister the QM as a XAResource
  private void registerQueueManager() {
	// Nothing is registered for non-XA resources.
	if(xaEnabled == false) return;
	try{
	  OSBMQXAResource resource = new OSBMQXAResource(_queueManagerName, _propsTable, "regitration-obj");
	  // The resource name combines the queue manager name with the resource's full path, so two
	  // resources on the same queue manager get separate entries. unregisterResource builds the
	  // same string and must stay in step with it. Registration failures are logged, not thrown,
	  // so the factory is still created.
	  TxHelper.getTransactionManager().registerResource("OSB_"+_queueManagerName+"_" + _ref.getFullName(), resource);
	} catch (Exception e){
		MQConnectionResourceLogger.logMQError("Exception occured while registering resource, QM " + _queueManagerName + " msg is " + e.getMessage());
	}
  }
   
  /**
   * Called from outside this class to drop the XA registration; like registration, errors are only
   * logged.
   */
  public void unregisterResource() {
	if(xaEnabled == false) return;

	try{
	  TxHelper.getTransactionManager().unregisterResource("OSB_"+_queueManagerName+"_" + _ref.getFullName());
	} catch (Exception e){
	  MQConnectionResourceLogger.logMQError("Exception occured while unregistering resource, QM " + _queueManagerName + " msg is " + e.getMessage());
	}
  }



  /**
   * Holds a model queue name and its pattern as given by the queue metadata.
   */
  class MQModelQueue {
    String _modelQ, _pattern;

    MQModelQueue(String queue, String pattern){
      _modelQ   = queue;
      _pattern  = pattern;
    }
  }
}
