package com.bea.wli.bpm.runtime;

/**
 * A block is a way to encapsulate a sequence of activities.
 */
public abstract class Block extends Activity
{
   /**
    * Constructor
    * 
    * @param wfName name of the process model
    * @param first   The first activity to be executed
    */
   public Block(String wfName, int type, int id, String varName, Activity first)
   {
      super(wfName, type, id, varName);
      // A null first falls back to the block itself, so getFirst never returns null.
      _first = (first != null) ? first : this;
   }

   /**
    * Get the first activity within this block
    */
   protected Activity getFirst()
   {
      return _first;
   }

   protected Activity execute(ProcessState wfState)
   {
      // The first call starts the block at its first activity; the next call, after the body,
      // finishes it.
      if (!isStarted(wfState))
      {
         beforeExecute(wfState);
         return _first.execute(wfState);
      } else
      {
         afterExecute(wfState);
         return getNext();
      }
   }

   //
   // Private
   //
   private Activity _first;
}
