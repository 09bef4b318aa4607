/*
 * Connects a server to the JMS destinations used to replicate managed configuration files. The
 * admin server publishes on an update topic and listens on a request queue, while a replica
 * subscribes to the topic and sends on the queue. The constructors all run init, which looks up
 * both destinations through JNDI and registers the subclass itself as the message listener, so a
 * concrete subclass must implement MessageListener. Messages reach that listener only after
 * startConnections is called, and clean detaches the listener and closes both connections.
 * getNewMsgId supplies request ids, and the log helpers feed the shared logger.
 */
package com.bea.wli.management.configfile;

import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.util.Hashtable;

import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.Admin;
import weblogic.management.ManagementError;
import weblogic.management.runtime.ServerLifeCycleRuntimeMBean;

/**
 * <p>
 * Base class for common logic on managed file replication via JMS.
 * Maintains two JMS objects, an update notification topic and a request queue.
 * </p>
 */
public abstract class RepAgent {

  // STATIC VARIABLES

  protected static final Logger _log = new InternalLogger(RepAgent.class.getName());

  /**
   * JNDI names under which the connection factory, topic and queue must be bound on the server
   * whose context init opens.
   */
  private static String JNDI_FACTORY = "weblogic.jndi.WLInitialContextFactory";
  private static String JMS_UPDATE_TOPIC = "wli.internal.configfile.update.topic";
  private static String JMS_REQUEST_QUEUE = "wli.internal.configfile.request.queue";

  // INSTANCE VARIABLES

  // managed-file update notification ...
  TopicConnectionFactory tFactory = null;
  Topic topic = null;
  TopicConnection tConnection = null;
  TopicSession tSession = null;
  TopicPublisher tPublisher = null;
  TopicSubscriber tSubscriber = null;

  // file status request ...
  QueueConnectionFactory qFactory = null;
  Queue queue = null;
  QueueConnection qConnection = null;
  QueueSession qSession = null;
  QueueSender qSender = null;
  QueueReceiver qReceiver = null;

  /**
   * Stays null if the lookup in init fails, in which case isServerShutdownOrSuspended simply
   * reports false.
   */
  private ServerLifeCycleRuntimeMBean lifecycleMBean = null;
  protected ConfigFileManager mgrs;

  /**
   * Cycles through 0 to 9 to tell apart ids issued within the same millisecond.
   */
  private long counter = 0;
  /**
   * Set once by init; it decides which JMS endpoints exist and which listener clean detaches.
   */
  private boolean isAdminMode; // TRUE IF THIS IS THE ADMIN SERVER
  /**
   * Left false, so the println helper never writes and only the logger receives messages.
   */
  private boolean PRINT = false; // ECHOES LOG MESSAGES TO THE CONSOLE

  // CONSTRUCTORS

  /**
   * Used for Admin server.
   */
  RepAgent() throws ConfigException {
    // IF ADMIN, USE THE LOCAL SERVER'S JMS SERVICE COMPONENTS
    init(true, null, null, null);
  }

  /**
   * Used for Replica servers.
   */
  RepAgent(String adminURL) throws ConfigException {
    // IF REPLICA, USE THE REMOTE ADMIN SERVER'S JMS SERVICE COMPONENTS
    init(false, adminURL, null, null);
  }

  /**
   * Used for Replica servers.
   */
  RepAgent(String adminURL, String user, String passwd) throws ConfigException {
    // IF REPLICA, USE THE REMOTE ADMIN SERVER'S JMS SERVICE COMPONENTS
    init(false, adminURL, user, passwd);
  }

  // INSTANCE METHODS

  /**
   * <p>
   * Sets up the JMS topic and queue objects, publishing/receiving on the admin
   * server and subscribing/sending on a replica.
   * </p>
   *
   */
  private void init(boolean active, String adminURL, String user, String password)
      throws ConfigException {
    this.isAdminMode = active;
    InitialContext ctx = null;

    // initialize lifecycle runtime mbean
    try {
      Admin.getInstance();
      // Finds this server's lifecycle runtime MBean by the server's own name.
      String servername = Admin.getServerName();
      lifecycleMBean = (ServerLifeCycleRuntimeMBean) 
        Admin.getInstance().getAdminMBeanHome().getRuntimeMBean(servername, "ServerLifeCycleRuntime");
    } catch (Exception e) {
      e.printStackTrace();
      logError("Failed to obtain ServerLifeCycleRuntime MBean", e);
    } catch (ManagementError me) {
      // ManagementError is an Error rather than an Exception, so it needs its own catch; it is
      // only warned about so that JMS setup still proceeds.
      _log.warn("Failed to obtain ServerLifeCycleRuntime MBean: "+me.getMessage(), me);
    }
    
    try {
      final Hashtable h = new Hashtable();
      h.put(InitialContext.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY);

      // The admin resolves names in its own server's context; a replica points JNDI at the admin
      // URL and adds credentials only when they are given.
      if (!active) {
        // if inactive, inject the given connection info ...
        h.put(InitialContext.PROVIDER_URL, adminURL);
        if (user != null) {
          h.put(InitialContext.SECURITY_PRINCIPAL, user);
        }
        if (password != null) {
          h.put(InitialContext.SECURITY_CREDENTIALS, password);
        }
      }
      ctx = new InitialContext(h);

      // TOPIC publisher/subscriber for update notification --------------------
      tFactory = (TopicConnectionFactory) ctx.lookup("weblogic.jws.jms.QueueConnectionFactory");
      tConnection = tFactory.createTopicConnection();
      topic = (Topic) ctx.lookup(JMS_UPDATE_TOPIC);
      // Non-transacted session in which each message is acknowledged automatically once received.
      tSession = tConnection.createTopicSession(false, QueueSession.AUTO_ACKNOWLEDGE);

      // QUEUE sender/receiver for update request ------------------------------
      qFactory = (QueueConnectionFactory) ctx.lookup("weblogic.jws.jms.QueueConnectionFactory");
      qConnection = qFactory.createQueueConnection();
      queue = (Queue) ctx.lookup(JMS_REQUEST_QUEUE);
      qSession = qConnection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);

      // The admin receives requests and publishes notifications, and a replica does the reverse.
      // If the subclass is not a MessageListener, the cast throws ClassCastException, which the
      // catch below turns into a ConfigException.
      if (active) {
        this.tPublisher = tSession.createPublisher(topic);
        this.qReceiver = qSession.createReceiver(queue);
        this.qReceiver.setMessageListener((MessageListener) this);
      } else {
        this.tSubscriber = tSession.createSubscriber(topic);
        this.tSubscriber.setMessageListener((MessageListener) this);
        this.qSender = qSession.createSender(queue);
      }
      
    } catch (Exception e) {
      // Any lookup or creation failure is logged and rethrown wrapped, so construction of the
      // agent fails.
      String pre = "Failed to initialize the configuration file replication agent";
      logError(pre, e);
      throw ConfigException.mkException(pre, e);

    } finally {
      // The context is closed on both success and failure; a close error is only logged, so it
      // cannot replace the ConfigException already propagating.
      if (ctx != null) {
        try { ctx.close(); } catch (NamingException e) {
          logError("Failed to close the context", e);
        }
      }
    }
  }
  
  /**
   * Reports true only for the SUSPENDING and SHUTTING_DOWN states; any exception while reading the
   * state, including a null MBean, yields false.
   */
  protected boolean isServerShutdownOrSuspended() {
    try {
      String state = lifecycleMBean.getState();
      if (state.equals("SUSPENDING") || state.equals("SHUTTING_DOWN")) {
        return true;
      }
    } catch (Exception e) {
      return false;
    }
    return false;
  }

  /**
   * Starts the topic and queue connections.
   */
  protected void startConnections() throws JMSException {
    // JMS holds back delivery to listeners until a connection is started, so a subclass must call
    // this after construction before it can receive anything.
    try {
      // TOPIC --------------------------------------------------
      tConnection.start();
     
      // QUEUE --------------------------------------------------
      qConnection.start();
    } catch (JMSException e) {
      // The error is logged and then rethrown unchanged, so the caller still sees the failure.
      logError("Failed to start connections");
      throw e;
    }
  }

  /**
   * Cleanup any connections that may be opened.
   */
  public void clean() {
    try {
      // Detaches only the listener that init registered for this mode; a failure is just warned
      // about, so the connections are still closed.
      if (this.isAdminMode) {
        try {
        this.qReceiver.setMessageListener(null);
        } catch (Exception e) {
          this._log.warn("Failed to set MessageListener: "+e.getMessage(), e);
        }
      } else {
        try {
          this.tSubscriber.setMessageListener(null);
        } catch (Exception e) {
          this._log.warn("Failed to set MessageListener: "+e.getMessage(), e);
        }
      }

      // A JMSException from either close is logged rather than thrown, so clean never propagates
      // it.
      tConnection.close();
      qConnection.close();
    } catch (JMSException e) {
      logError("Failed to close JMS connection", e);
    }
  }

  long getNewMsgId() {
    if (counter >= 10) counter = 0;
    // The id is the current time in milliseconds times ten, plus the counter. For example, time
    // 1700 and counter 3 give 17003 and leave the counter at 4. Because the counter resets on
    // reaching 10, the last digit stays between 0 and 9.
    return System.currentTimeMillis() * 10 + counter++;
  }

  /**
   * Each log helper writes to the shared logger and echoes to the console with a level prefix only
   * when PRINT is set.
   */
  void logDebug(String s) {
    _log.debug(s);
    if (PRINT)
      println("---- DBG: "+ s, null);
  }
  void logInfo(String s) {
    _log.info(s);
    if (PRINT)
      println("---- INF: "+ s, null);
  }
  void logWarn(String s) {
    _log.warn(s);
    if (PRINT)
      println("---- WRN: "+ s, null);
  }
  void logError(String s) {
    _log.error(s);
    if (PRINT)
      println("---- ERR: "+ s, null);
  }
  void logDebug(String s, Throwable t) {
    _log.debug(s, t);
    if (PRINT)
      println("---- DBG: "+ s, t);
  }
  void logInfo(String s, Throwable t) {
    _log.info(s, t);
    if (PRINT)
      println("---- INF: "+ s, t);
  }
  void logWarn(String s, Throwable t) {
    _log.warn(s, t);
    if (PRINT)
      println("---- WRN: "+ s, t);
  }
  void logError(String s, Throwable t) {
    _log.error(s, t);
    if (PRINT)
      println("---- ERR: "+ s, t);
  }

  /**
   * Checks PRINT again, so calls made directly to this method stay silent too.
   */
  private void println(String s, Throwable e) {
    if (PRINT) {
      System.out.println(s);
      if (e != null)
        e.printStackTrace();
    }
  }

}
