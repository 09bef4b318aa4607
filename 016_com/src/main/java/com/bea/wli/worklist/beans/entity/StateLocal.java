package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.internal.TaskStateHistory;

import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBLocalObject;

/**
 * Local view of StateBean. Claim and expiration can be read and written as long milliseconds or as
 * Date. The Date getters return null for a time of 0 or less, and the Date setters ignore null.
 * Active users, groups and the assignee are derived from the actor relationship, skipping null
 * names. getStateInfo reads the actors only when asked for the assignee. The state id is fixed at
 * creation.
 */
public interface StateLocal extends EJBLocalObject {

    /**
     * Getter for State Id
     * @return
     */
    public String getStateId();

    /**
     * Getter for CommentLocal
     * @return CommentLocal
     */
    public CommentLocal getCommentLocal();

    /**
     * Setter for CommentLocal
     * @param comment
     */
    public void setCommentLocal(CommentLocal comment);

    /**
     * Getter for Priority
     * @return Integer
     */
    public Integer getPriority();

    /**
     * Setter for Priority
     * @param priority
     */
    public void setPriority(Integer priority);

    /**
     * Getter for Claim time
     * @return Claim time
     */
    public long getClaimTime();

    /**
     * Setterfor Claim time
     * @param time
     */
    public void setClaimTime(long time);

    /**
     * Getter for expiration time
     * @return expiration time
     */
    public long getExpirationTime();

    /**
     * Setter for expiration time
     * @param time
     */
    public void setExpirationTime(long time);

    /**
     * Getter for Owner
     * @return String
     */
    public String getOwner();

    /**
     * Setter for Owner
     * @param owner
     */
    public void setOwner(String owner);

    /**
     * Getter for Claimant
     * @return String
     */
    public String getClaimant();

    /**
     * Setter for Claimant
     * @param claimant
     */
    public void setClaimant(String claimant);


     /**
     * Getter for canBeReassigned indicator
     * @return
     */
    public Boolean getCanBeReassigned();

    /**
     * Setter for canBeReassigned indicator
     * @param reassigned
     */
    public void setCanBeReassigned(Boolean reassigned);

    /**
     * Getter for canBeReturned indicator
     * @return
     */
    public Boolean getCanBeReturned();

     /**
     * Setter for canBeReturned indicator
     * @param returned
     */
    public void setCanBeReturned(Boolean returned);

    /**
     * Getter for canBeAborted indicator
     * @return
     */
    public Boolean getCanBeAborted();

     /**
     * Setter for canBeAborted indicator
     * @param aborted
     */
    public void setCanBeAborted(Boolean aborted);

    /**
     * Getter for Request DataLocal
     * @return DataLocal
     */
    public DataLocal getRequest();

    /**
     * Setter for Request DataLocal
     * @param request
     */
    public void setRequest(DataLocal request);

    /**
     * Getter for Response DataLocal
     * @return DataLocal
     */
    public DataLocal getResponse();

    /**
     * Setter for Response DataLocal
     * @param response
     */
    public void setResponse(DataLocal response);

    /**
     * Getter for state value
     * @return state value
     */
    public Integer getStateValue();

    /**
     * Setter for state value
     * @param value
     */
    public void setStateValue(Integer value);

    /**
     * Getter for Previous State
     * @return StateLocal
     */
    public StateLocal getPreviousState();

    /**
     * Setter for Previous State
     * @param state
     */
    public void setPreviousState(StateLocal state);

    /**
     * Getter for Collection of actors
     * @return Collection
     */
    public Collection getActors();

    /**
     * Setter for Collection of actors
     * @param actors
     */
    public void setActors(Collection actors);

    /**
     * Getter for Action
     * @return ActionLocal
     */
    public ActionLocal getAction();

    /**
     * Setter for Action
     * @param action
     */
    public void setAction(ActionLocal action);

    /**
     * Getter for type of state
     * @return StateType
     */
    public StateType getStateType();

    /**
     * Getter Task State history
     * @return TaskStateHistory
     */
    public TaskStateHistory getTaskStateHistory();

    /**
     * Getter Claim Date
     * @return
     */
    public Date getClaimDate();

    /**
     * Setter Claim Date
     * @param claimDate
     */
    public void setClaimDate(Date claimDate);

    /**
     * Getter for Expiration Date
     * @return
     */
    public Date getExpirationDate();

    /**
     * Setter for ExpirationDate
     * @param expirationDate
     */
    public void setExpirationDate(Date expirationDate);

    /**
     * Getter for Assignee
     * @return
     */
    public Assignee getAssignee();

    /**
     * Getter for Active Users
     * @return
     */
    public String[] getActiveUsers();

    /**
     * Getter for Active Groups
     * @return
     */
    public String[] getActiveGroups();

    /**
     * Get the Comment
     * @return
     */
    public String getComment();

    /**
     * Get the state information
     * @return
     */
    public StateInfo getStateInfo(boolean getassignee);

}
