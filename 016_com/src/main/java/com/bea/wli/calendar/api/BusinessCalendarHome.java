/*
 * EJB home whose create call yields the remote BusinessCalendar; BusinessCalendarFactory narrows
 * and calls it.
 */
package com.bea.wli.calendar.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BusinessCalendarHome extends EJBHome {
   public BusinessCalendar create()
      throws RemoteException
      , CreateException
      ;
}
