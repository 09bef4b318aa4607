package com.bea.wli.sb.transports.client.impl;

import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTimeoutException;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.sb.bean.SBDispatcher;

import java.rmi.RemoteException;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Connection implementation. not intended to be used directly. 
 * SBConnectionFactory.create should be used to dynamically create an instance. 
 * 
 * 
 */
public class SBClientConnection extends com.bea.wli.sb.transports.client.impl.SBConnectionBase {

   /**
    * Constructor
    * Creates an SB connection bound to a given service uri. 
    * Once the connection is closed, no further send operations are allowed.
    * 
    * @param uri
    *            - target URI
    * @param context
    *            - jndi context for initializing dispatcher stubs, may be null.
    * if null, a default InitialContext is used
    * @throws SBTransportException
    * @throws SBConnectionException
    */
   public SBClientConnection(String uri, Context context) throws SBTransportException, SBConnectionException {
      // Both short constructors pass verifyDispatcher true, so the uri decides the serving
      // dispatcher. The three-argument form passes false and uses the policy's dispatcher
      // directly.
      this(uri,context, null, true);
   }
   
   public SBClientConnection(String uri) throws SBTransportException, SBConnectionException {
      this(uri, null, null, true);
   }
   
   /**
    * Constructor
    * Creates an SB connection bound to a given service uri. 
    * Once the connection is closed, no further send operations are allowed.
    * 
    * @param uri
    *            - target URI
    * @param context
    *            - jndi context for initializing dispatcher stubs (may be null)
    * @param policyName
    *            - policy name for selecting a dispatcher to be used (may be null).
    * @throws SBTransportException
    * @throws SBConnectionException
    */
   public SBClientConnection(String uri, Context context, String policyName)  throws SBTransportException, SBConnectionException {
      this(uri, context, policyName, false);
   }
   
   /**
    * Constructor
    * Creates an SB connection bound to a given service uri. 
    * Once the connection is closed, no further send operations are allowed.
    * 
    * @param uri
    *            - target URI
    * @param context
    *            - jndi context for initializing dispatcher stubs (may be null)
    * @param policyName
    *            - policy name for selecting a dispatcher to be used (may be null).
    * @param verifyDispatcher
    *            - when false the dispatcher will be looked up by name. otherwise the dispatcher serving the uri is resolved through the named one. 
    * @param isLocal    
    *            - whether we're talking to a local dispatcher.
    * @throws SBConnectionException
    */
   public SBClientConnection(String uri, Context context, String policyName, boolean verifyDispatcher, boolean isLocal)  throws SBConnectionException {

      boolean contextCreated = false;
      this.isLocal = isLocal;
      // Trimmed before storing. A null uri throws NullPointerException here, before any lookup.
      setUri(uri.trim());
      setContext(context);
      setClosed(false);

      // A null policy gives "SBDispatcher". Policy "gold" gives "SBDispatcher_gold".
      String dispatcherName = SBClientUtils.getRemoteDispatcherNameForPolicy(policyName);

      try {
       
        // Only a context created here is closed in finally, after the lookup. A caller-supplied
        // context is left open for the caller.
        if (null == getContext()) {
            setContext(new InitialContext());
            contextCreated = true;
         }


         dispatcher = getDispatcher(dispatcherName, verifyDispatcher);

      }
      catch (Exception e) {
         // Lookup, narrowing and create failures of any kind all surface as SBConnectionException.
         throw new SBConnectionException(
             "Could not create connection, verify that protocol is supported or enabled, provider uri and credentials are correct.", e);
      }
      finally {
         // A failure to close the temporary context is ignored, so it cannot replace the result or
         // the exception from the lookup.
         try {
            if (contextCreated) {
               getContext().close();
            }
         }
         catch (NamingException e) {}
      }
   }
   
   /**
    * Constructor
    * Creates an SB connection bound to a given service uri. 
    * Once the connection is closed, no further send operations are allowed.
    * 
    * @param uri
    *            - target URI
    * @param context
    *            - jndi context for initializing dispatcher stubs (may be null)
    * @param policyName
    *            - policy name for selecting a dispatcher to be used (may be null).
    * @param verifyDispatcher
    *            - when false the dispatcher will be looked up by name. otherwise the dispatcher serving the uri is resolved through the named one. 
    * @throws SBTransportException
    * @throws SBConnectionException
    */
   public SBClientConnection(String uri, Context context, String policyName, boolean verifyDispatcher)  throws SBTransportException, SBConnectionException {
       this(uri, context, policyName, verifyDispatcher, false);
   }
   
   /**
    * Send a message
    * @see com.bea.wli.sb.transports.client.SBConnection   
    */
   public SBMessageContext invoke(SBMessageContext message, SBTransportOptions options) throws SBTransportException, SBConnectionException, SBTimeoutException {
      // Reported as IllegalStateException, not as a connection exception.
      if (isClosed()) {
         throw new IllegalStateException("Closed connection cannot send messages");
      }
      try {
         SBMessageContext response;
         // options must be non-null here. send() supplies defaults, but direct callers of invoke
         // do not get them. In both branches BEST_EFFORT selects the NoTx call and EXACTLY_ONCE
         // the other one.
         if (this.isLocal) {
            // local dispatchers receive an immutable wrapper of the message
            SBMessageImmutable immutableMessage = new SBMessageImmutable(message, getUri(), options);
            if (isDebugEnabled())debug("SBClientConnection.invoke() - Passing Imutable : " + immutableMessage);
            if (options.getQoS() == SBTransportOptions.QoSEnum.BEST_EFFORT) {
                response =  dispatcher.invokeNoTxWithImmutable(immutableMessage).getMessage();
            }
            else {
                response =  dispatcher.invokeWithImmutable(immutableMessage).getMessage();
            }
         }
         else {
             if (isDebugEnabled())debug("SBClientConnection.invoke() - Calling without immutable");
             if (options.getQoS() == SBTransportOptions.QoSEnum.BEST_EFFORT) {
                 response =  dispatcher.invokeNoTx(message, getUri(), options);
             }
             else {
                 response =  dispatcher.invoke(message, getUri(), options);
             }
         }
         return response;
      }
      catch (RemoteException e) {
         // Only RemoteException is wrapped, with the uri added to the message.
         throw new SBConnectionException("Couldn't send message to service " + getUri(), e);
      }    
   }

   /**
    * Close a client connection
    * 
    * @see com.bea.wli.sb.transports.client.SBConnection
    */
   public void close() {
      // Idempotent. Afterwards send and invoke throw IllegalStateException.
      if (!isClosed()) {
         this.dispatcher = null;
         setClosed(true);
      }    
   }

   public boolean isLocal() {
       return this.isLocal;
   }

   private static boolean isDebugEnabled() {
      return false;
   }

   private void debug(String msg) {
      System.out.println(msg);
   }
   
   
   private SBDispatcher dispatcher;
   
   /**
    * Fixed at construction and never changes for this connection.
    */
   private final boolean isLocal;
   
}
