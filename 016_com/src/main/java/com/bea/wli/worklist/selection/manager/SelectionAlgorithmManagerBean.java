/*
 * Assigns a task by looking up a selection-algorithm EJB under java:comp/env/ejb/ plus the
 * algorithm name, creating an instance through that EJB's home, and passing the task to its assign
 * method. Each call pushes the server kernel identity before the lookup and pops it in a finally
 * block, so the whole lookup and delegation run as that identity. The kernel subject and the JNDI
 * context are kept in instance fields and created on first use. Remote homes are narrowed to their
 * real home interface before create is called by reflection, while local homes are used directly.
 */
package com.bea.wli.worklist.selection.manager;

import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;
import com.bea.wli.worklist.selection.SelectionAlgorithm;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.security.AccessController;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBMetaData;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class SelectionAlgorithmManagerBean implements SessionBean {

  private static final Logger _log = new InternalLogger("com.bea.wli.worklist.selection.management.SelectionAlgorithmManagerBean");
  protected SessionContext _ejbContext;
  public static final String ENC = "java:comp/env/";
  public static final String ENC_EJB = ENC + "ejb/";
  private AuthenticatedSubject _kernelId = null;

  public void ejbActivate() {
    _log.debug("ejbActivate called");
  }

  public void ejbRemove() {
    _log.debug("ejbRemove called");
  }

  public void ejbPassivate() {
    _log.debug("ejbPassivate called");
  }

  public void setSessionContext(SessionContext ctx) {
    _log.debug("setSessionContext called");
    _ejbContext = ctx;
  }

  public void ejbCreate() throws CreateException {
    _log.debug("ejbCreate called");
  }

  public Assignee assign(Object[] task, String selectionAlgorithmName)
      throws AssignmentException, RemoteException {
    try {

      // The kernel subject is fetched once per bean instance and reused on later calls.
      if (_kernelId == null) {
        _kernelId = (AuthenticatedSubject) AccessController
            .doPrivileged(PrivilegedActions.getKernelIdentityAction());
      }
      SecurityServiceManager.pushSubject(_kernelId, _kernelId);

      // A null name falls back to "default", so the lookup name becomes java:comp/env/ejb/default.
      if (selectionAlgorithmName == null)
        selectionAlgorithmName = "default";

      InitialContext jndiContext = null;
      try {
        jndiContext = getJndiContext();
      }
      catch (NamingException ex) {}

      Object ref = null;
      EJBHome home = null;
      EJBLocalHome localHome = null;

      // For example, the name "roundRobin" gives java:comp/env/ejb/roundRobin.
      String ejbJndiName = ENC_EJB + selectionAlgorithmName;
      try {
        ref = jndiContext.lookup(ejbJndiName);
      }
      catch (NamingException ex) {
        throw new AssignmentException("Can't find any ejb with jndi name: "
            + ejbJndiName);
      }

      // A local home is used as is; any other reference is treated as remote, and a failed narrow
      // is reported as an AssignmentException.
      if (ref instanceof EJBLocalHome) {
        localHome = (EJBLocalHome) ref;
      }
      else {
        try {
          home = (EJBHome) PortableRemoteObject
              .narrow(ref,
                  EJBHome.class);
        }
        catch (ClassCastException ex) {
          throw new AssignmentException(
              "Impossible to load the EJBHome or EJBLocalHome from: "
              + ejbJndiName);
        }
      }

      SelectionAlgorithm algorithm = null;
      if (home != null) {
        EJBMetaData metaData = null;
        // The metadata supplies the concrete home interface, so the second narrow returns an
        // object whose declared create method can be found by reflection.
        metaData = home.getEJBMetaData();
        Class homeClass = metaData.getHomeInterfaceClass();
        home = (EJBHome) PortableRemoteObject
            .narrow(ref, homeClass);
        Object iRef = null;
        try {
          // A null parameter list selects the no-argument create; any reflection or creation
          // failure becomes a generic AssignmentException.
          Method m = homeClass.getDeclaredMethod("create",
              null);
          iRef = m.invoke(home, null);
        }
        catch (Exception ex) {
          throw new AssignmentException("Error creating the bean");
        }
        try {
          algorithm = (SelectionAlgorithm) PortableRemoteObject
              .narrow(iRef, SelectionAlgorithm.class);
        }
        catch (ClassCastException ex) {
          throw new AssignmentException(
              "The EJB remote interface does not implement SelectionAlgorithm: "
              + ejbJndiName);
        }
      }
      else if (localHome != null) {
        Object iRef = null;
        try {
          // Here the no-argument create is looked up on the runtime class of the local home
          // object.
          Method m = localHome.getClass().getDeclaredMethod(
              "create", null);
          iRef = m.invoke(localHome, null);
        }
        catch (Exception ex) {
          throw new AssignmentException("Error creating the bean");
        }
        try {
          algorithm = (SelectionAlgorithm) iRef;
        }
        catch (ClassCastException ex) {
          throw new AssignmentException(
              "The EJB local interface does not implement SelectionAlgorithm: "
              + ejbJndiName,
              ex);
        }
      }

      // The selected algorithm's result is returned unchanged, so a null here means the task was
      // not assigned.
      return algorithm.assign(task);
    }
    finally {
      // Restores the previous identity even when the lookup, creation or assignment throws.
      SecurityServiceManager.popSubject(_kernelId);
    }
  }

  private InitialContext _jndiContext = null;

  /**
   * Created on first use and reused by later calls on the same bean instance.
   */
  private InitialContext getJndiContext() throws NamingException {
    if (_jndiContext == null) {
      _jndiContext = new InitialContext();
    }
    return _jndiContext;
  }

}
