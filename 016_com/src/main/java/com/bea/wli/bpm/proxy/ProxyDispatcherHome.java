/*
 * Home interface whose create returns the remote ProxyDispatcher; failures come back as
 * CreateException or RemoteException.
 */
package com.bea.wli.bpm.proxy;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home of ProxyDispatcherBean, bound as "wli.bpm.proxy.ProxyDispatcher" (see JpdProxyImpl).
 */
public interface ProxyDispatcherHome extends EJBHome
{
  public ProxyDispatcher create() throws CreateException, RemoteException;
}
