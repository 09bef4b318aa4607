/*
 * EJB home interface with two create methods returning an ApplicationViewManager: one takes no
 * arguments and the other takes a javax.ejb.Handle.
 */
package com.bea.wlai.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;

public interface ApplicationViewManagerHome extends EJBHome
{
  ApplicationViewManager create() throws CreateException, RemoteException;
  ApplicationViewManager create(Handle handle) throws CreateException, RemoteException;
}
