/*
 * Exposes per-user email and calendar settings, user-info deletion and a sync operation as
 * management operations. Each public operation forwards to a remote user bean obtained through
 * getRemoteUser, calls one method on it and rethrows any failure as an MBeanException. The Class
 * objects needed by the constructor and by the narrowing casts are loaded on first use through
 * loadClass and kept in static fields shared by all instances.
 */
package com.bea.wli.user.management;

import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;
import com.bea.wli.user.beans.RemoteUser;
import com.bea.wli.user.beans.RemoteUserHome;

import javax.management.MBeanException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import weblogic.management.ManagementException;

public class UserInfoConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {
    public static final String NAME = "UserInfoConfiguration";
    
    public UserInfoConfigurationMBeanImpl() 
        throws ManagementException, WLIManagementException
    {
        // Registers under NAME with this class's Class object. The first construction loads it and
        // stores it in configClass, and later constructions reuse that value.
        super(NAME, ((configClass != null) ? configClass : (configClass = loadClass("com.bea.wli.user.management.UserInfoConfigurationMBeanImpl"))));
    }
    
    /**
     * Builds a new remote reference on every call: a fresh JNDI context, a lookup of the home, a
     * narrow to RemoteUserHome, then create() and a narrow to RemoteUser. Nothing is cached, so
     * each operation pays for a lookup and a create. Naming, remote and create failures all
     * propagate as Exception.
     */
    private RemoteUser getRemoteUser() throws Exception {
        Context ic = new InitialContext();
        Object          homeObject = ic.lookup("RemoteUserBean");

        RemoteUserHome home = (RemoteUserHome)
            PortableRemoteObject.narrow(homeObject, ((remoteUserHomeClass != null) ? remoteUserHomeClass : (remoteUserHomeClass = loadClass("com.bea.wli.user.beans.RemoteUserHome"))));
        return (RemoteUser)(PortableRemoteObject.narrow(home.create(), ((remoteUserClass != null) ? remoteUserClass : (remoteUserClass = loadClass("com.bea.wli.user.beans.RemoteUser")))));
    }


    /**
     * Sets the email address for the named user.
     */
    public void updateUserEmail(String userid, String email)
        throws MBeanException
    {
        try {
            getRemoteUser().updateUserEmail(userid, email);
        } catch (Exception ex) {
            // Callers see only MBeanException, with the lookup or remote failure kept as its
            // cause.
            throw new MBeanException(ex);
        }
    }
    
    /**
     * Returns the email address for the named user.
     */
    public String getUserEmail(String userid)
        throws MBeanException
    {
        try {
            return getRemoteUser().getUserEmail(userid);
        } catch (Exception ex) {
            throw new MBeanException(ex);
        }
    }
    
    /**
     * Sets a calendar ID for the named user.
     */
    public void updateUserCalendar(String userid, String calendarId)
        throws MBeanException
    {
        try {
            getRemoteUser().updateUserCalendar(userid, calendarId);
        } catch (Exception ex) {
            throw new MBeanException(ex);
        }
    }
    
    /**
     * Unsets the calendar ID for the named user.
     */
    public void unsetUserCalendar(String userid)
        throws MBeanException
    {
        try {
            getRemoteUser().unsetUserCalendar(userid);
        } catch (Exception ex) {
            throw new MBeanException(ex);
        }
    }
    
    /**
     * Get the calendar ID associated with the named user.
     */
    public String getUserCalendarId(String userid)
        throws MBeanException
    {
        try {
            return getRemoteUser().getUserCalendarId(userid);
        } catch (Exception ex) {
            throw new MBeanException(ex);
        }
    }
    
    public void deleteWLIUserInfo(String userid)
        throws MBeanException
    {
        try {
            // Removes the stored user information for userid through the remote bean, wrapping
            // failures like the other operations.
            getRemoteUser().deleteWLIUserInfo(userid);
        } catch (Exception ex) {
            throw new MBeanException(ex);
        }
    }
    
    /**
     * Synchronizes user information through the remote user bean.
     */
    public void sync() throws MBeanException {
        try {
            getRemoteUser().sync();
        } catch (Exception ex) {
            throw new MBeanException(ex);
        }
    }
    
    /**
     * Null until the constructor first needs it.
     */
    static Class configClass;
    
    static Class remoteUserHomeClass;
    
    static Class remoteUserClass;
    
    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
     * the original exception as its cause. This lets it be called inside expressions such as the
     * super(...) argument, where a checked exception could not be caught.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(e);
            throw error;
        }
    }
}
