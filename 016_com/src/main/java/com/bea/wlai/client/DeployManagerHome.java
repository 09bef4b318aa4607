/*
 * EJB home interface with two create methods returning a DeployManager: one takes no arguments and
 * the other takes a javax.ejb.Handle.
 */
package com.bea.wlai.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;

public interface DeployManagerHome extends EJBHome
{
  public DeployManager create() throws CreateException, RemoteException;
  public DeployManager create(Handle handle) throws CreateException, RemoteException;
}
