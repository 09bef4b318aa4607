/*
 * Picks the first If case whose evaluate returns true and returns it as the next activity. A
 * started flag in ProcessState makes the next call finish the decision, and a decision with no
 * matching case finishes in the same call.
 */
package com.bea.wli.bpm.runtime;

/**
 * Activity to handle the 'Decision' construct, implementing Switch and If.       
 */
public final class Decision extends Activity 
{
   public Decision(String wfName, int type, int id, String varName, If[] cases) 
   {
      super(wfName, type, id, varName);
      _cases = cases;
   }

   protected Activity execute(ProcessState wfState)
   {
      if (wfState.getProperty(this, STARTED_KEY) == null) 
      {
         beforeExecute(wfState);
         // Set before evaluating, so the call that follows the chosen case ends the decision.
         wfState.setProperty(this, STARTED_KEY, STARTED_KEY);
         Activity next = null;
   	     try
         {
            for (int i=0; i< _cases.length; i++) 
            {
               // Evaluation stops at the first true case, so the order of cases matters; an
               // exception from any case goes to onException.
               if (_cases[i].evaluate(wfState))
               {
                  next = _cases[i];
                  break;
               }
            }

            if (next != null) 
               return next;
      	
         } catch (Exception e)
         {
            return onException(wfState, e);
         }
      }
      // finished, or no case matched
      afterExecute(wfState);
      return getNext();
   }
	//
	// Private
	//
   private If[] _cases;

   private static final Key STARTED_KEY= getKey(Decision.class, "started");
}
