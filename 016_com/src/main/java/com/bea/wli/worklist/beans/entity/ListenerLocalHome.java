/*
 * Local home that finds listener entities by string key or creates one from process, conversation
 * and control ids.
 */
package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.ActionType;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface ListenerLocalHome extends EJBLocalHome {
    ListenerLocal findByPrimaryKey(String pk) throws FinderException;

    /**
     * The action must not be null, because ListenerBean.ejbCreate calls its getValue.
     */
    ListenerLocal create(String listenerId, String processId,
                         String conversationId, String controlId,
                         ActionType actionTypes, String methodName)
        throws CreateException;
}
