package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.internal.ActorInfo;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Container-managed entity bean for one actor of a state, holding a user name, a group name or
 * both. The state id is not part of creation and is set afterwards.
 */
public abstract class ActorBean implements EntityBean {
    /**
     * getActorId
     * @return String
     */
    public abstract String getActorId();

    /**
     * setActorId
     * @param assignee
     */
    public abstract void setActorId(String assignee);

    /**
     * setUserName
     * @param user
     */
    public abstract void setUserName(String user);

    /**
     * getUserName
     * @return String
     */
    public abstract String getUserName();

    /**
     * setGroupName
     * @param group
     */
    public abstract void setGroupName(String group);

    /**
     * getGroupName
     * @return String
     */
    public abstract String getGroupName();

    /**
     * Sets the state value id
     *
     * @param stateId
     */
    public abstract void setStateId(String stateId);

    /**
     * Gets the state value id
     *
     * @return
     */
    public abstract String getStateId();


    /**
     * getActorInfo
     * @return ActorInfo
     */
    public ActorInfo getActorInfo() {
        // Copies the four fields into a new ActorInfo. The result is a snapshot and does not
        // follow later changes to the bean.
        ActorInfo ai = new ActorInfo();
        ai.actorId   = getActorId();
        ai.groupName = getGroupName();
        ai.stateId   = getStateId();
        ai.userName  = getUserName();
        return ai;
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
     * @param actorId
     * @param groupName
     * @param userName
     * @return String - id of the object
     */
    public String ejbCreate(String actorId, String groupName, String userName) {
        // The state id is left unset here; it stays empty until setStateId is called.
        setActorId(actorId);
        setGroupName(groupName);
        setUserName(userName);

        // Container-managed persistence: null is returned and the container derives the key from
        // the actor id.
        return null;
    }

    /**
     * ejbPostCreate
     * @param assignees
     * @param groupName
     * @param userName
     */
    public void ejbPostCreate(String assignees, String groupName, String userName) {
    }
}
