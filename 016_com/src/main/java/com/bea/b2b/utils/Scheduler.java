/*
 * Wraps WebLogic's time service in a lazily created singleton. The private constructor looks up
 * T3ServicesDef over JNDI once, and schedule and cancel then use it to create, start and stop
 * triggers. Both methods swallow TimeTriggerException and print it only when Debug.debug is set.
 */
package com.bea.b2b.utils;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.SystemLog;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import weblogic.common.T3ServicesDef;
import weblogic.time.common.Schedulable;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;

/** Scheduler helper class
  *  
  */
public class Scheduler
{
	private T3ServicesDef t3;
	private static Scheduler instance = null;

	public static Scheduler getInstance() {
		if ( instance == null ) {
			instance = new Scheduler();
		}
		return instance;
	}
	private Scheduler() {
		try {
			// On NamingException the stack trace goes to the system log and t3 is left unset.
			t3 = getT3Services("http://127.0.0.1");
		} catch(NamingException ne) {
			ne.printStackTrace(SystemLog.logStream.out);
		}
	}

	public ScheduledTriggerDef schedule(Schedulable sched, Triggerable trig)
	{
		ScheduledTriggerDef std = null;
		try{
			std = t3.time().getScheduledTrigger(sched, trig);
			std.schedule();
		} catch(TimeTriggerException tte) {
			if (Debug.debug)
				tte.printStackTrace(SystemLog.logStream.out);
		}		
		// Returns null if getScheduledTrigger fails; if only schedule() fails, the created but
		// unscheduled trigger is returned.
		return std;
	}

	public void cancel(ScheduledTriggerDef std)
	{
		try{
			std.cancel();
		} catch(TimeTriggerException tte) {
			if (Debug.debug)
				tte.printStackTrace(SystemLog.logStream.out);		
		}
	}

	private static T3ServicesDef getT3Services( String wlUrl ) throws NamingException {
		Hashtable env = new Hashtable();
		env.put(Context.PROVIDER_URL, wlUrl);
		// The factory class is loaded by name on first use and cached in the static field; only
		// its name goes into the environment.
		env.put(Context.INITIAL_CONTEXT_FACTORY,(wlInitialContextFactoryClass==null?wlInitialContextFactoryClass=loadClass("weblogic.jndi.WLInitialContextFactory"):wlInitialContextFactoryClass).getName());		
		Context ctx = new InitialContext(env);
		T3ServicesDef t3s = (T3ServicesDef)ctx.lookup("weblogic.common.T3Services");
		ctx.close();
		return t3s;
	}
	  static Class loadClass(String className)
	  {
	    try
	    {
	      return Class.forName(className);
	    }
	    catch(ClassNotFoundException e3)
	    {
	      // A missing class is rethrown as NoClassDefFoundError, with the original exception kept
	      // as its cause.
	      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e3);
	    }
	  }

	  static Class wlInitialContextFactoryClass;
}
