/*
 * Remote view returning a B, so the client needs class B to deserialize the result.
 */
package com.bea.wli.sb.transports.ejb.test.jardependency;

public interface EjbJarDependency extends javax.ejb.EJBObject {

    B testDependency(String str)
        throws java.rmi.RemoteException;
}
