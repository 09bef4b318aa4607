/*
 * Serves the remote user-information calls by combining three stores: user rows reached through
 * the local entity home, calendar mappings held by the business calendar, and the security realm
 * read through reader MBeans. Update methods first ask whether a stored row exists, then whether
 * the realm knows the user, creating a row only for realm users and rejecting anyone else.
 * Deletion and sync go the other way, clearing the calendar mapping before removing the row.
 * Naming, finder, create, remove and calendar failures are rethrown as UserInfoException carrying
 * the default message.
 */
package com.bea.wli.user.beans;

import com.bea.wli.calendar.api.BusinessCalendar;
import com.bea.wli.calendar.api.BusinessCalendarException;
import com.bea.wli.calendar.api.BusinessCalendarFactory;
import com.bea.wli.calendar.i18n.CalendarLogger;
import com.bea.wli.calendar.schema.CalendarDocument;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.user.api.UserInfoException;
import com.bea.wli.user.beans.entity.UserLocal;
import com.bea.wli.user.beans.entity.UserLocalHome;

import java.rmi.RemoteException;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.GroupReaderMBean;
import weblogic.management.security.authentication.UserReaderMBean;
import weblogic.management.utils.InvalidParameterException;

/* --------------------------------------------------------------------------
 * RemoteUserBean Session EJB
 *
 * @ejbgen:session
 *   ejb-name : RemoteUserBean
 *   type     : stateless
 *   home     : RemoteUserHome
 *   jndi-name : wli.internal.calendar.RemoteUserBean
 *
 * @ejbgen:local-home
 *   local-extends : javax.ejb.EJBLocalHome
 *   local-class : com.bea.wli.user.beans.entity.UserLocalHome
 *
 * @ejbgen:ejb-ref
 *   ejb-ref-name = "wli.internal.calendar.UserBean"
 *   ejb-ref-type = "Entity"
 *   home         = "com.bea.wli.user.beans.entity.UserLocalHome"
 *   local-home   = "com.bea.wli.user.beans.entity.UserLocalHome"
 *
 * @ejbgen:security-permission
 *   description = permission description.
 *   role-name   = all roles
 * @ejbgen:security-permission
 *   description = permission for internal MBeans
 *   role-name   = weblogic.mbean-internal-role
 *
 * @ejbgen:security-role-ref
 *   role-name = user
 *   role-link = user
 */
public class RemoteUserBean  implements SessionBean {

    /**
     * Local home for the user entity, looked up once per bean instance and then reused by every
     * later call on that instance.
     */
    private UserLocalHome _userHome;

    /**
     * Resolves the home by its JNDI name on first use only; later calls return the cached
     * reference without touching JNDI.
     */
    private UserLocalHome getUserLocalHome() throws UserInfoException {
        try {
            if (_userHome == null) {
                InitialContext jndiContext = getJndiContext();
                _userHome = (UserLocalHome) jndiContext.lookup("wli.internal.calendar.UserBean");
            }
        }
        catch (NamingException ne) {
            // A naming failure reaches callers as a UserInfoException with the default message,
            // with the NamingException kept as its cause.
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }
        return _userHome;
    }
    
    /**
     * A calendar is requested from the factory on every call rather than cached, and factory
     * failures are wrapped the same way as naming failures.
     */
    private BusinessCalendar getBusinessCalendar() throws UserInfoException {
        try {
            return BusinessCalendarFactory.create();
        } catch (BusinessCalendarException e) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), e);
        }
    }

    /**
     * Get the MBeanHome for this domain
     */
    public MBeanHome getMBeanHome() {
        return Admin.getInstance().getMBeanHome();
    }

    /**
     * Returns the current Domain name.
     */
    public String getDomainName() {
        // The domain name scopes the MBean type lookup in getSecurityConfigurationMBean.
        return getMBeanHome().getDomainName();
    }

    /**
     * Type name passed to getMBeansByType when looking up the security configuration.
     */
    private final String SECURITYCONFIGURATIONBEAN_TYPE =
            "SecurityConfiguration";
    protected SessionContext _ejbContext;
    
    public SecurityConfigurationMBean getSecurityConfigurationMBean() {
        // Asks the domain's MBean home for every MBean of the security-configuration type in this
        // domain.
        Set mbeans = getMBeanHome().getMBeansByType(SECURITYCONFIGURATIONBEAN_TYPE, getDomainName());
        // A null or empty result counts as a failed lookup and surfaces as IllegalStateException,
        // not UserInfoException.
        if ((mbeans == null) || (mbeans.size() == 0)) {
            throw new IllegalStateException(CalendarLogger.getUserInfoSecurityConfigMBeanLookUpMessage());
        }
        // When several match, whichever one the set's iterator yields first is used.
        return (SecurityConfigurationMBean)mbeans.iterator().next();
    }

    public RealmMBean getDefaultRealmMBean() {
        // Depends on the security configuration lookup, so it throws IllegalStateException
        // whenever that lookup does.
        return getSecurityConfigurationMBean().findDefaultRealm();
    }

    public UserReaderMBean getUserReaderMBean() {
        // User and group existence checks go through these helper-supplied reader MBeans.
        return MBeanHelper.getUserReaderMBean();
    }

    public GroupReaderMBean getGroupReaderMBean() {
        return MBeanHelper.getGroupReaderMBean();
    }
    


    /**
     * Updates the email alias for user <code>userid</code> to <code>email</code>,
     * replacing any previously stored email alias for this user.
     *
     * @param userid
     * @param email
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public void updateUserEmail(String userid, String email)
    throws UserInfoException, RemoteException {
        // Three outcomes: a user with a stored row has the email overwritten, a realm user without
        // a row gets a new row holding the email, and anyone else is rejected. For example, a
        // realm user with no row who sends an address ends up with one row containing that
        // address.
        try {
            if (userExistsWLI(userid)) {
                // A second lookup fetches the row that userExistsWLI just confirmed; a
                // FinderException from it is wrapped below.
                UserLocal user = getUserLocalHome().findByPrimaryKey(userid);
                user.setEmail(email);
            } else if (userExistsWLS(userid)) {
                createUser(userid, email);
            } else {
                // Reached only when the user has neither a stored row nor a realm entry.
                throw new UserInfoException(CalendarLogger.getUserInfoInvalidWLSUserMessage(userid));
            }
        } catch (FinderException ne) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }   
    }

    /**
     * Retrieves the email alias for this user.
     * @param userid - this user
     * @return retrieved email alias
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public String getUserEmail(String userid)
    throws UserInfoException, RemoteException {
        try {
            // Reads straight from the stored row with no realm check.
            UserLocal user = getUserLocalHome().findByPrimaryKey(userid);
            return user.getEmail();   
        } catch (FinderException ne) {
            // A missing row is not an error here: the FinderException is swallowed and null comes
            // back, the same result as a stored row whose email was never set.
            return null;
        }   
    }
    
    
    /**
     * Updates the calendar for user <code>userid</code> to <code>calendarid</code>,
     * replacing any previously store calendar mapping for this user.
     *
     * @param userid
     * @param calendarid
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public void updateUserCalendar(String userid, String calendarId)
    throws UserInfoException, RemoteException {
        // Makes sure a stored row exists before the mapping is written: a realm user without one
        // gets a row with no email, and a user unknown to the realm is rejected before the
        // calendar is touched.
        try {
            if (! userExistsWLI(userid)) {
                if (userExistsWLS(userid)) {
                    createUser(userid);
                }
                else {
                    throw new UserInfoException(CalendarLogger.getUserInfoInvalidWLSUserMessage(userid));
                }
            }
            // The mapping is kept in the calendar store, not in the user row, so the entity is
            // only checked or created in this method.
            getBusinessCalendar().insertUserCalendarMapping(userid, calendarId);
                        
            
        } catch (BusinessCalendarException ne) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }   
    }
    
    /**
     * Unset calendar for this user.
     * @param userid
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public void unsetUserCalendar(String userid)
    throws UserInfoException, RemoteException {
        try {
            // Clears the mapping without checking whether the user has a stored row or a realm
            // entry.
            getBusinessCalendar().unsetUserCalendar(userid);
        } catch (BusinessCalendarException ne) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }   
    }
    
    /**
     * Retrieves the calendar id for this user.
     * @param userid
     * @return retrieved calendar id 
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public String getUserCalendarId(String userid)
    throws UserInfoException, RemoteException {
        try {
            // A null document means the user has no mapping and yields null; otherwise the
            // calendar's name is returned as the calendar id.
            CalendarDocument cDoc = getBusinessCalendar().getUserCalendar(userid);
            if (cDoc == null)
                return null;
            
            return cDoc.getCalendar().getName();
        }  catch (BusinessCalendarException e) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), e);
        } 
    }

    /**
     * Deletes this user from the repository.
     * @param userid
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public void deleteWLIUserInfo(String userid)
    throws UserInfoException, RemoteException {
        try {
            // The finder runs first, so for a user with no stored row the FinderException is
            // ignored and the calendar mapping is left as it is.
            UserLocal userEB =  getUserLocalHome().findByPrimaryKey(userid);
            // The mapping is cleared before the row is removed; if clearing fails, the exception
            // is wrapped and the row is not removed.
            getBusinessCalendar().unsetUserCalendar(userid);
            userEB.remove();
        } catch (FinderException fe) {
            //ignore
        } catch (RemoveException fe) {
          throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), fe);
        } catch (BusinessCalendarException ne) {
          throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }
    }
    
    /**
     * Removes any user data from custom calendar db that is not found in WLS.
     * 
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public void sync() throws UserInfoException, RemoteException {
        // Walks every stored userid and deletes each one the realm no longer knows, which also
        // clears that user's calendar mapping. A null array means there is nothing to do.
        String[] userids = getAllUserids();
        if (userids != null) {
            for (int i = 0; i < userids.length; i++) {
                // A UserInfoException from this check or from the delete ends the loop, so later
                // ids are not examined.
                if (! userExistsWLS(userids[i]))  {
                    deleteWLIUserInfo(userids[i]);
                }
            }
        }
    } 

    /**
     * Checks if a group exists in WLS.
     * 
     * @param groupid
     * @return true if group exists in WLS
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public boolean groupExistsWLS(String groupid) throws UserInfoException {
        try {
            // An InvalidParameterException from the reader becomes a UserInfoException with the
            // default message; the original exception is not attached as the cause.
            return getGroupReaderMBean().groupExists(groupid);
        } catch (InvalidParameterException e) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage());
        }
    }

    private boolean userExistsWLS(String userid) throws UserInfoException {
        try {
            // Realm-side check used by the update methods and by sync; failures are wrapped the
            // same way as in groupExistsWLS.
            return getUserReaderMBean().userExists(userid);
        } catch (InvalidParameterException e) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage());
        }
    }    

    private boolean userExistsWLI(String userid) throws UserInfoException {
        // Existence is decided by whether findByPrimaryKey throws: any FinderException means
        // false. A failure to reach the home still propagates as UserInfoException.
        boolean exists = true;
        try {
            getUserLocalHome().findByPrimaryKey(userid); 
        } catch (FinderException fe) {
            exists = false;
        }
        return exists;
    }
    
    /**
     * Creates this user in calendar repository and updates the calendar.
     * @param userid
     * @param email
     * @param calendarid
     * @throws UserInfoException
     * @ejbgen:session-method
     *   method-type   = remote
     *   role          = user
     *   transaction-attribute = TX_SUPPORTS
     */
    public void createUser(String userid, String email, String calendarId) throws UserInfoException, RemoteException {

        try {
            // Unlike the update methods, this public creator checks only the stored rows, not the
            // realm. An id that already has a row is refused with the user-exists message before
            // create is attempted.
            if (userExistsWLI(userid)) {
                throw new UserInfoException(CalendarLogger.getUserInfoUserExistsMessage(userid));
            }
            getUserLocalHome().create(userid, email);
            // The row now exists, so updateUserCalendar skips its creation branch and goes
            // straight to writing the mapping.
            updateUserCalendar(userid, calendarId);
        }
        catch (CreateException ne) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }    
        
    }
    
    private void createUser(String userid) throws UserInfoException, RemoteException {

        try {
            // Used by updateUserCalendar after it has confirmed a realm entry; the row is created
            // with the id only and no email.
            if (userExistsWLI(userid)) {
                throw new UserInfoException(CalendarLogger.getUserInfoUserExistsMessage(userid));
            }
            getUserLocalHome().create(userid);
        }
        catch (CreateException ne) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }    
        
    }
    
    private void createUser(String userid, String email) throws UserInfoException, RemoteException {

        try {
            // Used by updateUserEmail for a realm user without a row; the duplicate check repeats
            // the one the caller has just made.
            if (userExistsWLI(userid)) {
                throw new UserInfoException(CalendarLogger.getUserInfoUserExistsMessage(userid));
            }
            // CreateException from the container is wrapped with the default message below.
            getUserLocalHome().create(userid, email);
        }
        catch (CreateException ne) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }    
        
    }

    private String[] getAllUserids() throws UserInfoException {
        try {
            // Served by UserBean.ejbHomeGetAllUserids; finder failures are wrapped with the
            // default message, so sync stops before deleting anything.
            return getUserLocalHome().getAllUserids();
        } catch (FinderException ne) {
            throw new UserInfoException(CalendarLogger.getDefaultUserInfoErrorMessage(), ne);
        }
    }

    /**
     * This method is called by the container immediately after
     * this bean is created.
     * 
     */
    public void ejbCreate() {
    }

    /**
     * This method is called by the container immediately before
     * this bean is activated (e.g., brought from secondary storage
     * into memory).
     * 
     */
    public void ejbActivate() {
    }
    
    /**
     * This method is called by the container immediately after
     * this bean is removed.
     * 
     */
    public void ejbRemove() {
    }

    /**
     * This method is called by the container immediately before
     * this bean is passivated (e.g., sent to secondary storage
     * from memory)
     * 
     */
    public void ejbPassivate() {
    }

       /**
     * This method is called by the container with a 
     * <code>javax.ejb.EJBContext</code> context object to associate
     * the bean with the current environment. 
     * 
     * @param <code>ctx</code> - the session context for this bean.
     * 
     */
    public void setSessionContext(SessionContext ctx) {
        // The container calls this before any business method, and the context is kept for the
        // bean instance's lifetime.
        _ejbContext = ctx;
    }

    /* Utility methods */

    protected InitialContext _jndiContext = null;

    /**
     * Created on first use and reused afterwards; the no-argument InitialContext takes the default
     * environment.
     */
    private InitialContext getJndiContext()
        throws NamingException
    {
        if (_jndiContext == null)
            _jndiContext = new InitialContext();

        return _jndiContext;
    }


}
