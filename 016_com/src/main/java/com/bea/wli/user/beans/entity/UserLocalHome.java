package com.bea.wli.user.beans.entity;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home interface for User.
 */
public interface UserLocalHome extends EJBLocalHome {

    /* #begin finder methods */
    /**
     * 
     * @ejbgen:local-home-method
     */
    public UserLocal findByPrimaryKey(String userid)
        throws FinderException;

    /* #end finder methods */

    /**
     * returns all the userids currently in this repository
     * @return userids
     * @throws FinderException
     */
    public String[] getAllUserids() throws FinderException;

    /**
     * 
     * @ejbgen:local-create-method
     */
    public UserLocal create(String userid) throws CreateException;

    /**
     * 
     * @ejbgen:local-create-method
     */
    public UserLocal create(String userid, String email) throws CreateException;

}
