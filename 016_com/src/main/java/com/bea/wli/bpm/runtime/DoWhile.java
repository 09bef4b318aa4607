package com.bea.wli.bpm.runtime;

/**
 * A loop that runs its body at least once and repeats it while the condition holds.
*/
public abstract class DoWhile extends Activity 
{
   /** Implement AIF to evaluate the condition */
   abstract public boolean evaluate(ProcessState wfState) throws Exception;

   protected Activity execute(ProcessState wfState)
   {
      // The first entry runs the body without evaluating the condition, which gives at least one
      // iteration.
      if (wfState.getProperty(this, STARTED_FLAG) == null) 
      {
         // Processing the first iteration
         beforeExecute(wfState);
         wfState.setProperty(this, STARTED_FLAG, STARTED_FLAG);
         return _first;
      } 
      else 
      {
         // For all the remaining iterations
         try 
         {
            // Later entries evaluate the condition after each pass through the body.
            boolean flag = evaluate(wfState);
            if (flag) 
            {
               return _first;
            } 
            else 
            {
               afterExecute(wfState);
               return getNext();
            }
         } catch (Exception e) 
         {
            // An exception from evaluate goes to onException, and afterExecute is not run.
            return onException(wfState, e);
         }
      }
   }

	/**
	 * Constructor
    * @param wfName       The URI of the workflow
    * @param varName      name of the control variable for this activity
    * @param first        The first activity to be executed (the "<i>loop start</i>")
	 */
   public DoWhile(String wfName, int type, int id, String varName, Activity first) 
   {
		super(wfName,type, id, varName);
	   // A null first falls back to the loop itself, so an empty loop re-enters execute and
	   // evaluates the condition directly.
	   _first = (first != null) ? first : this;
	}

	//
	// Private
	//
   private Activity _first;
   private static final Key STARTED_FLAG = getKey(DoWhile.class, "started");
}
