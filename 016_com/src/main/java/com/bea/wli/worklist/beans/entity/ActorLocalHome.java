/*
 * Local home that finds actor entities by string key or creates one.
 */
package com.bea.wli.worklist.beans.entity;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface ActorLocalHome extends EJBLocalHome {
    ActorLocal findByPrimaryKey(String pk) throws FinderException;
    /**
     * Arguments match ActorBean.ejbCreate, which leaves the state id unset.
     */
    ActorLocal create(String actorId, String groupName, String userName) throws CreateException;
}
