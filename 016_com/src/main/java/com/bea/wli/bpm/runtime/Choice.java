package com.bea.wli.bpm.runtime;

/**
 * A choice allows only one branch to be selected
 */
public class Choice extends ParallelBase 
{
   // Constructor
   public Choice(String wfName, int type, int id, String varName, Branch[] branches) 
   {
      // The parent waits for a single branch.
      super(wfName, type, id, varName, branches, 1, false);
   }

   /**
    * A branch exit only increments the defunct count.
    */
   void onBranchExit(ProcessState wfState, Branch branch)
   {
      incDefunctCount(wfState);
   }
}
