/*
 * Runs one branch of a parallel or choice construct and keeps its per-process state in
 * ProcessState. The constructor links each nested branch back to this one as its parent branch,
 * and both the exception-state lookup and branchDeath walk that link. On its first call, execute
 * starts the branch at its first activity. On re-entry it notifies the enclosing ParallelBase,
 * finishes the branch and clears its pending receives. Aborts, exceptions and branch death all
 * report to the ParallelBase parent, which counts defunct branches and kills the peers.
 */
package com.bea.wli.bpm.runtime;

import java.util.HashSet;
import java.util.Set;

/**
 * Defines a parent branch as in a parallel or choice construct.
 */
public class Branch extends Activity 
{
   public Branch(String wfName, int type, int id, String varName, Activity first, Branch[] deepChildrenBranches) 
   {
      super(wfName, type, id, varName);
      _first = (first == null) ? this : first;
      _childBranches = deepChildrenBranches;    
      // Each nested branch gets this one as its parent branch; a null array throws here.
      for (int i = 0; i < deepChildrenBranches.length; ++i)
         deepChildrenBranches[i].setParentBranch(this);
   }

   Activity getFirst()   {
      return _first;
   }

   /**
    * Get the exception state of this branch, either its own or the one inherited from its parent.
    */
   ExceptionState getCurrentExceptionState(ProcessState wfState, boolean create)
   {
      // Kept in wfState, per process instance. With create false the branch borrows its parent's
      // state, or the process default at the top level, without keeping it.
      ExceptionState exceptionState = (ExceptionState) wfState.getProperty(this, EXCEPTION_STATE_FLAG);
      if (exceptionState == null)
      {
         ExceptionState parentState;
         if (_parentBranch != null)  {       
            // Ancestors are asked with create false, so they hand back their own state or the
            // default without storing a new one.
            parentState = _parentBranch.getCurrentExceptionState(wfState, false);
         }  else{
            parentState = wfState.getDefaultExceptionState();
         }
         if(create)
         {
            exceptionState = new ExceptionState();
            wfState.setProperty(this, EXCEPTION_STATE_FLAG, exceptionState);
            // A new state starts from the inherited handler id, so a handler set on it later
            // leaves the parent unchanged.
            exceptionState.setCurrentExceptionHandlerId(parentState.getCurrentExceptionHandlerId());
          }else
            exceptionState = parentState;
      }

      return exceptionState;
   }

   private void setParentBranch(Branch parentBranch)
   {
      _parentBranch = parentBranch;
   }

   public boolean branchDeath(ProcessState wfState)
   {
      // Keeps an ancestor from being aborted twice when several children share it.
      final Set visited = new HashSet();
      for(int i = 0; i < _childBranches.length; i++)
      {
        final Branch childBranch = _childBranches[i];
        // Each child dies first, recursively, and then its started ancestors below this branch are
        // aborted.
        childBranch.branchDeath(wfState);
        /* walk up to this branch, stopping at an ancestor already aborted */
        for(Activity a = childBranch.getParent(); !equals(a) && !visited.contains(a); a = a.getParent())
        {
          if(a.isStarted(wfState))
          {
            a.abortExecute(wfState);
            visited.add(a);
          }
        }
      }

      wfState.removeAllPending(this);

      // Returns true only if this branch itself was running and was aborted.
      if(isStarted(wfState))
      {
        abortExecute(wfState);
        return true;
      }
      return false;
   }

   protected Activity processProcessAbort(ProcessState wfState, boolean abortProcess)
   {
      ((ParallelBase)getParent()).killOtherBranches(wfState, this);
      return super.processProcessAbort(wfState, abortProcess);
   }

   public Activity processException(
      ProcessState       wfState, 
      Activity           cause, 
      Activity           child, 
      Exception          exception, 
      boolean 			 ignoreThisExceptionBlock)
   {
      ((ParallelBase)getParent()).killOtherBranches(wfState, this);
      Activity act = super.processException(wfState, cause, child, exception, ignoreThisExceptionBlock);
      // After handling, the current branch moves up to the parent branch, which is null at the top
      // level.
      wfState.setCurrentBranch(_parentBranch);
      return act;
   }

   protected void abortExecute(ProcessState wfState)
   {
     // A plain branch always counts as defunct; an interrupt branch counts only after onExecute
     // has marked it active.
     if (!(this  instanceof AsyncInterruptBranch)) {
       ((ParallelBase) getParent()).incDefunctCount(wfState); // branch death
     }
     else 
     {
       if (((AsyncInterruptBranch) this).isActive()) // only increment defunct count for active interrupt branches
       {
         ((ParallelBase) getParent()).incDefunctCount(wfState); // branch death
       }
     }

      super.abortExecute(wfState);
      wfState.removeAllPending(this);
   }

   protected void killPeerBranches(ProcessState wfState)
   {
     ((ParallelBase)getParent()).onBranchExit(wfState, this);
   }

   protected Activity execute(ProcessState wfState)
   {
      if (!this.isStarted(wfState))
      {
         beforeExecute(wfState);
         // Makes this the process's current branch before its first activity runs.
         wfState.setCurrentBranch(this);
         // _first is this when no first activity was given, so an empty branch returns itself as
         // the next activity.
         return _first;
      }
      
      // On re-entry the parent is notified before the branch finishes and clears its pending
      // receives.
      killPeerBranches(wfState);

      afterExecute(wfState);
      wfState.removeAllPending(this);
      return getNext();
   }

   private Activity _first;

   private Branch[] _childBranches;
   private Branch _parentBranch;

   private static final Key EXCEPTION_STATE_FLAG = getKey(Branch.class, "exception_state");
}
