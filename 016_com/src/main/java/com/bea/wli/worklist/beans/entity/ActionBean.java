package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.internal.TaskActionHistory;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Container-managed entity bean: the container implements the abstract accessors and persists
 * their fields. The lifecycle callbacks are empty because this bean keeps no extra state. Date and
 * ActionType are not stored; they are derived from the stored long time and Integer value.
 */
public abstract class ActionBean implements EntityBean {
  private static final Logger _log = new InternalLogger("com.bea.wli.worklist.beans.entity");

  /**
   * getActionId
   * 
   * @return String
   */
  public abstract String getActionId();

  /**
   * setActionId
   * 
   * @param primaryKey
   */
  public abstract void setActionId(String primaryKey);

  /**
   * getActionTime
   * 
   * @return long
   */
  public abstract long getActionTime();

  /**
   * setActionTime
   * 
   * @param time
   */
  public abstract void setActionTime(long time);

  /**
   * getActionUser
   * 
   * @return String
   */
  public abstract String getActionUser();

  /**
   * setActionUser
   * 
   * @param user
   */
  public abstract void setActionUser(String user);

  /**
   * 
   * @return Action value
   */
  public abstract Integer getActionValue();

  /**
   * 
   * @param value
   */
  public abstract void setActionValue(Integer value);

  /**
   * getTaskActionHistory
   * 
   * @return TaskActionHistory
   */
  public TaskActionHistory getTaskActionHistory() {
    // Builds a fresh snapshot from the derived date and type. Later changes to this bean do not
    // show in it.
    return new TaskActionHistory(getActionUser(), getActionDate(), getActionType());
  }

  /**
   * 
   * @return ActionType
   */
  public ActionType getActionType() {
    // The stored Integer goes back through ActionType.getActionType. Only values written by
    // setActionValue, taken from ActionType.getValue, are expected here.
    return ActionType.getActionType(getActionValue());
  }

  /**
   * 
   * @return Date of action
   */
  public Date getActionDate() {
    // A new Date on each call, so changing the returned Date never alters the stored time.
    return new Date(getActionTime());
  }

  /**
   * 
   * @param date
   */
  public void setActionDate(Date date) {
    // Only the millisecond value is kept; a null date throws NullPointerException.
    setActionTime(date.getTime());
  }

  /**
   * setEntityContext
   * 
   * @param context
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void setEntityContext(EntityContext context) throws EJBException, RemoteException {
  }

  /**
   * unsetEntityContext
   * 
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void unsetEntityContext() throws EJBException, RemoteException {
  }

  /**
   * ejbRemove
   * 
   * @throws javax.ejb.RemoveException
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbRemove() throws RemoveException, EJBException, RemoteException {
  }

  /**
   * ejbActivate
   * 
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbActivate() throws EJBException, RemoteException {
  }

  /**
   * ejbPassivate
   * 
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbPassivate() throws EJBException, RemoteException {
  }

  /**
   * ejbLoad
   * 
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbLoad() throws EJBException, RemoteException {
  }

  /**
   * ejbStore
   * 
   * @throws javax.ejb.EJBException
   * @throws java.rmi.RemoteException
   */
  public void ejbStore() throws EJBException, RemoteException {
  }

  /**
   * ejbCreate
   * 
   * @param actionId
   * @param actionDate
   * @param actionUser
   * @param action
   * @return String - id of the object
   */
  public String ejbCreate(String actionId, Date actionDate, String actionUser, ActionType action) {
    // Date and action must be non-null, since getTime and getValue are called without a check.
    setActionId(actionId);
    setActionTime(actionDate.getTime());
    setActionUser(actionUser);
    setActionValue(action.getValue());

    _log.debug("Action Local Created");

    // For container-managed persistence ejbCreate returns null; the container builds the key from
    // the action id just set.
    return null;
  }

  /**
   * ejbPostCreate
   * 
   * @param actionId
   * @param actionTime
   * @param actionUser
   * @param action
   */
  public void ejbPostCreate(String actionId, Date actionTime, String actionUser, ActionType action) {
  }

}
