/*
 * Remote view with one call that reports the calling user's name.
 */
package com.bea.wli.sb.transports.ejb.test.security;

import java.rmi.RemoteException;

public interface EjbSecurity extends javax.ejb.EJBObject {
    String invoke()
        throws RemoteException;
}
