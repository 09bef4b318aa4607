/*
 * Home interface whose create call returns a remote Ejb1 reference.
 */
package com.bea.wli.sb.transports.ejb.test.ejb1;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface Ejb1EJBHome extends EJBHome
{
    public Ejb1 create() throws CreateException, java.rmi.RemoteException;
}
