/*
 * Container-persisted entity that links a calendar to either one user or one group, and reaches
 * the calendar through getCalendar. All of its fields are held by abstract accessors. ejbCreate
 * stores the user or group id, and the lifecycle callbacks do nothing.
 */
package com.bea.wli.calendar.beans.entity;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

import weblogic.jws.util.Logger;

abstract public class CalendarMapBean
    implements EntityBean
{
    private final static Logger _log =
        new InternalLogger("com.bea.wli.calendar.beans.entity");

    abstract public Integer getMapId();
    abstract public void setMapId( Integer id );
    abstract public Integer getCalendarId();
    abstract public void setCalendarId( Integer id );
    abstract public String getUserId();
    abstract public void setUserId( String userId );
    abstract public String getGroupId();
    abstract public void setGroupId( String groupId );
    abstract public CalendarLocal getCalendar();
    abstract public void setCalendar( CalendarLocal cal );

    public void setEntityContext(EntityContext ctx)
        throws EJBException, RemoteException {}
    public void unsetEntityContext()
        throws EJBException, RemoteException {}
    public void ejbRemove()
        throws RemoveException, EJBException, RemoteException {}
    public void ejbActivate()
        throws EJBException, RemoteException {}
    public void ejbPassivate()
        throws EJBException, RemoteException {}
    public void ejbLoad()
        throws EJBException, RemoteException {}
    public void ejbStore()
        throws EJBException, RemoteException {}

    /**
     * isUser chooses which id receives userGroupId, and the other is set to an empty string rather
     * than left null. For example, create(c, "ops", false) gives groupId "ops" and userId "". The
     * method returns null, as CMP requires.
     */
    public Integer ejbCreate(Integer calendarId, String userGroupId, boolean isUser) {
        if(isUser) {
            setUserId(userGroupId);
            setGroupId("");
        }
        else {
            setGroupId(userGroupId);
            setUserId("");
        }

        _log.debug("CalendarMap Local Created");
        return null;
    }

    /**
     * Required as the counterpart of the three-argument ejbCreate; nothing more is done after
     * creation.
     */
    public void ejbPostCreate( Integer calendarId, String userGroupId, boolean isUser )
    { }
}
