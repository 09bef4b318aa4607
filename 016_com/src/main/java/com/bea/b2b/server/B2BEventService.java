/*
 * Holds the JMS objects shared by the B2B event classes: one topic connection, one session, and
 * either a publisher or a subscriber depending on whether this server is the admin server.
 * initialize connects unless the server is an MSI admin server. reconnect repeats the same steps,
 * closing any old session and connection first. The constructor stores itself in the static
 * instance field, which subclasses read back and which connect registers as the message listener.
 */
package com.bea.b2b.server;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.util.Hashtable;

import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Service that keeps B2B entity changes in sync within the cluster.
 * The changes made in a server's current transaction are sent over a
 * private JMS Topic: the admin server publishes them and the other
 * servers subscribe to them.
 */
public abstract class B2BEventService implements Service {
   /**
    * This log stream is shared with subclasses, which write their own event messages to it.
    */
   static LogOutputStream log =
      SystemLog.log.getOutputStream("WLI-B2B EventService");
   public final static int DEBUG_LEVEL = 47;
   
   private static String JNDI_FACTORY = "weblogic.jndi.WLInitialContextFactory";
   private static String B2B_EVENT_TOPIC_FACTORY =
      "com.bea.wli.b2b.server.TopicConnectionFactory";
   private static String B2B_EVENT_TOPIC = "wli.internal.b2b.events.topic";

   /**
    * These fields are package-visible so the publisher can use tSession and tPublisher. They stay
    * null until connect succeeds.
    */
   TopicConnectionFactory tFactory = null;
   Topic topic = null;
   TopicConnection tConnection = null;
   TopicSession tSession = null;
   TopicPublisher tPublisher = null;
   TopicSubscriber tSubscriber = null;
   
   /**
    * Holds the most recently built service; each new construction overwrites it.
    */
   static B2BEventService instance = null;
   
   public B2BEventService() {
      instance = this;
   }

   /* (non-Javadoc)
    * @see com.bea.b2b.server.Service#getName()
    */
   public String getName() {
      return "B2BEventService";
   }

   /* (non-Javadoc)
    * @see com.bea.b2b.server.Service#initialize()
    */
   public void initialize() throws InitException {
      if (Debug.debug)
         Debug.debug(DEBUG_LEVEL, "B2BEventService.initialize()");
      // On an MSI admin server the connection is skipped, so all topic fields stay null.
      if (Server.getInstance().isMSIAdminServer())
         return;
      // connect logs and swallows its failures, so a connection problem never surfaces here as an
      // InitException.
      connect();
   }

   /* (non-Javadoc)
    * @see com.bea.b2b.server.Service#execute()
    */
   public void execute() throws ExecuteException {
      // not used
   }

   /* (non-Javadoc)
    * @see com.bea.b2b.server.Service#shutdown()
    */
   public void shutdown() throws ShutdownException {
      // Shutdown only logs; the topic connection and session are left open.
      if (Debug.debug)
         Debug.debug(DEBUG_LEVEL, "B2BEventService.shutdown()");     
   }

   private void connect() {      
      InitialContext ctx = null; 
      try {
         ctx = getInitialContext();
         tFactory =
            (TopicConnectionFactory)ctx.lookup(B2B_EVENT_TOPIC_FACTORY);
         // just in case
         try {
            // The previous session and connection are closed before new ones are made, so a
            // reconnect does not leave the old ones open. Errors on close are ignored.
            if (tSession != null)
               tSession.close();
            if (tConnection != null)
               tConnection.close();
         }
         catch (Exception e) {}
         tConnection = tFactory.createTopicConnection();
         
         topic = (Topic)ctx.lookup(B2B_EVENT_TOPIC);
         // The session is not transacted and acknowledges received messages automatically.
         tSession =
            tConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         // The admin server publishes and every other server subscribes. The instance is cast to
         // MessageListener, so a service on a non-admin server that does not implement it fails
         // with ClassCastException, which is caught and logged below.
         if (Server.isAdminServer())
            tPublisher = tSession.createPublisher(topic);
         else {
            tSubscriber = tSession.createSubscriber(topic);
            tSubscriber.setMessageListener((MessageListener)instance);
         }
         // The connection must be started before the subscriber receives any messages.
         tConnection.start();
      }
      catch (Exception e) {
         if (Debug.debug)
            e.printStackTrace(log.out);
         // A failure part-way through leaves whichever fields were already set and is only logged,
         // so callers cannot tell the connection failed.
         log.log(HubLogger.FailureEventServiceInitializeLoggable(e.toString()));
      }
      finally {
         try {
            // Only the naming context is closed here; the JMS connection stays open for later use.
            if (ctx != null)
               ctx.close();
         }
         catch (NamingException ne) {
            if (Debug.debug)
               ne.printStackTrace(log.out);
         }
      }         
   }

   void reconnect() {
      connect();
   }

   private InitialContext getInitialContext() throws Exception {
      Hashtable h = new Hashtable();
      h.put(Context.INITIAL_CONTEXT_FACTORY, JNDI_FACTORY);
      h.put("weblogic.jndi.createIntermediateContexts", new Boolean(true));
      // Cluster members point the lookup at the admin server's URL. Other servers use the default
      // provider.
      if (Server.isClusterMember())
         h.put(Context.PROVIDER_URL, Server.getAdminURL());
      return new InitialContext(h);
   }
}
