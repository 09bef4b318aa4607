/*
 * Gives a client its SBDispatcher: create returns the bean's remote interface and reports a failed
 * creation as CreateException, a failed remote call as RemoteException.
 */
package com.bea.wli.sb.transports.sb.bean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home interface of the SBDispatcher EJB, bound in JNDI under
 * "com.bea.wli.sb.transports.sb.bean.SBDispatcher" and one name a dispatch policy
 * ("...SBDispatcher_&lt;policy&gt;").
 */
public interface SBDispatcherHome extends EJBHome {
    public SBDispatcher create() throws CreateException, RemoteException;
}
