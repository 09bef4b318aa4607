package com.bea.wli.management.tracking;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the <code>ProcessTracking</code> EJB.
 *
 * @see ProcessTracking
 */
public interface ProcessTrackingHome extends EJBHome {
    /**
     *  Gets a ProcessTracking object.
     *
     * @return a ProcessTracking object to access the ProcessTracking
     * 
     * @exception  CreateException if the creation failed
     * @exception  RemoteException if the remote call failed
     */
    public ProcessTracking create() throws CreateException, RemoteException;

}
