/*
 * Builds the worklist context for one host application. It looks up the remote worklist manager's
 * home by its JNDI name in the given server context, narrows it to the home type, creates a
 * manager and pairs that manager with the application name.
 */
package com.bea.wli.worklist.api;

import com.bea.wli.worklist.beans.session.RemoteWorklistManagerHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Makes the worklist context of a host application from a JNDI context of its server: the
 * context works through the server's remote worklist manager.
 */
public final class WorklistContextFactory {

    /** JNDI name of the remote worklist manager's home. */
    public static final String REMOTE_WORKLIST_MANAGER = "RemoteWorklistManagerBean";

    /**
     * No instances; only the static factory method is used.
     */
    private WorklistContextFactory() {
    }

    public static WorklistContext getRemoteWorklistContext(Context context, String applicationName)
        throws NamingException, CreateException, RemoteException {
        Object home = context.lookup(REMOTE_WORKLIST_MANAGER);
        // Uses narrow rather than a plain cast, as RMI-IIOP requires for remote stubs; an object
        // of another type fails here with ClassCastException.
        RemoteWorklistManagerHome h =
            (RemoteWorklistManagerHome) PortableRemoteObject.narrow(home, RemoteWorklistManagerHome.class);
        return new WorklistContext(h.create(), applicationName);
    }
}
