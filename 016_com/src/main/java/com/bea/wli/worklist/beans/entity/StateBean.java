package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.Assignee;
import com.bea.wli.worklist.api.StateType;
import com.bea.wli.worklist.api.TaskMessage;
import com.bea.wli.worklist.internal.StateInfo;
import com.bea.wli.worklist.internal.TaskStateHistory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Container-managed entity bean for one state of a task. The comment, request, response, previous
 * state, actors and action are container-managed relationships. Claim and expiration are stored as
 * long milliseconds, and a value of 0 or less means "not set".
 */
public abstract class StateBean implements EntityBean {
    /**
     * getStateId
     * @return String
     */
    public abstract String getStateId();

    /**
     * setStateId
     * @param primaryKey
     */
    public abstract void setStateId(String primaryKey);

    /**
     * getCommentLocal
     * @return CommentLocal
     */
    public abstract CommentLocal getCommentLocal();

    /**
     * setCommentLocal
     * @param comment
     */
    public abstract void setCommentLocal(CommentLocal comment);

    /**
     * getPriority
     * @return Integer
     */
    public abstract Integer getPriority();

    /**
     * setPriority
     * @param priority
     */
    public abstract void setPriority(Integer priority);

    /**
     * getClaimTime
     * @return long
     */
    public abstract long getClaimTime();

    /**
     * setClaimTime
     * @param time
     */
    public abstract void setClaimTime(long time);

    /**
     * getExpirationTime
     * @return long
     */
    public abstract long getExpirationTime();

    /**
     * setExpirationTime
     * @param time
     */
    public abstract void setExpirationTime(long time);

    /**
     * getOwner
     * @return String
     */
    public abstract String getOwner();

    /**
     * setOwner
     * @param isOwner
     */
    public abstract void setOwner(String isOwner);

    /**
     * getClaimant
     * @return String
     */
    public abstract String getClaimant();

    /**
     * setClaimant
     * @param isClaimant
     */
    public abstract void setClaimant(String isClaimant);

    /**
     * getCanBeReassigned
     * @return boolean
     */
    public abstract Boolean getCanBeReassigned();

    /**
     * setCanBeReassigned
     * @param canBeReassigned
     */
    public abstract void setCanBeReassigned(Boolean canBeReassigned);

    /**
     * getCanBeReturned
     * @return boolean
     */
    public abstract Boolean getCanBeReturned();

    /**
     * setCanBeReturned
     * @param canBeReturned
     */
    public abstract void setCanBeReturned(Boolean canBeReturned);

    /**
     * getCanBeAborted
     * @return boolean
     */
    public abstract Boolean getCanBeAborted();

    /**
     * setCanBeAborted
     * @param canBeAborted
     */
    public abstract void setCanBeAborted(Boolean canBeAborted);

    /**
     * getRequest
     * @return DataLocal
     */
    public abstract DataLocal getRequest();

    /**
     * setRequest
     * @param request
     */
    public abstract void setRequest(DataLocal request);

    /**
     * getResponse
     * @return DataLocal
     */
    public abstract DataLocal getResponse();

    /**
     * setResponse
     * @param response
     */
    public abstract void setResponse(DataLocal response);

    /**
     * getStateValue
     * @return Integer
     */
    public abstract Integer getStateValue();

    /**
     * setStateValue
     * @param isValue
     */
    public abstract void setStateValue(Integer isValue);

    /**
     * getPreviousState
     * @return StateLocal
     */
    public abstract StateLocal getPreviousState();

    /**
     * setPreviousState
     * @param previousState
     */
    public abstract void setPreviousState(StateLocal previousState);

    /**
     * getActors
     * @return Collection of Actors
     */
    public abstract Collection getActors();

    /**
     * setActors
     * @param actors
     */
    public abstract void setActors(Collection actors);

    /**
     * getAction
     * @return ActionLocal
     */
    public abstract ActionLocal getAction();

    /**
     * setAction
     * @param action
     */
    public abstract void setAction(ActionLocal action);

    /**
     * getStateType
     * @return StateType
     */
    public StateType getStateType() {
        // The stored Integer is decoded by StateType.getStateType; it is written only from
        // StateType.getValue at creation or by setStateValue.
        Integer value = getStateValue();
        return StateType.getStateType(value);
    }

    /**
     * getActiveUsers
     * @return String[]
     */
    public String[] getActiveUsers() {
        // Actors with a null user name are skipped. An empty actor collection gives an empty
        // array, never null.
        Collection actors = getActors();
        int size = actors.size();
        ArrayList list = new ArrayList(size);
        Iterator iter = actors.iterator();
        while (iter.hasNext()) {
            ActorLocal item = (ActorLocal) iter.next();
            if (item.getUserName() != null)
                list.add(item.getUserName());
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * getActiveGroups
     * @return String[]
     */
    public String[] getActiveGroups() {
        // Actors with a null group name are skipped. An actor with both names appears here and in
        // getActiveUsers.
        Collection actors = getActors();
        int size = actors.size();
        ArrayList list = new ArrayList(size);
        Iterator iter = actors.iterator();
        while (iter.hasNext()) {
            ActorLocal item = (ActorLocal) iter.next();
            if (item.getGroupName() != null)
                list.add(item.getGroupName());
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * getTaskStateHistory
     * @return TaskStateHistory
     */
    public TaskStateHistory getTaskStateHistory() {
        String comment = null;
        TaskMessage request = null;
        TaskMessage response = null;

        // Request and response are optional; each stays null when its relationship is unset.
        comment = getComment();
        DataLocal dataLocal = getRequest();
        if (dataLocal != null) {
            request = dataLocal.getTaskMessage();
        }
        dataLocal = getResponse();
        if (dataLocal != null) {
            response = dataLocal.getTaskMessage();
        }
        // The action must be set, because its history is read without a null check.
        return new TaskStateHistory(comment,
                                 getPriority(), getClaimDate(), getExpirationDate(), getOwner(),
                                 getActiveUsers(), getActiveGroups(), getStateType(),
                                 getCanBeReassigned(), getCanBeReturned(),
                                 getCanBeAborted(),
                                 getAction().getTaskActionHistory(),
                                 request, response);
    }

    public Date getClaimDate() {
        Date date = null;
        // A time of 0 or less gives null. For example, 0 gives null and 1000 gives a Date one
        // second after the epoch.
        if (getClaimTime() > 0) {
            date = new Date(getClaimTime());
        }
        return date;
    }

    public void setClaimDate(Date claimDate) {
        // A null date leaves the stored claim time unchanged rather than clearing it.
        if (claimDate != null) {
            setClaimTime(claimDate.getTime());
        }
    }

    public Date getExpirationDate() {
        Date date = null;
        // Same rule as getClaimDate: a time of 0 or less gives null.
        if (getExpirationTime() > 0) {
            date = new Date(getExpirationTime());
        }
        return date;
    }

    public void setExpirationDate(Date expirationDate) {
        // A null date leaves the stored expiration time unchanged.
        if (expirationDate != null) {
            setExpirationTime(expirationDate.getTime());
        }
    }

    /**
     * Method used to create a Assignee object from the state actors
     * 
     * @return
     */
    public Assignee getAssignee() {
        // Users and groups come from the actors with null names skipped, so either array can be
        // empty.
        Assignee assignee = new Assignee();
        assignee.setUsers(getActiveUsers());
        assignee.setGroups(getActiveGroups());
        return assignee;
    }

    /**
     * Method used  to retrieving the comment object as a string
     * 
     * @return
     */
    public String getComment() {
        CommentLocal commentLocal = getCommentLocal();
        // An unset comment relationship gives null rather than an empty string.
        if (commentLocal == null)
            return null;
        return commentLocal.getComment();
    }

    /**
     * Builds a StateInfo from this state; assignee and actors are filled in
     * only when getAssignee is true.
     * @return
     */
    public StateInfo getStateInfo(boolean getAssignee) {
        StateInfo stateInfo = new StateInfo();
        stateInfo.setCanBeAborted(this.getCanBeAborted());
        stateInfo.setCanBeReassigned(this.getCanBeReassigned());
        stateInfo.setCanBeReturned(this.getCanBeReturned());
        stateInfo.setClaimant(this.getClaimant());
        // Both the raw time and the derived Date are copied; the Date is null when the time is 0
        // or less.
        stateInfo.setClaimTime(this.getClaimTime());
        stateInfo.setClaimDate(this.getClaimDate());
        stateInfo.setExpirationTime(this.getExpirationTime());
        stateInfo.setExpirationDate(this.getExpirationDate());
        stateInfo.setOwner(this.getOwner());
        stateInfo.setPriority(this.getPriority());
        stateInfo.setStateId(this.getStateId());
        stateInfo.setStateValue(this.getStateValue());
        stateInfo.setStateType(this.getStateType());
       
        // Reading actors walks the actor relationship, so callers that do not need it pass false
        // and leave assignee and actors unset.
        if (getAssignee) {
            stateInfo.setAssignee(this.getAssignee());
            stateInfo.setActors(this.getActors());
        }

        // Both the comment entity and its text are copied; the text is null when there is no
        // comment.
        stateInfo.setCommentLocal(this.getCommentLocal());
        stateInfo.setComment(this.getComment());        
        stateInfo.setRequest(this.getRequest());
        stateInfo.setResponse(this.getResponse());
        return stateInfo;
    }


    /**
     * setEntityContext
     * @param context
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void setEntityContext(EntityContext context)
        throws EJBException, RemoteException
    { }

    /**
     * unsetEntityContext
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void unsetEntityContext() throws EJBException, RemoteException { }

    /**
     * ejbRemove
     * @throws javax.ejb.RemoveException
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbRemove()
        throws RemoveException, EJBException, RemoteException
    { }

    /**
     * ejbActivate
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbActivate() throws EJBException, RemoteException { }

    /**
     * ejbPassivate
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbPassivate() throws EJBException, RemoteException { }

    /**
     * ejbLoad
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbLoad() throws EJBException, RemoteException { }

    /**
     * ejbStore
     * @throws javax.ejb.EJBException
     * @throws java.rmi.RemoteException
     */
    public void ejbStore() throws EJBException, RemoteException { }

    /**
     * ejbCreate
     * @param stateId
     * @param comment
     * @param priority
     * @param claimTime
     * @param expirateTime
     * @param isOwner
     * @param isClaimant
     * @param stateType
     * @param request
     * @param response
     * @param action
     * @return
     * @throws CreateException
     */
    public String ejbCreate(String stateId, CommentLocal comment, Integer priority,
                            Date claimTime, Date expirateTime, String isOwner, String isClaimant,
                            StateType stateType, StateLocal previousState,
                            Boolean canBeReassigned, Boolean canBeReturned, Boolean canBeAborted,
                            DataLocal request, DataLocal response, Collection actors, ActionLocal action)
            throws CreateException {
        // Only plain persistent fields are set here. Container-managed relationships may only be
        // set in ejbPostCreate, so the relationship arguments are ignored in this method.
        setStateId(stateId);
        setPriority(priority);
        // A null claim or expiration date leaves that time at its default.
        setClaimDate(claimTime);
        setExpirationDate(expirateTime);
        setOwner(isOwner);
        setClaimant(isClaimant);
        // The state type must be non-null, because getValue is called on it.
        setStateValue(stateType.getValue());
        setCanBeReassigned(canBeReassigned);
        setCanBeReturned(canBeReturned);
        setCanBeAborted(canBeAborted);
        // Container-managed persistence: null is returned and the container takes the key from the
        // state id.
        return null;
    }

    /**
     * ejbPostCreate
     * @param stateId
     * @param comment
     * @param priority
     * @param claimTime
     * @param expirateTime
     * @param isOwner
     * @param isClaimant
     * @param stateType
     * @param request
     * @param response
     * @param action
     * @throws CreateException
     */
    public void ejbPostCreate(String stateId, CommentLocal comment, Integer priority,
                              Date claimTime, Date expirateTime, String isOwner, String isClaimant,
                              StateType stateType, StateLocal previousState,
                              Boolean canBeReassigned, Boolean canBeReturned, Boolean canBeAborted,
                              DataLocal request, DataLocal response, Collection actors, ActionLocal action)
            throws CreateException {
        // Relationship fields are set once the entity exists, as the container requires.
        setCommentLocal(comment);
        setPreviousState(previousState);
        setRequest(request);
        setResponse(response);
        // A null collection cannot be passed to a collection-valued relationship setter, so null
        // leaves the actor set empty.
        if (actors != null)
            setActors(actors);
        setAction(action);
    }
}
