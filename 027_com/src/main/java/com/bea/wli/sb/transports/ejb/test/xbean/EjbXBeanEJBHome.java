/*
 * Home interface through which remote clients create an EjbXBean bean instance.
 */
package com.bea.wli.sb.transports.ejb.test.xbean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EjbXBeanEJBHome extends EJBHome
{
    EjbXBean create() throws CreateException, RemoteException;
}
