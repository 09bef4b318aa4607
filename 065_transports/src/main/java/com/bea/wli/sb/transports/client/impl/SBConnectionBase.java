/*
 * Holds the uri, JNDI context, closed flag and resolved JNDI name that connections share, and
 * builds send on top of the abstract invoke. Subclasses must set the uri and context before
 * calling getDispatcher, because the lookup reads getContext and the verify step reads getUri.
 * send checks its input, fills in default options and calls invoke. In request-response mode it
 * then copies the reply into the caller's own message object.
 */
package com.bea.wli.sb.transports.client.impl;

import com.bea.wli.sb.transports.client.SBConnection;
import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBMessageContext;
import com.bea.wli.sb.transports.client.SBTimeoutException;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.client.SBTransportOptions;
import com.bea.wli.sb.transports.sb.bean.SBDispatcher;
import com.bea.wli.sb.transports.sb.bean.SBDispatcherHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Base class for connections
 * 
 * 
 */
public abstract class SBConnectionBase implements SBConnection {

   protected void setClosed(boolean closed) {
       this.closed = closed;
   }

   protected void setContext(Context context) {
       this.context = context;
   }

   protected void setUri(String uri) {
       this.uri = uri;
   }

   /**
    * The message must be an SBMessageContextImpl, such as one from createMessageContext, because
    * of the cast below; any other SBMessageContext fails with a ClassCastException.
    */
   public void send(SBMessageContext message, SBTransportOptions options) throws SBTransportException, SBConnectionException, SBTimeoutException {
      if (null == message) {
         throw new IllegalArgumentException("Cannot send a null message");
      }
      if (isClosed()) {
         throw new IllegalStateException("Closed connection cannot send messages");
      }
      // default options
      if (null == options) {
         // Default options mean EXACTLY_ONCE, REQUEST_RESPONSE, timeout 0 and throwOnError false,
         // as set by the SBTransportOptions constructor.
         options = new SBTransportOptions();
      }

      boolean requestOnlyFlag = (SBTransportOptions.ModeEnum.REQUEST_ONLY == options.getMode());
      SBMessageContextImpl impl = (SBMessageContextImpl) message;
      // A request-only send may carry a message with no payload type. Request-response needs one
      // unless the options are flagged as an SB client.
      if (!requestOnlyFlag && impl.getType() == null && !options.isSBclient()) {
         throw new IllegalArgumentException("Can't send request-response message to SB Proxy with null payload");
      }

      SBMessageContext response = invoke(message, options);
      if (SBTransportOptions.ModeEnum.REQUEST_ONLY == options.getMode()) {
          // nothing to return
          return;
      } else {
          // copy the content of response to message
          impl.clear();
          // The caller's message serves as both request and reply: after clearing it, the response
          // payload and headers from invoke are stored in it.
          impl.setResponsePayload(response.getResponsePayload());
          impl.setResponseHeaders(response.getResponseHeaders());
      } 
   }

   public SBMessageContext createMessageContext() {
      return new SBMessageContextImpl();
   }

   public SBDispatcher getDispatcher(String dispatcherName, boolean verifyDispatcher)
         throws NamingException, RemoteException, CreateException, SBTransportException,
         SBConnectionException {
      // With policy "gold", getRemoteDispatcherNameForPolicy gives "SBDispatcher_gold", so the
      // name looked up is "com.bea.wli.sb.transports.sb.bean.SBDispatcher_gold".
      String jndiName = SB_DISPATCHER_PACKAGE + dispatcherName;
      Object o = getContext().lookup(jndiName);
      if (o == null) {
         throw new SBConnectionException("Could not find home for " + jndiName);
      }
      SBDispatcherHome home = (SBDispatcherHome) PortableRemoteObject.narrow(o, SBDispatcherHome.class);
      SBDispatcher dispatcher = (SBDispatcher) home.create();
      // resolve the dispatcher that actually serves the uri
      if (verifyDispatcher) {
          // When verifying, the bean just created is asked which dispatcher serves the uri. A null
          // answer means no match.
          String name = dispatcher.getDispatcherName(getUri());
          if (null == name) {
              throw new SBConnectionException("Couldn't find matching dispatcher for URI " + getUri());
          }
          if (!name.equals(dispatcherName)) {
              // The nested call runs with verification off, so at most one hand-off takes place.
              // That call records its own JNDI name.
              return getDispatcher(name,false);
          }
      }
      
      // jndiName is set only for the dispatcher actually returned.
      this.jndiName = jndiName;
      return dispatcher;
  }

   public abstract SBMessageContext invoke(SBMessageContext message, SBTransportOptions options)
         throws SBTransportException, SBConnectionException, SBTimeoutException;

   public Context getContext() {
      return this.context;
   }

   public String getUri() {
      return this.uri;
   }

   public boolean isClosed() {
      return this.closed;
   }
   
   public String getJndiName() {
      return this.jndiName;
   }
   
   private String uri;

   private Context context;

   private boolean closed;
   
   private String jndiName;  
   
   public static final String SB_DISPATCHER_PACKAGE = "com.bea.wli.sb.transports.sb.bean.";
}
