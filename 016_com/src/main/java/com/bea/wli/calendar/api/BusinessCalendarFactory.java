/*
 * Obtains a remote BusinessCalendar reference. Each create call builds a new JNDI InitialContext,
 * looks up the home under a fixed name, narrows it to BusinessCalendarHome, calls its create
 * method and narrows the result. The Class objects for the two narrow calls are loaded by name
 * once and kept in static fields.
 */
package com.bea.wli.calendar.api;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class BusinessCalendarFactory
{
   private static final String CALENDAR = "RemoteCalendarBean";
   static Class homeClass;
   static Class businessCalendarClass;

   public static BusinessCalendar create()
      throws BusinessCalendarException
   {
      try
      {
         Context ctx = new InitialContext();

         Object ref = ctx.lookup(CALENDAR);

         BusinessCalendarHome home = (BusinessCalendarHome)
            PortableRemoteObject.narrow(ref, 
                                        (homeClass == null ? (homeClass = classForName("com.bea.wli.calendar.api.BusinessCalendarHome")) : homeClass));

         return (BusinessCalendar)
            PortableRemoteObject.narrow(home.create(), 
                                        (businessCalendarClass == null ? (businessCalendarClass = classForName("com.bea.wli.calendar.api.BusinessCalendar")) : businessCalendarClass));
      }
      catch (NamingException e)
      {
         // Naming, creation and remote failures are all wrapped with the same message, with the
         // original exception kept as the cause.
         throw new BusinessCalendarException("Error while trying to create business calendar interface.", e);
      }
      catch (CreateException e)
      {
         throw new BusinessCalendarException("Error while trying to create business calendar interface.", e);
      }
      catch (RemoteException e)
      {
         throw new BusinessCalendarException("Error while trying to create business calendar interface.", e);
      }
   }

   /**
    * Turns ClassNotFoundException into NoClassDefFoundError with the original as cause; being an
    * Error, it is not caught by create's handlers and escapes create unwrapped.
    */
   static Class classForName(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
