package com.bea.wlai.client;

import java.io.File;

import javax.ejb.Handle;

/**
 * EJB home for NamespaceManager. Both create variants may return a manager created earlier instead
 * of a new one. create(Handle) re-attaches to a manager whose handle was serialized before.
 */
public interface NamespaceManagerHome
        extends javax.ejb.EJBHome {
    /**
     * Create the namespace manager. If it has been created before,
     * this call will simply fetch a handle to the manager.
     *
     * @return A new remote {@link NamespaceManager} EJB.
     */
    NamespaceManager create()
            throws NamespaceException, javax.ejb.CreateException,
            java.rmi.RemoteException;
    /**
     * Create the namespace manager. If it has been created before,
     * this call will simply fetch a handle to the manager.
     * @param name The global (JNDI) name to use for this manager.
     * @param baseDirectory Base directory from which files will be loaded.
     */
    NamespaceManager create(String name, File baseDirectory)
            throws NamespaceException, javax.ejb.CreateException,
            java.rmi.RemoteException;
    /**
     * Return a remote handle for a serialized instance of {@link NamespaceManager}.
     * @param handle serialized handle of a namespace manager.
     */
    public NamespaceManager create(Handle handle)
            throws javax.ejb.CreateException, java.rmi.RemoteException;

}
