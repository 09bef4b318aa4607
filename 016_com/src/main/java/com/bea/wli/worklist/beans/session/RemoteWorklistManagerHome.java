package com.bea.wli.worklist.beans.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This is the home interface to the RemoteWorklistManager.
 */
public interface RemoteWorklistManagerHome extends EJBHome
{
	/**
	 * Standard EJB home factory method; fails with CreateException if the bean cannot be created.
	 */
	public RemoteWorklistManager create() throws CreateException,RemoteException;
}
