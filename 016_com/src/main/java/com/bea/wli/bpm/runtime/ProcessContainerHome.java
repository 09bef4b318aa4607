/*
 * Remote home for process containers; the read-only finder maps to a bean finder that turns off
 * lock-on-load, so stores are skipped.
 */
package com.bea.wli.bpm.runtime;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 *
 * Process container home.
 */
public interface ProcessContainerHome extends EJBHome{


  public ProcessContainer findByPrimaryKey(String pk) throws RemoteException, FinderException;
    public ProcessContainer findByPrimaryKeyReadOnly(String pk) throws RemoteException, FinderException;
}
