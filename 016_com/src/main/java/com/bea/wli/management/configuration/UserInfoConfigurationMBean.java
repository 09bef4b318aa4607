package com.bea.wli.management.configuration;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Interface to manage per-user information such as e-mail addresses and calendars.
 */
public interface UserInfoConfigurationMBean extends ConfigurationMBean {

    public static final long CACHING_STUB_SVUID = 1277998130151272404L;

    /**
     * Every operation here is keyed by the same display name string, so a lookup with a different
     * spelling will not find data stored under another spelling.
     */
    public abstract void updateUserEmail(String userDisplayName, String userEmail)
            throws MBeanException;

    public abstract String getUserEmail(String userDisplayName)
            throws MBeanException;
    
    public abstract void updateUserCalendar(String userDisplayName, String calendar)
        throws MBeanException;

    /**
     * Clears what updateUserCalendar stores for that display name.
     */
    public abstract void unsetUserCalendar(String userDisplayName)
        throws MBeanException;

    public abstract String getUserCalendarId(String userDisplayName)
        throws MBeanException;

    /**
     * Delete all UserInfo for the user
     */
    public abstract void deleteWLIUserInfo(String userDisplayName)
            throws MBeanException;

    /**
     * Synchronizes the stored user information.
     */
    public abstract void sync() throws MBeanException;

}
