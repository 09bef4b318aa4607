/*
 * Local home for calendar maps: look them up by key, group id or user id, and create them with
 * isUser deciding whether userGroupId is stored as the user or the group.
 */
package com.bea.wli.calendar.beans.entity;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CalendarMapLocalHome extends EJBLocalHome {
    CalendarMapLocal findByPrimaryKey(Integer id)
        throws FinderException;

    CalendarMapLocal findByGroupId(String groupId)
        throws FinderException;

    CalendarMapLocal findByUserId(String userId)
        throws FinderException;

    CalendarMapLocal create(Integer calendarId, String userGroupId, boolean isUser)
        throws CreateException;
}
