/*
 * Home interface that remote clients call to create an EjbSecurity bean.
 */
package com.bea.wli.sb.transports.ejb.test.security;

public interface EjbSecurityEJBHome
  extends javax.ejb.EJBHome  {

    EjbSecurity create()
      throws javax.ejb.CreateException, java.rmi.RemoteException ;

}
