/*
 * Declares the remote EJB interface for managing business calendars and for calendar-based time
 * arithmetic. Clients get an instance from BusinessCalendarFactory.create, which narrows the
 * reference obtained through BusinessCalendarHome. Calendars travel as CalendarDocument values, or
 * are addressed by calendar name, by user or group name, or as the system calendar. Every method
 * declares BusinessCalendarException for calendar errors and RemoteException for failures of the
 * remote call, so callers must handle both.
 */
package com.bea.wli.calendar.api;

import com.bea.wli.calendar.schema.CalendarDocument;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

public interface BusinessCalendar
   extends EJBObject
{
   /**
    * Lets callers test a name before createCalendar or a name-based lookup.
    */
   public boolean calendarNameExists ( String calendarName )
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * CalendarSetup calls this to create the system calendar, passing a document that holds a name,
    * the default rules and the system flag Y; the name and rules travel inside the document, not
    * as separate arguments.
    */
   public void createCalendar ( CalendarDocument newCalendar )
      throws BusinessCalendarException
      , RemoteException
      ;

   public CalendarDocument getCalendar ( String calendarName )
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * The calendar to change is chosen by the calendarName argument, separately from any name
    * inside the updated document.
    */
   public void updateCalendar ( String calendarName, CalendarDocument updatedCalendar )
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * Counterpart of updateCalendar for the system calendar, which needs no name argument.
    */
   public void updateSystemCalendar ( CalendarDocument updatedCalendar )
      throws BusinessCalendarException
      , RemoteException
      ;

   public void deleteCalendar ( String calendarName )
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * Takes several names in one remote call instead of one deleteCalendar call per name.
    */
   public void deleteCalendars ( String[] calendarNames )
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * getSystemCalendar and the system-calendar time methods below take no calendar argument.
    */
   public boolean systemCalendarExists ()
      throws BusinessCalendarException
      , RemoteException
      ;

   public CalendarDocument getSystemCalendar ()
      throws BusinessCalendarException
      , RemoteException
      ;

   public String[] getAllCalendarNames ()
      throws BusinessCalendarException
      , RemoteException
      ;

   public CalendarDocument[] getAllCalendars ()
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * The user and group methods relate a user or group name to a calendar by name; the unset
    * variants take only the user or group name.
    */
   public void setUserCalendar ( String userName, String calendarName )
      throws BusinessCalendarException
      , RemoteException
      ;

   public void unsetUserCalendar ( String userName )
      throws BusinessCalendarException
      , RemoteException
      ;

   public CalendarDocument getUserCalendar ( String userName )
      throws BusinessCalendarException
      , RemoteException
      ;

   public CalendarDocument getUserCalendarWalkHierarchy ( String userName )
      throws BusinessCalendarException
      , RemoteException
      ;

   public void insertUserCalendarMapping ( String userName, String calendarName )
      throws BusinessCalendarException
      , RemoteException
      ;

   public void setGroupCalendar (String groupName, String calendarName)
      throws BusinessCalendarException
      , RemoteException
      ;

   public void unsetGroupCalendar (String groupName)
      throws BusinessCalendarException
      , RemoteException
      ;

   public CalendarDocument getGroupCalendar (String groupName)
      throws BusinessCalendarException
      , RemoteException
      ;

   public CalendarDocument getGroupCalendarWalkHierarchy (String groupName)
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * Each time query comes in two overloads that differ only in a trailing time zone string;
    * callers with no time zone use the shorter form.
    */
   public Date getNextFreeMinute ( CalendarDocument calendar, Date theTime )
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date getNextFreeMinute ( CalendarDocument calendar, Date theTime, String timeZone )
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public boolean isUserTimeFree (String userName, Date timeToCheck)
      throws BusinessCalendarException
      , RemoteException
      ;

   public boolean isUserTimeFree (String userName, Date timeToCheck, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;

   public boolean isTimeFree(CalendarDocument calendar, Date timeToCheck)
      throws BusinessCalendarException
      , RemoteException
      ;

   public boolean isTimeFree(CalendarDocument calendar, Date timeToCheck, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * The add and subtract methods come in families that choose the calendar differently: by user
    * name, by calendar name, by the system calendar or by a passed CalendarDocument. Each family
    * has forms with and without a start time and a time zone string, and the duration is always
    * passed as a String.
    */
   public Date addBusinessTime (String userName, String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date addBusinessTime (String userName, String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date addBusinessTime (String userName, String duration)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   /**
    * Needs its own method name: addBusinessTime(String, String) already exists for a user name,
    * and Java cannot overload two methods with identical parameter types, so a calendar name could
    * not be told apart from a user name.
    */
   public Date addBusinessTimeCalendarName (String calendarName, String duration)
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date addBusinessTimeCalendarName (String calendarName, String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date addBusinessTimeCalendarName (String calendarName, String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date findFutureFreeInterval(String userName, String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date findFutureFreeInterval(String userName, String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   /**
    * Shares the calendar-name and optional time zone shape of addBusinessTimeCalendarName, but is
    * a separate operation, named addExactTime.
    */
   public Date addExactTimeCalendarName(String calendarName, String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date addExactTimeCalendarName(String calendarName, String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date addBusinessTimeSystemCalendar (String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date addBusinessTimeSystemCalendar (String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * Here the duration comes first and the calendar is a document, so these overloads are told
    * apart from the user-name ones by the CalendarDocument parameter type.
    */
   public Date addBusinessTime (String duration, CalendarDocument calendar)
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date addBusinessTime (String duration, CalendarDocument calendar, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date addBusinessTime (String duration, CalendarDocument calendar, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;

   /**
    * The subtract methods mirror the add methods one for one, with the same ways of choosing the
    * calendar and the same optional start time and time zone.
    */
   public Date subtractBusinessTime (String userName, String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date subtractBusinessTime (String userName, String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date subtractBusinessTime (String userName, String duration)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   /**
    * Named separately for the same reason as addBusinessTimeCalendarName: its parameter types
    * match those of subtractBusinessTime(String, String).
    */
   public Date subtractBusinessTimeCalendarName (String calendarName, String duration)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date subtractBusinessTimeCalendarName (String calendarName, String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date subtractBusinessTimeCalendarName (String calendarName, String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date subtractBusinessTimeSystemCalendar (String duration, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;
   
   public Date subtractBusinessTimeSystemCalendar (String duration, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date subtractBusinessTime (String duration, CalendarDocument calendar)
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date subtractBusinessTime (String duration, CalendarDocument calendar, Date startTime)
      throws BusinessCalendarException
      , RemoteException
      ;

   public Date subtractBusinessTime (String duration, CalendarDocument calendar, Date startTime, String timeZone)
      throws BusinessCalendarException
      , RemoteException
      ;
}
