/*
 * Remote view of the exception test bean, with four calls that fail in different ways.
 * CheckedException is declared next to RemoteException on two calls, so clients must catch it as
 * an application exception.
 */
package com.bea.wli.sb.transports.ejb.test.ejb3;

public interface Ejb3 extends javax.ejb.EJBObject {
    void throwCheckedException()
        throws java.rmi.RemoteException, CheckedException;
    
    void throwRemote()
        throws java.rmi.RemoteException;
    
    void txRolledBackWithCheckedException()
        throws java.rmi.RemoteException, CheckedException;
    
    void throwRuntimeException()
        throws java.rmi.RemoteException;
}
