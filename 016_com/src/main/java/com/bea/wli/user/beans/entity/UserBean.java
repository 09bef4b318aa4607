package com.bea.wli.user.beans.entity;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import weblogic.jws.util.Logger;

/* ---------------------------------------------------------------------------
 * User Entity EJB
 * 
 * @ejbgen:entity
 *   ejb-name                  = UserBean
 *   cmp-version               = 2.x
 *   view-type                 = local
 *   persistence-type          = container
 *   
 *   transaction-attribute     = TX_SUPPORTS
 *   
 *   primkey-class   = java.lang.String
 *   primkey-field   = id
 *   
 *   local-home    = com.bea.wli.user.beans.entity.UserLocalHome        
 *   local-class   = com.bea.wli.user.beans.entity.UserLocal
 *   local-extends = javax.ejb.EJBLocalObject
 *   
 *   @jndi-name = "wli.internal.calendar.UserBean"
 * 
 * @ejbgen:cmp-field
 *    column = USERID
 *    column-type  = VARCHAR(255)
 *    column-not-null = true
 *    persistent     = true
 * @ejbgen:cmp-field
 *    column = EMAIL
 *    column-type  = VARCHAR(255)
 *    persistent     = true
 * 
 */
public abstract class UserBean implements EntityBean {

    private static final Logger _log = new InternalLogger("com.bea.wli.user.beans.entity");
    
    public UserBean() {
        super();
    }

    /* #begin standard get/set methods */
    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * 
     * EntityBean-generated abstract persistent fields and methods
     * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
     
    /**
     * Gets the userid for this user.
     * @ejbgen:cmp-field
     *    column       = USERID
     *    column-type  = VARCHAR(255)
     *    column-not-null  = true
     * @ejbgen:local-method 
     * @ejbgen:finder-method 
     *    signature = "com.bea.wli.user.beans.entity.UserLocal findByPrimaryKey(String userid)" 
     */
    public abstract String getId();

    public abstract void setId(String id);

    /**
     * Gets the email alias for this user.
     * @ejbgen:cmp-field
     *    column                = EMAIL
     *    column-type           = VARCHAR(255);
     *    transaction-attribute = TX_SUPPORTS
     * @ejbgen:local-method 
     */
    public abstract String getEmail();

    public abstract void setEmail(String email);



    /**
     * This method is invoked by the container only once after
     * the entity bean instance is instantiated.
     *
     * <p>The instance can acquire resources in this method.
     * The resources can be acquired from the enterprise context.
     *
     * @ejbgen:entity-context
     *
     */
    public void setEntityContext(EntityContext entityContext)
        throws EJBException, RemoteException {
    }

    /**
     * This method is invoked by the container at the end of
     * the instance's lifecycle, before the instance is 
     * evicted from memory.
     *
     */
    public void unsetEntityContext()
        throws EJBException, RemoteException {
    }

    /**
     * This method is invoked just prior to the removal of
     * the instance from the database.
     *
     * @ejbgen:remove
     *
     */
    public void ejbRemove() throws RemoveException, EJBException, RemoteException {
    }

    /**
     * This method is invoked by the container when the
     * instance is activated (that is, made ready to service
     * methods).
     *
     * <p>The instance should acquire resources in this method
     * that it releases in ejbPassivate().
     *
     */
    public void ejbActivate()
        throws EJBException, RemoteException {
    }

    /**
     * This method is invoked by the container when the instance is
     * about to be passivated (that is, evicted from memory but not
     * removed from the database.
     *
     * <p>The instance should release in this method any resources
     * that it acquired in ejbActivate().
     *
     */
    public void ejbPassivate()
        throws EJBException, RemoteException {
    }

    /* #end standard get/set methods */

	public void ejbLoad() throws EJBException, RemoteException {
    }

	public void ejbStore() throws EJBException, RemoteException {
    }
    
    /* #begin select methods */

    /**
     * @ejbgen:select
     * 	includes-weblogic-query = "true"
     * 	delete                  = "false"
     *  result-type-mapping     = "Local"
     *    description    = The corresponding entity bean's local home method.
     *    ejb-ql         = SELECT t.id FROM UserBean AS t
     * @ejbgen:local-home-method 
     *    signature = "String[] getAllUserids()"
     *    throws                = javax.ejb.FinderException
     *    transaction-attribute = TX_SUPPORTS
     */
    public abstract Collection ejbSelectUserids() throws FinderException;

    public String[] ejbHomeGetAllUserids() throws FinderException {
        Collection c = ejbSelectUserids();
        return (String[])c.toArray(new String[c.size()]);
    }
    
    /* #end select methods */

    /*
     * ---------------------------------------------------------
     * CREATE
     * ---------------------------------------------------------
     */
    
    /**
     * Creates a new user in custom calendar repository.
     * @param userid
     * @return created user
     *
     * @ejbgen:create
     *
     *      @ejbgen:ejb-jar ejb-name="UserBean"
     *      @jndi-name = "wli.internal.calendar.UserBean"
     *
     *      @ejbgen:local-method
     *      @ejbgen:local-home-method
     */
    public String ejbCreate(String userid) {
        setId(userid);
        _log.debug("User Local Created");
        return null;
    }

    /**
     * Creates a new user in custom calendar repository.
     * @param userid
     * @ejbgen:post-create
     */
    public void ejbPostCreate(String userid) {
    }
    
    /**
     * Creates a new user in custom calendar repository.
     * @param userid
     * @param email
     * @return created user
     *
     * @ejbgen:create
     *
     *      @ejbgen:ejb-jar ejb-name="UserBean"
     *      @jndi-name = "wli.internal.calendar.UserBean"
     *
     *      @ejbgen:local-method
     *      @ejbgen:local-home-method
     */
    public String ejbCreate(String userid, String email) {
        setId(userid);
        setEmail(email);
        _log.debug("User Local Created");
        return null;
    }

    /**
     * Creates a new user in custom calendar repository.
     * @param userid
     * @param email
     * @ejbgen:post-create
     */
    public void ejbPostCreate(String userid, String email) {
    }
    
}
