/*
 * Home interface whose create call yields a remote EjbConversion reference for clients.
 */
package com.bea.wli.sb.transports.ejb.test.conversion;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface EjbConversionEJBHome extends EJBHome
{
    public EjbConversion create() throws CreateException, java.rmi.RemoteException;
}
