/*
 * EJB home interface whose create() returns the remote WLIArchivingUtil view.
 */
package com.bea.wli.management.archiving;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WLIArchivingUtilHome
    extends EJBHome
{
    public WLIArchivingUtil create()
        throws CreateException, RemoteException;
}
