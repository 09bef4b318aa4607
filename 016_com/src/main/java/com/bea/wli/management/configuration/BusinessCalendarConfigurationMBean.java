/*
 * Declares the MBean contract for business calendars held as CalendarDocument objects. It covers
 * create, read, update and delete by name, bulk delete and listing, and a separate system
 * calendar. It also assigns a named calendar to a user or a group. Every operation reports failure
 * as MBeanException.
 */
package com.bea.wli.management.configuration;

import com.bea.wli.calendar.schema.CalendarDocument;

import javax.management.MBeanException;

import weblogic.management.configuration.ConfigurationMBean;

public interface BusinessCalendarConfigurationMBean extends ConfigurationMBean {
  public static final long CACHING_STUB_SVUID = 6041987470868377880L;

   public boolean calendarNameExists(String calendarName) throws MBeanException;

   public void createCalendar(CalendarDocument calendar) throws MBeanException;

   public CalendarDocument getCalendar(String calendarName) throws MBeanException;

   public void updateCalendar(String calendarName, CalendarDocument calendar) throws MBeanException;

   public void updateSystemCalendar(CalendarDocument calendar) throws MBeanException;

   public void deleteCalendar(String calendarName) throws MBeanException;

   public void deleteCalendars(String[] calendarNames) throws MBeanException;

   public boolean systemCalendarExists() throws MBeanException;

   public CalendarDocument getSystemCalendar() throws MBeanException;

   public String[] getAllCalendarNames() throws MBeanException;

   public CalendarDocument[] getAllCalendars() throws MBeanException;

   /**
    * Users and groups are linked to a calendar by its name, while the unset methods take only the
    * user or group name.
    */
   public void setUserCalendar(String userName, String calendarName) throws MBeanException;

   public void unsetUserCalendar(String userName) throws MBeanException;

   public CalendarDocument getUserCalendar(String userName) throws MBeanException;

   public void setGroupCalendar(String groupName, String calendarName) throws MBeanException;

   public void unsetGroupCalendar(String groupName) throws MBeanException;

   public CalendarDocument getGroupCalendar(String groupName) throws MBeanException;
}
