/*
 * EJB home whose create returns an ApplicationViewRemote for invoking services and transactions.
 */
package com.bea.wlai.appview;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ApplicationViewHome extends EJBHome
{
    public ApplicationViewRemote create()
        throws CreateException, RemoteException;
}
