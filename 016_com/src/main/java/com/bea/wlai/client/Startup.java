package com.bea.wlai.client;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Interface to a remote stateless session bean. A remote instance is created
 * as an optimization to be used as a means to prime the EJB container, RMI
 * classloader, etc. on application server startup.
 *
 */
public interface Startup extends EJBObject {
    /**
     * Simple string identifying the app server and its version.
     *
     * @return Identifying string.
     * @throws RemoteException
     */
    String getServerInfo() throws RemoteException;
}
