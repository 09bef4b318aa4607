/*
 * Exposes business-calendar operations as a management bean. Each public operation obtains a
 * BusinessCalendar through getBusinessCalendar, passes its arguments through unchanged, and
 * returns the delegate's result. Any exception from the factory or the delegate is wrapped in a
 * javax.management MBeanException, which is the only checked exception callers see. The class
 * declares no instance fields, so the operations do not depend on call order. Calendars cross this
 * boundary as CalendarDocument XML beans, while users, groups and calendars are identified by
 * plain strings.
 */
package com.bea.wli.calendar.management;

import com.bea.wli.calendar.api.BusinessCalendar;
import com.bea.wli.calendar.api.BusinessCalendarFactory;
import com.bea.wli.calendar.schema.CalendarDocument;
import com.bea.wli.management.internal.WLIConfigurationMBeanImpl;
import com.bea.wli.management.internal.WLIManagementException;

import javax.management.MBeanException;

import weblogic.management.ManagementException;

public class BusinessCalendarConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {
     public static final String NAME = "BusinessCalendarConfiguration";

     public BusinessCalendarConfigurationMBeanImpl() throws ManagementException, WLIManagementException {
          // NAME and this class object are the only inputs given to the superclass constructor,
          // which may itself throw ManagementException or WLIManagementException.
          super(NAME, BusinessCalendarConfigurationMBeanImpl.class);
     }

     /**
     * Gets an instance of the BusinessCalendar bean.
     * @return the BusinessCalendar.
     */
     public BusinessCalendar getBusinessCalendar() throws Exception {
          // Nothing is cached, so every operation below calls the factory again on each
          // invocation. A factory failure reaches the caller through that operation's catch block
          // rather than escaping unwrapped.
          return BusinessCalendarFactory.create();
     }

     public boolean calendarNameExists(String calendarName) throws MBeanException {
          try {
               return getBusinessCalendar().calendarNameExists(calendarName);
          } catch(Exception e) {
               // Only calendarNameExists and createCalendar attach this fixed message. Every other
               // operation wraps the cause without a message.
               throw new MBeanException(e, "Failed to execute calendar operation");
          }
     }

     public void createCalendar(CalendarDocument calendar) throws MBeanException {
          try {
               // Any checks on the document's content, such as its name or duplicates, happen in
               // the delegate and not in this method.
               getBusinessCalendar().createCalendar(calendar);
          } catch(Exception e) {
               throw new MBeanException(e, "Failed to execute calendar operation");
          }
     }

     public CalendarDocument getCalendar(String calendarName) throws MBeanException {
          try {
               return getBusinessCalendar().getCalendar(calendarName);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     /**
      * The name and the new document are passed as separate arguments, so this method does not
      * check them against each other.
      */
     public void updateCalendar(String calendarName, CalendarDocument calendar) throws MBeanException {
          try {
               getBusinessCalendar().updateCalendar(calendarName, calendar);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     /**
      * No calendar name is passed here, unlike updateCalendar. The delegate determines which
      * calendar the document replaces.
      */
     public void updateSystemCalendar(CalendarDocument defaultCalendar) throws MBeanException {
          try {
               getBusinessCalendar().updateSystemCalendar(defaultCalendar);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     public void deleteCalendar(String calendarName) throws MBeanException {
          try {
               getBusinessCalendar().deleteCalendar(calendarName);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     /**
      * The whole array goes to the delegate in one call. This method does not handle a null or
      * empty array itself.
      */
     public void deleteCalendars(String[] calendarNames) throws MBeanException {
          try {
               getBusinessCalendar().deleteCalendars(calendarNames);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     public boolean systemCalendarExists() throws MBeanException {
          try {
               return getBusinessCalendar().systemCalendarExists();
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     public CalendarDocument getSystemCalendar() throws MBeanException {
          try {
               return getBusinessCalendar().getSystemCalendar();
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     public String[] getAllCalendarNames() throws MBeanException {
          try {
               return getBusinessCalendar().getAllCalendarNames();
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     public CalendarDocument[] getAllCalendars() throws MBeanException {
          try {
               return getBusinessCalendar().getAllCalendars();
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     /**
      * Links a user to a calendar by the calendar's name. Whether that calendar must exist is
      * decided by the delegate.
      */
     public void setUserCalendar(String userName, String calendarName) throws MBeanException {
          try {
               getBusinessCalendar().setUserCalendar(userName, calendarName);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     /**
      * Only the user name is needed to remove the link set by setUserCalendar.
      */
     public void unsetUserCalendar(String userName) throws MBeanException {
          try {
               getBusinessCalendar().unsetUserCalendar(userName);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

     public CalendarDocument getUserCalendar(String userName) throws MBeanException {
          try {
               return getBusinessCalendar().getUserCalendar(userName);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }
     
     /**
      * Works like setUserCalendar, but for a group name, and is undone by unsetGroupCalendar.
      */
     public void setGroupCalendar(String userGroup, String calendarName) throws MBeanException {
          try {
               getBusinessCalendar().setGroupCalendar(userGroup, calendarName);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }
     
     public void unsetGroupCalendar(String userGroup) throws MBeanException {
          try {
               getBusinessCalendar().unsetGroupCalendar(userGroup);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }
     /**
      * Returns whatever document the delegate gives for the group; a missing link is not turned
      * into an exception here.
      */
     public CalendarDocument getGroupCalendar(String userGroup) throws MBeanException {
          try {
               return getBusinessCalendar().getGroupCalendar(userGroup);
          } catch(Exception e) {
               throw new MBeanException(e);
          }
     }

}
