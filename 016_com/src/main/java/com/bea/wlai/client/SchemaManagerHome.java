package com.bea.wlai.client;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.Handle;

/**
 * EJB home for SchemaManager. create() may return a manager created earlier, and create(Handle)
 * re-attaches to one from a serialized handle.
 */
public interface SchemaManagerHome
        extends EJBHome {

    /**
     * Create the schema manager. If it has been created before,
     * this call will simply fetch a handle to the manager.
     *
     * @return A new remote {@link SchemaManager} EJB.
     */
    SchemaManager create()
            throws CreateException, RemoteException;

    /**
     * Return a remote handle for a serialized instance of {@link SchemaManager}.
     * @param handle serialized handle of a schema manager.
     */
    SchemaManager create(Handle handle)
                throws CreateException, RemoteException;
}
