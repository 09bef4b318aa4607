package com.bea.wli.worklist.selection.manager;

import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.AssignmentException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote view of the session bean that picks an assignee for a task by delegating to a named
 * selection algorithm EJB.
 */
public interface SelectionAlgorithmManager extends EJBObject {

  /**
   * Assignes the task to an user by means of the selection algorithm executing
   * @param task the task info
   * @param selectionAlgorithmName the name of the algorithm
   * @return the user it has been assigned to; null if it has not been assigned
   * to
   */
  Assignee assign(Object[] task, String selectionAlgorithmName)
      throws AssignmentException, RemoteException;
}
