package com.bea.wli.bpm.runtime;

/**
 * Defines a branch (If or Else) in a Decision. 
 * Part of a Case statement.
*/
public abstract class Case extends Activity
{
   protected Activity execute(ProcessState wfState)
   {
      // Case tracks its started state with its own key instead of isStarted.
      if (wfState.getProperty(this, STARTED_KEY) == null) 
      {
         beforeExecute(wfState);
         wfState.setProperty(this, STARTED_KEY, STARTED_KEY);
         // A null first returns the case itself, so the next call runs afterExecute and moves on
         // to getNext.
         return (_first == null)? this : _first;
      } 
      else 
      {
         afterExecute(wfState);
         return getNext();
      }
   }
   /**
    * Override this to provide the logic for the expression. Default return true, typically for the Else part.
    * @param wfState    process state
    * @return    true if this case is selected; false otherwise
    */
   protected boolean evaluate(ProcessState wfState)
   {
      return true;
   }

   protected Object evaluateToObject(ProcessState wfState) throws Exception
   {
      // By default yields the strings "true" or "false".
      return (evaluate(wfState)?Boolean.TRUE:Boolean.FALSE).toString();
   }

   /**
    * True if the switchExpression is equal to the value of this case. Lack of a switch value
    * should match a case with no value.
    * 
    * @param wfState process state
    * @param switchExpression the value of the switch expression that we're looking for
    * @return true if the switchExpression is equal to the value of this case
    */
   protected boolean evaluate(ProcessState wfState, String switchExpression) throws Exception
   {
      Object value = evaluateToObject(wfState);
      // A null value matches only a null switchExpression; otherwise the values are compared as
      // strings, e.g. value 5 matches "5".
      return (value == null) ? (value == switchExpression) : (String.valueOf(value).equals(switchExpression));
   }

   /**
    * Constructor
    * @param wfName        The URI of the workflow
    * @param first         The first activity in this case
    */
   public Case(String wfName, int type, int id, String varName, Activity first)
   {
      super(wfName, type, id, varName);
      _first = first;
   }
   //
   // Private
   //
   private Activity _first;
   private static final Key STARTED_KEY = getKey(Case.class, "started");
}
