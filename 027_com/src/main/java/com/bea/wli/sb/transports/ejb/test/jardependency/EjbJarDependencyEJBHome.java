/*
 * Home interface that remote clients call to create an EjbJarDependency bean.
 */
package com.bea.wli.sb.transports.ejb.test.jardependency;

public interface EjbJarDependencyEJBHome
  extends javax.ejb.EJBHome  {

    EjbJarDependency create()
      throws javax.ejb.CreateException, java.rmi.RemoteException ;

}
