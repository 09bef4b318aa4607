/*
 * Container-persisted calendar entity that holds a name, XML content as bytes, a system flag and a
 * collection of maps, all reached through abstract accessors. The two ejbCreate forms store the
 * name and XML, and the second also stores the flag. addMapping appends a map to the maps
 * collection. The home method ejbHomeGetAllCalendarNames runs the container-implemented select
 * ejbSelectCalendarNames and returns the names as an array.
 */
package com.bea.wli.calendar.beans.entity;

import com.bea.wlw.runtime.core.util.InternalLogger;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import weblogic.jws.util.Logger;

abstract public class CalendarBean
    implements EntityBean
{
    final static private Logger _log =
        new InternalLogger("com.bea.wli.calendar.beans.entity");

    abstract public Integer getId();
    abstract public void setId( Integer id);
    abstract public String getName();
    abstract public void setName( String name );
    abstract public byte[] getXml();
    abstract public void setXml( byte[] xml );
    abstract public String getSysFlag();
    abstract public void setSysFlag( String sysFlag );
    abstract public Collection getMaps();
    abstract public void setMaps( Collection maps );

    /**
     * All lifecycle callbacks are empty, so the bean keeps no state outside the abstract
     * accessors.
     */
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
     * The id is not set here; a CMP ejbCreate returns null rather than building the key itself.
     */
    public Integer ejbCreate(String calendarName, byte[] xml) {
        setName( calendarName );
        setXml( xml );
        _log.debug("Calendar Local Created");
        return null;
    }

    /**
     * Each ejbCreate needs a matching ejbPostCreate with the same parameters, even an empty one.
     */
    public void ejbPostCreate(String calendarName, byte[] xml)
    { }

    /**
     * Same as the two-argument form, plus the system flag.
     */
    public Integer ejbCreate(String calendarName, byte[] xml, String sysFlag) {
        setName( calendarName );
        setXml( xml );
        setSysFlag(sysFlag);
        _log.debug("Calendar Local Created");
        return null;
    }

    public void ejbPostCreate(String calendarName, byte[] xml, String sysFlag)
    { }

    public abstract java.util.Collection ejbSelectCalendarNames()
        throws FinderException;

    /**
     * Appends to the collection returned by getMaps; it does not check whether calMap is already
     * there.
     */
    public void addMapping( CalendarMapLocal calMap ) {
        getMaps().add( calMap );
    }

    /**
     * The array is sized from names.size(), so an empty result gives a zero-length array, and any
     * element that is not a String makes toArray throw ArrayStoreException.
     */
    public String[] ejbHomeGetAllCalendarNames()
        throws FinderException
    {
        Collection names = ejbSelectCalendarNames();
        return (String[]) names.toArray(new String[names.size()]);
    }
}
