package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.internal.ActorInfo;

import javax.ejb.EJBLocalObject;

/**
 * Local view of ActorBean. The actor id is read-only after creation.
 */
public interface ActorLocal extends EJBLocalObject {
    /**
     * getActorId
     * @return String
     */
    public String getActorId();

    /**
     * setUserName
     * @param user
     */
    public void setUserName(String user);

    /**
     * getUserName
     * @return String
     */
    public String getUserName();

    /**
     * setGroupName
     * @param group
     */
    public void setGroupName(String group);

    /**
     * getGroupName
     * @return String
     */
    public String getGroupName();

    /**
     * setStateId
     * @param stateId
     */
    public void setStateId(String stateId);

    /**
     * getStateId
     * @return String
     */
    public String getStateId();

    /**
     * getActorInfo
     * @return
     */
    public ActorInfo getActorInfo();

}
