/*
 * Remote home whose argument-free create returns a RemoteUser, as stateless session beans require.
 */
package com.bea.wli.user.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RemoteUserHome extends EJBHome {
    
    public RemoteUser create() throws RemoteException, CreateException;
    
}
