package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.ActionType;
import com.bea.wli.worklist.internal.TaskActionHistory;

import java.util.Date;

import javax.ejb.EJBLocalObject;

/**
 * Local view of ActionBean. Action date and type are not separate fields: setActionDate writes the
 * same stored time as setActionTime, and getActionType is decoded from the stored value.
 */
public interface ActionLocal extends EJBLocalObject {

    /**
     * Get the action Id
     * @return String
     */
    public String getActionId();

    /**
     * Get action time
     * @return long
     */
    public long getActionTime();

    /**
     * Set action time
     * @param time
     */
    public void setActionTime(long time);

    /**
     * Get action user
     * @return String
     */
    public String getActionUser();

    /**
     * Set action user
     * @param user
     */
    public void setActionUser(String user);

    /**
     * Get action value
     * @return Integer
     */
    public Integer getActionValue();

    /**
     * Set action value
     * @param value
     */
    public void setActionValue(Integer value);

    /**
     * Get the Task Action History
     * @return TaskActionHistory
     */
    public TaskActionHistory getTaskActionHistory();

    /**
     * Getter for Action type
     * @return ActionType
     */
    public ActionType getActionType();

    /**
     * Getter for action date
     * @return Date
     */
    public Date getActionDate();

    /**
     * Setter for action date
     * @param date
     */
    public void setActionDate(Date date);

}
