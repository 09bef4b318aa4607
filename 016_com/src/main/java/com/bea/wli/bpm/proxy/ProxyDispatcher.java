/*
 * Declares the single remote call through which a proxy request reaches the dispatcher bean and a
 * response comes back.
 */
package com.bea.wli.bpm.proxy;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of ProxyDispatcherBean: runs one proxy call on the process it names.
 */
public interface ProxyDispatcher extends EJBObject
{
  public ProxyResponse invoke(ProxyRequest req) throws RemoteException;
}
