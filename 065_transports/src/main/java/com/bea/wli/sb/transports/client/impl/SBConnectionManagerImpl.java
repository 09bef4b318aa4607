/*
 * Connects once, in the constructor, to the default SBDispatcher bean and passes proxy listing and
 * WSDL lookups on to it. When no context is given, a temporary InitialContext is created and
 * closed in the finally block; a context passed in by the caller is left open. Any failure during
 * lookup or create, including the missing-home case, is wrapped in a new SBConnectionException.
 */
package com.bea.wli.sb.transports.client.impl;

import com.bea.wli.sb.transports.client.SBConnectionException;
import com.bea.wli.sb.transports.client.SBConnectionManager;
import com.bea.wli.sb.transports.client.SBTransportException;
import com.bea.wli.sb.transports.sb.bean.SBDispatcher;
import com.bea.wli.sb.transports.sb.bean.SBDispatcherHome;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 *          SBConnection Manager implemented by a proxy to the remote server. 
 * 
 * 
 */
public class SBConnectionManagerImpl implements SBConnectionManager {
    public SBConnectionManagerImpl(Context context) throws SBConnectionException {
       boolean contextCreated = false;
       Context ctx = context;
       try {
          if(null == ctx) {
             ctx = new InitialContext();
             contextCreated = true;
          }
          Object o = ctx.lookup(SB_DISPATCHER_NAME);
          SBDispatcherHome home = null;
          // A null lookup result leaves home null, which is then reported as a missing home.
          if (o != null) {
              home = (SBDispatcherHome) PortableRemoteObject.narrow(o, SBDispatcherHome.class);
          }
          if (null == home) {
              throw new SBConnectionException("Could not find home for " + SB_DISPATCHER_NAME);
          }
          // Unlike a connection, no policy suffix or per-uri dispatcher check is applied here.
          this.dispatcher = home.create();
       }
       catch (Exception e) {
          throw new SBConnectionException(e);
       }
       finally {
          try {
             if(contextCreated) {
                ctx.close();
             }
          }
          catch(NamingException e) {  }
       }
    }

    public Collection<String> getProxies() throws SBTransportException, SBConnectionException {
        try {
            return this.dispatcher.getProxies();
        }
        catch (RemoteException e) {
            // A RemoteException from the bean call is turned into an SBConnectionException.
            throw new SBConnectionException(e);
        }
    }

    public String getWsdl(String proxyName) throws SBTransportException, SBConnectionException {
        try {
            return this.dispatcher.getWsdlUrl(proxyName);
        }
        catch (RemoteException e) {
            throw new SBConnectionException(e);
        }
    }
    private final SBDispatcher dispatcher;
    
    /**
     * This matches SB_DISPATCHER_PACKAGE plus "SBDispatcher", the name a connection looks up when
     * its policy is null.
     */
    public static final String SB_DISPATCHER_NAME = "com.bea.wli.sb.transports.sb.bean.SBDispatcher";
}
