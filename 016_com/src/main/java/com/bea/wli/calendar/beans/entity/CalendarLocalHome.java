/*
 * Local home for calendar entities, with finders by key, by name, for all calendars or for the
 * system calendar. getAllCalendarNames is served by CalendarBean.ejbHomeGetAllCalendarNames, and
 * the two create forms match the bean's ejbCreate overloads.
 */
package com.bea.wli.calendar.beans.entity;

import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CalendarLocalHome extends EJBLocalHome {
    Collection findAll()
        throws FinderException;

    CalendarLocal findByPrimaryKey(Integer id)
        throws FinderException;

    CalendarLocal findByName(String name)
        throws FinderException;

    CalendarLocal findSystemCalendar()
        throws FinderException;

    String[] getAllCalendarNames()
        throws FinderException;

    CalendarLocal create(String calendarName, byte[] xml)
        throws CreateException;

    CalendarLocal create(String calendarName, byte[] xml, String sysFlag)
        throws CreateException;
}
