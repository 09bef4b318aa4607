package com.bea.wli.worklist.beans.entity;

import com.bea.wli.worklist.api.ActionType;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for the ActionBean entity bean.
 */
public interface ActionLocalHome extends EJBLocalHome {

    /**
     * Finder based on primary key
     * @param primaryKey
     * @return ActionLocal
     * @throws FinderException
     */
    public ActionLocal findByPrimaryKey(String primaryKey) throws FinderException;

    /**
     * Creator method
     * @param actionId
     * @param actionTime
     * @param actionUser
     * @param action
     * @return ActionLocal
     * @throws CreateException
     */
    ActionLocal create(String actionId, Date actionTime,
            String actionUser, ActionType action) throws CreateException;
}
