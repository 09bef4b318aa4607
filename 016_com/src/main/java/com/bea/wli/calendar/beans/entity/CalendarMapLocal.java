/*
 * Read-only local view of a calendar map: its ids, its user or group, and its calendar.
 */
package com.bea.wli.calendar.beans.entity;

import javax.ejb.EJBLocalObject;

public interface CalendarMapLocal extends EJBLocalObject {

    Integer getMapId();
    Integer getCalendarId();
    String getUserId();
    String getGroupId();
    CalendarLocal getCalendar();
}
