package com.bea.wlai.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for the Startup session bean. A remote instance is created
 * as an optimization to be used as a means to prime the EJB container, RMI
 * classloader, etc. on application server startup.
 *
 */
public interface StartupHome extends EJBHome {
    /**
     * Create the startup worker.
     *
     * @return A remote Startup instance.
     * @throws CreateException If creation fails
     * @throws RemoteException
     */
    Startup create() throws CreateException, RemoteException;
}
